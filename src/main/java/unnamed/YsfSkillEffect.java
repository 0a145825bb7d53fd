/*
 * Plays YSF_JN1.xma at a point. The phase argument becomes the effect's own power, while the
 * separate long value is carried as each hitbox's strength.
 */
package unnamed;

public final class YsfSkillEffect extends LabelSprite {
   private long power;

   public YsfSkillEffect(Fighter owner, int x, int y, int phase, long power) {
      super(owner, "YSF_JN1.xma");
      this.setPower(phase);
      this.moveTo(x, y);
      this.power = power;
   }

   protected final void onFrameChanged(int frame) {
      // Frames 1 to 3 each emit their own hitbox carrying the stored power.
      if (frame == 1 || frame == 2 || frame == 3) {
         this.hitTargets(new Hitbox(this.getOwner(), this.getX(), this.getY(), this.getPower(), 100, 25, 20, this.power, 0L, 0L, 0L, 0, 0, 8, 0, 0, 0));
      }

   }

   /**
    * The first target hit spawns a hit effect on that target and deactivates this effect, so
    * hitboxes from later frames are still built but the effect is inactive.
    */
   public final boolean onHit(Fighter target) {
      target.spawnHitEffect(0);
      this.setActive(false);
      return true;
   }
}
