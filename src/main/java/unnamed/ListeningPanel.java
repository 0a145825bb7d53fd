/*
 * Group that forwards its lifecycle to a BoardConfig: attaching calls updateAll, detaching calls
 * tickAll, and painting delegates to the config at the group's position. The listener must be set
 * before attach or detach, because those paths make no null check.
 */
package unnamed;

public class ListeningPanel extends WidgetGroup {
    private BoardConfig listener;

    public ListeningPanel(BoardConfig bc) {
        this.setListener(bc);
    }
    
    protected final void setParent( WidgetGroup parent ) {
        super.setParent( parent );
        listener.updateAll();
    }

    protected final void clearParent( WidgetGroup parent ) {
        super.clearParent( parent );
        listener.tickAll();
    }

    public void setListener( BoardConfig bc ) {
        listener = bc;
    }

    public final BoardConfig getListener() {
        return listener;
    }

    protected void paintContent( TranslatedGraphics g ) {
        final int x = getX();
        final int y = getY();
        if (listener != null)
             listener.paint( g, x, y );
    }
}
