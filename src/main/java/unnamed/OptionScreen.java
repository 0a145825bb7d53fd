/*
 * Volume dialog with a wrapping three-entry menu whose index maps to volume in steps of 20. The
 * starting entry comes from the current volume when the dialog is attached. Choosing an entry
 * applies that volume and disables the dialog.
 */
package unnamed;

// =====================================================================================
// Dialog for setting sound volume level.
// =====================================================================================
public final class OptionScreen extends DialogPanel {
    private ChoiceMenu menu;
    private static final String[] labels = new String[]{"T\u1ebft", "Nh\u1ecf", "L\u1edbn"};

    public OptionScreen() {
        // The width is 16 px less than the screen width, and the dialog starts 6 px from the left.
        this.setBounds(6, 40, GameLoop.getInstance().getScreenWidth() - 16, 140);
        this.setButtons("X\u00e1c \u0111\u1ecbnh", "Tr\u1edf v\u1ec1");
        this.close(true);
    }

    @Override
    public final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        this.menu = new ChoiceMenu(this, labels, this.getWidth(), this.getHeight());
        this.addChild(menu);
        this.menu.setWrap(true);
        // The current volume divided by 20 gives the starting entry: volume 40 selects entry 2.
        this.menu.setSelectedIndex(MusicPlayer.getVolume() / 20);
    }

    @Override
    public final void onSelect(SelectableScreen src, String label) {
        // The entry index times 20 gives the stored volume: 0, 20 or 40.
        MusicPlayer.setVolume(src.getSelectedIndex() * 20);
        this.setEnabled(false);
    }

    @Override
    public final boolean handleKeyPress(int type, int key) {
        switch (type) {
            case 1:
                switch (key) {
                    // Key 64 on event type 1 closes the dialog and returns false without calling the
                    // base handler.
                    case 64:
                        this.setEnabled(false);
                        return false;
                }
                break;
        }
        return super.handleKeyPress(type, key);
    }
}
