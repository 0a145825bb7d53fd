/*
 * A world map screen that draws a background, an icon for each cleared stage and a flicker at the
 * stage the story has reached, and moves a stage selector across it in 8-pixel steps.
 * stagePositions gives each map point and stageLookup turns a story state into one of those
 * points. The constructor adds one ZoneItem per point and places the selector on the story's
 * point. Confirming acts on the selector's current selection by entering the town, a stage list or
 * a stage dialog. clearParent drops the images and children, so the view is done with once
 * detached.
 */
package unnamed;

import game.Images;
import game.LoadingTransition;
import game.TileOffsetSource;

import javax.microedition.lcdui.Image;
public final class WorldMapView extends WidgetGroup implements TileOffsetSource {
    /**
     * Thirteen x, y points; the last is a zero pair, and point 0 is where the selector falls back
     * to.
     */
    private static final int[][] stagePositions;

    private StageSelector cursor;

    private ZoneItem[] stageNodes;

    private Image backgroundImage, iconImage;

    /**
     * Indexed by story state 0..96, each entry is the map point for that state, and states not set
     * below map to point 0: state 27 gives point 4 at (46, 181).
     */
    public static final byte[] stageLookup;

    static {
        stagePositions = new int[][] { { 193, 188 }, { 175, 207 },
                { 117, 215 }, { 132, 181 }, { 46, 181 }, { 38, 134 },
                { 153, 107 }, { 32, 46 }, { 190, 53 }, { 275, 149 },
                { 174, 43 }, { 197, 18 }, new int[2] };
        final byte[] array;
        (array = new byte[97])[1] = 1;
        array[8] = 2;
        array[11] = 2;
        array[18] = 3;
        array[19] = 3;
        array[20] = 3;
        array[26] = 4;
        array[27] = 4;
        array[28] = 4;
        array[32] = 5;
        array[37] = 6;
        array[44] = 7;
        array[48] = 8;
        array[55] = 9;
        array[65] = 10;
        array[66] = 10;
        array[67] = 10;
        array[71] = 11;
        array[77] = 11;
        array[78] = 11;
        array[79] = 11;
        array[80] = 11;
        array[81] = 11;
        array[82] = 11;
        array[83] = 11;
        array[84] = 11;
        array[85] = 11;
        array[86] = 11;
        array[87] = 11;
        array[88] = 11;
        array[89] = 11;
        array[90] = 11;
        stageLookup = array;
    }

    public WorldMapView(MapScreen parent, int width, int height) {
        this.resize(width, height);
        ResourceCache.loadImage("world_mini_stage.png");
        backgroundImage = ResourceCache.loadImage("world_background.png");
        iconImage = ResourceCache.loadImage("world_icon.png");
        // Created off-screen at (-100, -100) and moved onto a stage point at the end of the
        // constructor.
        this.addChild(cursor = new StageSelector(this, -100, -100, 16, 16));
        stageNodes = new ZoneItem[stagePositions.length];
        for (int i = 0; i < stageNodes.length; ++i) {
            this.addChild(stageNodes[i] = new ZoneItem(this, i,
                    stagePositions[i][0], stagePositions[i][1]));
        }
        // The story state picks the selector's start point; a negative state starts it at point 0,
        // as does any state not listed in stageLookup.
        if (GameState.getStats().getStoryState() >= 0) {
            byte stage;
            if ((stage = WorldMapView.stageLookup[GameState.getStats()
                    .getStoryState()]) >= 0) {
                cursor.moveTo(stagePositions[stage][0], stagePositions[stage][1]);
                return;
            }
            cursor.moveTo(stagePositions[0][0], stagePositions[0][1]);
            return;
        }
        cursor.moveTo(stagePositions[0][0], stagePositions[0][1]);
    }

    @Override
    protected final void clearParent(WidgetGroup parent) {
        super.clearParent(parent);
        cursor = null;
        backgroundImage = null;
        iconImage = null;
        stageNodes = null;
        // Dropping the images and nodes and requesting a collection lets their memory go once the
        // map is detached; paintContent and handleKeyPress read these fields, so the view is not
        // used after this.
        System.gc();
    }

    /**
     * Flashes a 24-pixel box centred on point n; a negative n draws nothing.
     */
    public final void selectStage(int n) {
        if (n >= 0) {
            this.addChild(new CornerFlash(stagePositions[n][0] - 12,
                    stagePositions[n][1] - 12, 24, 24));
        }
    }

    @Override
    public final void paintContent(TranslatedGraphics g) {
        // Widens a clip smaller than the screen to the whole screen so the full background is
        // drawn.
        if (g.getClipWidth() != GameLoop.getInstance().getScreenWidth()
                || g.getClipHeight() != GameLoop.getInstance()
                        .getScreenHeight()) {
            g.setClip(0, 0, GameLoop.getInstance().getScreenWidth(),
                    GameLoop.getInstance().getScreenHeight());
        }
        // Anchor 20 is the top-left corner in lcdui, so the background starts at the origin.
        g.drawImage(backgroundImage, 0, 0, 20);
        byte clearedCount = GameState.getStats().getStageState();
        // Icons are centred (anchor 3) on points 1 up to the cleared count minus one: a count of 4
        // marks points 1, 2 and 3, and point 0 never gets one.
        for (int i = 1; i < clearedCount; ++i) {
            g.drawImage(iconImage, stagePositions[i][0], stagePositions[i][1], 3);
        }
        byte stage;
        // The state must be below 96 for the flicker, so state 96 draws none.
        if (GameState.getStats().getStoryState() >= 0
                && GameState.getStats().getStoryState() < 96
                && (stage = WorldMapView.stageLookup[GameState.getStats()
                        .getStoryState()]) >= 0) {
            FlickerEffect.draw(g, stagePositions[stage][0], stagePositions[stage][1]);
        }
        // Pins the image's bottom-right corner to the screen's bottom-right corner.
        g.drawImage(Images.getInstance().mainRight, GameLoop.getInstance()
                .getScreenWidth(), GameLoop.getInstance().getScreenHeight(),
                40);
    }

    @Override
    public final boolean handleKeyPress(int type, int key) {
        switch (type) {
            case 1: {
                switch (key) {
                    case 64: {
                        this.getRoot().addChild(new MainMenu(true));
                        break;
                    }
                }
                break;
            }
            case 2: {
                switch (key) {
                    // Each direction key moves the selector 8 pixels.
                    case 1:
                    case 2048:
                        cursor.translate(0, -8);
                        break;
                    case 131072:
                    case 2:
                        cursor.translate(0, 8);
                        break;
                    case 8192:
                    case 4:
                        cursor.translate(-8, 0);
                        break;
                    case 32768:
                    case 8:
                        cursor.translate(8, 0);
                        break;
                    case 16384:
                    case 16:
                        // A negative selection does nothing. Selection 0 enters the town, 14 opens
                        // the stage list and 1 opens its dialog directly; 2 or more open the
                        // dialog only when GameState.isSoundEnabled() is true and otherwise ask to
                        // activate the full game.
                        if (cursor.getSelected() >= 0) {
                            if (cursor.getSelected() == 0) {
                                getRoot().addChild(new LoadingTransition(
                                        new TownScene()));
                            } else if (cursor.getSelected() == 14) {
                                this.getRoot().addChild(new StageSelect());
                            } else if (cursor.getSelected() >= 2) {
                                if (GameState.isSoundEnabled()) {
                                    getRoot().addChild(new BossStageDialog(cursor
                                            .getSelected()));
                                } else {
                                    this.getRoot().addChild(new ConfirmDialog(
                                            "Thử chơi đã kết thúc , cần kích hoạt mới có thể tiếp tục . Xác nhận kích hoạt ?",
                                            7));
                                }
                            } else {
                                this.getRoot().addChild(new BossStageDialog(
                                        cursor.getSelected()));
                            }
                        }
                        break;
                    case 1024: {
                        break;
                    }
                }
                break;
            }
        }
        // Returns false for every key.
        return false;
    }

	/**
	 * Gets the stage-related array.
	 *
	 * @return the stage-related array
	 */
	static ZoneItem[] getStageNodes(WorldMapView screen) {
		// Returns the field itself, shared with this view and null once the view is detached.
		return screen.stageNodes;
	}

	/**
	 * Gets the stage coordinates.
	 *
	 * @return the coordinates of stages
	 */
	static int[][] getStagePositions() {
		// Returns the static array itself, so writes through it change the points for the whole
		// class.
		return stagePositions;
	}
}
