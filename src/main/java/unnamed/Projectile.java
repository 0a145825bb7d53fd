/*
 * Moves a "chentu.xma" effect in a straight line from its start point and raises its power by one
 * on every update. Each update adds speed to the distance travelled, then places the effect at the
 * start plus that distance times the cosine or sine helper, shifted right by 10 for x and by 11
 * for y. With speed 0 the effect stays still. The three-argument constructor gives power 0, speed
 * 1 and angle 0.
 */
package unnamed;

public final class Projectile extends XmaEffect {
    private int speed;
    private int angle;
    private int startX;
    private int startY;
    private int travelled;

    public Projectile(Fighter unit, int x, int y, int depth, int speed, int angle) {
        super(unit, "chentu.xma");
        this.moveTo(x, y);
        this.setPower(depth);
        this.speed = speed;
        this.angle = angle;
        this.startX = x;
        this.startY = y;
    }

    private Projectile(Fighter unit, int x, int y, int unused1, int unused3) {
        this(unit, x, y, 0, 1, 0);
    }

    public Projectile(Fighter unit, int x, int y) {
        this(unit, x, y, 1, 0);
    }

    public final void update() {
        super.update();
        this.setPower(this.getPower() + 1);
        if (this.speed != 0) {
            this.travelled += this.speed;
            this.moveTo(this.startX + (this.travelled * MathUtil.cosDeg(this.angle) >> 10), this.startY + (this.travelled * MathUtil.sinDeg(this.angle) >> 11));
        }

    }

    public final void paint(TranslatedGraphics g) {
        super.paint(g);
    }
}
