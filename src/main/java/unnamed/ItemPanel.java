/*
 * Draws the details of one item at the widget's position and width; setItem changes the item used
 * by later paints.
 */
package unnamed;

public final class ItemPanel extends Widget {
	private Item item;

	public ItemPanel(Item item, int width, int height) {
		this.item = item;
		resize(width, height);
	}

	public final void setItem(Item item) {
		this.item = item;
	}

	public final void paint(TranslatedGraphics g) {
		item.drawDetails(g, getX(), getY(), getWidth());
	}
}
