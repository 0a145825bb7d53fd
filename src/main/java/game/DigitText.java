/*
 * Draws a short run of digits, '%' and '+' as fixed-size cells cut from an image strip, placed by
 * an anchor and lifted by a baseline value. setDigits turns the text into strip indices once.
 * paint then finds the top-left corner from the alignment bits and walks the indices left to
 * right, calling drawGlyph for each. Subclasses change the look by overriding glyphWidth,
 * glyphHeight and drawGlyph, which paint reads on every call.
 */
package game;

import javax.microedition.lcdui.Graphics;

import unnamed.TranslatedGraphics;
import unnamed.Widget;

public class DigitText extends Widget implements TileOffsetSource {

    private int alignment;
    private int baseline;
    private byte[] digits;

    protected DigitText( String text, int align, int x, int y, int startY ) {
        this.alignment = align;
        this.moveTo( x, y );
        // paint subtracts the baseline from y, so a larger value draws the text higher;
        // FloatingDigits grows it to make the text rise.
        this.baseline = startY;
        this.setDigits( text );
    }

    public final int getBaseline() {
        return this.baseline;
    }

    public final void setBaseline( int value ) {
        this.baseline = value;
    }

    public final void setDigits( String text ) {
        int length = text.length();
        int i = 0;
        // A new array is built on each call, one index per character; an empty string gives an
        // empty array, and paint then draws nothing.
        this.digits = new byte[length];

        for ( ; i < length; i++ ) {
            switch ( text.charAt( i ) ) {
            default:
                // A digit maps to its own cell: '7' is 55 − 48 = 7.
                this.digits[i] = (byte)( text.charAt( i ) - 48 );
                break;

            case 37: // '%'
                this.digits[i] = 10;
                break;

            case 43: // '+'
                this.digits[i] = 11;
                break;
            }
        }

    }

    public static final DigitText createText( String text, int align, int x, int y, int startY ) {
        return new DigitText( text, align, x, y, startY );
    }

    public static final DigitText createNumber( long value, int align, int x, int y, int startY ) {
        return new DigitText( String.valueOf( value ), align, x, y, startY );
    }

    public int glyphWidth() {
        return 10;
    }

    public int glyphHeight() {
        return 11;
    }

    public final void paint( TranslatedGraphics g ) {
        // Alignment takes the Graphics anchor bits HCENTER, RIGHT, VCENTER and BOTTOM. For example, "123" at 10 px is 30 wide, so centring shifts it 15 px left.
        int totalWidth = this.glyphWidth() * this.digits.length;
        int glyphH = this.glyphHeight();

        int x = this.getX();
        int y = this.getY() - this.baseline;

        if ( ( this.alignment & Graphics.HCENTER ) != 0 ) {
            x -= totalWidth >> 1;
        }
        else if ( ( this.alignment & Graphics.RIGHT ) != 0 ) {
            x -= totalWidth;
        }

        if ( ( this.alignment & Graphics.VCENTER ) != 0 ) {
            y -= glyphH >> 1;
        }
        else if ( ( this.alignment & Graphics.BOTTOM ) != 0 ) {
            y -= glyphH;
        }

        int cursor = x;

        for ( int i = 0; i < this.digits.length; i++ ) {
            this.drawGlyph( g, cursor, y, this.digits[i] );
            // The cursor steps by glyphWidth(), so an overridden width still keeps the glyphs
            // touching.
            cursor += this.glyphWidth();
        }

    }

    public void drawGlyph( TranslatedGraphics g, int x, int y, int digit ) {
        // The source x is the index times the cell width, so '%' (index 10) starts at 100 px in
        // the numberMidd strip.
        g.drawImageRegion( Images.getInstance().numberMidd, digit * this.glyphWidth(), 0, this.glyphWidth(), this.glyphHeight(), 0, x, y, 0 );
    }
}
