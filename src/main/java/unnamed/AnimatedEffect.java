package unnamed;

public class AnimatedEffect extends UnitList {
    public AnimatedEffect(Fighter owner, int n, int n2, int depth) {
        super(owner, "shizi.xma");
        this.setPower(depth);
        this.moveTo(n, n2);
    }

    /**
     * This form always draws at depth 60 and passes phase on as the speed.
     */
    public AnimatedEffect(Fighter owner, int n, int n2, int depth, int phase) {
        super(owner, "bingchibang.xma");
        this.moveTo(n, n2);
        this.setPower(60);
        this.setDrawLayer(phase);
    }
}
