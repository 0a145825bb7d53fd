/*
 * Plays Cream.xma at its fighter's position, restarting frame set 0 at frame 0 whenever it ends,
 * and is shown only while the owning fighter is visible and enabled.
 */
package unnamed;

public final class CreamSkill extends XmaEffect {
   public CreamSkill(Fighter fighter) {
      super(fighter, "Cream.xma");
      this.setFrameSet(0);
      this.moveTo(fighter.getX(), fighter.getY());
   }

   protected final void onAnimationEnd() {
      this.setFrame(0, 0);
   }

   public final boolean isVisible() {
      return this.getOwner().isVisible();
   }

   public final boolean isEnabled() {
      return super.isEnabled() && this.getOwner().isEnabled();
   }
}
