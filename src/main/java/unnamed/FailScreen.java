/*
 * Shows a black strip 32 pixels high across the screen at y 64, with a countdown, and then hands
 * over to the town. update lowers countdown from 100 by one per call. When it reaches 0, it
 * disables, hides and unfocuses this group and adds a LoadingTransition to a new TownScene under
 * the root. The seconds shown are countdown / 20, so 100 reads 5 and 19 reads 0.
 */
package unnamed;

import game.GameScene;
import game.LoadingTransition;
import game.TileOffsetSource;

public final class FailScreen extends WidgetGroup implements TileOffsetSource {

    private int countdown;

    public FailScreen(GameScene parent) {
        this.setBounds(0, 64, GameLoop.getInstance().getScreenWidth(), 32);
        this.countdown = 100;
    }

    public final void update() {
        if (this.countdown > 0) {
            --this.countdown;
        } else {
            this.setEnabled(false);
            this.setVisible(false);
            this.setFocused(false);
            this.getRoot().addChild(new LoadingTransition(new TownScene()));
        }
    }

    public final void paintContent(TranslatedGraphics g) {
        g.setColor(0);
        g.fillRect(this.getX(), this.getY(), this.getWidth(), this.getHeight());
        g.setColor(0xffffff);
        g.drawString("Khiêu chiến thất bại ！ " + this.countdown / 20 + " giây sau trở về thành trấn", this.getX() + (this.getWidth() >> 1), this.getY() + (this.getHeight() >> 1), 3);

    }
}
