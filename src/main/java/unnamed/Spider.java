package unnamed;

public final class Spider extends LabelSprite {

    private long power;

    public Spider(Fighter owner, int x, int y, int depth, int mode, long power) {
        super(owner, "zhizhu_tusi.xma");
        setDepth(depth);
        setMode(mode);
        moveTo(x, y);
        this.power = power;
    }

    /**
     * Frames 3 to 6 each spawn a 20x12x20 box further ahead: 27, 54, 99, then 121 px. The offset
     * is mirrored when facing 2.
     */
    protected final void onFrame(int frame) {
        int delta;
        if (frame == 3) {
            delta = getFacing() == 2 ? -27 : 27;
            renderText(new Hitbox(getOwner(), getX() + delta, getY(), getZ(), 10, 6, 10, power, 0L, 0L, 0L, 0, 0, 2, 0, 2, 0));
        } else if (frame == 4) {
            delta = getFacing() == 2 ? -54 : 54;
            renderText(new Hitbox(getOwner(), getX() + delta, getY(), getZ(), 10, 6, 10, power, 0L, 0L, 0L, 0, 0, 2, 0, 2, 0));
        } else if (frame == 5) {
            delta = getFacing() == 2 ? -99 : 99;
            renderText(new Hitbox(getOwner(), getX() + delta, getY(), getZ(), 10, 6, 10, power, 0L, 0L, 0L, 0, 0, 2, 0, 2, 0));
        } else if (frame == 6) {
            delta = getFacing() == 2 ? -121 : 121;
            renderText(new Hitbox(getOwner(), getX() + delta, getY(), getZ(), 10, 6, 10, power, 0L, 0L, 0L, 0, 0, 2, 0, 2, 0));
        }
    }

    public final void update() {
        super.update();
    }

    public final void paint(TranslatedGraphics g) {
        super.paint(g);
    }

    /**
     * This always returns true. Action 3 switches to action 8, actions 4 and 5 switch to 7, and
     * any other action is left unchanged.
     */
    public final boolean trap(Fighter target) {
        target.spawnHitEffect(0);
        int trapped;
        Spider self = this;
        switch (self.getAction()) {
            case 3:
                trapped = 8;
                self = this;
                setAction(trapped, 0);
                break;
            case 4:
            case 5:
                trapped = 7;
                self = this;
                setAction(trapped, 0);

                break;
        }
        return true;
    }
}
