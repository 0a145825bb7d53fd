package unnamed;

import game.Images;

public final class QuadSprite extends Widget {

    public QuadSprite(int x, int y, int width, int height) {
        this.setBounds(x, y, width, height);
    }

    /**
     * Draws the four 8 by 8 corners of cursorIcon. The top right, bottom left and bottom right
     * anchors keep each corner inside the bounds' edges.
     */
    public final void paint(TranslatedGraphics g) {
        if (this.isVisible()) {
            g.drawImageRegion(Images.getInstance().cursorIcon, 0, 0, 8, 8, 0, this.getX(), this.getY(), 0);
            g.drawImageRegion(Images.getInstance().cursorIcon, 8, 0, 8, 8, 0, this.getX() + this.getWidth(), this.getY(), 24);
            g.drawImageRegion(Images.getInstance().cursorIcon, 0, 8, 8, 8, 0, this.getX(), this.getY() + this.getHeight(), 36);
            g.drawImageRegion(Images.getInstance().cursorIcon, 8, 8, 8, 8, 0, this.getX() + this.getWidth(), this.getY() + this.getHeight(), 40);
        }
    }
}
