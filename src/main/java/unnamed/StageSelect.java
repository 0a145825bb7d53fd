/*
 * Level picker dialog that slides in from the left, lets the player pick a level from 0 to
 * GameState.getBonus(), and starts a BattleScene for it. setParent builds the bordered panels,
 * label and arrow sprites when the dialog is attached. onUpdate moves the dialog by state: 0
 * slides it in and then switches to 1, and 2 slides it out and then disables it. handleKeyPress
 * acts only in state 1. setLevel keeps level, label text and arrow visibility in step.
 */
package unnamed;

import game.Images;
import game.LoadingTransition;

public final class StageSelect extends DialogPanel {
    // 关卡选择界面
    private int level;
    private WidgetGroup mainPanel;
    private WidgetGroup innerPanel;
    private TextItem title;
    private TextItem levelLabel;
    private ImageSprite prevButton;
    private ImageSprite nextButton;

    /**
     * Starts one full screen width to the left, off screen, so the state 0 slide in onUpdate
     * brings it to x = 0.
     */
    public StageSelect() {
        this.setBounds(-GameLoop.getInstance().getScreenWidth(),
                0,
                GameLoop.getInstance().getScreenWidth(),
                GameLoop.getInstance().getScreenHeight());

    }

    protected final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        // On first attach level is still 0, so the row count comes from ZoneItem.regionTiles[0].
        // With three rows, panelHeight is 144 + 60 + 16 = 220, and panelY centres that height
        // vertically.
        int panelHeight = 144 + (this.level == 14 ? 20 : ZoneItem.regionTiles[this.level].length * 20);
        panelHeight += 16;

        // Centres the 144-pixel-wide panels: a width of 320 gives panelX = 88.
        int panelX = (this.getWidth() - 144) >> 1;
        int panelY = (this.getHeight() - panelHeight) >> 1;
        this.addChild(this.mainPanel = new WidgetGroup(panelX, panelY, 144, 80));
        panelX = (this.getWidth() - 144) >> 1;
        // The inner panel sits directly below the 80-pixel main panel, with room for 20 pixels per
        // row plus 16.
        int innerY = this.mainPanel.getBottom();
        int rowsHeight = ZoneItem.regionTiles[this.level].length * 20;
        int innerHeight = rowsHeight + 16;
        this.addChild(this.innerPanel = new WidgetGroup(panelX, innerY, 144, innerHeight));
        this.mainPanel.addChild(new BorderFrame(0, 0, this.mainPanel.getWidth(), this.mainPanel.getHeight()));
        this.innerPanel.addChild(new BorderFrame(0, 0, this.innerPanel.getWidth(), this.innerPanel.getHeight()));
        this.innerPanel.addChild(this.title = new TextItem("选择层数:"));
        this.title.moveTo(8, this.innerPanel.getHeight() >> 1);
        this.title.setAnchor(6);
        // This initial text is overwritten by setLevel(0) below, which shows "1".
        this.innerPanel.addChild(this.levelLabel = new TextItem(String.valueOf(GameState.getBonus() + 1)));
        this.levelLabel.moveTo(this.innerPanel.getWidth() - 40, this.innerPanel.getHeight() >> 1);
        this.levelLabel.setAnchor(3);
        this.prevButton = new ImageSprite(Images.getInstance().coverArrow);
        this.prevButton.setFrame(3);
        // The arrow sprites sit 20 pixels to either side of the level label.
        this.prevButton.moveTo(this.levelLabel.getX() - 20, this.innerPanel.getHeight() >> 1);
        this.innerPanel.addChild(this.prevButton);
        this.nextButton = new ImageSprite(Images.getInstance().coverArrow);
        this.nextButton.setMode(2);
        this.nextButton.setFrame(3);
        this.nextButton.moveTo(this.levelLabel.getX() + 20, this.innerPanel.getHeight() >> 1);
        this.innerPanel.addChild(this.nextButton);
        // Must run after the label and both arrows exist, because setLevel updates all three.
        this.setLevel(0);
        this.mainPanel.addChild(new ImageSprite(ResourceCache.loadImage("world_mini_stage.png"),
                0,
                320,
                128,
                64,
                8,
                8));
    }

    public final void onUpdate() {
        switch(this.getState()) {
            case 0:
                if(this.getX() < 0) {
                    // A quarter width per update, the last step stopping at 0.
                    this.moveTo(MathUtil.minInt(0, this.getX() + (this.getWidth() >> 2)), this.getY());
                } else {
                    this.setState((byte)1);
                }
                break;
            case 2:
                if(this.getX() < this.getWidth()) {
                    // Exiting has no clamp: x moves in quarter-width steps until it reaches the
                    // width, then the dialog is disabled.
                    this.moveTo(this.getX() + (this.getWidth() >> 2), this.getY());
                } else {
                    this.setEnabled(false);
                }
        }
    }

    /**
     * Values clamp to 0 and GameState.getBonus(). The label shows level + 1, and the next arrow
     * hides once level reaches GameState.getBonus().
     */
    private void setLevel(int newLevel) {
        if(newLevel < 0) {
            newLevel = 0;
        }

        if(newLevel > GameState.getBonus()) {
            newLevel = GameState.getBonus();
        }

        this.level = newLevel;
        this.levelLabel.setText(String.valueOf(this.level + 1));
        if(this.level > 0) {
            this.prevButton.setVisible(true);
        } else {
            this.prevButton.setVisible(false);
        }

        if(this.level < GameState.getBonus()) {
            this.nextButton.setVisible(true);
        } else {
            this.nextButton.setVisible(false);
        }

    }

    /**
     * Level keys step by 10 or by 1, and setLevel clamps the result: with a bonus of 25, level 20
     * + 10 becomes 25. Always returns false.
     */
    public final boolean handleKeyPress(int event, int key) {
        if(this.getState() == 1) {
            switch(event) {
                case 1:
                    switch(key) {
                        case 1:
                        case 2048:
                            this.setLevel(this.level - 10);
                            break;
                        case 2:
                        case 131072:
                            this.setLevel(this.level + 10);
                            break;
                        case 4:
                        case 8192:
                            this.setLevel(this.level - 1);
                            break;
                        case 8:
                        case 32768:
                            this.setLevel(this.level + 1);
                            break;
                        case 16:
                        case 32:
                        case 16384:
                            // This opens BattleScene for the chosen level behind a loading
                            // transition.
                            this.getRoot().addChild(new LoadingTransition(new BattleScene(14, this.level)));
                            break;
                        case 64:
                            this.dismiss();
                            break;
                        default:
                            break;
                    }
                default:
                    break;
            }
        }

        return false;
    }
}
