package game;

import unnamed.TranslatedGraphics;

/**
 * Draws one 14 by 14 label glyph of /word.png. The glyphs sit side by side in one strip, so glyph i
 * starts at x = i * 14.
 */
public final class TileRenderer
{

    public static void drawTile(TranslatedGraphics translatedgraphics, byte glyph, int x, int y)
    {
        translatedgraphics.drawImageRegion(Images.getInstance().wordIcon, glyph * 14, 0, 14, 14, 0, x, y, 0);
    }
}
