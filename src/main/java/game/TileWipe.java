package game;

import unnamed.GameLoop;
import unnamed.TranslatedGraphics;
import unnamed.Widget;

/**
 * Screen wipe over a grid of 16 px cells. Each row or column strip counts from 0 to 8, and its
 * cells shrink from a full 16 px square to nothing. One more strip starts on each update.
 */
public class TileWipe extends Widget {
    private int mode;
    private int columns;   // number of 16px columns
    private int rows;      // number of 16px rows
    private int revealed;
    private byte[] cells;

    public TileWipe(int mode) {
        this.mode = mode;
        // Integer division drops any leftover edge. For example, a width of 176 gives 11 columns,
        // and a width of 180 also gives 11, so the last 4 px get no cell.
        columns = GameLoop.getInstance().getScreenWidth() / 16;
        rows = GameLoop.getInstance().getScreenHeight() / 16;
        switch (this.mode) {
            case 0: // rows, bottom to top
            case 1: // rows, top to bottom
                cells = new byte[rows];
                return;
            case 2: // columns, right to left
            case 3: // columns, left to right
                cells = new byte[columns];
                break;
        }
    }

    public void update() {
        int finishedCount = 0;
        // Strip i starts on update i+1 and needs 8 steps to reach 8. With 10 strips, the last one
        // reaches 8 on update 17, and the wipe finishes on update 18.
        if (revealed < cells.length) {
            ++revealed;
        }
        for (int i = 0; i < revealed; ++i) {
            if (cells[i] < 8) {
                ++cells[i];
            } else {
                ++finishedCount;
            }
        }
        // Only strips that were already at 8 before this pass are counted, so finishing lags the
        // last increment by one update.
        if (finishedCount >= cells.length) {
            finish();
        }
    }

    public void finish() {
        setEnabled(false);
        getRoot().removeChild(this);
    }

    // draws a square centred on (cx, cy) that shrinks as progress approaches 8
    public void drawCell(TranslatedGraphics g, int cx, int cy, int progress) {
        // At progress 0 the square is a full 16x16 cell; at progress 3 it is 10x10.
        int half = 8 - progress;
        int size = half << 1;
        g.fillRect(cx - half, cy - half, size, size);
    }

    public void paint(TranslatedGraphics g) {
        int px = 0;  // pixel x for mode 3
        int py = 0;  // pixel y for mode 1
        // Cell origins are multiples of 16, so shifting by 8 makes them cell centres for drawCell.
        // The shift is undone at the end.
        g.translate(8, 8);
        g.setColor(0);
        switch (mode) {

            case 0: { // rows, bottom to top
                // Strip 0, which starts first, is the bottom row.
                int cy = GameLoop.getInstance().getScreenHeight() - 16;
                for (int r = 0; r < rows; ++r) {
                    for (int c = 0; c < columns; ++c) {
                        drawCell(g, c << 4, cy, cells[r]);
                    }
                    cy -= 16;
                }
                break;
            }

            case 1: // rows, top to bottom
                for (int r = 0; r < rows; ++r) {
                    for (int c = 0; c < columns; ++c) {
                        drawCell(g, c << 4, py, cells[r]);
                    }
                    py += 16;
                }
                break;

            case 2: { // columns, right to left
                int cx = GameLoop.getInstance().getScreenWidth() - 16;
                for (int c = 0; c < columns; ++c) {
                    for (int r = 0; r < rows; ++r) {
                        drawCell(g, cx, r << 4, cells[c]);
                    }
                    cx -= 16;
                }
                break;
            }

            case 3: // columns, left to right
                for (int c = 0; c < columns; ++c) {
                    for (int r = 0; r < rows; ++r) {
                        drawCell(g, px, r << 4, cells[c]);
                    }
                    px += 16;
                }
                break;
        }
        g.translate(-8, -8);
    }
}
