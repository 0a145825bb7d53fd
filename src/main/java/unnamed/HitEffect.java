package unnamed;

public final class HitEffect extends XmaEffect {
    private static final String[] effectFiles;

    public HitEffect(final Fighter fighter, final int kind, final int x, final int y) {
        // kind picks one of four files. Any value outside 0–3 throws ArrayIndexOutOfBoundsException.
        super(fighter, HitEffect.effectFiles[kind]);
        this.moveTo(x, y);
    }

    static {
        effectFiles = new String[]{"BladeHit.xma", "baozha_huo.xma", "bingxidaji.xma", "ThunderHit.xma"};
    }
}
