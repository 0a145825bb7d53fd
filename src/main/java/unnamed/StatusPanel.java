/*
 * Draws tile labels in two columns of rows 20 pixels apart and shows the hero's numbers as digit
 * widgets beside them. setStats rebuilds the widgets from a HeroStats, and paintContent picks the
 * tile layout by the current player's kind.
 */
package unnamed;

import game.DigitText;
import game.TileOffsetSource;
import game.TileRenderer;

public final class StatusPanel extends WidgetGroup implements TileOffsetSource {
    /**
     * One layout per player kind, so kind must be 0 or 1. Rows 0 to 2 draw in the left column and
     * rows 3 to 5 in the right column, 80 pixels in, with each tile 15 pixels wide.
     */
    private static final byte[][][] layouts = {new byte[][]{{8, 9}, {0, 1},
        {2, 3}, {4, +22}, {5,
            6}, {7, +22}},
        new byte[][]{{8, 9}, {0, 1},
            {24, 25}, {4, +22}, {5,
                6}, {7, +22}}
    };

    /**
     * Clears the old widgets first, so repeated calls replace the numbers. Large values are
     * divided by 10000, and the last value is divided by 100 and shown as a percent, so 2550 shows
     * 25%.
     */
    public void setStats(HeroStats stats) {
        removeAllChildren();
        addChild(DigitText.createNumber(stats.getLevel(), 0, 32, 2, 0));
        addChild(DigitText.createNumber(stats.getHpBase() / 10000L, 0, 32, 22, 0));
        addChild(DigitText.createNumber(stats.getHpMax() / 10000L, 0, 32, 42, 0));

        addChild(DigitText.createNumber(stats.getHpTotal() / 10000L, 0, 112, 2, 0));
        addChild(DigitText.createNumber(stats.getMpMax() / 10000L, 0, 112, 22, 0));
        int stk = (int) stats.getMpTotal();
        System.out.println("stk == " + stk);
        addChild(DigitText.createText((stk / 100) + "%", 0, 112, 42, 0));
    }

    public StatusPanel(HeroStats stats) {
        setStats(stats);
    }

    public void paintContent(TranslatedGraphics g) {
        int x = getX();
        int y = getY();
        int kind = GameState.getCurrentPlayer().getKind();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < layouts[kind][i].length; j++) {
                TileRenderer.drawTile(g, layouts[kind][i][j], x, y);
                x += 15;
            }
            x = getX();
            y += 20;
        }

        x = getX() + 80;
        y = getY();
        for (int i = 3; i < layouts[kind].length; i++) {
            for (int j = 0; j < layouts[kind][i].length; j++) {
                TileRenderer.drawTile(g, layouts[kind][i][j], x, y);
                x += 15;
            }
            x = getX() + 80;
            y += 20;
        }
    }
}
