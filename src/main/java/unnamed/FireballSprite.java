/*
 * A fireball projectile owned by a Fighter. Frame set 0 plays until frame 2; then set 1 moves it
 * 16 pixels per update from its origin and attacks at each new position. It disables itself after
 * 160 pixels, on leaving the parent's width, or on hitting a fighter.
 */
package unnamed;

public final class FireballSprite extends UnitList {

    private int originX;
    private int originY;
    private int offsetX;

    public FireballSprite(final Fighter owner, final int x, final int y, final int unused1, final int unused2) {
        super(owner, "dahuoqiu.xma");
        this.moveTo(x, y);
        this.originX = x;
        this.originY = y;
        this.setPower(46);
        this.setDrawLayer(owner.getDrawLayer());
    }

    public final void update() {
        super.update();
        switch (this.getFrameSet()) {
            case 0: {
                if (this.getFrameIndex() == 2) {
                    this.setFrameSet(1);
                    break;
                }
                break;
            }
            case 1: {
                // Once x is below 0 or above the parent's width, the fireball ends before it moves
                // or attacks again.
                if (this.getX() < 0 || this.getX() > this.getParent().getWidth()) {
                    this.setEnabled(false);
                    return;
                }
                // The direction comes from the draw layer copied from the owner: layer 0 travels
                // right and every other layer travels left.
                if (this.getDrawLayer() == 0) {
                    this.offsetX += 16;
                }
                else {
                    this.offsetX -= 16;
                }
                this.moveTo(this.originX + this.offsetX, this.originY);
                final short effectValue = GameState.getSkill(0).getValueAt(0);
                // A new attack is built at every step in set 1, scaled by calcDamageFactor of
                // skill 0's first value; both casts require the owner to be a Hero.
                this.processUnits(((Hero)this.getOwner()).createAttackAt(this.getX(), this.getY(), this.getPower(), 36, 10, 36, ((Hero)this.getOwner()).calcDamageFactor(effectValue), 0L, 0L, 4, 0, 1, 0));
                // the fireball fades out after travelling 160 pixels
                if (MathUtil.abs(this.offsetX) >= 160) {
                    // At 16 pixels per step, the limit is reached on the tenth update in set 1.
                    this.setEnabled(false);
                    break;
                }
                break;
            }
        }
    }

    protected final void onAnimationEnd() {
        this.setFrame(0, 0);
    }

    public final boolean onHit(final Fighter fighter) {
        fighter.spawnHitEffect(1);
        this.setEnabled(false);
        return false;
    }
}
