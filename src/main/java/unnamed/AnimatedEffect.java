package unnamed;

public class AnimatedEffect extends UnitList {
    public AnimatedEffect(Fighter owner, int x, int y, int power) {
        super(owner, "shizi.xma");
        this.setPower(power);
        this.moveTo(x, y);
    }

    /**
     * This form always sets power 60, whatever power is passed, and uses drawLayer as the draw layer.
     */
    public AnimatedEffect(Fighter owner, int x, int y, int power, int drawLayer) {
        super(owner, "bingchibang.xma");
        this.moveTo(x, y);
        this.setPower(60);
        this.setDrawLayer(drawLayer);
    }
}
