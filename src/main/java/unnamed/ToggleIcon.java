package unnamed;

import game.Images;
import game.TileOffsetSource;
public class ToggleIcon extends Widget implements TileOffsetSource {
    public ToggleIcon(int x, int y) {
        this.moveTo(x, y);
    }

    @Override
    public final void paint(TranslatedGraphics g) {
        if (this.isVisible()) {
            // Uses frame 0 of the 11-pixel strip when focused and frame 1 otherwise.
            g.drawImageRegion(Images.getInstance().pointButton, (this.isFocused() ? 0 : 1) * 11, 0, 11, 11, 0, this.getX(), this.getY(), 20);
        }
    }
}
