/*
 * Draws a two-column stat comparison between two HeroStats objects. Labels are chosen by the left
 * stats' kind, and the right stats' values are tinted by comparing each one with the matching left
 * value.
 */
package unnamed;

import game.TileOffsetSource;
/**
 * Holds only the two stats references; every value is read again on each paint, so changes show up
 * on the next repaint.
 */
public final class StatComparePanel extends Widget implements TileOffsetSource {
    /**
     * Two label sets of nine entries each, indexed by HeroStats kind, so getKind must return 0 or
     * 1. The sets differ only in the sixth label.
     */
    private static final String[][] statLabels = {new String[]{"L\u1ef1c l\u01b0\u1ee3ng", "Nhanh nh\u1eb9n", "Tr\u00ed l\u1ef1c", "N\u1ed9i l\u1ef1c", "Sinh m\u1ea1ng", "T\u1ee9c gi\u1eadn", "C\u00f4ng k\u00edch", "Ph\u00f2ng ng\u1ef1", "B\u1ea1o k\u00edch"}, new String[]{"L\u1ef1c l\u01b0\u1ee3ng", "Nhanh nh\u1eb9n", "Tr\u00ed l\u1ef1c", "N\u1ed9i l\u1ef1c", "Sinh m\u1ea1ng", "Ma ph\u00e1p", "C\u00f4ng k\u00edch", "Ph\u00f2ng ng\u1ef1", "B\u1ea1o k\u00edch"}};
    private HeroStats leftStats;
    private HeroStats rightStats;

    public StatComparePanel(HeroStats left, HeroStats right) {
        this.leftStats = left;
        this.rightStats = right;
    }

    /**
     * Rows are 22 pixels apart, starting at the widget's own position. Values go in a column 120
     * pixels to the right, and row i of the values lines up with label i.
     */
    public final void paint(TranslatedGraphics g) {
        int startX = getX();
        int startY = getY();
        for (int i = 0; i < statLabels[this.leftStats.getKind()].length; i++) {
            g.drawShadowedString(statLabels[this.leftStats.getKind()][i], startX, startY + (i * 22), 20, 363699, 16777215);
        }
        // The colour always comes from the raw values, while some rows below display a scaled
        // value.
        g.setColor(HeroStats.getCompareColor(this.leftStats.getAttackTotal(), this.rightStats.getAttackTotal()));
        g.drawString(String.valueOf(this.rightStats.getAttackTotal()), startX + 120, startY, 24);
        g.setColor(HeroStats.getCompareColor(this.leftStats.getMagicTotal(), this.rightStats.getMagicTotal()));
        g.drawString(String.valueOf(this.rightStats.getMagicTotal()), startX + 120, startY + 22, 24);
        g.setColor(HeroStats.getCompareColor(this.leftStats.getDefenseTotal(), this.rightStats.getDefenseTotal()));
        g.drawString(String.valueOf(this.rightStats.getDefenseTotal()), startX + 120, startY + 44, 24);
        g.setColor(HeroStats.getCompareColor(this.leftStats.getEvadeTotal(), this.rightStats.getEvadeTotal()));
        g.drawString(String.valueOf(this.rightStats.getEvadeTotal()), startX + 120, startY + 66, 24);
        g.setColor(HeroStats.getCompareColor(this.leftStats.getHpBase(), this.rightStats.getHpBase()));
        // The HP and MP rows show the value divided by 10000 with integer division; a raw 125000
        // displays as 12.
        g.drawString(String.valueOf(this.rightStats.getHpBase() / 10000), startX + 120, startY + 88, 24);
        g.setColor(HeroStats.getCompareColor(this.leftStats.getHpMax(), this.rightStats.getHpMax()));
        g.drawString(String.valueOf(this.rightStats.getHpMax() / 10000), startX + 120, startY + 110, 24);
        g.setColor(HeroStats.getCompareColor(this.leftStats.getHpTotal(), this.rightStats.getHpTotal()));
        g.drawString(String.valueOf(this.rightStats.getHpTotal() / 10000), startX + 120, startY + 132, 24);
        g.setColor(HeroStats.getCompareColor(this.leftStats.getMpMax(), this.rightStats.getMpMax()));
        g.drawString(String.valueOf(this.rightStats.getMpMax() / 10000), startX + 120, startY + 154, 24);
        g.setColor(HeroStats.getCompareColor(this.leftStats.getMpTotal(), this.rightStats.getMpTotal()));
        // Shown as a percentage with two decimals: 1234 becomes "12.34%", and 1205 becomes
        // "12.05%" because the zero is padded in when the remainder is below 10.
        g.drawString(new StringBuffer().append(String.valueOf(this.rightStats.getMpTotal() / 100)).append('.').append(this.rightStats.getMpTotal() % 100 < 10 ? "0" : "").append(String.valueOf(this.rightStats.getMpTotal() % 100)).append('%').toString(), startX + 120, startY + 176, 24);
    }
}
