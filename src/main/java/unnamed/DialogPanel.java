/*
 * Base for dialogs that slide on and off screen. A byte state starts at 0, becomes 1 through
 * setState and becomes 2 through dismiss; subclasses animate by reading getState. Optional left
 * and right command labels are painted over the children: beside the panel's bottom edge while
 * open, or at the screen's bottom corners once close was called. Subclasses receive selections
 * through onSelect and onSelectIndex, and the opening through onOpen.
 */
package unnamed;

import game.Images;
import game.TileOffsetSource;

public class DialogPanel extends WidgetGroup implements TileOffsetSource {
    private boolean closed;
    private boolean buttonsVisible; // enable
    private byte state;
    private String leftLabel;
    private String rightLabel;
    
    public DialogPanel() {
        super();
        this.closed = false;
        this.buttonsVisible = false;
        this.state = 0;
    }
    
    public final boolean areButtonsVisible() {
        return this.buttonsVisible;
    }
    
    public final void setButtonsVisible( final boolean state ) {
        this.buttonsVisible = state;
    }
    
    /**
     * Only sets the closed flag, which moves the labels to the screen corners in paintChildren;
     * nothing in this class clears it.
     */
    public final void close( final boolean instant ) {
        this.closed = true;
    }
    
    public final byte getState() {
        return this.state;
    }
    
    /**
     * The state becomes 1 whatever byte is passed. onOpen runs only when the state was not already
     * 1, so repeated calls don't fire it twice.
     */
    protected final void setState( final byte state ) {
        final boolean fireEvent = this.state != 1;
        this.state = 1;
        if (fireEvent) {
            this.onOpen();
        }
    }
    
    public void onOpen() {
    }
    
    public void onSelect( final SelectableScreen src, final String item ) {
    }
    
    public void onSelectIndex( final SelectableScreen src, final int index ) {
    }
    
    public final void setButtons( final String left, final String right ) {
        this.leftLabel = left;
        this.rightLabel = right;
        this.buttonsVisible = true;
    }
    
    @Override
    public final void paintChildren(final TranslatedGraphics g) {
        // Children are painted first so that the button labels stay on top of them.
        super.paintChildren( g );
        
        final int dx = this.getX();
        final int dy = this.getY();
        if (this.buttonsVisible) {
            if (!this.closed) {
                // A null label leaves that side empty, which is how a dialog shows only a right
                // button.
                if (this.leftLabel != null) {
                    g.drawImageRegionAt( Images.getInstance().commandIcon, dx + 18, dy + this.getHeight() + 2, 36, 2 );
                    g.setColor( 16777215 );
                    g.drawString( this.leftLabel, dx + 38, dy + this.getHeight() - 9, 3 );
                }
                if (this.rightLabel != null) {
                    g.drawImage( Images.getInstance().commandIcon, dx + this.getWidth() - 14, dy + this.getHeight() + 2, 40 );
                    g.setColor( 16777215 );
                    g.drawString( this.rightLabel, dx + this.getWidth() - 34, dy + this.getHeight() - 9, 3 );
                }
            }
            else {
                if (this.leftLabel != null) {
                    g.drawImageRegionAt( Images.getInstance().commandIcon, 0, GameLoop.getInstance().getScreenHeight(), 36, 2 );
                    g.setColor( 16777215 );
                    g.drawString( this.leftLabel, 20, GameLoop.getInstance().getScreenHeight() - 11, 3 );
                }
                if (this.rightLabel != null) {
                    g.drawImage( Images.getInstance().commandIcon, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight(), 40 );
                    g.setColor( 16777215 );
                    g.drawString( this.rightLabel, GameLoop.getInstance().getScreenWidth() - 20, GameLoop.getInstance().getScreenHeight() - 11, 3 );
                }
            }
        }
    }
    
    public final void dismiss() {
        this.state = 2;
    }
}
