package unnamed;

public class ItemSlot2 extends ItemIconView {
    public ItemSlot2(Item item, int x, int y, int width, int height) {
        super(item, x, y);
        this.resize(width, height);
    }

    @Override
	public void paint(TranslatedGraphics g) {
        // A null item, as passed for bag slots, draws nothing. The card spans the widget width.
        if (this.getContent() != null) {
            this.getContent().drawCard(g, this.getX(), this.getY(), this.getWidth());
        }
    }
}
