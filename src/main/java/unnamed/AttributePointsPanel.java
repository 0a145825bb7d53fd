/*
 * Shows a hero's attribute points as digit labels laid over a fixed grid of tiles. setStats
 * rebuilds the labels from a HeroStats object, and paintContent draws the tile rows behind them on
 * every paint. The labels change only when setStats is called again.
 */
package unnamed;

import game.DigitText;
import game.TileOffsetSource;
import game.TileRenderer;

public final class AttributePointsPanel extends WidgetGroup implements TileOffsetSource {
    /**
     * Tile ids by row, drawn left to right 15 pixels apart, with rows 14 pixels apart. The first
     * row has three tiles and every other row has two.
     */
    private static final byte[][] iconIds = {{28, 10, 29}, {10, 11}, {12, 13}, {14, 10}, {15, 10}};

    public AttributePointsPanel(final HeroStats heroStats) {
        this.setStats(heroStats);
    }

    public final void setStats(final HeroStats heroStats) {
        // Clears the old labels first, so repeated calls replace the labels instead of stacking
        // them; the free-point label is then child 0.
        this.removeAllChildren();
        this.addChild(DigitText.createText(String.valueOf(heroStats.getFreePoints()), 0, 48, 2, 0));
        for (int i = 0; i < 4; ++i) {
            // Each label reads points, then "+", then the attribute bonus plus the extra bonus.
            // For example, 10 points, bonus 3 and extra 2 give "10+5". The fourth argument steps
            // by 14 per attribute: 16, 30, 44, 58.
            this.addChild(DigitText.createText(new StringBuffer(String.valueOf(heroStats.getAttrPoints(i)))
                            .append("+").append(String.valueOf(heroStats.getAttrBonus(i) + heroStats.getExtraBonus(i))).toString(),
                    0, 32, 16 + i * 14, 0));
        }
    }

    public final void paintContent(final TranslatedGraphics translatedGraphics) {
        int x = this.getX();
        int y = this.getY();
        for (int i = 0; i < AttributePointsPanel.iconIds.length; ++i) {
            for (int j = 0; j < AttributePointsPanel.iconIds[i].length; ++j) {
                TileRenderer.drawTile(translatedGraphics, AttributePointsPanel.iconIds[i][j], x, y);
                x += 15;
            }
            y += 14;
            // x returns to the panel's left edge before the next row.
            x = this.getX();
        }
    }
}
