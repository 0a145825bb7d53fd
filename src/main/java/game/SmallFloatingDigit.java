/*
 * A rising, self-disabling digit text drawn with smaller 13×15 cells from the numberLarge strip.
 */
package game;


import unnamed.TranslatedGraphics;

public final class SmallFloatingDigit extends FloatingDigits {

    public SmallFloatingDigit( String text, int align, int x, int y, int startY ) {
        // Always centred both ways, whatever align is passed.
        super( text, 3, x, y, startY );
    }

    public final void drawGlyph( TranslatedGraphics g, int x, int y, int digit ) {
        // '+' (index 11) starts at 11 × 13 = 143 px in the strip.
        g.drawImageRegion( Images.getInstance().numberLarge, digit * 13, 0, 13, 15, 0, x, y, 0 );
    }

    public final int glyphWidth() {
        return 13;
    }

    public final int glyphHeight() {
        return 15;
    }
}
