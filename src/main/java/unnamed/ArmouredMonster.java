/*
 * Monster whose attacks come from animation events: onFrameChanged switches on the monster type
 * and spawns an EnemyBolt in the monster's parent group or an EffectSprite in the scene's message
 * layer. tickIdle and onFrameChanged share the charges counter. The idle step refills it at
 * random, and event 4 for types 42 to 45 spends it. Types not named in the switch get no extra
 * behaviour from the event handler.
 */
package unnamed;

public final class ArmouredMonster extends Monster {

    /**
     * Never negative. It is only lowered after a greater-than-zero check and is refilled to at
     * least 1. It starts at 0, so event 4 does nothing before the first idle tick.
     */
    private int charges;

    public ArmouredMonster(game.GameScene scene, int type, int level, int unusedLevel, int stage) {
        // unusedLevel is not passed on, and the last argument to super is always 0.
        super(scene, type, level, stage, (byte) 0);
    }



    /**
     * Each idle tick refills the burst charges used by event 4: 1 to 3 for type 42, and 3 to 5 for
     * every other type.
     */
    public final void tickIdle() {
        // The parent's idle step runs first, and the refill follows it.
        super.tickIdle();

        if (this.getMonsterType() == 42) {
            this.charges = MathUtil.randomRange(1, 3);
        } else {
            this.charges = MathUtil.randomRange(3, 5);
        }
    }

    /**
     * Only state 2 reacts to events. Event 3 fires a bolt. For types 42 to 45, event 0 pauses 6
     * ticks with an effect sprite, and event 4 fires a burst while charges remain.
     */
    @Override
    protected final void onFrameChanged(int event) {
        // Pixels from x at which a bolt or effect appears; it keeps its value 0 unless an event
        // branch sets it.
        int offset = 0; // độ lệch theo hướng nhìn

        // Any frame set other than 2 ignores the event entirely.
        switch (this.getFrameSet()) {

            case 2:
                // Prints the type for every event that arrives in frame set 2, whether or not the
                // event is handled.
                System.out.println("getMonsterID == " + this.getMonsterType());
                switch (this.getMonsterType()) {
                    case 15:
                        if (event == 3) {
                            offset = 12;
                            // When facing is not 0, the offset flips sign so the bolt spawns on
                            // the side the monster faces. The same rule applies in every case
                            // below.
                            if (this.getDrawLayer() != 0) {
                                offset = -offset;
                            }

                            // The bolt joins the monster's own parent group and not the message
                            // layer. Types 15 to 17 differ only in the offset and in the arguments
                            // after the facing, and each of them passes the maximum HP.
                            this.getParent().addChild(
                                    new EnemyBolt(this, this.getX() + offset, this.getY(), 56, this.getDrawLayer(), 6,
                                            this.getMaxHp(), 0));
                            // Returning ends the handling; any other event reaches break and does
                            // nothing for this type.
                            return;
                        }
                        break;
                    case 16:
                        if (event == 3) {
                            offset = 12;
                            if (this.getDrawLayer() != 0) {
                                offset = -offset;
                            }

                            this.getParent().addChild(
                                    new EnemyBolt(this, this.getX() + offset, this.getY(), 56, this.getDrawLayer(), 8,
                                            this.getMaxHp(), 0));
                            return;
                        }
                        break;
                    case 17:
                        if (event == 3) {
                            offset = 18;
                            if (this.getDrawLayer() != 0) {
                                offset = -offset;
                            }

                            this.getParent().addChild(
                                    new EnemyBolt(this, this.getX() + offset, this.getY(), 56, this.getDrawLayer(), 10,
                                            this.getMaxHp(), 1));
                            
                            return;
                        }
                        break;
                    // Types 42 and 43 share the same handling.
                    case 42:
                    case 43:
                        if (event == 0) {
                            this.setCooldown(6);
                            // For types 42, 43 and 45 the effect sits at the position plus frame
                            // offset 0, with no flip for facing.
                            this.getScene().getMessageLayer().addChild(
                                    new EffectSprite(this, this.getX() + this.getOffsetX(0), this.getY() + this.getOffsetY(0)));
                            return;
                        }

                        if (event == 3) {
                            offset = 18;
                            if (this.getDrawLayer() != 0) {
                                offset = -offset;
                            }

                            this.getParent().addChild(
                                    new EnemyBolt(this, this.getX() + offset, this.getY(), 56, this.getDrawLayer(), 10,
                                            this.getMaxHp(), 1));
                            return;
                        }

                        // Each burst uses one charge. At 0 charges, event 4 does nothing until
                        // tickIdle refills them.
                        if (event == 4 && this.charges > 0) {
                            // setFrame(1, 0) replays the burst. With 3 charges, three event 4s are
                            // answered this way, and the fourth reaches break.
                            this.setFrame(1, 0);
                            --this.charges;
                            return;
                        }
                        break;
                    case 44:
                        if (event == 0) {
                            offset = 8;
                            if (this.getDrawLayer() != 0) {
                                offset = -offset;
                            }

                            // The effect offset is subtracted here, unlike the bolt offset, which
                            // is added.
                            this.setCooldown(6);
                            // Example: at facing 0 the offset is 8, so the effect lands 8 px left
                            // of x + getOffsetX(0); at any other facing it lands 8 px right.
                            this.getScene().getMessageLayer().addChild(
                                    new EffectSprite(this, this.getX() + this.getOffsetX(0) - offset,
                                            this.getY() + this.getOffsetY(0)));
                            return;
                        }

                        if (event == 3) {
                            offset = 12;
                            if (this.getDrawLayer() != 0) {
                                offset = -offset;
                            }

                            // Type 44 is the only one that passes 58 instead of 56 as the value
                            // after y.
                            this.getParent().addChild(
                                    new EnemyBolt(this, this.getX() + offset, this.getY(), 58, this.getDrawLayer(), 8,
                                            this.getMaxHp(), 0));
                            return;
                        }

                        if (event == 4 && this.charges > 0) {
                            this.setFrame(1, 0);
                            --this.charges;
                            return;
                        }
                        break;
                    case 45:
                        if (event == 0) {
                            this.setCooldown(6);
                            this.getScene().getMessageLayer().addChild(
                                    new EffectSprite(this, this.getX() + this.getOffsetX(0), this.getY() + this.getOffsetY(0)));
                            return;
                        }

                        if (event == 3) {
                            offset = 20;
                            if (this.getDrawLayer() != 0) {
                                offset = -offset;
                            }

                            // Type 45 has the largest bolt offset, 20 px, and passes 12 and 2
                            // where types 17, 42 and 43 pass 10 and 1.
                            this.getParent().addChild(
                                    new EnemyBolt(this, this.getX() + offset, this.getY(), 56, this.getDrawLayer(), 12,
                                            this.getMaxHp(), 2));
                            return;
                        }

                        // Unlike the branches for 42 to 44, this one has no return; the break that
                        // follows ends the switch the same way.
                        if (event == 4 && this.charges > 0) {
                            this.setFrame(1, 0);
                            --this.charges;
                        }
                        break;

                }

        }

    }
}
