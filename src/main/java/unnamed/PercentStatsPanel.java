/*
 * Shows three percentage lines for maximum magic, physical and recover values. Each value is
 * divided by 100 with integer division, so 2550 shows as "25%". The texts sit at x 32 and y 2, 16
 * and 30. paintContent draws three rows beside them, 14 pixels apart, and each row has two tiles
 * 15 pixels apart: 16 then 19, 17 then 19, and 18 then 19.
 */
package unnamed;

import game.DigitText;
import game.TileOffsetSource;
import game.TileRenderer;

public final class PercentStatsPanel extends WidgetGroup implements TileOffsetSource {

    private static final byte[][] gridOffsets = {{16, 19}, {17, 19}, {18, 19}};


    public PercentStatsPanel(HeroStats stats) {
        this.removeAllChildren();
        final long magic = stats.getMaxMagic() / 100L;
        final long phys = stats.getMaxPhys() / 100L;
        long recover = stats.getMaxRecover() / 100L;
        this.addChild(DigitText.createText(magic + "%", 0, 32, 2, 0));
        this.addChild(DigitText.createText(phys + "%", 0, 32, 16, 0));
        this.addChild(DigitText.createText(recover + "%", 0, 32, 30, 0));
    }

    public final void paintContent(TranslatedGraphics g) {
        int offsetX = this.getX();
        int offsetY = this.getY();

        for (int rowIndex = 0; rowIndex < gridOffsets.length; ++rowIndex) {
            for (int colIndex = 0; colIndex < gridOffsets[rowIndex].length; ++colIndex) {
                TileRenderer.drawTile(g, gridOffsets[rowIndex][colIndex], offsetX, offsetY);
                offsetX += 15;
            }

            offsetX = this.getX();
            offsetY += 14;
        }

    }
}
