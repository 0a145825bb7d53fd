package unnamed;

/**
 * Yes/no box that offers a purchase: key 32 opens ActionConfirmScreen for the choice, key 64
 * closes the box.
 */
public final class ConfirmDialog extends DialogPanel {

    private String question;
    private int choice;

    public ConfirmDialog(final String question, final int choice) {
        this.question = question;
        this.choice = choice;
        this.setBounds(0, GameLoop.getInstance().getScreenHeight() - 80 >> 1, GameLoop.getInstance().getScreenWidth(), 90);
        this.setButtons("Xác định", "Trở về");
        this.close(true);
    }

    public final void setParent(final WidgetGroup parent) {
        super.setParent(parent);
        this.addChild(new FramePanel(10, 10, 300, this.getHeight()));
        // The offers are longer than one line, so the question wraps inside the frame.
        final PagedTextBox text = new PagedTextBox(this.question, this.getWidth() - 40, this.getHeight() - 20);
        text.moveTo(20, 20);
        text.showAll();
        this.addChild(text);
    }

    public final boolean handleKeyPress(final int type, final int key) {
        if (type == 1) {
            if (key == 32) {
                this.getRoot().addChild(new ActionConfirmScreen(this.choice));
                this.setEnabled(false);
            } else if (key == 64) {
                this.setEnabled(false);
            }
        }
        return false;
    }
}
