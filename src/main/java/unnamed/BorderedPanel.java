/*
 * Draws a filled frame with a one-pixel inner outline over its current bounds, then adds up to
 * four small corner decorations chosen by the corners flags. Other code can call the static
 * drawFrame to paint the same frame at any rectangle.
 */
package unnamed;

public final class BorderedPanel extends Widget {
    public boolean[] corners; // corner decorations: top-left, top-right, bottom-left, bottom-right
    /**
     * Position and size are kept from the constructor. paint places the corner decorations from
     * these values, not from the current bounds, so a later setBounds or moveTo shifts only the
     * frame.
     */
    private int originX;
    private int originY;
    private int width;
    private int height;

    public BorderedPanel( final int x, final int y, final int w, final int h ) {
        super();
        this.corners = new boolean[4];
        this.originX = x;
        this.originY = y;
        this.width = w;
        this.height = h;
        this.setBounds( x, y, w, h );
    }
    
    public static final void drawFrame( final TranslatedGraphics g, final int x, final int y, final int w, final int h ) {
        g.setColor( 927798 );
        g.fillRect( x, y, w, h );
        g.setColor( 1003394 );
        g.drawRect( x + 1, y + 1, w - 2, h - 2 );
    }
    
    public final void paint( final TranslatedGraphics g ) {
        drawFrame( g, this.getX(), this.getY(), this.getWidth(), this.getHeight() );
        if (this.corners[0]) {
            g.drawImageRegionAt( game.Images.getInstance().decorateSmall, this.originX - 2, this.originY - 2, 0, 0 );
        }
        if (this.corners[1]) {
            g.drawImageRegionAt( game.Images.getInstance().decorateSmall, this.originX + this.width - 17, this.originY - 2, 0, 2 );
        }
        if (this.corners[2]) {
            g.drawImageRegionAt( game.Images.getInstance().decorateSmall, this.originX - 2, this.originY + this.height - 15, 0, 1 );
        }
        if (this.corners[3]) {
            g.drawImageRegionAt( game.Images.getInstance().decorateSmall, this.originX + this.width - 17, this.originY + this.height - 15, 0, 7 );
        }
    }
}
