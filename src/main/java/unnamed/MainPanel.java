/*
 * Full-screen container that creates a TownMapScreen child each time it is attached to a parent
 * and removes all children when detached; setPage forwards an index to that screen as a command,
 * so it needs the panel attached first.
 */
package unnamed;

import game.TileOffsetSource;

public final class MainPanel extends WidgetGroup implements TileOffsetSource
{
	private TownMapScreen innerPanel;
	
	public MainPanel()
	{
		super(0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight());
	}
	
	protected final void setParent(WidgetGroup parent)
	{
		super.setParent(parent);
		addChild(innerPanel = new TownMapScreen(this, getWidth(), getHeight()));
	}
	
	protected final void clearParent(WidgetGroup parent)
	{
		super.clearParent(parent);
		removeAllChildren();
	}
	
	public final void setPage(int index)
	{
		innerPanel.onCommand(index);
	}
}
