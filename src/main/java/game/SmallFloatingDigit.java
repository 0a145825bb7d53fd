package game;

import javax.microedition.lcdui.Image;

import unnamed.TranslatedGraphics;

public final class SmallFloatingDigit extends FloatingText2 {

    public SmallFloatingDigit( String text, int align, int x, int y, int startY ) {
        // Alignment is always 3 (centred both ways), whatever align is passed.
        super( text, 3, x, y, startY );
    }

    public final void drawGlyph( TranslatedGraphics g, int x, int y, int digit ) {
        Image glyphImage = Images.getInstance().numberLarge;
        // Uses 13×15 cells from the large number strip.
        g.drawImageRegion( glyphImage, digit * 13, 0, 13, 15, 0, x, y, 0 );
    }

    public final int glyphWidth() {
        return 13;
    }

    public final int glyphHeight() {
        return 15;
    }
}
