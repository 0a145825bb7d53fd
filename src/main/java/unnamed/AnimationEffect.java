package unnamed;

public final class AnimationEffect extends LabelSprite {

    public AnimationEffect(Fighter owner, int x, int y, int layer,
                           int facing) {
        super(owner, "BJS_yan2.xma");
        this.setLayer(layer);
        // Facing 2 uses transform 0; every other value uses transform 2.
        if (facing == 2) {
            this.setTransform(0);
        } else {
            this.setTransform(2);
        }

        this.moveTo(x, y);
    }
}
