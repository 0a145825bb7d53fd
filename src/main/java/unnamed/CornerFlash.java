/*
 * Briefly draws four 8x8 corner pieces of cursorZIcon around a rectangle. They start 9 pixels
 * outside each corner and close in by 3 pixels per update until update disables the widget.
 */
package unnamed;

import game.Images;

public final class CornerFlash extends Widget {
    private int inset;

    public CornerFlash( final QuadSprite source ) {
        this( source.getX(), source.getY(), source.getWidth(), source.getHeight() );
    }

    public CornerFlash( final int x, final int y, final int w, final int h ) {
        this.setBounds( x, y, w, h );
        this.inset = 9;
    }

    /**
     * The inset runs 9, 6, 3, 0; the fourth call finds it at 0 and disables the widget.
     */
    public final void update() {
        if (this.inset > 0) {
            this.inset -= 3;
            return;
        }
        this.setEnabled( false );
    }

    public final void paint( final TranslatedGraphics g ) {
        g.drawImageRegion( Images.getInstance().cursorZIcon, 0, 0, 8, 8, 0, this.getX() - this.inset, this.getY() - this.inset, 0 );
        g.drawImageRegion( Images.getInstance().cursorZIcon, 8, 0, 8, 8, 0, this.getX() + this.getWidth() + this.inset, this.getY() - this.inset, 24 );
        g.drawImageRegion( Images.getInstance().cursorZIcon, 0, 8, 8, 8, 0, this.getX() - this.inset, this.getY() + this.getHeight() + this.inset, 36 );
        g.drawImageRegion( Images.getInstance().cursorZIcon, 8, 8, 8, 8, 0, this.getX() + this.getWidth() + this.inset, this.getY() + this.getHeight() + this.inset, 40 );
    }
}
