package unnamed;

public final class AnimationEffect extends LabelSprite {

    public AnimationEffect(Fighter owner, int x, int y, int power,
                           int facing) {
        super(owner, "BJS_yan2.xma");
        this.setPower(power);
        // Facing 2 uses draw layer 0; every other value uses draw layer 2.
        if (facing == 2) {
            this.setDrawLayer(0);
        } else {
            this.setDrawLayer(2);
        }

        this.moveTo(x, y);
    }
}
