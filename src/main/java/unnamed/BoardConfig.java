/*
 * Builds one of twenty-four fixed board layouts chosen by an integer from 0 to 23, then forwards
 * ticks, updates and painting to the board's cells. The constructor sets a file name, a cell size,
 * a grid size and a pixel size. Every layout uses 21 by 21 pixel cells and exactly one Cell, and
 * its pixel size is the grid size times 21. The getters only report these values, so callers read
 * the geometry here while the Cell does the work. The Cell receives this board and the layout
 * number when it is built.
 */
package unnamed;

public final class BoardConfig implements BlankImageSource {

    /**
     * Name of the layout file. In every case its two numbers match rows and then cols, so
     * "5X4-1.xmm" has 5 rows and 4 columns.
     */
    private String fileName;
    /**
     * Holds one Cell in every layout, but tickAll, updateAll and paint still walk the whole array,
     * so they need no change if a layout adds cells.
     */
    private Cell[] cells;

    /**
     * Pixel size of a single cell, which is 21 in every layout.
     */
    private int cellWidth;
    private int cellHeight;
    /**
     * Grid size in cells. canvasWidth and canvasHeight equal these times cellWidth and cellHeight.
     */
    private int cols;
    private int rows;
    /**
     * Pixel size of the whole board. It is written as a literal rather than computed, so a new
     * layout must keep it equal to cols * 21 by rows * 21.
     */
    private int canvasWidth;
    private int canvasHeight;


    /**
     * Each case fills every field and returns at once, so no case falls through into the next. The
     * number picks a layout by position only: the cases are not sorted by size, and 3X4 and 4X4
     * boards appear among the 4X5 and 5X5 ones.
     */
    public BoardConfig(int i) {

        switch (i) {

            // Layout 0 is the smallest board: 3 by 3 cells, 63 by 63 pixels.
            case 0:
                this.fileName = "3X3-1.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 3;
                this.rows = 3;
                this.canvasWidth = 63;
                this.canvasHeight = 63;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    // Here the cell gets cellIndex instead of i. Both are 0 in this case, so the
                    // cell still receives the layout number, as in every other case.
                    this.cells[cellIndex] = new Cell(this, cellIndex);
                }
                return;

            // Layout 1 has the same geometry as layout 0. Only the file name and the number handed
            // to the cell differ.
            case 1:
                this.fileName = "3X3-2.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 3;
                this.rows = 3;
                this.canvasWidth = 63;
                this.canvasHeight = 63;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;

            // 3 rows by 4 columns: 4 * 21 = 84 pixels wide and 3 * 21 = 63 pixels high.
            case 2:
                this.fileName = "3X4-1.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 3;
                this.canvasWidth = 84;
                this.canvasHeight = 63;
                // The array has length 1, so the loop runs once, with cellIndex 0, and passes i,
                // which is 2 here.
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;

            case 3:
                this.fileName = "3X4-2.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 3;
                this.canvasWidth = 84;
                this.canvasHeight = 63;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;

            case 4:
                this.fileName = "3X4-3.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 3;
                this.canvasWidth = 84;
                this.canvasHeight = 63;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;

            // Layouts 5, 7, 10, 11, 12, 13, 14 and 17 are all 4 by 4 boards of 84 by 84 pixels.
            case 5:
                this.fileName = "4X4-1.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 4;
                this.canvasWidth = 84;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;

            case 6:
                // Layout 6 is the only 3 by 5 board, at 105 by 63 pixels.
                this.fileName = "3X5-1.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 5;
                this.rows = 3;
                this.canvasWidth = 105;
                this.canvasHeight = 63;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;

            case 7:
                this.fileName = "4X4-2.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 4;
                this.canvasWidth = 84;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            // Layouts 8, 15, 16, 19, 20 and 23 are 4 rows by 5 columns, at 105 by 84 pixels.
            case 8:
                this.fileName = "4X5-1.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 5;
                this.rows = 4;
                this.canvasWidth = 105;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            // Layout 9 has the 3 by 4 shape of layouts 2, 3 and 4 again, after larger boards.
            case 9:
                this.fileName = "3X4-4.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 3;
                this.canvasWidth = 84;
                this.canvasHeight = 63;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            case 10:
                this.fileName = "4X4-3.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 4;
                this.canvasWidth = 84;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            case 11:
                this.fileName = "4X4-4.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 4;
                this.canvasWidth = 84;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            case 12:
                this.fileName = "4X4-5.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 4;
                this.canvasWidth = 84;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            case 13:
                this.fileName = "4X4-6.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 4;
                this.canvasWidth = 84;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            case 14:
                this.fileName = "4X4-7.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 4;
                this.canvasWidth = 84;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            case 15:
                this.fileName = "4X5-2.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 5;
                this.rows = 4;
                this.canvasWidth = 105;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            case 16:
                this.fileName = "4X5-3.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 5;
                this.rows = 4;
                this.canvasWidth = 105;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            case 17:
                this.fileName = "4X4-8.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 4;
                this.canvasWidth = 84;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            // Layout 18 is the only board taller than it is wide. Cols 4 and rows 5 give 84 by 105
            // pixels, the 4X5 shape turned on its side.
            case 18:
                this.fileName = "5X4-1.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 4;
                this.rows = 5;
                this.canvasWidth = 84;
                this.canvasHeight = 105;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            case 19:
                this.fileName = "4X5-4.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 5;
                this.rows = 4;
                this.canvasWidth = 105;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            case 20:
                this.fileName = "4X5-5.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 5;
                this.rows = 4;
                this.canvasWidth = 105;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            // Layouts 21 and 22 are the largest boards, 5 by 5 cells at 105 by 105 pixels.
            case 21:
                this.fileName = "5X5-1.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 5;
                this.rows = 5;
                this.canvasWidth = 105;
                this.canvasHeight = 105;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;


            case 22:
                this.fileName = "5X5-2.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 5;
                this.rows = 5;
                this.canvasWidth = 105;
                this.canvasHeight = 105;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;

            // Layout 23 is the last valid number. The braces only scope this case and change
            // nothing.
            case 23: {

                this.fileName = "4X5-6.xmm";
                this.cellWidth = 21;
                this.cellHeight = 21;
                this.cols = 5;
                this.rows = 4;
                this.canvasWidth = 105;
                this.canvasHeight = 84;
                this.cells = new Cell[1];
                for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
                    this.cells[cellIndex] = new Cell(this, i);
                }
                return;
            }
            // Any other number returns without setting anything, so fileName and cells stay null
            // and every size stays 0.
            default:
                return;
        }
    }

    /**
     * Calls tick once on each cell, in array order.
     */
    public final void tickAll() {

        for (int index = 0; index < this.cells.length; ++index) {
            this.cells[index].tick();
        }
    }

    /**
     * Calls update on each cell in array order. Neither this loop nor tickAll calls the other.
     */
    public final void updateAll() {

        for (int index = 0; index < this.cells.length; ++index) {
            this.cells[index].update();
        }
    }

    /**
     * Returns cells[0] whatever index is given. Every layout holds exactly one cell, so this is
     * the board's only cell.
     */
    public final Cell getCell(int index) {
        return this.cells[0];
    }

    public final String getFileName() {
        return this.fileName;
    }

    /**
     * The pixel size stored by the constructor, for example 105 by 84 for any 4X5 layout.
     */
    public final int getPixelWidth() {

        return this.canvasWidth;
    }

    public final int getPixelHeight() {

        return this.canvasHeight;
    }

    /**
     * Returns 21 for every layout the constructor sets up, and 0 for a number outside 0 to 23.
     * getCellHeight below behaves the same.
     */
    public final int getCellWidth() {

        return this.cellWidth;
    }

    public final int getCellHeight() {

        return this.cellHeight;
    }

    public final int getCols() {

        return this.cols;
    }

    public final int getRows() {

        return this.rows;
    }

    /**
     * Each cell gets the board origin x, y, then 0, 0, then the grid's cols and rows. The Cell
     * decides what those arguments mean.
     */
    public final void paint(TranslatedGraphics g, int x, int y) {
        int cols = this.cols;
        int rows = this.rows;

        for (int cellIndex = 0; cellIndex < this.cells.length; ++cellIndex) {
            this.cells[cellIndex].paint(g, x, y, 0, 0, cols, rows);
        }

    }
}
