/*
 * Each constructor picks a different animation file: one placed one pixel below its owner, one at
 * a given point, and one at a point with a power value.
 */
package unnamed;

public class EffectSprite extends XmaEffect {
   public EffectSprite(Fighter owner) {
      super(owner, "zhizhu_jineng.xma");
      this.moveTo(owner.getX(), owner.getY() + 1);
   }

   public EffectSprite(Fighter owner, int x, int y) {
      super(owner, "jingyingguangxiao.xma");
      this.moveTo(x, y);
   }

   public EffectSprite(Fighter owner, int x, int y, int power) {
      super(owner, "effect_bosssiwang.xma");
      this.moveTo(x, y);
      this.setPower(power);
   }
}
