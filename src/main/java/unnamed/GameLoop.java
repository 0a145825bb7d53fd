/*
 * Runs the whole game on one thread. start installs the first scene and a 320 by 240 GameCanvas on
 * the MIDlet's display, then starts run, which repeats frames until stop is called. Each frame
 * sends key presses and held keys to the current scene, updates it, repaints the canvas and waits
 * out the frame delay. Key state is shared between pressKey and releaseKey, which set it from
 * input, and the loop, which reads and clears it. When the loop ends, the scene is torn down and
 * the MIDlet is told it is destroyed.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

public final class GameLoop implements Runnable, BlankImageSource {

    private static GameLoop instance = new GameLoop();
    /**
     * Minimum milliseconds per frame. At 50, the loop runs at no more than about 20 frames per
     * second; a frame whose work takes longer is not shortened.
     */
    private long frameDelay;
    private GameContext context;
    private boolean exiting;
    private Canvas canvas;
    private ShakeActor currentScene;
    private Thread gameThread;
    private boolean paused;
    /**
     * Key bit sets. pressedKeys collects presses until the loop consumes them; heldKeys follows
     * whether each key is currently down.
     */
    private long pressedKeys;
    private long heldKeys;
    private int lastPressX;
    private int lastPressY;


    public static final GameLoop getInstance() {
        return instance;
    }

    public GameLoop() {
        this.frameDelay = 50L;
        this.context = null;
        this.exiting = false;
        this.currentScene = null;
        this.gameThread = null;
        this.paused = false;
    }

    public final void setFrameDelay(long frameDelay) {
        this.frameDelay = frameDelay;
    }

    /**
     * Setting both sets means a key that is pressed and released between two frames still reaches
     * the scene once as a press, although it never shows as held.
     */
    protected final synchronized void pressKey(int key) {
        this.heldKeys |= key;
        this.pressedKeys |= key;
    }

    protected final void releaseKey(int key) {
        this.heldKeys &= ~key;
    }

    public final void start(GameContext context) {
        this.context = context;
        this.setScene(context.getFirstScene());
        final Display display = Display.getDisplay(context.getMidlet());
        this.canvas = new GameCanvas(this, 0, 320, 240);
        display.setCurrent(this.canvas);
        this.gameThread = new Thread(this);
        this.gameThread.start();
    }

    public final void setScene(ShakeActor scene) {
        // The old scene is torn down and caches cleared before the new scene initialises; then its
        // afterInit runs once (town tutorial talk, world map step). Errors are swallowed, and on
        // failure currentScene keeps its old value.
        try {
            if (this.currentScene != null) {
                this.currentScene.onTeardown();
                this.currentScene.removeAllChildren();
                ResourceCache.clearCaches();
            }
            if (scene != null) {
                scene.setBounds(0, 0, this.getScreenWidth(), this.getScreenHeight());
                scene.onInit();
                scene.afterInit();
            }
            this.currentScene = scene;
        } catch (OutOfMemoryError e) {

        } catch (Exception e) {

        }
    }

    public final int getScreenWidth() {
        return 320;
    }

    public final int getScreenHeight() {
        return 240;
    }


    public final void run() {
        long frameStart = 0L;

        while (!this.exiting) {

            if (this.paused) {
                Thread.yield();
            } else {

                try {
                    frameStart = System.currentTimeMillis();

                    int index;
                    // A snapshot of the presses, so the loop dispatches and then clears the same
                    // set even if pressKey adds bits in between.
                    long pressed = this.pressedKeys;
                    if (this.currentScene != null) {
                        // For each key bit, the scene gets 1 for a new press and 2 for a held key.
                        // A key pressed this frame and still down gets both calls, with 1 first.
                        for (index = 0; index < BitFlags.BIT_FLAGS.length; ++index) {
                            if ((pressed & BitFlags.BIT_FLAGS[index]) != 0L) {
                                this.currentScene.handleKeyPress(1, BitFlags.BIT_FLAGS[index]);
                            }

                            if ((this.heldKeys & BitFlags.BIT_FLAGS[index]) != 0L) {
                                this.currentScene.handleKeyPress(2, BitFlags.BIT_FLAGS[index]);
                            }
                        }

                        this.lastPressX = -1;
                        this.lastPressY = -1;
                    }

                    // Presses last exactly one frame; one latched during the dispatch waits for the
                    // next.
                    synchronized (this) {
                        this.pressedKeys &= ~pressed;
                    }

                    if (this.currentScene != null) {
                        this.currentScene.update();
                    }

                    if (this.canvas != null) {
                        this.canvas.repaint();
                        this.canvas.serviceRepaints();
                    }

                    // busy-wait until the frame delay has passed
                    do {
                        if (!(System.currentTimeMillis() - frameStart < this.frameDelay)) {
                            break;
                        }
                    } while (true);

                } catch (Exception e) {
                    // A frame that throws is printed and skipped, and the loop goes on to the next
                    // frame.
                    e.printStackTrace();
                }
            }
        }

        // Teardown runs on the game thread after stop. setScene(null) runs the old scene's
        // onTeardown and clears the caches before the MIDlet is destroyed.
        this.setScene(null);
        this.gameThread = null;
        this.context.getMidlet().notifyDestroyed();
    }

    public final void stop() {
        this.exiting = true;
    }

    /**
     * Only clears the flag; run picks up again at its next pass.
     */
    public final void resume() {
        if (this.paused) {
            this.paused = false;
        }

    }

    /**
     * Clearing both key sets stops keys from staying down across a suspend. onSuspend runs only on
     * the first of several pause calls in a row.
     */
    public final void pause() {
        if (!this.paused) {
            this.heldKeys = 0L;
            this.pressedKeys = 0L;
            this.paused = true;
            if (this.currentScene != null) {
                this.currentScene.onSuspend();
            }

        }
    }

    protected final void paint(TranslatedGraphics g) {
        if (this.currentScene != null) {

            g.setColor(0);
            g.fillRect(0, 0, 320, 240);
            this.currentScene.paint(g);
            // Memory figures are drawn in red when GameOptions.showMemory is set; GameMain.startApp clears it
            // before the canvas starts, so players never see them.
            if (GameOptions.showMemory) {
                g.setColor(0xff0000);
                g.drawString("A = " + Runtime.getRuntime().totalMemory(), 2, 2, 0);
                g.drawString("M = " + Runtime.getRuntime().freeMemory(), 2, 22, 0);
                g.drawString("U = " + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()), 2, 42, 0);
            }
        }
    }

}
