/*
 * Slides a five-tab menu panel down from above the screen, lets keys cycle a highlighted tab, and
 * opens the matching screen on the root when a tab is confirmed. update drives a state machine:
 * state 0 slides in and shows the buttons, state 1 takes keys, state 2 slides out and opens a
 * screen chosen by selectedIndex. setParent must run before selectTab or update, because it
 * creates the slots, cursor and title label they use. A non-null pendingScreen makes the system
 * tab show a message instead of the system menu.
 */
package unnamed;

import game.Images;

public final class MainMenu extends DialogPanel {

    /**
     * selectTab reads this array and slots with the same index, so the player's icon row needs at
     * least as many entries as there are captions.
     */
    private static final String[] labels =
            new String[]{"Nhân vật", "Trang bị", "Kỹ năng", "Thống kê", "Hệ thống"};

    /**
     * Counts slide steps: rises to 4 while sliding in, falls back to 0 while sliding out.
     */
    private int slideOffset;
    private BorderPanel panel;
    private BorderedPanel sidePanel;
    private WidgetGroup contentPanel;
    private ImageSprite[] slots;
    private TextItem titleLabel;
    private QuadSprite cursor;
    private int selectedIndex;
    private boolean allowEntry;
    private Widget pendingScreen;
    private int resumeIndex = -1;

    public MainMenu(boolean allowEntry) {
        // Starts 240 pixels above the top, the full panel height, so the slide-in begins
        // off-screen.
        this.setBounds(0, -240, GameLoop.getInstance().getScreenWidth(), 240);
        this.allowEntry = allowEntry;
    }

    /**
     * Reopens the menu on a given tab.
     */
    public MainMenu(Widget screen, int index) {
        this(false);
        this.selectedIndex = index;
        this.pendingScreen = screen;
        this.resumeIndex = index;
    }

    public final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        this.panel = new BorderPanel(55, 41, 206, 80);
        this.panel.cornerFlags[4] = true;
        this.panel.cornerFlags[5] = true;
        this.panel.cornerFlags[2] = true;
        this.panel.cornerFlags[3] = true;
        this.addChild(this.panel);
        this.sidePanel = new BorderedPanel(70, 56, 174, 54);
        this.sidePanel.corners[0] = true;
        this.sidePanel.corners[1] = true;
        this.addChild(this.sidePanel);
        this.addChild(this.contentPanel = new WidgetGroup(70, 56, 174, 54));
        // One slot per byte in the row for the current player's kind; each byte picks a
        // 20-pixel-wide column in uiMain.
        byte[] icons = HeroStats.restoreTable[GameState.getCurrentPlayer().getKind()];
        // Slots are spread evenly: with width 174 and 5 icons, spacing is 174 / 6 = 29, so slot
        // centres fall at 29, 58, 87, 116 and 145, each slot's left edge 10 pixels before its
        // centre.
        int spacing = this.contentPanel.getWidth() / (icons.length + 1);
        this.slots = new ImageSprite[icons.length];

        int i;
        for (i = 0; i < this.slots.length; ++i) {
            this.contentPanel.addChild(this.slots[i] = new ImageSprite(Images.getInstance().uiMain, icons[i] * 20, 0, 20, 20));
            this.slots[i].moveTo((i + 1) * spacing - 10, 28);
        }

        // The cursor is a 24 by 24 frame 2 pixels outside the 20 by 20 slot; selectedIndex must
        // already be a valid slot index here.
        this.contentPanel.addChild(this.cursor = new QuadSprite(this.slots[this.selectedIndex].getX() - 2, this.slots[this.selectedIndex].getY() - 2, 24, 24));
        this.contentPanel.addChild(this.titleLabel = new TextItem(labels[this.selectedIndex]));
        this.titleLabel.moveTo(this.contentPanel.getWidth() >> 1, 15);
        this.titleLabel.setOutlineColor(363699);
        this.titleLabel.setColor(16777215);
        this.titleLabel.enableShadow(true);
        this.titleLabel.setAnchor(3);
        // Also places the cursor flash on the starting tab.
        this.selectTab(this.selectedIndex);
    }

    public final void clearParent(WidgetGroup parent) {
        super.clearParent(parent);
    }

    /**
     * Adds a fresh CornerFlash around the cursor on every call, even when the tab does not change.
     */
    private void selectTab(int index) {
        this.selectedIndex = index;
        this.cursor.moveTo(this.slots[this.selectedIndex].getX() - 2, this.slots[this.selectedIndex].getY() - 2);
        this.titleLabel.setText(labels[this.selectedIndex]);
        this.cursor.getParent().addChild(new CornerFlash(this.cursor));
    }

    public final void update() {
        switch (this.getState()) {
            case 0:
                // Four steps of 60 bring the panel from -240 to 0, after which it is placed at 32.
                if (this.slideOffset < 4) {
                    ++this.slideOffset;
                    this.translate(0, 60);
                    return;
                }

                this.moveTo(0, 32);
                this.setState((byte) 1);
                this.setButtons("X\u00e1c \u0111\u1ecbnh", "Tr\u1edf v\u1ec1");
                this.close(true);
                return;
            case 1:
                super.update();
                // The first state-1 frame only shows the buttons; later frames fall through.
                if (!this.areButtonsVisible()) {
                    this.setButtonsVisible(true);
                    return;
                }
                break;
            case 2:
                // Slides up 60 per frame; once the counter reaches 0, one more step is taken
                // before a screen opens.
                if (this.slideOffset > 0) {
                    --this.slideOffset;
                    this.translate(0, -60);
                    return;
                }

                this.translate(0, -60);
                // Here selectedIndex values 1 to 5 each add a screen; any other value opens
                // nothing.
                switch (this.selectedIndex) {
                    case 1:
                        this.getRoot().addChild(new CharacterScreen());
                        break;
                    case 2:
                        this.getRoot().addChild(new EquipmentMenu());
                        break;
                    case 3:
                        this.getRoot().addChild(new StudyScreen());
                        break;
                    case 4:
                        this.getRoot().addChild(new HelpMenuScreen());
                        break;
                    case 5:
                        if (this.pendingScreen == null) {
                            this.setButtonsVisible(false);
                            this.getRoot().addChild(new SystemMenu(this.allowEntry));
                        } else {
                            this.getRoot().addChild(new MessageBox("Bây giờ không thể vào hệ thống"));
                        }
                }

                // The menu disables itself whichever screen was opened.
                this.setEnabled(false);
        }

    }

    /**
     * Dismisses the dialog, then moves to the tab after the screen's selected index.
     */
    public final void onSelect(SelectableScreen screen, String text) {
        this.dismiss();
        this.selectTab(screen.getSelectedIndex() + 1);
    }

    public final boolean handleKeyPress(int eventType, int keyCode) {
        // Keys are ignored outside state 1, and every key returns false.
        if (this.getState() == 1) {
            switch (eventType) {
                case 1:
                    switch (keyCode) {
                        // Previous tab, wrapping from the first to the last.
                        case 4:
                        case 8192:
                            if (this.selectedIndex > 0) {
                                this.selectTab(this.selectedIndex - 1);
                            } else {
                                this.selectTab(labels.length - 1);
                            }
                            break;
                        // Next tab, wrapping from the last back to the first.
                        case 8:
                        case 32768:
                            if (this.selectedIndex < labels.length - 1) {
                                this.selectTab(this.selectedIndex + 1);
                            } else {
                                this.selectTab(0);
                            }
                            break;
                        case 16:
                        case 32:
                        case 16384:
                            // Confirm opens the current tab's screen at once, without the state-2
                            // slide-out.
                            switch (this.selectedIndex) {
                                case 0:
                                    this.getRoot().addChild(new CharacterScreen());
                                    break;
                                case 1:
                                    this.getRoot().addChild(new EquipmentMenu());
                                    break;
                                case 2:
                                    this.getRoot().addChild(new StudyScreen());
                                    break;
                                case 3:
                                    this.getRoot().addChild(new HelpMenuScreen());
                                    break;
                                case 4:
                                    if (this.pendingScreen == null) {
                                        this.getRoot().addChild(new SystemMenu(this.allowEntry));
                                    } else {
                                        this.getRoot().addChild(new MessageBox("Bây giờ không thể vào hệ thống"));
                                    }
                            }
                            break;
                        case 64:
                            // Dismisses the menu and resets the highlight to the first tab.
                            this.dismiss();
                            this.selectTab(0);
                    }
            }
        }

        return false;
    }
}
