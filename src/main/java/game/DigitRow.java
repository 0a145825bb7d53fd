package game;

import javax.microedition.lcdui.Image;

import unnamed.TranslatedGraphics;
import unnamed.Widget;

/**
 * Row of menu word glyphs centred on x, with style choosing the cell size. The array is kept as
 * passed, not copied.
 */
public final class DigitRow extends Widget {

    private byte[] values;
    private int style;

    public DigitRow( byte[] values, int style ) {
        this.values = values;
        this.style = style;
    }

    public final void setData( byte[] values, int style ) {
        this.values = values;
        this.style = style;
    }

    public final void setStyle( int style ) {
        this.style = style;
    }

    public final void drawGlyphs( TranslatedGraphics g, Image src ) {
        int x = this.getX();
        int y = this.getY();

        // Style 0 uses 25×28 cells. Three glyphs are 75 wide, so the first glyph is at x−37.
        if ( this.style == 0 ) {
            int totalWidth = this.values.length * 25;
            for ( int n = 0; n < this.values.length; n++ ) {
                g.drawImageRegion( src, this.values[n] * 25, 0, 25, 28, 0, x - ( totalWidth >> 1 ) + n * 25, y, 0 );
            }
        }
        else if ( this.style == 2 ) {
            int totalWidth = this.values.length * 18;
            for ( int n = 0; n < this.values.length; n++ ) {
                g.drawImageRegion( src, this.values[n] * 18, 0, 18, 17, 0, x - ( totalWidth >> 1 ) + n * 18, y + 6, 0 );
            }
        }
        else {
            int totalWidth = this.values.length * 20;
            for ( int n = 0; n < this.values.length; n++ ) {
                g.drawImageRegion( src, this.values[n] * 20, 0, 20, 23, 0, x - ( totalWidth >> 1 ) + n * 20, y + 3, 0 );
            }
        }

    }

    static int styleOf( DigitRow row ) {
        return row.style;
    }
}
