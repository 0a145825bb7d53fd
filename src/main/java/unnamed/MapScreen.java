package unnamed;

import game.TileOffsetSource;

public final class MapScreen extends WidgetGroup implements TileOffsetSource {

    /**
     * Null until the screen is attached to a parent.
     */
    private WorldMapView mapView;

    public MapScreen() {
        super(0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight());
    }

    @Override
    protected final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        // The map view is built on each attach and emptied and removed on detach, so it always
        // matches the current size.
        this.addChild(this.mapView = new WorldMapView(this, this.getWidth(), this.getHeight()));
    }

    @Override
    protected final void clearParent(WidgetGroup parent) {
        super.clearParent(parent);
        this.mapView.removeAllChildren();
        this.removeChild(this.mapView);
    }
}
