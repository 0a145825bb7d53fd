/*
 * Two-line stat block: setStats rebuilds four number texts from a HeroStats, and paintContent
 * draws two-tile labels beside them using labelRows.
 */
package unnamed;

import game.DigitText;
import game.TileRenderer;

// =====================================================================================
// Panel displaying four hero stats with tile-drawn labels
// =====================================================================================
public final class StatsPanel extends WidgetGroup {
    /**
     * Each row holds two tile indices. Rows 0 and 2 label the top line and rows 1 and 3 the
     * second, matching attack, physical defence, magic defence and evade by position.
     */
    private static final byte[][] labelRows = new byte[][]{{10, 11}, {12, 13}, {14, 10}, {15, 10}};

    public StatsPanel(HeroStats stats) {
        this.setStats(stats);
    }

    public final void setStats(HeroStats stats) {
        // Clears the old texts first, so repeated calls replace them rather than stacking them.
        this.removeAllChildren();
        this.addChild(DigitText.createText(String.valueOf(stats.getPhysAttack()), 0, 32, 2, 0));
        this.addChild(DigitText.createText(String.valueOf(stats.getPhysDefense()), 0, 32, 16, 0));
        this.addChild(DigitText.createText(String.valueOf(stats.getMagicDefense()), 0, 112, 2, 0));
        this.addChild(DigitText.createText(String.valueOf(stats.getEvade()), 0, 112, 16, 0));
    }

    public final void paintContent(TranslatedGraphics g) {
        int x = this.getX();
        int y = this.getY();

        int i;
        for (i = 0; i < labelRows[0].length; ++i) {
            // Label tiles are 15 px apart, at x and x + 15 (or x + 80 and x + 95); the numbers
            // start at 32 and 112, to the right of each pair.
            TileRenderer.drawTile(g, labelRows[0][i], x + i * 15, y);
        }

        for (i = 0; i < labelRows[2].length; ++i) {
            TileRenderer.drawTile(g, labelRows[2][i], x + i * 15 + 80, y);
        }

        // The second line sits 14 px lower, in step with the numbers' y offsets of 2 and 16.
        y += 14;

        for (i = 0; i < labelRows[1].length; ++i) {
            TileRenderer.drawTile(g, labelRows[1][i], x + i * 15, y);
        }

        for (i = 0; i < labelRows[3].length; ++i) {
            TileRenderer.drawTile(g, labelRows[3][i], x + i * 15 + 80, y);
        }

    }
}
