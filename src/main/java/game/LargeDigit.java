package game;


import unnamed.TranslatedGraphics;

public final class LargeDigit extends DigitText {

    public LargeDigit( String text, int x, int y, int startY ) {
        // The text is anchored at its right and bottom edges.
        super( text, 40, x, y, startY );
    }

    public final void drawGlyph( TranslatedGraphics g, int x, int y, int digit ) {
        // Uses 24×27 cells from the number_lj strip.
        g.drawImageRegion( Images.getInstance().numberLj, digit * 24, 0, 24, 27, 0, x, y, 0 );
    }

    public final int glyphWidth() {
        return 24;
    }

    public final int glyphHeight() {
        return 27;
    }
}
