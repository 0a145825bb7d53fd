/*
 * A popup that, once attached, adds a border with corners 0 and 3 and an item card 8 pixels inside
 * it, then sets a single back button.
 */
package unnamed;

/**
 * 显示物品信息卡的弹窗。
 * */
public final class ItemDetailScreen extends SlidingPanel
{
    private Item item;
    
    private BorderedPanel frame;
    
    public ItemDetailScreen(Item item) {
		this.item = item;
	}
    
    public final void setParent(WidgetGroup group) {
		super.setParent(group);
		addChild(frame = new BorderedPanel(10, 10, getWidth() - 20, getHeight() - 20));
		frame.corners[0] = true;
		frame.corners[3] = true;
		addChild(new CardPanel(item, 18, 26, frame.getWidth() - 16, frame.getHeight() - 16));
		setButtons(null, "Trở về");
		close(true);
	}

}
