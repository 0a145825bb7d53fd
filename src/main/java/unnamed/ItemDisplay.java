/*
 * Widget that paints the held item's details card at its own position; setItem changes which item
 * is shown.
 */
package unnamed;

public final class ItemDisplay extends Widget {

    private Item item;

    public ItemDisplay(Item item) {
        this.item = item;
    }

    public final void setItem(Item item) {
        this.item = item;
    }

    public final Item getItem() {
        return item;
    }

    public final void paint(TranslatedGraphics g) {
        item.drawDetailsCard(g, getX(), getY(), 6);
    }
}
