/*
 * Shows an item as a card sized to given bounds; paint lets the item draw itself at this widget's
 * position and width, and draws nothing for null.
 */
package unnamed;

public class ItemCardView extends ItemIconView {
    public ItemCardView(Item item, int x, int y, int width, int height) {
        super(item, x, y);
        this.resize(width, height);
    }

    @Override
	public void paint(TranslatedGraphics g) {
        if (this.getContent() != null) {
            this.getContent().drawCard(g, this.getX(), this.getY(), this.getWidth());
        }
    }
}
