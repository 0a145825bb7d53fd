/*
 * Draws a unit's HP bar, 78 pixels wide, for its owning status panel, with the unit's name, its
 * level and an optional icon. Each paint scales current HP against the maximum cap into 0..78. A
 * trailing coloured fill drains toward that value, while the bar image is clipped to the true
 * value, so the gap between them shows recent damage. syncHp snaps the trailing width straight to
 * the current value.
 */
package unnamed;

import javax.microedition.lcdui.Image;
public final class BattleHpBar extends Widget {
   private UnitStatusPanel owner;
   private Image barImage;
   private int displayedHp;

   public BattleHpBar(UnitStatusPanel owner, int x, int y) {
      this.displayedHp = 0;
      this.owner = owner;
      this.moveTo(x, y);
      this.barImage = ResourceCache.loadImage("battle_bottom_hp.png");
      // Starting at full width means the first paint after damage drains from a full bar.
      this.displayedHp = 78;
   }

   public final void syncHp() {
      this.displayedHp = (int)MathUtil.scaleLong(this.owner.getUnit().getHp(), this.owner.getUnit().getMaxHpCap(), 78L);
   }

   public final void paint(TranslatedGraphics graphics) {
      int x = this.getX(), y = this.getY();

      int target = (int)MathUtil.scaleLong(this.owner.getUnit().getHp(), this.owner.getUnit().getMaxHpCap(), 78L);
      // the trailing bar drains one pixel per frame, but refills at once
      if (this.displayedHp != target) {
         if (this.displayedHp > target) {
            this.displayedHp--;
         } else {
            this.displayedHp = target;
         }
      }

      graphics.setColor(12343636);
      graphics.fillRect(x, y, this.displayedHp, 5);

      Rect oldClip = graphics.getClip(null);
      // Clipping to target shows only the filled part of the bar image; the old clip is restored
      // so the text below is not cut off.
      graphics.setClip(x, y, target, 5);
      graphics.drawImage(this.barImage, x, y, 20);
      graphics.setClip(oldClip);

      graphics.drawShadowedString(this.owner.getUnit().getName(), x + 30, y + 24, 3, 0, UnitStatusPanel.getPalette()[this.owner.getUnit().getStage()]);
      graphics.drawShadowedString("Lv" + this.owner.getUnit().getLevelValue(), x, y - 4, 36, 0, UnitStatusPanel.getPalette()[this.owner.getUnit().getStage()]);
      if (UnitStatusPanel.getIcon(this.owner) != null) {
         int type = this.owner.getUnit().getTypeIndex();

         byte width = game.TileOffsetSource.tileOffsets[type][0];
         byte height = game.TileOffsetSource.tileOffsets[type][1];

         // The per-type tile size sets a clip window that ends at x+78, and the icon strip is
         // shifted left by level*width so only that level's frame falls inside it; e.g. width 20
         // and level 2 show image columns 40..59 at x+58..x+77.
         graphics.setClip(x + 78 - width, -height + 5, width, height);
         graphics.drawImage(UnitStatusPanel.getIcon(this.owner),
                 x + 78 - width - this.owner.getUnit().getLevel() * width,
                 -height + 5, 0);

         graphics.setClip(oldClip);
      }

   }
}
