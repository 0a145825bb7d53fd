package game;

import javax.microedition.lcdui.Image;

import unnamed.TranslatedGraphics;

public final class LargeDigit extends DigitText {

    public LargeDigit( String text, int x, int y, int startY ) {
        // Alignment 40 is bits 8 and 32, so the text is anchored at its right and bottom edges.
        super( text, 40, x, y, startY );
    }

    public final void drawGlyph( TranslatedGraphics g, int x, int y, int digit ) {
        Image glyphImage = Images.getInstance().numberLj;
        // Uses 24×27 cells from this strip.
        g.drawImageRegion( glyphImage, digit * 24, 0, 24, 27, 0, x, y, 0 );
    }

    public final int glyphWidth() {
        return 24;
    }

    public final int glyphHeight() {
        return 27;
    }
}
