/*
 * Drives the game's menus end to end in one shared emulator, through the test host Phone. A
 * one-time boot answers the music prompt and reaches the title. Each test then sets the static
 * GameState it needs, such as hero index, tutorial step, story state and stage state, and enters a
 * scene through a LoadingTransition. It steers the scene with key codes sent to the real canvas,
 * polling the widget tree until the expected widget is on top. Tests do not rely on running order.
 * Those that change rank, phase, the sound flag or the bonus array put them back in finally
 * blocks. Private fields are read by reflection, so a renamed field fails at run time with a
 * RuntimeException.
 */
package unnamed;

import static unnamed.Phone.get;
import static unnamed.Phone.set;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import game.CharacterCreateScreen;
import game.LoadingTransition;
import game.StageScreen;
import game.TutorialScene;

/**
 * Issue 6: title, hero choice, town, missions, world map, main menu and the SMS purchase, driven
 * with keys through the running game.
 */
public class MenusTest {

    /**
     * Runs once for the class. Phone.start launches the emulator only on its first call, so every
     * test here starts from the title scene of one running game.
     */
    @BeforeClass
    public static void boot() {
        // Music prompt (StartScreen state 3): the left soft key answers it; loading then leads to the title.
        Phone.toTitle(Phone.LEFT_SOFT);
    }

    // ---- helpers ----

    /** Changes scene the way the game does, through a LoadingTransition on the running root. */
    static ShakeActor go(ShakeActor next) {
        // The transition is added as a child of the running scene, so the game's own loop performs
        // the switch just as it does in play.
        Phone.scene().addChild(new LoadingTransition(next));
        // Waits for this exact instance, not just its class, so an earlier scene of the same type
        // does not end the wait early.
        Phone.waitFor(() -> Phone.scene() == next, 10000);
        // Four frames of 70 ms each, about 280 ms, let the new scene build its children before
        // callers search it.
        Phone.frames(4);
        return next;
    }

    /** The first widget of the given class in the running scene, searched from the top. */
    static <T> T find(Class<T> type) {
        // Starts the search at the scene root, so widgets buried in panels are found, not only the
        // top child.
        return find(Phone.scene(), type);
    }

    /**
     * Depth-first search that checks a widget before its children. A disabled widget of the type
     * is skipped, but if it is a group its children are still searched. Returns null when nothing
     * matches.
     */
    static <T> T find(Widget w, Class<T> type) {
        if (type.isInstance(w) && w.isEnabled()) {
            return type.cast(w);
        }
        if (w instanceof WidgetGroup) {
            WidgetGroup g = (WidgetGroup) w;
            // Starts at count - 1 by pre-decrementing, so the most recently added child, the one
            // drawn on top, is tried first. An empty group never enters the loop.
            for (int i = g.getChildCount(); --i >= 0;) {
                T t = find(g.getChild(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Waits until a widget of the type is on top and, if it slides in, has come to rest (state 1). */
    static <T> T waitTop(Class<T> type) {
        // The top is the scene's last child, the one that gets the keys. It must also be enabled,
        // so a widget that is disabling itself on the way out is not taken.
        Phone.waitFor(() -> type.isInstance(Phone.top()) && Phone.top().isEnabled(), 8000);
        Widget w = Phone.top();
        // Only a DialogPanel is waited on, for at most 20 frames (about 1.4 s). After that the
        // widget is returned even if it has not come to rest. The widget is the one seen when the
        // wait ended and is not looked up again.
        for (int i = 0; i < 20 && w instanceof DialogPanel && ((DialogPanel) w).getState() != 1; i++) {
            Phone.frames(1);
        }
        Phone.frames(2);
        return type.cast(w);
    }

    /**
     * Unlike waitTop, this searches the whole tree. It suits widgets such as a talk opened over
     * the town map that need not be the top child.
     */
    static <T> T waitFind(Class<T> type) {
        Phone.waitFor(() -> find(type) != null, 8000);
        Phone.frames(4);
        return find(type);
    }

    /** Holds an arrow key on each axis until the cursor is near the point (town and world map move it on held keys). */
    static void moveCursor(Widget cursor, int x, int y) {
        // The canvas is read from GameLoop by reflection, so keys go through the same entry points
        // as on a device.
        GameCanvas canvas = (GameCanvas) Phone.field("canvas");
        // Moves along x first, then y. Each axis holds one key until the cursor is within 6 px of
        // the target.
        for (int axis = 0; axis < 2; axis++) {
            int target = axis == 0 ? x : y;
            int from = axis == 0 ? cursor.getX() : cursor.getY();
            // The direction is taken from which side of the target the cursor is on. For example,
            // from x = 100 to a target of 40 it picks LEFT.
            int code = axis == 0 ? (from > target ? Phone.LEFT : Phone.RIGHT) : (from > target ? Phone.UP : Phone.DOWN);
            // Within 6 px no key is sent, which avoids a press that would overshoot from close
            // range.
            if (Math.abs(from - target) <= 6) {
                continue;
            }
            // Each axis gets 10 s. If the deadline passes, the assertion below fails with the
            // cursor out of range.
            long end = System.currentTimeMillis() + 10000;
            canvas.keyPressed(code);
            // Spins without sleeping, so the release comes as soon as the cursor is within 6 px.
            while (Math.abs((axis == 0 ? cursor.getX() : cursor.getY()) - target) > 6 && System.currentTimeMillis() < end) {
                Thread.yield(); // 8 px a frame: poll often so the stop is not missed
            }
            canvas.keyReleased(code);
            // Allows 8 px, not 6. The release can land one frame late, after one more 8 px step.
            // From 6 px out, that step ends 2 px past the target.
            assertTrue(Math.abs((axis == 0 ? cursor.getX() : cursor.getY()) - target) <= 8);
            Phone.frames(2);
        }
    }

    /** Presses a key until the check holds (paging through texts). */
    static void pressUntil(int code, Phone.Check check) {
        // Each poll first checks, then presses and checks again. A page that is already past is
        // therefore not pressed once more. Gives up after 30 s.
        Phone.waitFor(() -> {
            if (check.ok()) {
                return true;
            }
            // One press takes about four frames (280 ms) inside Phone.key, plus two more frames
            // here before the check.
            Phone.key(code);
            Phone.frames(2);
            return check.ok();
        }, 30000);
    }

    /**
     * Null when no enabled MessageBox is in the scene. The wrapped lines are joined with spaces,
     * so a message compares as one string whatever its wrapping.
     */
    static String message() {
        MessageBox box = find(MessageBox.class);
        return box == null ? null : String.join(" ", (String[]) get(box, "lines"));
    }

    /** Town with the tutorial talk over, for hero 0. */
    static TownSpot town(int tutorialStep, int storyState) {
        // Every caller uses hero 0. The value passed to setExp is used as the tutorial step, and
        // the tests use 5 for a town whose tutorial talk is over.
        GameState.setCurrentIndex(0);
        GameState.setExp(tutorialStep);
        GameState.getStats().setStoryState(storyState);
        go(new TownScene());
        // Returns the town's cursor, which the tests move onto map locations.
        return find(TownSpot.class);
    }

    /** Title, any key for the menu, item 0 (start): the hero choice. */
    static void heroChoice() {
        // The title is shown first. One FIRE opens its menu, and after 10 frames a second FIRE
        // picks the first item.
        go(new WorldScene());
        Phone.key(Phone.FIRE);
        Phone.frames(10);
        Phone.key(Phone.FIRE);
        Phone.waitScene(WorldMusicScreen.class, 8000);
        waitTop(CharacterCreateScreen.class);
    }

    /**
     * Entry i of the town locations: index 0 is x and index 1 is y.
     */
    static int[] spot(int i) {
        return TownMapScreen.getLocations()[i];
    }

    // ---- jobs ----

    @Test
    public void newGameShowsStoryThenTutorial() {
        GameState.setCurrentIndex(0);
        GameState.saveHeroData(); // saved mid-tutorial (as on exit): started, not ready
        // Because hero 0 is started but not ready, FIRE on the choice leads to the opening story
        // rather than the town.
        heroChoice();
        assertTrue(GameState.isStarted(0));
        assertFalse(GameState.isReady());
        Phone.key(Phone.FIRE);
        Phone.waitScene(OpeningStoryScreen.class, 8000);
        assertEquals(0, GameState.getCurrentIndex());
        Phone.frames(6);
        Phone.key(Phone.RIGHT_SOFT); // skips the story pages
        Phone.waitScene(BattleScene.class, 8000);
        TutorialScene tutorial = waitTop(TutorialScene.class);
        assertTrue(tutorial.getPlayerHero() instanceof HeroMan); // hero 0, the swordsman
        Phone.waitFor(() -> (Integer) get(tutorial, "phase") >= 1, 10000); // the curtain opens, the two walk in
    }

    @Test
    public void continueTakesReadyHeroToTown() {
        // Hero 1 is made ready and levelled from 1 to 2, so the test can show that continuing
        // keeps the level instead of making a new hero.
        GameState.setCurrentIndex(1);
        GameState.setReady(true); // as the tutorial's end does
        GameState.setExp(5);
        GameState.getPlayer(1).levelUp();
        heroChoice();
        Phone.key(Phone.RIGHT); // the second hero
        Phone.key(Phone.FIRE);
        Phone.waitScene(TownScene.class, 8000);
        assertEquals(1, GameState.getCurrentIndex());
        assertEquals(2, GameState.getCurrentPlayer().getLevel()); // kept, not reset
    }

    @Test
    public void townCursorOpensRoomsAndMission() {
        // Tutorial step 5 with story state 0, so the Elder's spot holds a pending mission.
        TownSpot cursor = town(5, 0);
        // Story state 0: the cursor starts on the Elder's spot, the one with the mission.
        assertEquals(spot(1)[0], cursor.getX());
        moveCursor(cursor, spot(2)[0], spot(2)[1]);
        Phone.key(Phone.FIRE);
        ShopDialog room = waitTop(ShopDialog.class);
        // The room's index matches the location chosen, spot 2.
        assertEquals(2, get(room, "index"));
        Phone.key(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> Phone.top() instanceof MainPanel, 8000);

        // Read before the mission so the single step it adds can be checked exactly.
        byte stages = GameState.getStats().getStageState();
        moveCursor(cursor, spot(1)[0], spot(1)[1]);
        Phone.key(Phone.FIRE);
        waitTop(MissionScreen.class);
        // FIRE pages through the mission text until accepting it moves story state from 0 to 1.
        pressUntil(Phone.FIRE, () -> GameState.getStats().getStoryState() == 1);
        assertEquals(stages + 1, GameState.getStats().getStageState()); // mission 0 opens a node
    }

    @Test
    public void townTutorialTalkAdvances() {
        // Step 0 opens the Elder's talk on entry, so the town starts with a dialog over the map.
        TownSpot cursor = town(0, 0);
        waitFind(QuestDialogScreen.class); // step 0 opens the talk on entry
        pressUntil(Phone.FIRE, () -> GameState.getExp() == 1);
        Phone.waitFor(() -> find(QuestDialogScreen.class) == null, 8000);
        waitTop(MainPanel.class);
        // Step 1 sends the hero to the blacksmith only.
        moveCursor(cursor, spot(2)[0], spot(2)[1]);
        Phone.key(Phone.FIRE);
        // At step 1 a location other than the blacksmith only shows a message, and the tutorial
        // step stays at 1.
        Phone.waitFor(() -> message() != null, 4000);
        assertEquals(1, GameState.getExp());
        waitTop(MainPanel.class);
        moveCursor(cursor, spot(5)[0], spot(5)[1]);
        Phone.key(Phone.FIRE);
        waitFind(QuestDialogScreen.class);
        pressUntil(Phone.FIRE, () -> GameState.getExp() == 2);
        assertFalse(GameState.getBagItem(0, 0).isEmpty()); // the blacksmith's weapon
        waitTop(MainMenu.class); // then the menu lesson
    }

    @Test
    public void worldMapNodesTownAndStage() throws Exception {
        // Story state 3 and at least two stages, so nodes 0 and 1 of the world map are open.
        TownSpot spotCursor = town(5, 3);
        while (GameState.getStats().getStageState() < 2) {
            GameState.getStats().advanceStage();
        }
        moveCursor(spotCursor, spot(6)[0], spot(6)[1]); // the last spot leads out
        Phone.key(Phone.FIRE);
        Phone.waitScene(WorldMapScreen.class, 8000);
        Phone.frames(4);
        StageSelector cursor = find(StageSelector.class);
        // Node 0 leads back to the town, as the scene that follows the press shows.
        int[][] nodes = WorldMapView.getStagePositions();
        moveCursor(cursor, nodes[0][0], nodes[0][1]);
        Phone.key(Phone.FIRE);
        Phone.waitScene(TownScene.class, 8000);

        // A fresh map is entered directly, without walking out of town again.
        go(new WorldMapScreen());
        cursor = find(StageSelector.class);
        moveCursor(cursor, nodes[1][0], nodes[1][1]);
        Phone.key(Phone.FIRE);
        BossStageDialog dialog = waitTop(BossStageDialog.class);
        // Node 1's first zone, found through its region tile, whose level range the dialog and the
        // monsters must match.
        SkillLevelData zone = Assets.zoneData[ZoneItem.regionTiles[1][0]];
        assertEquals("Cấp bậc : " + zone.minDistance + "\n" + zone.maxDistance, ((TextItem) get(dialog, "levelText")).getText());
        Phone.key(Phone.FIRE); // zone 0 is always open
        Phone.waitScene(BattleScene.class, 8000);
        StageScreen stage = waitTop(StageScreen.class);
        assertEquals(ZoneItem.regionTiles[1][0], stage.getLevelId());
        // Every monster placed in the stage must have a level inside the zone's range.
        for (Object monster : stage.getMonsters()) {
            int level = ((Monster) monster).getLevelValue();
            assertTrue(level >= zone.minDistance && level <= zone.maxDistance);
        }
    }

    @Test
    public void heroChoiceOffersTheDifficultiesUpToTheRank() {
        GameState.setCurrentIndex(1);
        GameState.setReady(true);
        GameState.setExp(5); // the town tutorial talk is over
        GameState.setRank(0);
        // Rank and phase are global, so the finally block puts both back to 0 for the other tests.
        try {
            heroChoice();
            // The label is read once. The later assertions show the same TextItem being updated as
            // keys move through the difficulties.
            TextItem label = CharacterCreateScreen.getDifficultyLabel((CharacterCreateScreen) Phone.top());
            Phone.key(Phone.RIGHT); // the second hero
            // With rank 0, UP leaves the first difficulty in place.
            Phone.key(Phone.UP);
            assertEquals("Tiếp tục : Bình thường", label.getText()); // rank 0: only the first
            GameState.setRank(1); // as finishing the game does
            // After the rank is raised, two UP presses reach a different difficulty, and choosing
            // it sets phase 1.
            Phone.key(Phone.UP);
            Phone.key(Phone.UP);
            assertEquals("Tiếp tục : Địa ngục", label.getText());
            Phone.key(Phone.FIRE);
            Phone.waitScene(TownScene.class, 8000);
            assertEquals(1, GameState.getPhase());
            // the stages of this difficulty are 60 levels higher
            while (GameState.getStats().getStageState() < 2) {
                GameState.getStats().advanceStage();
            }
            go(new WorldMapScreen());
            int[] node = WorldMapView.getStagePositions()[1];
            moveCursor(find(StageSelector.class), node[0], node[1]);
            Phone.key(Phone.FIRE);
            BossStageDialog dialog = waitTop(BossStageDialog.class);
            SkillLevelData zone = Assets.zoneData[ZoneItem.regionTiles[1][0]];
            // In phase 1 the shown range is the zone's range plus 60 on both ends.
            assertEquals("Cấp bậc : " + (zone.minDistance + 60) + "\n" + (zone.maxDistance + 60), ((TextItem) get(dialog, "levelText")).getText());
        } finally {
            GameState.setPhase(0);
            GameState.setRank(0);
        }
    }

    @Test
    public void mainMenuOpensEachTab() {
        // Story state 1. The extra level gives the free points that the character tab spends.
        town(5, 1);
        GameState.getCurrentPlayer().levelUp();
        Phone.key(Phone.RIGHT_SOFT);
        waitTop(MainMenu.class);
        // Listed in tab order. Each pass ends with RIGHT, which moves to the next tab.
        Class<?>[] screens = {CharacterScreen.class, EquipmentMenu.class, StudyScreen.class, HelpMenuScreen.class, SystemMenu.class};
        for (Class<?> screen : screens) {
            Phone.key(Phone.FIRE);
            waitTop(screen);
            if (screen == CharacterScreen.class) {
                int free = GameState.getCurrentPlayer().getFreePoints();
                int spent = GameState.getCurrentPlayer().getSpentPoints(0);
                // FIRE on the character screen moves one free point into stat 0.
                Phone.key(Phone.FIRE);
                assertEquals(free - 1, GameState.getCurrentPlayer().getFreePoints());
                assertEquals(spent + 1, GameState.getCurrentPlayer().getSpentPoints(0));
            }
            // Closing the lore screen returns to the main menu, not the help menu, so the help tab
            // is opened again before the catalogue is tried.
            if (screen == HelpMenuScreen.class) {
                Phone.key(Phone.FIRE);
                waitTop(StoryScreen.class); // zone lore
                Phone.key(Phone.RIGHT_SOFT);
                waitTop(MainMenu.class);
                Phone.key(Phone.FIRE);
                waitTop(HelpMenuScreen.class);
                Phone.key(Phone.DOWN);
                Phone.key(Phone.FIRE);
                waitTop(EquipmentScreen.class); // equipment catalogue
            }
            Phone.key(Phone.RIGHT_SOFT);
            waitTop(MainMenu.class);
            Phone.key(Phone.RIGHT);
        }
    }

    @Test
    public void systemMenuItems() {
        town(5, 1);
        Phone.key(Phone.RIGHT_SOFT);
        waitTop(MainMenu.class);
        Phone.key(Phone.LEFT); // wraps to System
        Phone.key(Phone.FIRE);
        waitTop(SystemMenu.class);
        // Index 0 is a placeholder for the continue item. The loop starts at 1 and visits the
        // three screens in list order.
        Class<?>[] items = {null, OptionScreen.class, HelpMenu.class, CreditsScreen.class};
        for (int i = 1; i < items.length; i++) {
            Phone.key(Phone.DOWN); // the list keeps its place behind each screen
            Phone.key(Phone.FIRE);
            waitTop(items[i]);
            Phone.key(Phone.RIGHT_SOFT);
            waitTop(SystemMenu.class);
        }
        // Three UP presses go from item 3 back to item 0, continue.
        for (int d = 0; d < 3; d++) {
            Phone.key(Phone.UP);
        }
        Phone.key(Phone.FIRE); // continue: the system menu slides away, back to the main menu
        waitTop(MainMenu.class);
        Phone.key(Phone.FIRE);
        waitTop(SystemMenu.class);
        // Four DOWN presses from item 0 reach item 4, return to town.
        for (int d = 0; d < 4; d++) {
            Phone.key(Phone.DOWN);
        }
        Phone.key(Phone.FIRE); // return to town (the menu was opened in town)
        Phone.waitScene(TownScene.class, 8000);
        Phone.frames(4);
        Phone.key(Phone.RIGHT_SOFT);
        waitTop(MainMenu.class);
        Phone.key(Phone.LEFT);
        Phone.key(Phone.FIRE);
        waitTop(SystemMenu.class);
        // Here the menu is reopened fresh, so five DOWN presses reach item 5, return to title.
        for (int d = 0; d < 5; d++) {
            Phone.key(Phone.DOWN);
        }
        Phone.key(Phone.FIRE); // return to the title
        waitTop(ConfirmReturnScreen.class);
        // The left soft key accepts the confirmation, and the title scene follows.
        Phone.key(Phone.LEFT_SOFT);
        Phone.waitScene(WorldScene.class, 8000);
    }

    @Test
    public void smsPurchaseFailsAndGrantsNothing() throws Exception {
        // Story state 10 and at least three stages, so node 2 is open.
        town(5, 10);
        while (GameState.getStats().getStageState() < 3) {
            GameState.getStats().advanceStage();
        }
        set(GameState.class, "soundOn", false); // a trial save: nodes from 2 on are sold
        // Whatever happens, the finally block sets the sound flag back to true.
        try {
            go(new WorldMapScreen());
            int[] node = WorldMapView.getStagePositions()[2];
            moveCursor(find(StageSelector.class), node[0], node[1]);
            Phone.key(Phone.FIRE);
            waitTop(ConfirmDialog.class);
            // Accepting the first prompt opens the purchase screen.
            Phone.key(Phone.LEFT_SOFT);
            ActionConfirmScreen buy = waitTop(ActionConfirmScreen.class);
            // A static flag shows whether a purchase screen is open, independent of the instance.
            assertTrue(ActionConfirmScreen.active);
            Phone.key(Phone.LEFT_SOFT); // send
            Phone.waitFor(() -> message() != null, 8000);
            assertEquals("Phát đưa tin nhắn thất bại ！", message());
            // The failed send leaves both the sound flag and flag 7 unchanged, so nothing is
            // granted.
            assertFalse(GameState.isSoundEnabled());
            assertEquals(0, GameState.getFlag(7));
            assertSame(buy, waitTop(ActionConfirmScreen.class)); // still open, idle, for a retry or cancel
            assertEquals(0, buy.getState());
            // The right soft key cancels, which clears the static active flag.
            Phone.key(Phone.RIGHT_SOFT);
            Phone.waitFor(() -> !ActionConfirmScreen.active, 4000);
            assertFalse(GameState.isSoundEnabled());
        } finally {
            set(GameState.class, "soundOn", true);
        }
    }

    // ---- rules ----

    @Test
    public void missionRewardIsGivenAndSaved() throws Exception {
        TownSpot cursor = town(5, 2); // mission 2 pays 10000 gold
        int money = GameState.getMoney();
        moveCursor(cursor, spot(1)[0], spot(1)[1]);
        Phone.key(Phone.FIRE);
        waitTop(MissionScreen.class);
        pressUntil(Phone.FIRE, () -> GameState.getStats().getStoryState() == 3);
        assertEquals(money + 10000, GameState.getMoney());
        assertNotNull(message());
        // false means the store is not created if missing. A missing store makes the test fail
        // with an exception.
        RecordStore rs = RecordStore.openRecordStore("XUA Hero TX", false);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
        // MIDP's getRecord returns a copy of the record, so the store can be closed before the
        // bytes are parsed.
        rs.closeRecordStore();
        // Skips a boolean, an int and a boolean, which the saved layout puts before hero 0's gold.
        in.readBoolean();
        in.readInt();
        in.readBoolean();
        assertEquals(money + 10000, in.readInt()); // hero 0's saved gold
    }

    @Test
    public void worldMapOpensOnlyUnlockedNodesAndZones() {
        town(5, 3);
        // At least four stages, so nodes 0 to 3 are open.
        while (GameState.getStats().getStageState() < 4) {
            GameState.getStats().advanceStage();
        }
        GameState.getStats().completeStage(3, 0); // node 3: its first two zones are open
        // The stage state is the index of the first locked node, the one the cursor visits first.
        byte open = GameState.getStats().getStageState();
        go(new WorldMapScreen());
        StageSelector cursor = find(StageSelector.class);
        int[][] nodes = WorldMapView.getStagePositions();
        moveCursor(cursor, nodes[open][0], nodes[open][1]);
        // Over a locked node the selector reports -1.
        assertEquals(-1, cursor.getSelected()); // the next node is still locked
        Phone.key(Phone.FIRE);
        Phone.frames(4);
        // FIRE on a locked node opens nothing: the map stays on top.
        assertTrue(Phone.top() instanceof MapScreen);
        moveCursor(cursor, nodes[open - 1][0], nodes[open - 1][1]);
        assertEquals(open - 1, cursor.getSelected());
        moveCursor(cursor, nodes[3][0], nodes[3][1]);
        Phone.key(Phone.FIRE);
        BossStageDialog dialog = waitTop(BossStageDialog.class);
        // The zone names are read from the dialog's OptionMenu.
        TextItem[] zones = (TextItem[]) get(find(OptionMenu.class), "items");
        assertEquals(ZoneItem.zoneDescriptions[ZoneItem.regionTiles[3][0]], zones[0].getText());
        assertEquals(ZoneItem.zoneDescriptions[ZoneItem.regionTiles[3][1]], zones[1].getText());
        // Only zones 0 and 1 of node 3 are open, so the third entry shows the placeholder text.
        assertEquals("????", zones[2].getText());
        Phone.key(Phone.DOWN);
        Phone.key(Phone.DOWN); // the locked zone: no level, and no way in
        assertEquals("Cấp bậc : ????", ((TextItem) get(dialog, "levelText")).getText());
        // FIRE on the locked zone leaves the world map as the scene, with no stage started.
        Phone.key(Phone.FIRE);
        Phone.frames(6);
        assertTrue(Phone.scene() instanceof WorldMapScreen);
    }

    @Test
    public void skillsAreLearnedLevelledBoundAndUnbound() {
        town(5, 1);
        // Zero points so the first attempt to learn is refused.
        GameState.getCurrentPlayer().setSkillPoints(0);
        Phone.key(Phone.RIGHT_SOFT);
        waitTop(MainMenu.class);
        // Two RIGHT presses from the first tab reach the third tab, the study screen.
        Phone.key(Phone.RIGHT);
        Phone.key(Phone.RIGHT);
        Phone.key(Phone.FIRE);
        waitTop(StudyScreen.class);
        // Skill 0 is the entry selected when the study screen opens.
        SkillSlot skill = GameState.getSkill(0);
        assertEquals(0, skill.getLevelValue());
        // Learn without points: refused.
        Phone.key(Phone.FIRE);
        waitTop(SkillMenu.class);
        Phone.key(Phone.DOWN);
        Phone.key(Phone.FIRE);
        Phone.waitFor(() -> message() != null, 4000);
        assertEquals("Kỹ năng điểm không đủ", message());
        assertEquals(0, skill.getLevelValue());
        waitTop(StudyScreen.class);

        // Two points: learning costs one and the later level-up spends the other.
        GameState.getCurrentPlayer().setSkillPoints(2);
        Phone.key(Phone.FIRE);
        waitTop(SkillMenu.class);
        Phone.key(Phone.DOWN);
        Phone.key(Phone.FIRE); // learn: an active skill goes to the first free key, 9
        Phone.waitFor(() -> skill.getLevelValue() == 1, 4000);
        // Learning binds the skill to slot 0, the key 9 named above.
        assertSame(skill, GameState.getSkillInSlot(0));
        assertEquals(1, GameState.getCurrentPlayer().getSkillPoints());

        waitTop(StudyScreen.class);
        Phone.key(Phone.FIRE);
        waitTop(SkillMenu.class);
        // Once the skill is bound, the first menu item unbinds it.
        Phone.key(Phone.FIRE); // unbind
        Phone.waitFor(() -> GameState.getSkillInSlot(0) != skill, 4000);

        waitTop(StudyScreen.class);
        Phone.key(Phone.FIRE);
        waitTop(SkillMenu.class);
        Phone.key(Phone.FIRE); // key binding submenu
        // The binding submenu is recognised by having five children, which tells it apart from the
        // skill menu.
        Phone.waitFor(() -> Phone.top() instanceof SkillMenu && Phone.top() != null
                && ((SkillMenu) Phone.top()).getChildCount() == 5, 4000);
        Phone.frames(4);
        Phone.key(Phone.DOWN);
        // The second choice binds slot 1.
        Phone.key(Phone.FIRE); // key #
        Phone.waitFor(() -> GameState.getSkillInSlot(1) == skill, 4000);

        waitTop(StudyScreen.class);
        Phone.key(Phone.FIRE);
        waitTop(SkillMenu.class);
        Phone.key(Phone.DOWN);
        Phone.key(Phone.DOWN);
        // The third item raises the skill to level 2 and spends the last point, with no refusal
        // message.
        Phone.key(Phone.FIRE); // level up
        Phone.waitFor(() -> skill.getLevelValue() == 2, 4000);
        assertEquals(0, GameState.getCurrentPlayer().getSkillPoints());
        assertNull(message());
    }

    @Test
    public void secondHeroHearsEachStagesOwnQuestLine() {
        // Hero 1 at tutorial step 1. The blacksmith's talk must use dialogue entry 4, not hero 0's
        // line.
        GameState.setCurrentIndex(1);
        GameState.setExp(1); // the blacksmith's talk, stage 4
        go(new TownScene());
        moveCursor(find(TownSpot.class), spot(5)[0], spot(5)[1]);
        Phone.key(Phone.FIRE);
        PagedTextBox box = (PagedTextBox) get(waitFind(QuestDialogScreen.class), "dialogBox");
        String line = ((String[]) get(QuestDialogScreen.class, "dialogues"))[4];
        // The expected lines are wrapped with the same font and box width the dialog uses.
        assertArrayEquals(MathUtil.wrapText(line, GameFonts.font, box.getWidth()), (String[]) get(box, "lines"));
        pressUntil(Phone.FIRE, () -> GameState.getExp() == 2);
    }

    @Test
    public void stageSelectStopsAtTheUnlockedLevel() {
        town(5, 3);
        go(new WorldMapScreen());
        // A static array changed in place. The finally block resets entry 0 to 0.
        int[] bonus = (int[]) get(GameState.class, "bonus");
        bonus[0] = 1; // levels 1 and 2 are open
        try {
            // The selector is added straight to the scene rather than opened from a map node.
            Phone.scene().addChild(new StageSelect());
            StageSelect select = waitTop(StageSelect.class);
            Phone.key(Phone.RIGHT);
            Phone.key(Phone.RIGHT); // the next arrow is hidden now
            // Two RIGHT presses and a ten-step DOWN all stop at level index 1, shown as 2, the
            // highest open level.
            Phone.key(Phone.DOWN); // ten on
            assertEquals(1, get(select, "level"));
            assertEquals("2", ((TextItem) get(select, "levelLabel")).getText());
            Phone.key(Phone.RIGHT_SOFT);
        } finally {
            bonus[0] = 0;
        }
    }

    @Test
    public void listWrapsOnlyWhileAsked() {
        // Built with no running game, so only the list's own index logic is checked.
        SelectableScreen list = new SelectableScreen();
        list.addChild(new Widget() {});
        list.addChild(new Widget() {});
        list.setWrap(true);
        // With two children and wrapping on, 0 goes to 1 and then back to 0.
        list.selectNext();
        list.selectNext();
        assertEquals(0, list.getSelectedIndex());
        list.setWrap(false);
        // With wrapping off, going back from index 0 stays at 0.
        list.selectPrevious();
        assertEquals(0, list.getSelectedIndex());
    }

    @Test
    public void lastMissionEndsWithTheEldersFarewellThenTheEnding() {
        // Story state 91 with the Elder's spot holding the last mission.
        TownSpot cursor = town(5, 91);
        moveCursor(cursor, spot(1)[0], spot(1)[1]);
        Phone.key(Phone.FIRE);
        MissionScreen mission = waitTop(MissionScreen.class);
        // Paging stops once the mission index reaches 95, when the shown dialogue is entry 96.
        pressUntil(Phone.FIRE, () -> (Integer) get(mission, "missionIndex") == 95);
        assertEquals(Assets.missionDialogues[96].text, ((QuestDialogue) get(mission, "mission")).text);
        pressUntil(Phone.FIRE, () -> Phone.scene() instanceof EndingStoryScreen);
        // The ending leaves the story state at 96.
        assertEquals(96, GameState.getStats().getStoryState());
    }

    /** Step 0: fire on the marked spot, where the cursor starts, opens the Elder's talk; a nudge moves the cursor and what it selects. */
    @Test
    public void townCursorStepZeroSpotAndNudge() {
        TownSpot cursor = town(0, 0);
        QuestDialogScreen first = waitFind(QuestDialogScreen.class); // opened on entry, over the map
        // Run through onGame so the key is handled during a game update, as a real key would be.
        Phone.onGame(() -> cursor.handleKeyPress(2, 16384)); // fire on location 1, as the map below the talk gets it
        QuestDialogScreen talk = find(QuestDialogScreen.class);
        // A second talk was opened, a new instance, not the one shown on entry.
        assertNotSame(first, talk);
        assertEquals(0, get(talk, "stage"));
        // Nudging by -100 moves the cursor 100 px left of location 1, where no location lies.
        Phone.onGame(() -> cursor.nudge(-100));
        assertEquals(spot(1)[0] - 100, cursor.getX());
        assertEquals(-1, get(cursor, "selectedIndex")); // no location under it now
    }

    /** A talk box in page mode, clipped, left-aligned draws its last page from its left edge inside its own box. */
    @Test
    public void textBoxKeepsItsScrollingClipAndAlignment() {
        // Records each clip change and each string drawn, in order.
        java.util.List<String> drawn = new java.util.ArrayList<>();
        Graphics real = Image.createImage(320, 240).getGraphics();
        // Only the calls the box uses are overridden. Colour is ignored, and clip reads and writes
        // go to a real image's Graphics so the clip is restored for real.
        TranslatedGraphics g = new TranslatedGraphics(new Graphics() {
            public void setFont(Font f) { real.setFont(f); }
            public void setColor(int c) { }
            public int getClipX() { return real.getClipX(); }
            public int getClipY() { return real.getClipY(); }
            public int getClipWidth() { return real.getClipWidth(); }
            public int getClipHeight() { return real.getClipHeight(); }
            // Only the clip's x is recorded: the box's 40 when set, and the image's 0 when
            // restored.
            public void setClip(int x, int y, int w, int h) { real.setClip(x, y, w, h); drawn.add("clip " + x); }
            public void drawString(String s, int x, int y, int a) { drawn.add(s + " " + x + " " + a); }
        });
        // The height is one font line, so each page holds one line, and the two strings make two
        // pages.
        PagedTextBox box = new PagedTextBox(new String[] {"a", "b"}, 100, GameFonts.font.getHeight()); // one line a page
        box.moveTo(40, 0);
        box.setScrolling(false);
        box.disableClip(false);
        box.setAlign(Graphics.TOP | Graphics.LEFT);
        box.showAll();
        box.paint(g);
        // Expected: the clip set to the box's x of 40, then "b", the last page, drawn at x 40 with
        // anchor 20 (MIDP TOP 16 plus LEFT 4), then the clip reset to 0.
        assertEquals("[clip 40, b 40 20, clip 0]", drawn.toString());
    }
}
