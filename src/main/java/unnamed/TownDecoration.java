package unnamed;

/**
 * Second ambient animation over the town map: drifts left at a random height and speed and
 * respawns at the right edge.
 */
public final class TownDecoration extends FrameAnimation {

    private int scrollSpeed;

    public TownDecoration() {
        super(ResourceCache.getAnimationDef("map_gezi.xma"));
        this.moveTo(MathUtil.randomRange(320, 640), MathUtil.randomRange(0, 240));
        this.scrollSpeed = MathUtil.randomRange(1, 4);
    }

    public final void update() {
        super.update();
        if (this.getX() > -10) {
            this.translate(-this.scrollSpeed, 0);
        } else {
            this.moveTo(MathUtil.randomRange(320, 640), MathUtil.randomRange(0, 240));
            this.scrollSpeed = MathUtil.randomRange(1, 4);
        }
    }
}
