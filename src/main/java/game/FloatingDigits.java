/*
 * Digit text that drifts upward by a shrinking step on each update, then disables itself.
 */
package game;

import unnamed.MathUtil;

public class FloatingDigits extends DigitText {

    private int lifetime = MathUtil.randomRange( 8, 12 );

    public FloatingDigits( String text, int align, int x, int y, int startY ) {
        super( text, align, x, y, startY );
    }

    public final void update() {
        if ( this.lifetime > 0 ) {
            // With a lifetime of 3 the text rises 3 + 2 + 1 = 6 px before it is disabled.
            this.setBaseline( this.getBaseline() + this.lifetime );
            this.lifetime--;
        }
        else {
            this.setEnabled( false );
        }
    }
}
