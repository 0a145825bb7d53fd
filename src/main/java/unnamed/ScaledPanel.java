/*
 * Paints a tile layer and then its children with the horizontal position scaled by a percentage
 * read from the layer, while the vertical position stays unscaled.
 */
package unnamed;

public final class ScaledPanel extends WidgetGroup {

    private TileLayer source;

    public ScaledPanel(SlotPanel owner, TileLayer source) {
        this.removeAllChildren();
        this.source = source;
    }

    public final void paintChildren(TranslatedGraphics g) {
        int x = this.getX();
        int y = this.getY();
        // horizontal offset scaled by the layer's percentage
        short scale = this.source.getTypeId();
        // For scale 50 and x 200 the children are drawn at 100; a scale of 100 skips the
        // arithmetic.
        int offsetX = scale == 100 ? x : x * scale / 100;
        g.translate(offsetX, y);

        for (int i = 0; i < this.getChildCount(); ++i) {
            this.getChild(i).paint(g);
        }

        // Undoes the translation so later painting is not shifted.
        g.translate(-offsetX, -y);
    }

    public final void paintContent(TranslatedGraphics g) {
        // Nothing is painted while source is null; the painted height is fixed at 320.
        if (this.source != null) {
            int x = this.getX();
            int y = this.getY();
            int clipWidth = g.getClipWidth();
            short scale = this.source.getTypeId();
            if (scale == 100) {
                this.source.paint(g, x, y, clipWidth, 320);
            } else {
                this.source.paint(g, x * scale / 100, y, clipWidth, 320);
            }

        }
    }
}
