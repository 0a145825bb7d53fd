/*
 * A town map screen that draws a background, a node at each of the seven map locations, scrolling
 * and decoration children, and a cursor spot. GameState.getExp() picks the current destination:
 * values 0 to 4 map to fixed locations, and any other value looks the story state up in
 * locationIndexes. The constructor moves the cursor there, and paintContent draws a flicker marker
 * at the same place. Commands open quest dialogs or the main menu. Leaving the parent drops the
 * image, cursor and node references.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import game.Images;
import game.TileOffsetSource;

public final class TownMapScreen extends WidgetGroup implements TileOffsetSource {
	/**
	 * 各目的地在地图上的坐标 {x, y}
	 */
	private static final int[][] locations = {{ 260, 15 }, { 186, 37 }, { 68, 97 },{ 220, 117 }, { 243, 159 }, { 108, 190 }, { 15, 190 }};
	
	/**
	 * 每个位置编号对应的{@link #locations}下标。
	 */
	private static final byte[] locationIndexes = {
		1, 6, 1, 1, 1, 1, 1, 1, //0~7
		6, 1, 1, 6, 1, 1, 1, 5, //8~
		5, 5, 6, 6, 6, 6, 6, 5, //16~
		5, 1, 1, 1, 6, 1, 1, 1, //24~
		6, 5, 4, 6, 6, 6, 4, 4, //32~
		4, 2, 2, 2, 6, 2, 2, 2, //40~
		6, 2, 2, 1, 1, 1, 1, 6, //48~
		6, 6, 6, 6, 1, 1, 1, 1, //56~
		1, 6, 6, 6, 1, 1, 1, 6, //64~
		1, 1, 1, 1, 1, 6, 6, 6, //72~
		6, 6, 6, 6, 6, 6, 6, 6, //80~
		6, 6, 6, 1, 1, 1, 1, 1, //88~
		1 //96
	};

	private Image background;
	private CollapsiblePanel nodes[];
	private MainPanel host;
	private TownSpot cursor;

	@Override
	protected final void clearParent(WidgetGroup parent) {

		super.clearParent(parent);
		// Drops the large image and the child references, then asks for a garbage collection.
		background = null;
		cursor = null;
		nodes = null;
		System.gc();

	}

	public TownMapScreen(MainPanel host, int width, int height) {
		resize(width, height);
		this.host = host;
		background = ResourceCache.loadImage("town_background.png");

		new Offset(background.getWidth(), background.getHeight());
		addChild(cursor = new TownSpot(this, width >> 1, height >> 1, 16, 16));
		nodes = new CollapsiblePanel[locations.length];
		for (int i = 0; i < nodes.length; i++) {
			if (i == 0) {
				// Node 0 is placed 15 pixels below its map entry; every other node sits on its
				// entry.
				addChild(nodes[i] = new CollapsiblePanel(this, i, locations[i][0], locations[i][1] + 15));
			} else {
				addChild(nodes[i] = new CollapsiblePanel(this, i, locations[i][0], locations[i][1]));
			}
		}
		for (int i = 0; i < 4; i++) {
			addChild(new ScrollingMap());
		}
		for (int i = 0; i < 2; i++) {
			addChild(new TownDecoration());
		}
		// For example, exp 2 puts the cursor at locations[4], (243, 159).
		switch (GameState.getExp()) {
			default:
				if (GameState.getStats().getStoryState() >= 0) {
					// Each table entry is between 1 and 6, so story state 15 gives entry 5 and the
					// point (108, 190).
					byte number = locationIndexes[GameState.getStats().getStoryState()];
					if (number >= 0) {
						cursor.moveTo(locations[number][0], locations[number][1]);
						return;
					}
					
				}
				// A negative story state falls back to location 5.
				cursor.moveTo(locations[5][0], locations[5][1]);

				return;
			case 0:
				cursor.moveTo(locations[1][0], locations[1][1]);
				return;

			case 1:
				cursor.moveTo(locations[5][0], locations[5][1]);
				return;

			case 2:
				cursor.moveTo(locations[4][0], locations[4][1]);
				return;

			case 3:
				cursor.moveTo(locations[2][0], locations[2][1]);

				return;
			case 4:
				cursor.moveTo(locations[0][0], locations[0][1]);

				return;
		}
	}

	public final void paintContent(TranslatedGraphics g) {
			// The background's top-left corner sits at the widget origin.
			g.drawImage(background, getX(), getY(), 20);
			switch (GameState.getExp()) {
				default:
					// Only story states 0 to 95 get a marker here, and the location choice matches
					// the constructor's.
					if(GameState.getStats().getStoryState() >= 0 && GameState.getStats().getStoryState() <96){
						byte number = locationIndexes[GameState.getStats().getStoryState()];
						if (number >= 0) {
							FlickerEffect.draw(g, locations[number][0], locations[number][1]);

						}
					}
					
					break;
				case 0:
					FlickerEffect.draw(g, locations[1][0], locations[1][1]);
					break;
				case 1:
					FlickerEffect.draw(g, locations[5][0], locations[5][1]);
					break;
				case 2:
					FlickerEffect.draw(g, locations[4][0], locations[4][1]);
					break;
				case 3:
					FlickerEffect.draw(g, locations[2][0], locations[2][1]);
					break;
				case 4:
					FlickerEffect.draw(g, locations[0][0], locations[0][1]);
					break;
			}
		// Anchor 40 is BOTTOM | RIGHT, so this image's bottom-right corner sits at the screen's
		// bottom-right corner.
		g.drawImage(Images.getInstance().mainRight, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight(), 40);

	}

	public final void onCommand(int command) {
		// Commands 0 to 5 open quest dialogs 0, 4, 5, 6, 7 and 9. Command 8 puts a main menu on
		// the root. Commands 6 and 7, and any other value, do nothing.
		switch (command) {
			case 0:
				addChild(new QuestDialogScreen(this, 0));
				return;

			case 1:
				addChild(new QuestDialogScreen(this, 4));
				return;

			case 2:
				addChild(new QuestDialogScreen(this, 5));

				return;
			case 3:
				addChild(new QuestDialogScreen(this, 6));
				break;
			case 4:
				addChild(new QuestDialogScreen(this, 7));
				break;
			case 5:
				addChild(new QuestDialogScreen(this, 9));
				break;
			case 6:
			case 7:
			default:
				break;
			case 8:
				getRoot().addChild(new MainMenu(null, 1));
				break;
		}
	}

	public final void onNodeSelect(int node) {
		if (node >= 0) {
			// A 24 by 24 flash is centred on the node's location; a negative node shows nothing.
			addChild(new CornerFlash(locations[node][0] - 12, locations[node][1] - 12, 24, 24));
		}
	}

	/**
	 * These package-level accessors hand the screen's private state to other classes in the
	 * package.
	 */
	static CollapsiblePanel[] getNodes(TownMapScreen screen) {

		return screen.nodes;
	}

	static int[][] getLocations() {

		return locations;
	}

	static byte[] getLocationIndexes() {

		return locationIndexes;
	}

	static MainPanel getHost(TownMapScreen screen) {

		return screen.host;
	}

}
