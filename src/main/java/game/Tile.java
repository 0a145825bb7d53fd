package game;

import unnamed.TranslatedGraphics;

public final class Tile extends DigitText
{

   
    public Tile(String s, int j, int k, int l, int i1)
    {
        super(s, j, k, l, i1);
    }

    public final void drawGlyph(TranslatedGraphics translatedgraphics, int i, int j, int k)
    {
       
        // Glyphs sit side by side in one strip, 8 pixels apart: glyph 3 starts at x = 3 << 3 = 24.
        translatedgraphics.drawImageRegion(Images.getInstance().numberSmall, k<<3, 0, glyphWidth(), glyphHeight(), 0, i, j, 0);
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
