/*
 * A monster whose attack frame set 2 is driven by animation events. Event 0 starts a cooldown and
 * a glow effect when the monster is evolved, event 1 knocks it back, and event 2 sends a hitbox.
 * Event 4 loops back to frame set 1 while shots remain. tickIdle refills the shot count for
 * evolved monsters, and the constructor drops the reserved argument.
 */
package unnamed;

public final class ShooterMonster extends Monster {
   private int shotCooldown;

   public ShooterMonster(game.GameScene scene, int x, int y, int reserved, int kind) {
      super(scene, x, y, kind, (byte)0);
   }

   public final void tickIdle() {
      super.tickIdle();
      if (this.isEvolved()) {
         if (this.getMonsterType() == 30) {
            // Type 30 gets randomRange(1, 3) extra shots; other evolved types get randomRange(3,
            // 5).
            this.shotCooldown = MathUtil.randomRange(1, 3);
            return;
         }

         this.shotCooldown = MathUtil.randomRange(3, 5);
      }

   }

   protected final void onFrameChanged(int event) {
      switch (this.getFrameSet()) {
         case 2:
            if (event == 0) {
               if (this.isEvolved()) {
                  this.setCooldown(6);
                  this.getScene().getMessageLayer().addChild(new EffectSprite(this, this.getX() + this.getOffsetX(0), this.getY() + this.getOffsetY(0)));
                  return;
               }
            } else if (event == 1) {
               this.applyKnockback(6, this.getAngle(), 1);
               return;
            } else if (event == 2) {
               // The hitbox is placed 25 pixels to one side of the monster, and on the opposite
               // side when the draw layer is 2.
               int offset = this.getDrawLayer() == 2 ? -25 : 25;
               this.onHitBy(new Hitbox(this, this.getX() + offset, this.getY(), this.getPower() + 20, 25, this.getSpriteHeight(), 20, this.getMaxHp(), 0L, 0L, 0L, 0, 0, 6, 0, 2, 0));
               return;
            } else if (event == 4 && this.isEvolved() && this.shotCooldown > 0) {
               // Replaying frame set 1 from frame 0 uses up one shot, so the number of repeats
               // equals the count set in tickIdle.
               this.setFrame(1, 0);
               --this.shotCooldown;
            }
            break;
         default:
            break;
      }
   }
}
