package unnamed;

import javax.microedition.midlet.MIDlet;

/**
 * What GameLoop.start needs from its host: the MIDlet whose display gets the canvas, and the
 * first scene.
 */
public interface GameContext {

    MIDlet getMidlet();

    ShakeActor getFirstScene();
}
