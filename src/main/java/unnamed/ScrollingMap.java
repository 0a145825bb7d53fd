/*
 * A map animation that drifts diagonally up and left by a random speed from randomRange(1, 8) each
 * tick. Once it reaches the edge, it respawns at a random point and picks a new speed.
 */
package unnamed;

/**
 * Nền động cuộn
 */
public final class ScrollingMap extends unnamed.FrameAnimation {

    private int scrollSpeed;

    public ScrollingMap() {
        super(ResourceCache.getAnimationDef("map_gezi.xma"));
        this.moveTo(MathUtil.randomRange(240, 480), MathUtil.randomRange(320, 640));
        this.scrollSpeed = MathUtil.randomRange(1, 8);
    }

    public final void update() {
        super.update();
        // Once x or y reaches -10 or less, the animation jumps to a new spot drawn from x 240 to
        // 480 and y 320 to 640.
        if (this.getX() > -10 && this.getY() > -10) {
            this.translate(-this.scrollSpeed, -this.scrollSpeed);
        } else {
            this.moveTo(MathUtil.randomRange(240, 480), MathUtil.randomRange(320, 640));
            this.scrollSpeed = MathUtil.randomRange(1, 8);
        }

    }
}
