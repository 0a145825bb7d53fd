package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Full-screen canvas of the game loop. It paints through GameLoop and turns each key code
 * into exactly one BitFlags bit. Number keys are checked before game actions, because handlers
 * treat e.g. 1 (UP) and 2048 (key 2) alike and two bits would act twice per press.
 */
public final class GameCanvas extends Canvas {

    private GameLoop host;

    /**
     * mode 0 is the only mode (no rotation); width and height are the logical 320 by 240 screen
     * that full-screen mode gives.
     */
    public GameCanvas(GameLoop host, int mode, int width, int height) {
        this.host = host;
        this.setFullScreenMode(true);
    }

    protected final void paint(Graphics g) {
        this.host.paint(new TranslatedGraphics(g));
    }

    // 1/2/4/8/16 = UP/DOWN/LEFT/RIGHT/FIRE, 32/64 = left/right soft key, keys 1..9 = 1 << (9 + n),
    // 0 / * / # = 524288 / 1048576 / 2097152; 0 = no bit
    private int toBit(int keyCode) {
        if (keyCode >= KEY_NUM1 && keyCode <= KEY_NUM9) {
            return 1 << (9 + keyCode - KEY_NUM0);
        }
        switch (keyCode) {
            case KEY_NUM0:
                return 524288;
            case KEY_STAR:
                return 1048576;
            case KEY_POUND:
                return 2097152;
            case -6:
                return 32;
            case -7:
                return 64;
        }
        switch (this.getGameAction(keyCode)) {
            case UP:
                return 1;
            case DOWN:
                return 2;
            case LEFT:
                return 4;
            case RIGHT:
                return 8;
            case FIRE:
                return 16;
        }
        return 0;
    }

    protected final void keyPressed(int keyCode) {
        this.host.pressKey(this.toBit(keyCode));
    }

    protected final void keyReleased(int keyCode) {
        this.host.releaseKey(this.toBit(keyCode));
    }

    protected final void hideNotify() {
        this.host.pause();
    }

    protected final void showNotify() {
        this.host.resume();
    }
}
