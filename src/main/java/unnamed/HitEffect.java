package unnamed;

public final class HitEffect extends XmaEffect {
    private static final String[] effectFiles;

    public HitEffect(final Fighter fighter, final int n, final int n2, final int n3) {
        // n picks one of four files. Any value outside 0–3 throws ArrayIndexOutOfBoundsException.
        super(fighter, HitEffect.effectFiles[n]);
        this.moveTo(n2, n3);
    }

    static {
        effectFiles = new String[]{"BladeHit.xma", "baozha_huo.xma", "bingxidaji.xma", "ThunderHit.xma"};
    }
}
