package unnamed;

import game.IntroScreen;
import game.StageScreen;
import game.TutorialScene;

/**
 * Scene root of a battle: chapter -1 hosts the tutorial, any other chapter the stage at
 * (chapter, index) of ZoneItem.regionTiles. The battle is built in onInit, after the previous
 * scene's caches are cleared.
 */
public final class BattleScene extends IntroScreen {

    private int chapter;
    private int index;

    public BattleScene(int chapter, int index) {
        this.chapter = chapter;
        this.index = index;
    }

    public final void onInit() {
        if (chapter == -1)
            addChild(new TutorialScene(0));
        else
            addChild(new StageScreen(chapter, index));
    }
}
