/*
 * An ice-block effect owned by a Hero, so the owner must be a Hero or the casts throw. It spirals
 * outward from its spawn point for 90 updates, then switches to frame set 6 and ends when that
 * animation finishes. On every update, in both phases, it builds an attack at its current
 * position, scaled by skill 9's first value, and passes it to processUnits. Each fighter hit gets
 * hit effect 2 and is removed from the unit list.
 */
package unnamed;

public final class IceBlockEffect extends UnitList {
    private int baseX;

    private int baseY;

    private int scale;

    private int angle;

    private int speed;

    private int frame;

    public IceBlockEffect(Fighter owner, int startX, int startY, final int angle, final int z) {
        super(owner, "bingkuai.xma");
        this.moveTo(startX, startY);
        this.setPower(z);
        this.baseX = startX;
        this.baseY = startY;
        this.angle = angle;
        this.scale = 32;
        this.speed = 100;
        // Frame set 6 marks the ending phase, which update and onAnimationEnd handle apart from
        // all other sets.
        this.setFrameSet(MathUtil.randomInt(6));
    }

    public final void update() {
        super.update();
        switch (this.getFrameSet()) {
            case 6:
                break;
            default:
                // Spiral outward around the spawn point on a flattened ellipse
                final int cosResult = MathUtil.cosDeg(this.angle);
                // y is shifted one bit further than x, so the vertical reach is half the
                // horizontal one.
                this.moveTo(this.baseX + (this.scale * cosResult >> 10),
                        this.baseY + (this.scale * MathUtil.sinDeg(this.angle) >> 11));
                // The radius grows by 1 per update while the angle step speed/4 shrinks. The step
                // is 25 on the first update and 2 on the 90th, when speed is 11, and scale has
                // grown from 32 to 122 by then.
                ++this.scale;
                this.angle += this.speed / 4;
                this.speed--;
                // After 90 spiral updates the block stops moving and plays frame set 6.
                if (++this.frame == 90) {
                    this.setFrameSet(6);
                }
                break;
        }
        final short skillValue = GameState.getSkill(9).getValueAt(0);
        // The attack power is the z passed to the constructor minus 20.
        this.processUnits(((Hero) this.getOwner()).createAttackAt(this.getX(), this.getY(), this.getPower() - 20, 20, 10, 40,
                0, ((Hero) this.getOwner()).calcDamageFactor(skillValue), 0, 4, 0, 0, 0));
    }

    /**
     * The spiral sets loop by restarting at frame 0; only set 6 lets the superclass end the
     * effect.
     */
    protected final void onAnimationEnd() {
        switch (this.getFrameSet()) {
            case 6:
                super.onAnimationEnd();
                break;
            default: {
                this.setFrame(0, 0);
                break;
            }
        }
    }

    public final boolean onHit(final Fighter fighter) {
        fighter.spawnHitEffect(2);
        this.removeUnit(fighter);
        return false;
    }
}
