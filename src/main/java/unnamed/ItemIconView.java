/*
 * Draws the item widget, then the item's label 24 pixels right of and 10 pixels below the widget's
 * origin.
 */
package unnamed;

public class ItemIconView extends ContentWidget {
    public ItemIconView(final Item item, final int x, final int y) {
        super(item, x, y);
    }

    public void paint(final TranslatedGraphics translatedGraphics) {
        super.paint(translatedGraphics);
        this.getContent().drawLabel(translatedGraphics, this.getX() + 24, this.getY() + 10, 6);
    }
}
