/*
 * Monster variant whose attack (frame set 2) is scripted by animation frame: an optional effect on
 * frame 0, a forward knockback on frame 1 and a melee Hitbox on frame 2. Evolved units roll a
 * repeat counter on each idle tick. Frame 4 spends that counter to jump back to frame 1, which
 * replays the lunge and the strike.
 */
package unnamed;

import game.GameScene;

// =====================================================================================
// Monster that plays an effect, spawns a hitbox or steps forward depending on the attack frame
// =====================================================================================
public final class ArrowActor extends Monster {
    private int timer;

    public ArrowActor(GameScene scene, int typeIndex, int level, int unused, int stage) {
        super(scene, typeIndex, level, stage, (byte) 0);
    }

    @Override
    public final void tickIdle() {
        super.tickIdle();
        if (this.isEvolved()) {
            if (this.getMonsterType() == 25) {
                // Type 25 draws 1-3 repeats and other evolved types draw 3-5; unevolved units keep
                // timer at 0.
                this.timer = MathUtil.randomRange(1, 3);
            } else {
                this.timer = MathUtil.randomRange(3, 5);
            }
        }
    }

    @Override
    protected final void onFrameChanged(int frame) {
        int offset;
        switch (this.getFrameSet()) {
            case 2:
                // On frame 0 only evolved units pause 6 ticks and spawn the effect.
                if (frame == 0) {
                    if (this.isEvolved()) {
                        this.setCooldown(6);
                        this.getScene().getMessageLayer().addChild(
                                new EffectSprite(this, this.getX() + this.getOffsetX(0),
                                        this.getY() + this.getOffsetY(0)));
                        return;
                    }
                    break;
                }

                if (frame == 1) {
                    // Frame 1 lunges forward: knockback 6 along the facing angle.
                    this.applyKnockback(6, this.getAngle(), 1);
                    return;
                }

                if (frame == 2) {
                    // Draw layer 2 puts the hitbox 25 px to the negative-x side of the body, and
                    // any other layer puts it 25 px to the positive side; its height comes from
                    // the sprite height.
                    offset = this.getDrawLayer() == 2 ? -25 : 25;
                    this.onHitBy(new Hitbox(this, this.getX() + offset, this.getY(),
                            this.getPower() + 20, 25, this.getSpriteHeight(), 20,
                            this.getMaxHp(), 0L, 0L, 0L, 0, 0, 6, 0, 2, 0));
                    return;
                }

                if (frame == 4 && this.isEvolved() && this.timer > 0) {
                    // Going back to frame 1 runs frames 1-4 again, so a timer of 2 gives three
                    // lunges in one attack.
                    this.setFrame(1, 0);
                    --this.timer;
                }
                break;
            default:
                break;
        }
    }
}
