/*
 * Builds the hero choice once it is attached: two HeroSprite figures, a bordered panel and three
 * labels, then it shows the stored hero. select and showDifficulty keep GameState's current index
 * and the label texts matched to the selection and the difficulty. handleKeyPress only changes
 * these fields or adds a LoadingTransition to the root, which does the scene switch later. The
 * static getters let other classes read this screen's private widgets and the shared model tables.
 */
package game;

import unnamed.Assets;
import unnamed.BorderPanel;
import unnamed.GameLoop;
import unnamed.GameState;
import unnamed.EndingStoryScreen;
import unnamed.OpeningStoryScreen;
import unnamed.TextItem;
import unnamed.TownScene;
import unnamed.Widget;
import unnamed.WidgetGroup;
import unnamed.WorldScene;

/**
 * Hero choice. Left/right pick one of the two heroes, up/down a difficulty up to the hero's rank (the difficulty label);
 * confirm sets that phase and continues a ready hero (tutorial done) in town or starts a new one with the story and
 * the tutorial; key 64 goes back to the title.
 */
public final class CharacterCreateScreen extends WidgetGroup {

    /**
     * One model file per hero, indexed like selected (0 or 1); weaponModels uses the same order.
     */
    public static String[] heroModels = {"hero_man.xma", "hero_woman_renwu.xma"};
    private static final String[] weaponModels = {"hero_man_wuqi.xma", "hero_woman_wuqi.xma"};
    /**
     * Statue image offset from each figure's position.
     */
    private static final int[][] statueOffsets = {{40, 80}, {40, 80}};
    /**
     * Only ever 0 or 1, since select receives either this value or 1 minus it; 0 on first attach.
     */
    private int selected;
    /**
     * Kept between 0 and the smaller of GameState.getRank() and the last index of
     * EndingStoryScreen.difficultyNames.
     */
    private int difficulty;
    private Widget labelPanel;
    private TextItem nameLabel;
    private TextItem levelLabel;
    private TextItem difficultyLabel;

    public static String[] getWeaponModels() {
        return weaponModels;
    }

    public static int[][] getStatueOffsets() {
        return statueOffsets;
    }

    public static int getSelected(CharacterCreateScreen s) {
        return s.selected;
    }

    public static Widget getLabelPanel(CharacterCreateScreen s) {
        return s.labelPanel;
    }

    public static TextItem getNameLabel(CharacterCreateScreen s) {
        return s.nameLabel;
    }

    public static TextItem getLevelLabel(CharacterCreateScreen s) {
        return s.levelLabel;
    }

    public static TextItem getDifficultyLabel(CharacterCreateScreen s) {
        return s.difficultyLabel;
    }

    public CharacterCreateScreen() {
        // The screen covers the whole display, so its height places the label strip at the bottom.
        this.setBounds(0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight());
    }

    protected final void setParent(WidgetGroup parent) {
        super.setParent(parent);
        // Figures are 160 px apart from x 80, so hero 0 stands at 80 and hero 1 at 240, both at y
        // 102.
        for (int i = 0; i < 2; i++) {
            this.addChild(new HeroSprite(this, i, 80 + i * 160, 102, GameState.getPlayer(i).getLevel()));
        }
        // The panel is 56 px tall and its top is 64 px above the bottom; the name and level rows
        // sit 20 px apart inside it.
        this.addChild(this.labelPanel = new BorderPanel(100, this.getHeight() - 64, this.getWidth() - 110, 56));
        this.addChild(this.nameLabel = new TextItem("", 112, this.getHeight() - 56, 20, 363699, 16777215, true));
        this.addChild(this.levelLabel = new TextItem("", 112, this.getHeight() - 36, 20, 363699, 16777215, true));
        this.addChild(this.difficultyLabel = new TextItem("", this.getWidth() - 20, this.getHeight() - 36, 24, 0, 16777215, false));
        // Must come after the labels are created, because select writes to all three.
        this.select(this.selected);
    }

    /**
     * Shows the chosen hero's name, level and whether it continues or starts anew.
     */
    private void select(int index) {
        this.selected = index;
        // A new hero always starts at difficulty 0, so a level picked for one hero is not carried
        // to the other.
        this.difficulty = 0;
        // Set before showDifficulty queries GameState.isReady and before confirm uses phase and
        // player data.
        GameState.setCurrentIndex(index);
        this.nameLabel.setText(Assets.stages[index].name);
        this.levelLabel.setText("Cấp bậc : " + GameState.getPlayer(index).getLevel());
        this.showDifficulty();
    }

    private void showDifficulty() {
        // With isReady true and difficulty 1 this reads "Tiếp tục : " followed by
        // difficultyNames[1].
        this.difficultyLabel.setText((GameState.isReady() ? "Tiếp tục : " : "Trò chơi mới : ") + EndingStoryScreen.difficultyNames[this.difficulty]);
    }

    public final boolean handleKeyPress(int type, int key) {
        if (type != 1) {
            return false;
        }
        switch (key) {
        case 4:
        case 8192:
        case 8:
        case 32768:
            // 1 - selected swaps the heroes, so both directions toggle: 0 becomes 1 and 1 becomes
            // 0.
            this.select(1 - this.selected);
            break;

        case 1:
        case 2048:
            // Example: rank 1 and last name index 3 give a cap of min(1, 3) = 1, so a second up
            // press leaves difficulty at 1.
            this.difficulty = Math.min(this.difficulty + 1, Math.min(GameState.getRank(), EndingStoryScreen.difficultyNames.length - 1));
            this.showDifficulty();
            break;

        case 2:
        case 131072:
            this.difficulty = Math.max(this.difficulty - 1, 0);
            this.showDifficulty();
            break;

        case 16:
        case 32:
        case 16384:
            // The chosen difficulty becomes the game phase before either next scene is built.
            GameState.setPhase(this.difficulty);
            if (GameState.isReady()) {
                this.getRoot().addChild(new LoadingTransition(new TownScene()));
            }
            else {
                // A hero that is not ready has its player data reset before the opening story
                // starts.
                GameState.resetPlayer(this.selected);
                this.getRoot().addChild(new LoadingTransition(new OpeningStoryScreen()));
            }
            break;

        case 64:
            // The back key also leaves through a LoadingTransition, here to a new WorldScene.
            this.getRoot().addChild(new LoadingTransition(new WorldScene()));
            break;
        }
        return false;
    }
}
