package unnamed;

public class AnimatedEffect extends UnitList {
    public AnimatedEffect(Fighter owner, int n, int n2, int depth) {
        super(owner, "shizi.xma");
        this.setDepth(depth);
        this.setPosition(n, n2);
    }

    /**
     * This form always draws at depth 60 and passes phase on as the speed.
     */
    public AnimatedEffect(Fighter owner, int n, int n2, int depth, int phase) {
        super(owner, "bingchibang.xma");
        this.setPosition(n, n2);
        this.setDepth(60);
        this.setSpeed(phase);
    }
}
