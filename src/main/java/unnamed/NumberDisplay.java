/*
 * Shows a hero's skill point count as a DigitText child and also paints a fixed row of tiles from
 * digitGlyphs.
 */
package unnamed;

import game.DigitText;
import game.TileRenderer;

public final class NumberDisplay extends WidgetGroup {

    private static final byte[][] digitGlyphs = { { 30, 31, 29 } };

    public NumberDisplay(HeroStats hero) {
        this.setStats(hero);
    }

    public final void setStats(HeroStats hero) {
        // Replaces all children, so a repeat call refreshes the number rather than stacking texts.
        this.removeAllChildren();
        this.addChild(DigitText.createText(String.valueOf(hero.getSkillPoints()), 0, 48, 2, 0));
    }

    public final void paintContent(TranslatedGraphics g) {
        int x = this.getX();
        int y = this.getY();

        // Draws each row of tile ids from left to right, 15 pixels apart, with rows 14 pixels
        // apart.
        for (int row = 0; row < digitGlyphs.length; row++) {
            for (int col = 0; col < digitGlyphs[row].length; col++) {
                TileRenderer.drawTile(g, digitGlyphs[row][col], x, y);
                x += 15;
            }
            x = this.getX();
            y += 14;
        }
    }
}
