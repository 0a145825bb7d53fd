/*
 * Sliding panel that lists ZoneItem.zoneDescriptions in a paged scroller under a title image and
 * caption. In state 1, keys move the selection, turn pages only while the scroller is focused, or
 * dismiss the panel.
 */
package unnamed;

import game.Images;

public final class StoryScreen extends SlidingPanel {
	private BorderPanel panel;
	private WidgetGroup list;
	private PagedListPanel scroller;

	protected final void setParent(WidgetGroup parent) {
		super.setParent(parent);
		// The left edge centres twice the title image width, as (screenWidth - 2w) >> 1; with
		// screen 320 and w 100, it is 60.
		addChild(new DualImageWidget((GameLoop.getInstance().getScreenWidth() - (Images.getInstance().uiTitle.getWidth() << 1) >> 1), 0));
		addChild(new TextItem("Nh\u00e2n v\u1eadt s\u1ef1 t\u00edch", GameLoop.getInstance().getScreenWidth() >> 1, 31, 17, 363699, 16777215, true));
		this.addChild(panel = new BorderPanel(3, 54, 314, 180));
		this.panel.cornerFlags[0] = true;
		this.panel.cornerFlags[1] = true;
		this.panel.cornerFlags[6] = true;
		this.panel.cornerFlags[7] = true;
		this.addChild(new BorderedPanel(8, 60, 150, 170));
		this.addChild(new BorderedPanel(160, 60, 150, 170));
		this.addChild(this.list = new WidgetGroup(8, 60, 140, 160));
		// The scroller fills the 140 by 160 list group from its origin and gets this panel as both
		// of its first two arguments.
		this.list.addChild(this.scroller = new PagedListPanel(this, this, ZoneItem.zoneDescriptions, 0, 0, this.list.getWidth(), this.list.getHeight()));
	}

	public final boolean handleKeyPress(int type, int key) {
		if (getState() == 1)
			switch (type) {
				case 1:
					switch (key) {
						case 1:
						case 2048:
							this.scroller.selectPrevious();
							break;
						case 4:
						case 8192:
							if (this.scroller.isFocused())
								this.scroller.prevPage();
							break;
						case 8:
						case 32768:
							if (this.scroller.isFocused())
								this.scroller.nextPage();
							break;
						case 2:
						case 131072:
							this.scroller.selectNext();
							break;
						case 64:
							dismiss();
							break;
						default:
							break;
					}
					// Keys are never reported as handled: false is returned in every case.
					return false;
				default:
					break;
			}
		return false;
	}
}
