/*
 * A widget group that routes key presses and updates only to its last child and can shake its
 * reported position. setShake sets a tick count and an axis. update swings the offset back and
 * forth on that axis, and getX and getY add the offset.
 */
package unnamed;

public class ShakeActor extends WidgetGroup {
   private int shakeMode;
   private int offsetX;
   private int offsetY;
   private int shakeTicks;

   public void onTeardown() {
   }

   public void onInit() {
   }

   public boolean handleKeyPress(int type, int key) {
      Widget child = this.getLastChild();
      // A key press goes to the last child only when that child is selectable; otherwise the group
      // handles it.
      return child != null && child.isSelectable() ? child.handleKeyPress(type, key) : super.handleKeyPress(type, key);
   }

   public final void setShake(int ticks, int mode) {
      this.shakeTicks = ticks;
      this.shakeMode = mode;
   }

   public final ShakeActor getRoot() {
      return this;
   }

   public void afterInit() {
   }

   public void onSuspend() {
   }

   public final int getX() {
      return super.getX() + this.offsetX;
   }

   public final int getY() {
      return super.getY() + this.offsetY;
   }

   public final void paint(TranslatedGraphics graphics) {
      super.paint(graphics);
   }

   public final void update() {
      if (this.shakeTicks > 0) {
         // alternate the offset sign, shrinking the amplitude every other tick
         switch (this.shakeMode) {
            case 0:
               if (this.offsetX < 0) {
                  // With 3 ticks, starting from offset 0, the x offsets run -3, 3, -2, 2, -1, 1,
                  // and then reset to 0 once the ticks reach 0.
                  this.offsetX = this.shakeTicks;
                  --this.shakeTicks;
               } else {
                  this.offsetX = -this.shakeTicks;
               }
               break;
            case 1:
               if (this.offsetY < 0) {
                  this.offsetY = this.shakeTicks;
                  --this.shakeTicks;
               } else {
                  this.offsetY = -this.shakeTicks;
               }
               break;
            default:
               break;
         }
      } else {
         // Clearing both offsets also ends any shake left over on the other axis.
         this.offsetX = this.offsetY = 0;
      }

      Widget child = this.getLastChild();
      if (child != null) {
         // A disabled last child is removed and nothing else is updated that frame; the next frame
         // updates the new last child.
         if (!child.isEnabled()) {
            this.removeChild(child);
            return;
         }

         child.update();
      } else {
         // Only when the group has no children does it fall back to the plain group update.
         super.update();
      }

   }
}
