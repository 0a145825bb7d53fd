/*
 * Animated attack sprite for a Fighter. On animation frames 3 to 6, onFrameChanged sends out a new
 * Hitbox further from the sprite each frame, and onHit reacts to a struck target by jumping the
 * animation ahead. The power field is the long value passed as each hitbox's energyA. It is
 * separate from getPower, which holds the depth passed to the constructor and serves as the
 * hitbox's z centre.
 */
package unnamed;

public final class Spider extends LabelSprite {

    private long power;

    public Spider(Fighter owner, int x, int y, int depth, int mode, long power) {
        super(owner, "zhizhu_tusi.xma");
        setPower(depth);
        setDrawLayer(mode);
        moveTo(x, y);
        this.power = power;
    }

    protected final void onFrameChanged(int frame) {
        int delta;
        if (frame == 3) {
            // Draw layer 2 sends the boxes toward negative x. Example: x 200 on layer 2 at frame 5
            // centres the box at 101, so it spans x 91 to 111 and is 12 tall in y.
            delta = getDrawLayer() == 2 ? -27 : 27;
            hitTargets(new Hitbox(getOwner(), getX() + delta, getY(), getPower(), 10, 6, 10, power, 0L, 0L, 0L, 0, 0, 2, 0, 2, 0));
        } else if (frame == 4) {
            delta = getDrawLayer() == 2 ? -54 : 54;
            hitTargets(new Hitbox(getOwner(), getX() + delta, getY(), getPower(), 10, 6, 10, power, 0L, 0L, 0L, 0, 0, 2, 0, 2, 0));
        } else if (frame == 5) {
            delta = getDrawLayer() == 2 ? -99 : 99;
            hitTargets(new Hitbox(getOwner(), getX() + delta, getY(), getPower(), 10, 6, 10, power, 0L, 0L, 0L, 0, 0, 2, 0, 2, 0));
        } else if (frame == 6) {
            delta = getDrawLayer() == 2 ? -121 : 121;
            hitTargets(new Hitbox(getOwner(), getX() + delta, getY(), getPower(), 10, 6, 10, power, 0L, 0L, 0L, 0, 0, 2, 0, 2, 0));
        }
    }

    public final void update() {
        super.update();
    }

    public final void paint(TranslatedGraphics g) {
        super.paint(g);
    }

    /**
     * This always returns true. Frame 3 jumps to frame 8, frames 4 and 5 jump to 7, and
     * any other frame is left unchanged.
     */
    public final boolean onHit(Fighter target) {
        target.spawnHitEffect(0);
        switch (getFrameIndex()) {
            case 3:
                setFrame(8, 0);
                break;
            case 4:
            case 5:
                setFrame(7, 0);

                break;
        }
        return true;
    }
}
