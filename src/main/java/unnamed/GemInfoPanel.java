/*
 * Shows a gold amount: paint draws the gold image with its top at y minus the image height plus 2,
 * then paints a DigitText built once from the amount.
 */
package unnamed;

import game.DigitText;
import game.Images;

public final class GemInfoPanel extends Widget {

    private DigitText amountText;

    public GemInfoPanel(final int amount, final int x, final int y) {
        this.moveTo(178, 215);
        this.amountText = DigitText.createNumber(amount, 36, 198, 215, 0);
    }

    public final void paint(final TranslatedGraphics graphics) {
        graphics.drawImage(Images.getInstance().gold, this.getX(), this.getY() - Images.getInstance().gold.getHeight() + 2, 0);
        this.amountText.paint(graphics);
    }
}
