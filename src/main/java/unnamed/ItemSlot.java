/*
 * Places one ItemStatus on screen: paint passes the widget's own position to ItemStatus.draw.
 * getItem returns the same instance, so callers can change its state in place.
 */
package unnamed;

// =====================================================================================
// Widget that draws an ItemStatus at its position
// =====================================================================================
public final class ItemSlot extends Widget {
    private ItemStatus item;

    public ItemSlot(ItemStatus item, int x, int y) {
        this.item = item;
        this.moveTo(x, y);
    }

    public final void paint(TranslatedGraphics g) {
        this.item.draw(g, this.getX(), this.getY());
    }

    public final ItemStatus getItem() {
        return this.item;
    }
}
