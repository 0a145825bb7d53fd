/*
 * Monster variant whose attack animation (frame set 2) depends on monster type. Types 12 and 13
 * fire a LightBeamSkill, 14 strikes with a melee Hitbox, 36 and 41 add an effect and a repeating
 * beam, and 38 runs the lunge-and-strike script. Each idle tick rerolls a repeat counter, which
 * types 36, 41 and 38 spend on frame 4 to jump back to frame 1. Beams are added to the unit's
 * parent and effects to the scene's message layer. Other frame sets and types do nothing here.
 */
package unnamed;

import game.GameScene;

// =====================================================================================
// Monster whose attack frames spawn beams, hitboxes or effects depending on its type
// =====================================================================================
public final class CombatUnit extends Monster {
    private int timer;

    public CombatUnit(GameScene scene, int typeIndex, int level, int unused, int stage) {
        super(scene, typeIndex, level, stage, (byte) 0);
    }

    @Override
    public final void tickIdle() {
        super.tickIdle();
        // Type 36 rolls 1-3 repeats and all other types roll 3-5, including types that never read
        // the counter.
        if (this.getMonsterType() == 36) {
            this.timer = MathUtil.randomRange(1, 3);
        } else {
            this.timer = MathUtil.randomRange(3, 5);
        }

    }

    @Override
    protected final void onFrameChanged(int frame) {
        int offset;
        switch (this.getFrameSet()) {
            case 2:
                switch (this.getMonsterType()) {
                    case 12:
                    case 13:
                        if (frame == 3) {
                            // Beam placement is the mirror of the melee hitboxes: draw layer 0
                            // starts the beam 56 px on the positive side, and any other layer
                            // starts it 56 px on the negative side.
                            offset = (this.getDrawLayer() == 0 ? 56 : -56);
                            this.getParent().addChild(new LightBeamSkill(this, this.getX() + offset,
                                    this.getY(), 52, this.getDrawLayer(), 6, this.getMaxHp()));
                            return;
                        }
                        break;
                    case 14:
                        if (frame == 3) {
                            // Draw layer 2 places this strike 32 px to the negative side;
                            // otherwise it goes 32 px to the positive side.
                            offset = this.getDrawLayer() == 2 ? -32 : 32;
                            this.onHitBy(new Hitbox(this, this.getX() + offset, this.getY(),
                                    this.getPower() + 20, 32, this.getSpriteHeight(), 20,
                                    this.getMaxHp(), 0L, 0L, 0L, 0, 0, 4, 0, 2, 0));
                            return;
                        }
                        break;
                    case 36:
                    case 41:
                        if (frame == 0) {
                            // Frame 0 pauses 6 ticks and spawns an effect at offset point
                            // 0.
                            this.setCooldown(6);
                            this.getScene().getMessageLayer().addChild(
                                    new EffectSprite(this, this.getX() + this.getOffsetX(0),
                                            this.getY() + this.getOffsetY(0)));
                            return;
                        }

                        if (frame == 3) {
                            offset = this.getDrawLayer() == 0 ? 56 : -56;
                            this.getParent().addChild(new LightBeamSkill(this, this.getX() + offset,
                                    this.getY(), 52, this.getDrawLayer(), 10, this.getMaxHp()));
                            return;
                        }

                        // Frame 4 with repeats left rewinds to frame 1, so frame 3 fires again: a
                        // timer of 2 gives three beams in one attack.
                        if (frame != 4 || this.timer <= 0) {
                            break;
                        }

                        this.setFrame(1, 0);
                        --this.timer;
                        break;
                    case 38:
                        if (frame == 0) {
                            // Type 38 runs the lunge script: an effect and a 6-tick pause on frame
                            // 0, knockback 6 on frame 1, and a hitbox 25 px to the side chosen by
                            // draw layer on frame 2.
                            this.setCooldown(6);
                            this.getScene().getMessageLayer().addChild(
                                    new EffectSprite(this, this.getX() + this.getOffsetX(0),
                                            this.getY() + this.getOffsetY(0)));
                            return;
                        }

                        if (frame == 1) {
                            this.applyKnockback(6, this.getAngle(), 1);
                            return;
                        }

                        if (frame == 2) {
                            offset = this.getDrawLayer() == 2 ? -25 : 25;
                            this.onHitBy(new Hitbox(this, this.getX() + offset, this.getY(),
                                    this.getPower() + 20, 25, this.getSpriteHeight(), 20,
                                    this.getMaxHp(), 0L, 0L, 0L, 0, 0, 6, 0, 2, 0));
                            return;
                        }

                        if (frame == 4 && this.timer > 0) {
                            this.setFrame(1, 0);
                            --this.timer;
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
