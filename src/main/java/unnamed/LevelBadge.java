/*
 * Shows the level icon with the level number 20 px to its right, at a fixed spot; setLevel
 * replaces the digits.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class LevelBadge extends Widget {

    private Image levelIcon;
    private game.DigitText levelText;

    public LevelBadge(BattleHeaderPanel panel, int x, int y, int level) {
        this.moveTo(59, 36);
        this.levelIcon = ResourceCache.loadImage("ui_lv.png");
        this.levelText = game.DigitText.createNumber(level, 0, 79, 36, 0);
    }

    public final void paint(TranslatedGraphics g) {
        // Anchor 20 is MIDP's TOP plus LEFT, so the icon's top left corner sits at the widget
        // position.
        g.drawImage(this.levelIcon, this.getX(), this.getY(), 20);
        this.levelText.paint(g);
    }

    public final void setLevel(int level) {
        this.levelText.setDigits(String.valueOf(level));
    }
}
