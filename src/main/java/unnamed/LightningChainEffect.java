package unnamed;

/**
 * Lightning effect that builds an attack once per state change into states 4 to 7.
 */
public final class LightningChainEffect extends UnitList {
    public LightningChainEffect(final Fighter fighter, final int startX, final int startY, final int lifetime,
                                final int drawLayer) {
        super(fighter, "shandianlian.xma");
        this.moveTo(startX, startY);
        this.setPower(lifetime);
        this.setDrawLayer(drawLayer);
    }

    protected final void onFrameChanged(final int n) {
        // Outside states 4–7 no attack is built, so earlier and later frames are visual only.
        if (n >= 4 && n <= 7) {
            final short skillValue = GameState.getSkill(6).getValueAt(0);
            // Layer 0 attacks from the effect's position. Every other layer shifts the origin 75
            // to the left.
            if (this.getDrawLayer() == 0) {
                final LightningChainEffect lightningChainEffect = this;
                final Hero hero = (Hero) this.getOwner();
                final int x = this.getX();
                final int y = this.getY();
                final int n2 = this.getPower();
                final LightningChainEffect lightningChainEffect2 = this;
                // Skill 6's first value sets the damage, using the same 75, 8 and 40 arguments in
                // both branches.
                this.processUnits(hero.createAttackAt(x, y, n2, 75, 8, 40, (long) 0, (long) 0,
                        ((Hero) this.getOwner()).calcDamageFactor(skillValue), 0, 0, 4, 0));
            } else {
                final LightningChainEffect lightningChainEffect3 = this;
                final Hero hero2 = (Hero) this.getOwner();
                final int x2 = this.getX() - 75;
                final int y2 = this.getY();
                final int n3 = this.getPower();
                final LightningChainEffect lightningChainEffect4 = this;
                this.processUnits(hero2.createAttackAt(x2, y2, n3, 75, 8, 40, (long) 0, (long) 0,
                        ((Hero) this.getOwner()).calcDamageFactor(skillValue), 0, 0, 4, 0));
            }
        }
    }

    public final boolean onHit(final Fighter fighter) {
        // Always returns false after hit effect 0.
        fighter.spawnHitEffect(0);
        return false;
    }
}
