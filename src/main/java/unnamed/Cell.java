package unnamed;

/**
 * Room grid of one board, tiles[col][row]. A tile is a room type 0 to 13 whose exits are
 * StageDoor.exitDirs[tile] (0 up, 1 down, 2 left, 3 right), 14 is no room, and +15 marks a visited
 * room. No board file holds the grids, so every board gets the same plain layout for its size: a
 * corridor down column 0 (4 at the top, 11 in the middle, 6 at the bottom) from which each row runs
 * right (8) to a dead end (2). Every room is reachable and every door leads to a room that has the
 * door back.
 */
public final class Cell {

    private BoardConfig board;
    private short[][] tiles;

    public Cell(BoardConfig board, int index) {
        this.board = board;
        int cols = board.getCols();
        int rows = board.getRows();
        this.tiles = new short[cols][rows];
        for (int i = 0; i < cols; ++i) {
            for (int j = 0; j < rows; ++j) {
                if (i == cols - 1) {
                    this.tiles[i][j] = 2;
                } else if (i > 0) {
                    this.tiles[i][j] = 8;
                } else if (j == 0) {
                    this.tiles[i][j] = 4;
                } else if (j == rows - 1) {
                    this.tiles[i][j] = 6;
                } else {
                    this.tiles[i][j] = 11;
                }
            }
        }
    }

    public final short getTile(int col, int row) {
        return this.tiles[col][row];
    }

    public final void setTile(int col, int row, int tile) {
        this.tiles[col][row] = (short) tile;
    }

    /**
     * Draws cols by rows cells from (col0, row0) at x, y: each room is a square with a passage
     * towards every exit, grey while unvisited and light once visited.
     */
    public final void paint(TranslatedGraphics g, int x, int y, int col0, int row0, int cols, int rows) {
        int w = this.board.getCellWidth();
        int h = this.board.getCellHeight();
        for (int i = 0; i < cols; ++i) {
            for (int j = 0; j < rows; ++j) {
                int tile = this.tiles[col0 + i][row0 + j];
                if (tile == 14 || tile == 29) {
                    continue;
                }
                int cx = x + i * w;
                int cy = y + j * h;
                g.setColor(tile >= 15 ? 0xc0c0c0 : 0x606060);
                g.fillRect(cx + 3, cy + 3, w - 6, h - 6);
                byte[] exits = StageDoor.exitDirs[tile];
                for (int k = 0; k < exits.length; ++k) {
                    switch (exits[k]) {
                        case 0:
                            g.fillRect(cx + (w >> 1) - 2, cy, 5, 3);
                            break;
                        case 1:
                            g.fillRect(cx + (w >> 1) - 2, cy + h - 3, 5, 3);
                            break;
                        case 2:
                            g.fillRect(cx, cy + (h >> 1) - 2, 3, 5);
                            break;
                        case 3:
                            g.fillRect(cx + w - 3, cy + (h >> 1) - 2, 3, 5);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Called when caches are cleared and when the board's panel leaves the tree. The grid is drawn
     * without images, so there is nothing to release.
     */
    public final void tick() {
    }

    /**
     * Called when the board's panel joins the tree. The tiles are built in the constructor, so there
     * is nothing to load.
     */
    public final void update() {
    }
}
