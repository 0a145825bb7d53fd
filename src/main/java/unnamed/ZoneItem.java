/*
 * A pop-up label for one zone on the world map. Focus makes update widen the box by 20 each tick
 * up to 40; blur shrinks it back to 0. paint draws a framed box centred 24 pixels above the item's
 * position, pushed right or down so it does not cross the top-left edge, and adds the zone name
 * once the box is fully open.
 */
package unnamed;


public final class ZoneItem extends Widget {
   public static final byte[][] regionTiles = new byte[][]{{-1}, new byte[1], {1, 2}, {3, 4, 5}, {6, 7}, {8}, {9, 10, 11}, {12}, {13, 14, 15}, {16}, {17, 18, 19}, {20, 21, 22, 23}, {22, 23, 24}, {25}};
   public static final String[] zoneNames = new String[]{"Đế Bày Thủy", "Mây Mù Sơn", "Vụ Dẫn Rừng Rậm", "Sương Mù Rừng Rậm", "Sa Mạc Đất Hoang", "Man Hoang Sa Mạc", "Man Hoang Huyệt Động", "Cơ Quan Huyệt Động", "Viêm Thiên Thần Điện", "Viêm Linh Sơn", "Hoàng Minh Thần Điện", "Huyết Sẫm Thần Điện"};
   public static final String[] zoneDescriptions = new String[]{"Thành Trấn Bên Ngoài", "Rừng Rậm Bên Ngoài", "Rừng Rậm Sâu Thẳm", "Rừng Rậm Bên Ngoài", "Quỷ ảnh Rừng Rậm", "Rừng Rậm Sâu Thẳm", "Vong Linh Sa Mạc", "Man Hoang Địa", "Man Hoang Sào Huyệt", "Man Hoang Cửa Động", "Huyệt Động Lối Vào", "Khô Lâu Huyệt Động", "Cơ Quan Huyệt Động", "Viêm Ngày Hành Lang", "Viêm Ngày Huyệt Động", "Hoàng Minh Lối Vào", "Linh Sơn Sâu Thẳm", "Hoàng Minh Hành Lang", "Ma Dẫn Điện", "Diêm La Điện", "Thần Điện Hành Lang", "Huyết Sẫm Hành Lang", "Huyết Sẫm Thần Điện", "Huyết Sẫm Đại Sảnh"};
   private int zoneIndex;
   private boolean hovered;

   public ZoneItem(WorldMapView mapScreen, int zoneIndex, int x, int y) {
      this.zoneIndex = zoneIndex;
      this.moveTo(x, y);
      // Width 0 keeps the box hidden; width and height are used as half-sizes, so the height of 12
      // gives a 24-pixel-tall box.
      this.resize(0, 12);
   }

   public final void update() {
      if (this.hovered) {
         // From 0 the width reaches 40 after two updates and stops there.
         if (this.getWidth() < 40) {
            this.growWidth(20, 0);
            return;
         }
      } else if (this.getWidth() > 0) {
         this.growWidth(-20, 0);
      }

   }

   public final void onFocus() {
      this.hovered = true;
   }

   public final void onBlur() {
      this.hovered = false;
   }

   public final void paint(TranslatedGraphics graphics) {
      int cx = this.getX();
      int cy = this.getY();
      int halfWidth = this.getWidth();
      int halfHeight = this.getHeight();
      // A closed box draws nothing.
      if (halfWidth <= 0) {
         return;
      }

      cy -= 24;
      // Setting cx to the half-width puts the left edge at 0; e.g. cx 10 with half-width 40
      // becomes 40.
      if (cx - halfWidth < 0) {
         cx += halfWidth - cx;
      }

      // In the same way, the top edge is held at 0 by raising cy to the half-height of 12.
      if (cy - halfHeight < 0) {
         cy += halfHeight - cy;
      }

      graphics.setColor(16566896);
      graphics.fillRect(cx - halfWidth, cy - halfHeight, halfWidth << 1, halfHeight << 1);
      graphics.setColor(9264441);
      graphics.drawRect(cx - halfWidth, cy - halfHeight, halfWidth << 1, halfHeight << 1);
      graphics.setColor(14327377);
      // The inner border sits one pixel inside and is (half-size - 1) * 2 across; e.g. half-width
      // 40 gives 78.
      graphics.drawRect(cx - halfWidth + 1, cy - halfHeight + 1, halfWidth - 1 << 1, halfHeight - 1 << 1);
      // The name appears only at full width, so it is never drawn mid-animation.
      if (this.getWidth() >= 40) {
         graphics.drawShadowedString(zoneNames[this.zoneIndex], cx, cy + 2, 3, 5913913, 14604221);
      }

   }
}
