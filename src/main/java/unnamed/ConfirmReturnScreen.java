/*
 * A full-width confirmation dialog with two buttons. For type 1 keys, key 32 adds a
 * LoadingTransition to a new WorldScene on the root, and key 64 disables the dialog.
 */
package unnamed;

import game.LoadingTransition;

public final class ConfirmReturnScreen extends DialogPanel {

    public ConfirmReturnScreen() {
        // The y value is (screenHeight - 80) >> 1, because the shift binds after the subtraction;
        // a 320-pixel screen puts the dialog at y 120.
        this.setBounds(0, GameLoop.getInstance().getScreenHeight() - 80 >> 1, GameLoop.getInstance().getScreenWidth(), 90);
        this.setButtons("Xác định", "Trở về");
        this.close(true);
    }

    public final void setParent(final WidgetGroup parent) {
        super.setParent(parent);
        this.addChild(new FramePanel(10, 10, 300, this.getHeight()));
        this.addChild(new TextItem("Xác nhận trở về menu chính ?", this.getWidth() >> 1, this.getHeight() >> 1, 3, 363699, 16777215, true));
    }

    public final boolean handleKeyPress(final int type, final int key) {
        switch (type) {
            case 1: {
                switch (key) {
                    case 32: {
                        this.getRoot().addChild(new LoadingTransition(new WorldScene()));
                        break;
                    }
                    case 64: {
                        this.setEnabled(false);
                        break;
                    }
                }
                break;
            }
        }
        // Returning false makes a WidgetGroup parent stop offering the key to the children below
        // this one.
        return false;
    }
}
