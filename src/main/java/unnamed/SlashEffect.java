/*
 * Travelling slash sprite using the zhanji.xma animation. Each update it moves 16 pixels sideways,
 * leaves a Projectile nearby and tests a freshly built Hitbox against targets, until it leaves the
 * parent's bounds. onHit spawns a hit effect on the struck fighter and calls setActive(false) on
 * the slash.
 */
package unnamed;

public final class SlashEffect extends LabelSprite {

    public SlashEffect(Fighter owner, int px, int py, int z) {
        super(owner, "zhanji.xma");

        this.moveTo(px, py);
        this.setDrawLayer(z);
    }

    public final void update() {
        // Leaving the parent's area in any direction disables the effect and skips the rest of
        // this update.
        if (this.getX() < 0 || this.getX() > this.getParent().getWidth()
                || this.getY() < 0
                || this.getY() > this.getParent().getHeight()) {
            this.setEnabled(false);
            return;
        }
        super.update();
        this.getParent().addChild(
                new Projectile(this.getOwner(),
                        this.getX() + MathUtil.randomRange(-8, 8),
                        this.getY() + MathUtil.randomRange(-8, 8)));
        // Draw layer 2 sends it left by 16 per update; any other layer sends it right.
        this
                .translate(
                        this.getDrawLayer() == 2 ? -16 : 16,
                        0);
        // The Hitbox is rebuilt at the new position every update, with getPower + 30 and the
        // owner's getMaxHp among its arguments.
        this.hitTargets(new Hitbox(this.getOwner(), this.getX(),
                this.getY(), this.getPower() + 30, 20, 8, 30, this
                        .getOwner().getMaxHp(), 0L, 0L, 0L, 0, 0, 8, 2, 4, 0));
    }

    protected final void onAnimationEnd() {
        // Loops the animation back to its first frame instead of passing to the superclass
        // handler.
        this.setFrame(0, 0);
    }

    public final boolean onHit(Fighter hit) {
        hit.spawnHitEffect(0);
        this.setActive(false);
        return true;
    }
}
