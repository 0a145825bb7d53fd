/*
 * Builds a small grid map for one of the listed levels and places a player marker, a goal and box
 * positions on its floor tiles. It also tracks which cells the player has stepped on. The
 * constructor reads layer 0 of the board, strips old visited marks, and hands out positions from a
 * column-major list of usable cells. Callers then move the player with movePlayer, query the cell
 * with currentTile, isOnGoal and isOnBox, and record progress with markVisited, which keeps the
 * visited array and the tile values in step.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public final class BoxLevel extends ListeningPanel implements game.TileOffsetSource {
	/**
	 * Indexed by the level argument, so level must lie in 0..23; the same index picks the entries
	 * in both switch tables of the constructor.
	 */
	private static final String[] mapFiles = { "3X3-1.xmm", "3X3-2.xmm", "3X4-1.xmm", "3X4-2.xmm", "3X4-3.xmm",
			"4X4-1.xmm", "3X5-1.xmm", "4X4-2.xmm", "4X5-1.xmm", "3X4-4.xmm", "4X4-3.xmm", "4X4-4.xmm", "4X4-5.xmm",
			"4X4-6.xmm", "4X4-7.xmm", "4X5-2.xmm", "4X5-3.xmm", "4X4-8.xmm", "5X4-1.xmm", "4X5-4.xmm", "4X5-5.xmm",
			"5X5-1.xmm", "5X5-2.xmm", "4X5-6.xmm" };
	/* Gameplay variables */
	private Point player, goal;
	private Point[] boxes;
	private boolean[][] visited;
	/* Images */
	private Image miniPlayerIcon, miniBossIcon;

	/* Computes starting & ending coordinates for selected level */
	public BoxLevel(game.GameScene scene, int level, byte startMode) {
		this(scene, level);
	}

	private BoxLevel(game.GameScene screen, int level) {
		super(ResourceCache.getBoardDef(mapFiles[level]));
		System.out.println("MAP_NAME == " + getListener().getFileName()); // TRACE
		miniPlayerIcon = ResourceCache.createImage("/ui_mini_player.png");
		miniBossIcon = ResourceCache.createImage("/ui_mini_boss.png");
		/* Create visited[][] grid */
		visited = new boolean[getListener().getCols()][getListener().getRows()];
		/* Construct list of floor points */
		Vector floorPoints = new Vector();
		{
			int cols = getListener().getCols();
			int rows = getListener().getRows();
			for (int i = 0; i < cols; i++) {
				for (int j = 0; j < rows; j++) {
					short tile = getListener().getCell(0).getTile(i, j);
					/* Clear visited marks left on the map */
					if (tile >= 15) { // Is visited
						tile -= 15;
						getListener().getCell(0).setTile(i, j, tile);
					}
					// Cells are gathered column by column (i outer, j inner), so index k in
					// floorPoints runs down each column first; the player and boss tables below
					// depend on this order.
					if (tile != 14) { // Tile 14 is never used as a position
						floorPoints.addElement(new Point(i, j));
					}
					visited[i][j] = false;
				}
			}
		}
		/* Set player */
		int playerIndex = 0;
		// @formatter:off
		switch (level) {
		case 0: case 1: case 3: case 4: case 7: case 8: case 10: case 16: playerIndex = 0; break;
		case 2: playerIndex = 6; break;
		case 5: playerIndex = 2; break;
		case 6: case 17: case 20: playerIndex = 12; break;
		case 9: case 11: playerIndex = 9; break;
		case 12: case 23: playerIndex = 8; break;
		case 13: playerIndex = 4; break;
		case 14: playerIndex = 13; break;
		case 15: case 19: playerIndex = 5; break;
		case 18: playerIndex = 15; break;
		case 21: playerIndex = 17; break;
		case 22: playerIndex = 10; break;
		}
		// @formatter:on
		player = (Point) floorPoints.elementAt(playerIndex);
		// Removing the player shifts later entries down, so bossIndex counts in the shortened
		// list: for level 0 the player takes index 0, and bossIndex 1 names the cell that was
		// originally at index 2.
		floorPoints.removeElementAt(playerIndex);
		/* Set boss */
		int bossIndex = 0;
		// @formatter:off
		switch (level) {
		case 0: bossIndex = 1; break;
		case 1: case 6: bossIndex = 4; break;
		case 2: bossIndex = 2; break;
		case 3: case 21: bossIndex = 8; break;
		case 4: case 11: case 17: case 18: bossIndex = 7; break;
		case 5: case 7: bossIndex = 10; break;
		case 8: case 9: case 10: case 13: bossIndex = 5; break;
		case 12: case 23: bossIndex = 9; break;
		case 14: bossIndex = 3; break;
		case 15: case 19: bossIndex = 6; break;
		case 16: case 20: case 22: bossIndex = 11; break;
		}
		// @formatter:on
		goal = (Point) floorPoints.elementAt(bossIndex);
		floorPoints.removeElementAt(bossIndex);
		/* Remaining points are boxes */
		boxes = new Point[floorPoints.size()];
		for (int i = 0; i < boxes.length; i++) {
			boxes[i] = (Point) floorPoints.elementAt(i);
		}
		floorPoints.removeAllElements();
		getListener().updateAll();
	}

	/* Counts tiles with a value of at least 1 */
	public final int countGoalTiles() {
		int total = 0;
		int cols = getListener().getCols();
		int rows = getListener().getRows();
		for (int i = 0; i < cols; i++) {
			for (int j = 0; j < rows; j++) {
				short tile = getListener().getCell(0).getTile(i, j);
				// Visited tiles (15 and up) and tile 14 also count, since only values below 1 are
				// left out.
				if (tile >= 1) {
					total++;
				}
			}
		}
		return total;
	}

	/* Counts tiles the player has visited */
	public final int countVisited() {
		int total = 0;
		int cols = getListener().getCols();
		int rows = getListener().getRows();
		for (int i = 0; i < cols; i++) {
			for (int j = 0; j < rows; j++) {
				if (visited[i][j]) {
					total++;
				}
			}
		}
		return total;
	}

	/* Resizes to fit the new board */
	public final void setListener(BoardConfig newListener) {
		super.setListener(newListener);
		resize(newListener.getPixelWidth(), newListener.getPixelHeight());
	}

	/**
	 * Direction 0 is up, 1 down, 2 left and 3 right; any other value leaves the player in place.
	 * The point is changed in place, so the object returned by getPlayer moves too.
	 */
	public final void movePlayer(int direction) {
		switch (direction) {
		case 0:
			player.y--;
			break;
		case 1:
			player.y++;
			break;
		case 2:
			player.x--;
			break;
		case 3:
			player.x++;
			break;
		}
	}

	public final void paintContent(TranslatedGraphics g) {
		int clipX = getX();
		int clipY = getY();
		int cols = getListener().getCols();
		int rows = getListener().getRows();
		getListener().getCell(0).paint(g, getX(), getY(), 0, 0, cols, rows);
		int w = getListener().getCellWidth();
		int h = getListener().getCellHeight();
		int offset = 2;
		// Icons sit 2 pixels inside their cell: with 16-pixel cells, a player in column 1 is drawn
		// at getX() + 18.
		g.drawImage(miniPlayerIcon, clipX + player.x * w + offset, clipY + player.y * h + offset, 0); // Player
		g.drawImage(miniBossIcon, clipX + goal.x * w + offset, clipY + goal.y * h + offset, 0); // Goal
	}

	public final short currentTile() {
		return getListener().getCell(0).getTile(player.x, player.y);
	}

	public final boolean isVisited() {
		return visited[player.x][player.y];
	}

	public final void markVisited() {
		visited[player.x][player.y] = true;
		/* Mark the tile as visited on the map as well */
		short tile = getListener().getCell(0).getTile(player.x, player.y);
		// Adding 15 only to tiles below 15 keeps a second call on the same cell from adding it
		// twice; the constructor removes this mark on the next load.
		if (tile < 15) {
			getListener().getCell(0).setTile(player.x, player.y, tile + 15);
		}
	}

	public final Point getPlayer() {
		return player;
	}

	public final boolean isOnGoal() {
		if (player.x == goal.x && player.y == goal.y) {
			return true;
		}
		return false;
	}

	public final boolean isOnBox() {
		for (int i = 0; i < boxes.length; i++) {
			if (player.x == boxes[i].x && player.y == boxes[i].y) {
				return true;
			}
		}
		return false;
	}
}
