/*
 * A digit text whose glyphs are 8 by 8 cells taken from the numberSmall image. Digit d is read
 * from x d * 8 (digit << 3), so digit 5 starts at x 40.
 */
package game;

import unnamed.TranslatedGraphics;

public final class Tile extends DigitText
{

   
    public Tile(String text, int align, int x, int y, int startY)
    {
        super(text, align, x, y, startY);
    }

    public final void drawGlyph(TranslatedGraphics translatedgraphics, int x, int y, int digit)
    {
       
        translatedgraphics.drawImageRegion(Images.getInstance().numberSmall, digit<<3, 0, glyphWidth(), glyphHeight(), 0, x, y, 0);
    }

    public final int glyphWidth()
    {
        return 8;
    }

    public final int glyphHeight()
    {
        return 8;
    }
}
