package game;

import javax.microedition.midlet.MIDlet;

import unnamed.GameContext;
import unnamed.ShakeActor;
import unnamed.StartScreen;

/**
 * Hands GameLoop.start the MIDlet and the first scene, the StartScreen.
 */
public final class MidletHost implements GameContext {

    private GameMain midlet;

    public MidletHost(GameMain midlet) {
        this.midlet = midlet;
    }

    public MIDlet getMidlet() {
        return this.midlet;
    }

    public ShakeActor getFirstScene() {
        return new StartScreen();
    }
}
