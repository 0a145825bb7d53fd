/*
 * A support aura whose frame set is chosen by how many of three buffs are active. It is visible
 * only while at least one buff is active. While the second buff is active it heals its owner
 * periodically, and it never reports a hit.
 */
package unnamed;

public final class SupportSkill extends UnitList {
   private boolean buffA;
   private boolean buffB;
   private boolean buffC;
   private int countdown;

   public SupportSkill(Fighter fighter) {
      super(fighter, "fuzhujineng2.xma");
      this.setFrameSet(0);
      this.countdown = 100;
   }

   public final void setBuffs(boolean first, boolean second, boolean third) {
      this.buffA = first;
      this.buffB = second;
      this.buffC = third;
      // Counting from -1 maps one active flag to frame set 0 and three to frame set 2; with no
      // flags set, the frame set is left unchanged.
      int frameSet = -1;
      if (this.buffA) {
         ++frameSet;
      }

      if (this.buffB) {
         ++frameSet;
      }

      if (this.buffC) {
         ++frameSet;
      }

      if (frameSet >= 0) {
         this.setFrameSet(frameSet);
      }

   }

   public final void update() {
      super.update();
      if (this.buffB) {
         // The countdown runs from 100 down to -1, so a heal fires every 102 updates. It heals the
         // skill 7 value as a percent of max HP, e.g. 5 of 2000 gives 100. The timer still resets
         // when that skill's level is 0.
         if (this.countdown < 0) {
            this.countdown = 100;
            if (GameState.getSkill(7).getLevelValue() > 0) {
               long heal = MathUtil.scaleLong(GameState.getSkill(7).getValueAt(0), 100L, this.getOwner().getMaxHpCap());
               this.getOwner().healHp(heal);
               return;
            }
         } else {
            --this.countdown;
         }
      }

   }

   public final boolean isVisible() {
      return this.buffA || this.buffB || this.buffC;
   }

   protected final void onAnimationEnd() {
      this.setFrame(0, 0);
   }

   public final boolean onHit(Fighter target) {
      return false;
   }
}
