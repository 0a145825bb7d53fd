/*
 * A sliding system menu that builds its contents when attached to a parent: title images, a
 * heading, a bordered list and a ChoiceMenu over six fixed labels. onSelect matches the chosen
 * label against the same array by string equality. The first label dismisses the menu, the town
 * label goes to town, and the others hide the menu and its buttons before adding an options, help,
 * credits or confirmation screen. Going to town needs the constructor flag; otherwise a message
 * box appears and the menu stays visible.
 */
package unnamed;


public final class SystemMenu extends SlidingPanel {

    private static final String[] menuItems = new String[]{"Tiếp tục trò chơi", "Âm nhạc",
        "Trợ giúp", "Thông tin", "Trở về thành trấn", "Trở về menu"};
    private BorderPanel menuList;
    private boolean canReturnToTitle;

    public SystemMenu(boolean returnToTitle) {
        this.canReturnToTitle = returnToTitle;
    }

    protected final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        // Centres a width of two title images: a 240 px screen and a 60 px title give x = (240 -
        // 120) / 2 = 60.
        this.addChild(
                new DualImageWidget((GameLoop.getInstance().getScreenWidth() - (game.Images.getInstance().uiTitle.getWidth() << 1))
                        >> 1, 0));
        this.addChild(new TextItem("Hệ thống thực đơn", GameLoop.getInstance().getScreenWidth() >> 1, 31,
                17, 363699, 16777215, true));
        this.addChild(this.menuList = new BorderPanel(11, 53, 298, 160));
        this.menuList.cornerFlags[0] = true;
        this.menuList.cornerFlags[1] = true;
        this.menuList.cornerFlags[6] = true;
        this.menuList.cornerFlags[7] = true;
        // The choice menu is inset 22 px on each side and sized from this panel's own width and
        // height, so those must be set before setParent runs.
        this.addChild(new ChoiceMenu(this, menuItems, 22, 55,
                this.getWidth() - 44, this.getHeight() - 80, false));
        this.setButtons("Xác định", "Trở về");
        this.close(true);
    }

    public final void onSelect(SelectableScreen screen, String item) {
       
        // Both the list and this matching read menuItems, so a label edited in the array still
        // matches here.
        if (item.equals(menuItems[0])) {
            this.dismiss();
        } else if (item.equals(menuItems[1])) {
            // Hides the menu and its buttons first, so only the new screen shows.
            this.setVisible(false);
            this.setButtonsVisible(false);
            this.getRoot().addChild(new OptionScreen());
        } else if (item.equals(menuItems[2])) {
            this.setVisible(false);
            this.setButtonsVisible(false);
            this.getRoot().addChild(new HelpMenu());
        } else if (item.equals(menuItems[3])) {
            this.setVisible(false);
            this.setButtonsVisible(false);
            this.getRoot().addChild(new CreditsScreen());
        } else if (item.equals(menuItems[4])) {
            // Going to town replaces the scene through a loading transition; without the flag, a
            // message box explains that returning to town is not possible now.
            if (this.canReturnToTitle) {
                this.getRoot().addChild(new game.LoadingTransition(new TownScene()));
            } else {
                this.getRoot().addChild(new MessageBox("Bây giờ không thể trở về thành trấn"));
            }
        } else if (item.equals(menuItems[5])) {
            this.setVisible(false);
            this.setButtonsVisible(false);
            this.getRoot().addChild(new ConfirmReturnScreen());
        }
    }
}
