/*
 * A lightning-chain strike owned by a Hero. During animation frames 4 to 7 it builds an attack,
 * scaled by skill 6's first value, and passes it to processUnits, so it can strike on each of
 * those four frames. Each fighter hit gets hit effect 0.
 */
package unnamed;

public final class LightningChainEffect extends UnitList {
    public LightningChainEffect(final Fighter fighter, final int startX, final int startY, final int lifetime,
                                final int drawLayer) {
        super(fighter, "shandianlian.xma");
        this.moveTo(startX, startY);
        // The lifetime argument is stored as power and later passed as the attack power.
        this.setPower(lifetime);
        this.setDrawLayer(drawLayer);
    }

    protected final void onFrameChanged(final int frame) {
        if (frame >= 4 && frame <= 7) {
            final short skillValue = GameState.getSkill(6).getValueAt(0);
            // Draw layer 0 attacks from the effect's own x; any other layer starts the area 75
            // pixels to the left, the same 75 passed after the power.
            if (this.getDrawLayer() == 0) {
                this.processUnits(((Hero) this.getOwner()).createAttackAt(this.getX(), this.getY(), this.getPower(),
                        75, 8, 40, 0L, 0L, ((Hero) this.getOwner()).calcDamageFactor(skillValue), 0, 0, 4, 0));
            } else {
                this.processUnits(((Hero) this.getOwner()).createAttackAt(this.getX() - 75, this.getY(), this.getPower(),
                        75, 8, 40, 0L, 0L, ((Hero) this.getOwner()).calcDamageFactor(skillValue), 0, 0, 4, 0));
            }
        }
    }

    public final boolean onHit(final Fighter fighter) {
        fighter.spawnHitEffect(0);
        return false;
    }
}
