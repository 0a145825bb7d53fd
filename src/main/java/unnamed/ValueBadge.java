/*
 * Draws the gold icon with its bottom 2 pixels below the widget's y, followed by a number label 20
 * pixels to the right.
 */
package unnamed;

import game.DigitText;
import game.Images;

public final class ValueBadge extends Widget {
	private DigitText label;

	public ValueBadge(int value, int x, int y) {
		moveTo(x, y);
		// The label position is taken once from the constructor arguments.
		label = DigitText.createNumber(value, 36, x + 20, y, 0);
	}

	public final DigitText getLabel() {
		return label;
	}

	public final void setValue(int value) {
		label.setDigits(String.valueOf(value));
	}

	public final void paint(TranslatedGraphics g) {
		g.drawImage(Images.getInstance().gold, getX(), getY() - Images.getInstance().gold.getHeight() + 2, 0);
		label.paint(g);
	}
}
