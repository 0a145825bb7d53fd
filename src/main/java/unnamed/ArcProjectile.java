/*
 * Each tick in frame set 0 the projectile sits at baseX plus the cosine share of its speed, stores
 * the sine share as power, and strikes with a fresh Hitbox. Speed shrinks by a gravity that itself
 * grows by one per tick, so the approach speeds up. Once speed has reached 16 the sprite switches
 * to frame set 1, and the end of that animation is handed to LabelSprite. Frame set 0 restarts its
 * animation at each end and draws a 24x12 ellipse centred on the sprite. A hit spawns effect 0 on
 * the target and disables the projectile.
 */
package unnamed;

// =====================================================================================
// Projectile (BJS_kulou.xma) that closes in on a base point along a fixed angle,
// spawning a hitbox every tick.
// =====================================================================================
public final class ArcProjectile extends LabelSprite {
    // ---------- Fields ----------
    private int speed;
    /**
     * Anchor x; the position is always recomputed from it, not moved step by step.
     */
    private int baseX;
    private int angle;
    private int gravity;
    private long damage;

    // ---------- Constructors ----------
    public ArcProjectile(Fighter shooter, int x, int y, int angle, long damage) {
        super(shooter, "BJS_kulou.xma");
        this.baseX = x;
        this.angle = angle;
        this.speed = MathUtil.randomRange(320, 400);
        // A start y above the top, or below the scene's sprite height, is nudged 64 px back toward
        // the field: y 100 over a 90-high area becomes 36.
        if (y < 0) {
            y += 64;
        } else if (y > this.getScene().getSprites().getHeight()) {
            y -= 64;
        }

        // Speed times cosDeg(angle), shifted right 10 bits, gives the x distance from baseX; y
        // itself is never changed here.
        this.moveTo(this.baseX + (this.speed * MathUtil.cosDeg(angle) >> 10), y);
        this.setPower(this.speed * MathUtil.sinDeg(angle) >> 10);
        // Angle 135 selects draw layer 0 and every other angle selects layer 2.
        this.setDrawLayer(angle == 135 ? 0 : 2);
        this.gravity = 4;
        this.damage = damage;
    }

    // ---------- Override ----------
    public final void update() {
        super.update();
        switch (this.getFrameSet()) {
            case 0:
                if (this.speed > 16) {
                    // Trace from speed 400: gravity 4, 5, 6 gives speeds 396, 391, 385. The clamp
                    // stops speed at 16, so the next tick fails the speed > 16 test and ends the
                    // approach.
                    this.speed = Math.max(16, this.speed - this.gravity);
                    this.moveTo(this.baseX + (this.speed * MathUtil.cosDeg(this.angle) >> 10),
                            this.getY());
                    this.setPower(this.speed * MathUtil.sinDeg(this.angle) >> 10);
                    ++this.gravity;
                    this.hitTargets(new Hitbox(this.getOwner(), this.getX(), this.getY(),
                            this.getPower(), 18, 6, 15, this.damage, 0L, 0L, 0L, 0, 0,
                            4, 0, 0, 0));
                } else {
                    this.setFrameSet(1);
                }
            default:
        }
    }

    public final void paint(TranslatedGraphics g) {
        super.paint(g);
        switch (this.getFrameSet()) {
            case 0:
                g.fillArc(this.getX() - 12, this.getY() - 6, 24, 12, 0, 360);
            default:
        }
    }

    public final void onAnimationEnd() {
        switch (this.getFrameSet()) {
            case 0:
                int dx = 0;
                ArcProjectile self = this;
                this.setFrame(dx, 0);
                break;
            case 1:
                super.onAnimationEnd();
        }

    }

    public final boolean onHit(Fighter target) {
        target.spawnHitEffect(0);
        this.setEnabled(false);
        return true;
    }
}
