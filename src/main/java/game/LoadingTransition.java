package game;

import unnamed.GameLoop;
import unnamed.ShakeActor;
import unnamed.TranslatedGraphics;
import unnamed.Widget;

/**
 * Black overlay added to the current scene root. It swallows keys, lets one frame paint, and on
 * its second update makes the next scene the current one.
 */
public final class LoadingTransition extends Widget {

    private ShakeActor next;
    private int updates;

    public LoadingTransition(ShakeActor next) {
        this.next = next;
    }

    public final boolean handleKeyPress(int type, int key) {
        return false;
    }

    public final void paint(TranslatedGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight());
    }

    public final void update() {
        if (++this.updates == 2) {
            GameLoop.getInstance().setScene(this.next);
        }
    }
}
