/*
 * Drives a dialog that slides down from above the screen, stays while shown, and slides back up.
 * onUpdate moves it by the state value: 0 enters, 1 is shown and 2 leaves.
 */
package unnamed;

public class SlidingPanel extends DialogPanel {
	public SlidingPanel() {
		setBounds(0, -GameLoop.getInstance().getScreenHeight(), GameLoop.getInstance().getScreenWidth(),
				GameLoop.getInstance().getScreenHeight());
	}

	public final void onUpdate() {
		/* Update animation */
		switch (getState()) {
		case 0:
			if (getY() < 0) {
				// Moves a quarter of the height per update, so a full-screen panel arrives after 4
				// updates; clamping at 0 stops it from passing the top edge.
				int moveSpeed = getHeight() >> 2;
				moveTo(getX(), Math.min(0, getY() + moveSpeed));
				/* Set state if has finished */
				if (getY() >= 0) {
					setState((byte) 1);
				}
			}
			break;
		case 1:
			/* Make panel visible once it has arrived */
			if (!isVisible()) {
				setVisible(true);
				if (!areButtonsVisible()) {
					setButtonsVisible(true);
				}
			}
			break;
		case 2:
			if (getY() > -GameLoop.getInstance().getScreenHeight()) {
				int moveSpeed = getHeight() >> 2;
				moveTo(getX(), getY() - moveSpeed);
				/* Disable dialog if finished */
				if (getY() <= -GameLoop.getInstance().getScreenHeight()) {
					// Once it is fully above the screen again, the panel disables itself.
					setEnabled(false);
				}
			}
			break;
		}
	}

	public void paintContent(TranslatedGraphics g) {
	}

	public boolean handleKeyPress(int type, int key) {
		if (getState() == 1) {
			switch (type) {
			case 1:
				switch (key) {
				case 64:
					dismiss();
					break;
				}
				break;
			}
		}
		// Key 64 in state 1 dismisses the panel, and every key still goes on to the base handler.
		return super.handleKeyPress(type, key);
	}
}
