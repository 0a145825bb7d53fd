/*
 * Loads three cover word images and builds five DigitRow rows stacked 25 pixels apart from y 187
 * plus TitleScreen.layoutOffset, filling each from TitleScreen's pattern table. rotateWords
 * refills the rows so that the chosen pattern sits in the middle row with style 0 and its
 * neighbours use style 2. paint clips to a fixed window and draws each row with the image picked
 * by its style. Two flags with one shared counter record a scroll in either direction, and static
 * accessors let other classes in the package read and reset that state.
 */
package game;

import javax.microedition.lcdui.Image;

import unnamed.GameLoop;
import unnamed.ResourceCache;
import unnamed.TranslatedGraphics;
import unnamed.Widget;

public final class CoverMenu extends Widget {

    private DigitRow[] buttons;
    /**
     * Indexed by DigitRow.styleOf for each row, so every style used must stay in the range 0 to 2.
     */
    private Image[] coverImages = new Image[3];
    private boolean lockedA;
    private boolean lockedB;
    private int counter;

    public CoverMenu() {

        for (int i = 0; i < 3; i++) {
            // Fills slots 0 to 2 from coverWord0.png, coverWord1.png and coverWord2.png.
            coverImages[i] = ResourceCache.loadImage("coverWord" + String.valueOf(i) + ".png");

        }
        buttons = new DigitRow[5];

        // Horizontal screen centre. The middle row is placed exactly on it and the other rows 4
        // pixels to its right.
        int midX = (GameLoop.getInstance().getScreenWidth() >> 1);
        for (int i = 0; i < buttons.length; i++) {
            // The top two rows take the last two patterns and the rest take patterns 0 to 2. With
            // a five-entry table this gives 3, 4, 0, 1, 2, the same layout that rotateWords(0)
            // sets.
            buttons[0] = new DigitRow(TitleScreen.getPatterns()[TitleScreen.getPatterns().length - 2], 2);
            buttons[0].moveTo(midX + 4, 187 + TitleScreen.layoutOffset);
            buttons[1] = new DigitRow(TitleScreen.getPatterns()[TitleScreen.getPatterns().length - 1], 2);
            buttons[1].moveTo(midX + 4, 212 + TitleScreen.layoutOffset);
            // Only the middle row uses style 0, which selects coverImages[0] in paint.
            buttons[2] = new DigitRow(TitleScreen.getPatterns()[0], 0);
            buttons[2].moveTo(midX, 237 + TitleScreen.layoutOffset);
            buttons[3] = new DigitRow(TitleScreen.getPatterns()[1], 2);
            buttons[3].moveTo(midX + 4, 262 + TitleScreen.layoutOffset);
            buttons[4] = new DigitRow(TitleScreen.getPatterns()[2], 2);
            buttons[4].moveTo(midX + 4, 287 + TitleScreen.layoutOffset);
        }
    }

    /**
     * Only the first call starts the scroll and resets counter; repeated calls change nothing.
     */
    public final void disableA() {
        if (!lockedA) {
            lockedA = true;
            counter = 0;
        }
    }

    /**
     * Sets the second flag in the same way as disableA. Both flags share one counter, so starting
     * either of them resets it.
     */
    public final void disableB() {
        if (!lockedB) {
            lockedB = true;
            counter = 0;
        }
    }

    /**
     * Row r gets pattern (index + r - 2) mod 5, which puts pattern index in the middle row. For
     * example, index 1 gives patterns 4, 0, 1, 2, 3 from top to bottom. Any index outside 0 to 4
     * leaves the rows unchanged.
     */
    public final void rotateWords(int index) {
        System.out.println("index == " + index);
        switch (index) {
            case 0:
                buttons[0].setData(TitleScreen.getPatterns()[3], 2);
                buttons[1].setData(TitleScreen.getPatterns()[4], 2);
                buttons[2].setData(TitleScreen.getPatterns()[0], 0);
                buttons[3].setData(TitleScreen.getPatterns()[1], 2);
                buttons[4].setData(TitleScreen.getPatterns()[2], 2);
                break;

            case 1:
                buttons[0].setData(TitleScreen.getPatterns()[4], 2);
                buttons[1].setData(TitleScreen.getPatterns()[0], 2);
                buttons[2].setData(TitleScreen.getPatterns()[1], 0);
                buttons[3].setData(TitleScreen.getPatterns()[2], 2);
                buttons[4].setData(TitleScreen.getPatterns()[3], 2);
                break;

            case 2:
                buttons[0].setData(TitleScreen.getPatterns()[0], 2);
                buttons[1].setData(TitleScreen.getPatterns()[1], 2);
                buttons[2].setData(TitleScreen.getPatterns()[2], 0);
                buttons[3].setData(TitleScreen.getPatterns()[3], 2);
                buttons[4].setData(TitleScreen.getPatterns()[4], 2);
                break;

            case 3:
                buttons[0].setData(TitleScreen.getPatterns()[1], 2);
                buttons[1].setData(TitleScreen.getPatterns()[2], 2);
                buttons[2].setData(TitleScreen.getPatterns()[3], 0);
                buttons[3].setData(TitleScreen.getPatterns()[4], 2);
                buttons[4].setData(TitleScreen.getPatterns()[0], 2);
                break;

            case 4:
                buttons[0].setData(TitleScreen.getPatterns()[2], 2);
                buttons[1].setData(TitleScreen.getPatterns()[3], 2);
                buttons[2].setData(TitleScreen.getPatterns()[4], 0);
                buttons[3].setData(TitleScreen.getPatterns()[0], 2);
                buttons[4].setData(TitleScreen.getPatterns()[1], 2);
                break;

            default:
                break;
        }
    }

    public final void paint(TranslatedGraphics translatedgraphics) {
        if (isVisible()) {
            // Only what falls inside this 175 by 80 window, starting at y 208 plus the layout
            // offset, is drawn. The top row starts at 187, above the window's top edge.
            translatedgraphics.setClip(72, 208 + TitleScreen.layoutOffset, 175, 80);
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].drawGlyphs(
                        translatedgraphics,
                        coverImages[DigitRow.styleOf(buttons[i])]);
            }

            // Restores a full-screen clip so that widgets painted afterwards are not cut to the
            // menu window.
            translatedgraphics.setClip(0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight());
        }
    }

    /**
     * These static accessors expose the rows, the counter and the two flags, so other classes in
     * the package can step the counter and clear the flags that disableA and disableB set.
     */
    static DigitRow[] getButtons(CoverMenu menu) {
        return menu.buttons;
    }

    static int getCounter(CoverMenu menu) {
        return menu.counter;
    }

    static void setCounter(CoverMenu menu, int counter) {
        menu.counter = counter;
    }

    /**
     * Returns lockedA, the flag that disableA sets. isScrollingDown returns lockedB.
     */
    static boolean isScrollingUp(CoverMenu menu) {
        return menu.lockedA;
    }

    static boolean isScrollingDown(CoverMenu menu) {
        return menu.lockedB;
    }

    static void setScrollingUp(CoverMenu menu, boolean scrolling) {
        menu.lockedA = scrolling;
    }

    static void setScrollingDown(CoverMenu menu, boolean scrolling) {
        menu.lockedB = scrolling;
    }
}
