/*
 * Help menu panel built when it is attached: a centred title image, a title text, a bordered frame
 * and a two-entry ChoiceMenu, after which the panel starts closed. Confirming an entry in state 1
 * dismisses and hides this panel. It then adds the matching screen to the root widget, chosen by
 * comparing the label with the strings in titles.
 */
package unnamed;

import game.Images;

// =====================================================================================
// Menu screen with two entries that open the story screen or the equipment screen
// =====================================================================================
public final class HelpMenuScreen extends SlidingPanel {
    private BorderPanel panel;
    private static final String[] titles = new String[]{"Nhân vật sự tích", "Trang bị đồ giám"};

    @Override
    public final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        // Centres a span twice the uiTitle width: screen 320 and title 100 give x 60.
        this.addChild(new DualImageWidget(
                GameLoop.getInstance().getScreenWidth() - (Images.getInstance().uiTitle.getWidth() << 1) >> 1,
                0));
        this.addChild(
                new TextItem("Trò chơi thống kê", GameLoop.getInstance().getScreenWidth() >> 1, 31,
                        17, 363699, 16777215, true));
        this.addChild(panel = new BorderPanel(11, 53, 298, 160));
        // Only corner flags 0, 1, 6 and 7 are set on the outer border panel.
        panel.cornerFlags[0] = true;
        panel.cornerFlags[1] = true;
        panel.cornerFlags[6] = true;
        panel.cornerFlags[7] = true;
        this.addChild(new BorderedPanel(22, 70, this.getWidth() - 44, this.getHeight() - 110));
        this.addChild(
                new ChoiceMenu(this, titles, 22, 55, this.getWidth() - 44, this.getHeight() - 80,
                        false));
        this.setButtons("Xác định", "Trở về");
        // close(true) runs last, after every child exists.
        this.close(true);
    }

    @Override
    public final void onSelect(SelectableScreen src, String label) {
        if (this.getState() == 1) {
            this.dismiss();
            // The panel is disabled, hidden and unfocused before the next screen is added, so it
            // stays inactive under that screen.
            this.setVisible(false);
            this.setEnabled(false);
            this.setFocused(false);
            if (label.equals("Nhân vật sự tích")) {
                this.getRoot().addChild(new StoryScreen());
            } else if (label.equals("Trang bị đồ giám")) {
                this.getRoot().addChild(new EquipmentScreen());
            }

        }
    }
}
