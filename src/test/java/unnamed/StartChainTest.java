/*
 * Drives the game's start chain, title menu, options, help, credits, pause and exit through the
 * Phone harness, then checks the key, dispatch and transition rules those screens rely on.
 * Phone.get and Phone.set read and write private fields by name, so the tests see menu indexes,
 * states and volume without accessors. The methods run in name order and share one running game,
 * so each test begins where the previous one left it. Helpers wait for the title, rotate its menu
 * and open an overlay, and later tests build on them.
 */
package unnamed;

import static unnamed.Phone.get;
import static unnamed.Phone.set;
import static org.junit.Assert.*;


import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import game.LoadingTransition;
import game.PauseMenu;
import game.TitleScreen;

/**
 * Issue 2: the start chain (splash, music prompt, loading, title), the title menu, pause and exit,
 * driven through game.GameMain in one running phone, in name order; then the rules they rest on.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartChainTest {

    static int volume() {
        // Reads the volume field of MusicPlayer by name and casts it to Integer, which fails at
        // once if the field holds another type.
        return (Integer) get(MusicPlayer.class, "volume");
    }

    static TitleScreen title() {
        // Waits up to 10000 ms until the scene is a WorldScene and the top widget is a
        // TitleScreen, so callers never get a title that a loading transition is still replacing.
        Phone.waitFor(() -> Phone.scene() instanceof WorldScene && Phone.top() instanceof TitleScreen, 10000);
        return (TitleScreen) Phone.top();
    }

    /** Shows the title menu if need be and rotates it to the given item, one scroll at a time. */
    static void menuTo(int index) {
        TitleScreen t = title();
        // While the any-key prompt is still attached, the menu is hidden; any key, here RIGHT,
        // removes it, as b_ checks.
        if (((Widget) get(t, "anyKeyPrompt")).getParent() != null) {
            Phone.key(Phone.RIGHT);
        }
        // Presses DOWN one step at a time and waits for the index to change before the next press,
        // so no press is lost; the menu wraps over 0..4, so at most four presses are needed.
        while ((Integer) get(t, "menuIndex") != index) {
            int before = (Integer) get(t, "menuIndex");
            Phone.key(Phone.DOWN);
            Phone.waitFor(() -> (Integer) get(t, "menuIndex") != before, 3000);
        }
    }

    static void choose(int index, Class<?> overlay) {
        // Selects the item, confirms with FIRE, then waits up to 3000 ms for the expected overlay
        // class on top.
        menuTo(index);
        Phone.key(Phone.FIRE);
        Phone.waitFor(() -> overlay.isInstance(Phone.top()), 3000);
    }

    @Test
    public void a_launchShowsLogosPromptLoadingThenTitle() {
        // Starts the game; its first scene must be a StartScreen, otherwise the cast fails.
        Phone.start();
        StartScreen start = (StartScreen) Phone.scene();
        // the three logos follow each other on their timers, then the prompt waits for a key
        for (int state = 1; state <= 3; state++) {
            int s = state;
            Phone.waitFor(() -> (Integer) get(start, "state") == s, 3000);
        }
        // Five more frames prove that state 3, the music prompt, has no timer and waits for a key.
        Phone.frames(5);
        assertEquals(3, get(start, "state"));
        // LEFT_SOFT at the prompt turns music on at volume 40; r_musicPromptRightSoftTurnsMusicOff
        // covers RIGHT_SOFT, which gives 0.
        Phone.key(Phone.LEFT_SOFT);
        assertEquals(40, volume());
        // loading runs its steps, then a LoadingTransition hands over to the title
        Phone.waitScene(WorldScene.class, 20000);
        assertEquals("Mới bắt đầu thành công", get(start, "statusText"));
        assertTrue(Phone.top() instanceof TitleScreen);
    }

    @Test
    public void b_anyKeyShowsMenuAndUpDownRotateIt() {
        // UP from index 0 wraps to 4, '2' moves up like UP (4 to 3), DOWN moves 3 to 4, and '8'
        // moves down like DOWN and wraps 4 to 0.
        TitleScreen t = title();
        Phone.key(Phone.RIGHT);
        Phone.waitFor(() -> ((Widget) get(t, "anyKeyPrompt")).getParent() == null, 2000);
        assertSame(t, ((Widget) get(t, "menuGroup")).getParent());
        assertEquals(0, get(t, "menuIndex"));
        Phone.key(Phone.UP);
        Phone.waitFor(() -> (Integer) get(t, "menuIndex") == 4, 2000);
        Phone.key('2');
        Phone.waitFor(() -> (Integer) get(t, "menuIndex") == 3, 2000);
        Phone.key(Phone.DOWN);
        Phone.waitFor(() -> (Integer) get(t, "menuIndex") == 4, 2000);
        Phone.key('8');
        Phone.waitFor(() -> (Integer) get(t, "menuIndex") == 0, 2000);
    }

    @Test
    public void c_optionsSetVolumeOffLowHigh() {
        // Choice 1 gives volume 20, 0 gives 0 and 2 gives 40; the last choice leaves volume at the
        // 40 that launch set.
        for (int choice : new int[] {1, 0, 2}) {
            choose(1, OptionScreen.class);
            ChoiceMenu menu = (ChoiceMenu) get(Phone.top(), "menu");
            // The bound of three presses stops the loop if the selection never reaches the choice.
            for (int i = 0; i < 3 && menu.getSelectedIndex() != choice; i++) {
                Phone.key(Phone.DOWN);
            }
            Phone.key(Phone.FIRE);
            Phone.waitFor(() -> Phone.top() instanceof TitleScreen, 2000);
            assertEquals(choice * 20, volume());
        }
    }

    @Test
    public void d_helpPagesTurn() {
        choose(2, HelpMenu.class);
        Widget help = Phone.top();
        // Two DOWN presses then FIRE open page 1 with item 2 selected. The asserts read the fields
        // straight after each key, without waiting.
        Phone.key(Phone.DOWN);
        Phone.key(Phone.DOWN);
        Phone.key(Phone.FIRE);
        assertEquals(1, get(help, "page"));
        assertEquals(2, get(help, "selected"));
        Phone.key(Phone.RIGHT);
        assertEquals(1, get(help, "pageIndex"));
        // Two LEFT presses from page index 1 give 0 and then 4, so the pages wrap back to the last
        // one.
        Phone.key(Phone.LEFT);
        Phone.key(Phone.LEFT);
        assertEquals(4, get(help, "pageIndex"));
        Phone.key(Phone.RIGHT_SOFT);
        assertEquals(0, get(help, "page"));
        Phone.key(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> Phone.top() instanceof TitleScreen, 2000);
    }

    @Test
    public void e_aboutShowsCreditsUntilBack() {
        // The About item opens with LEFT_SOFT, not FIRE; FIRE leaves the credits up and only
        // RIGHT_SOFT closes them.
        menuTo(3);
        Phone.key(Phone.LEFT_SOFT);
        Phone.waitFor(() -> Phone.top() instanceof CreditsScreen, 2000);
        Phone.key(Phone.FIRE);
        assertTrue(Phone.top() instanceof CreditsScreen);
        Phone.key(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> Phone.top() instanceof TitleScreen, 2000);
    }

    @Test
    public void f_hidingPausesLeftSoftResumes() {
        GameCanvas canvas = (GameCanvas) Phone.field("canvas");
        ShakeActor scene = Phone.scene();
        // hideNotify puts a PauseMenu on top, and showNotify does not take it away.
        canvas.hideNotify();
        assertTrue(Phone.top() instanceof PauseMenu);
        canvas.showNotify();
        // in the title the right soft key offers no return
        Phone.key(Phone.RIGHT_SOFT);
        assertTrue(Phone.top() instanceof PauseMenu);
        Phone.key(Phone.LEFT_SOFT);
        title();
        // Resuming keeps the same scene object, so the title is not rebuilt.
        assertSame(scene, Phone.scene());
    }

    @Test
    public void g_pauseRightSoftAsksThenReturnsToTitle() {
        menuTo(0);
        // FIRE on item 0 starts the game and reaches a WorldMusicScreen scene.
        Phone.key(Phone.FIRE);
        Phone.waitScene(WorldMusicScreen.class, 10000);
        GameCanvas canvas = (GameCanvas) Phone.field("canvas");
        canvas.hideNotify();
        canvas.showNotify();
        Phone.key(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> Phone.top() instanceof ConfirmReturnScreen, 2000);
        // RIGHT_SOFT on the confirmation cancels back to the PauseMenu; the second RIGHT_SOFT and
        // LEFT_SOFT confirm and return to the title.
        Phone.key(Phone.RIGHT_SOFT);
        Phone.waitFor(() -> Phone.top() instanceof PauseMenu, 2000);
        Phone.key(Phone.RIGHT_SOFT);
        Phone.key(Phone.LEFT_SOFT);
        Phone.waitScene(WorldScene.class, 10000);
        title();
    }

    /** The prompt's right soft key turns music off; other event types leave it waiting. */
    @Test
    public void r_musicPromptRightSoftTurnsMusicOff() {
        Phone.start();
        StartScreen s = new StartScreen();
        set(s, "state", 3);
        // Event type 2 with the right soft bit 64 and type 1 with the fire bit 16 both leave state
        // 3; only type 1 with bit 64 moves it to 4 and sets volume 0.
        s.handleKeyPress(2, 64);
        s.handleKeyPress(1, 16);
        assertEquals(3, get(s, "state"));
        s.handleKeyPress(1, 64);
        assertEquals(4, get(s, "state"));
        assertEquals(0, volume());
    }

    /** Each key code becomes exactly one bit; a release clears only the held bit. */
    @Test
    public void r_keyCodesTranslateToOneBit() {
        Phone.start();
        GameLoop host = new GameLoop();
        GameCanvas c = new GameCanvas(host, 0, 320, 240);
        // Each pair is a key code and its expected bit; for example '0' gives 524288, which is 2
        // to the power 19. Code 0 sets no bit.
        int[][] map = {{Phone.UP, 1}, {Phone.DOWN, 2}, {Phone.LEFT, 4}, {Phone.RIGHT, 8}, {Phone.FIRE, 16},
                {Phone.LEFT_SOFT, 32}, {Phone.RIGHT_SOFT, 64}, {'1', 1024}, {'2', 2048}, {'5', 16384},
                {'7', 65536}, {'9', 262144}, {'0', 524288}, {'*', 1048576}, {'#', 2097152}, {0, 0}};
        for (int[] m : map) {
            set(host, "pressedKeys", 0L);
            c.keyPressed(m[0]);
            assertEquals("key " + m[0], (long) m[1], get(host, "pressedKeys"));
            assertEquals((long) m[1], get(host, "heldKeys"));
            c.keyReleased(m[0]);
            assertEquals(0L, get(host, "heldKeys"));
            assertEquals((long) m[1], get(host, "pressedKeys"));
        }
    }

    /** Only the top child gets keys and updates; a disabled top is popped; the root's own update runs when empty. */
    @Test
    public void r_rootDispatchesToTopChildOnly() {
        // Slots 0 and 1 count key presses for w[0] and w[1], slots 2 and 3 count their updates,
        // and slot 4 counts the root's own onUpdate.
        int[] calls = new int[5];
        ShakeActor root = new ShakeActor() {
            protected void onUpdate() {
                calls[4]++;
            }
        };
        Widget[] w = new Widget[2];
        for (int i = 0; i < 2; i++) {
            int n = i;
            w[i] = root.addChild(new Widget() {
                public boolean handleKeyPress(int type, int key) {
                    calls[n]++;
                    return false;
                }

                public void update() {
                    calls[2 + n]++;
                }
            });
        }
        root.handleKeyPress(1, 16);
        root.update();
        assertArrayEquals(new int[] {0, 1, 0, 1, 0}, calls);
        w[1].setEnabled(false);
        // This update only pops the disabled w[1] and updates no one, so the counts stay the same
        // and w[0] becomes the top.
        root.update();
        assertNull(w[1].getParent());
        assertArrayEquals(new int[] {0, 1, 0, 1, 0}, calls);
        root.handleKeyPress(1, 16);
        root.update();
        assertArrayEquals(new int[] {1, 1, 1, 1, 0}, calls);
        root.removeChild(w[0]);
        root.update();
        assertEquals(1, calls[4]);
    }

    /** A LoadingTransition swallows keys, lets one frame show, and changes the scene on its second update. */
    @Test
    public void s_loadingTransitionChangesSceneOnSecondUpdate() {
        title();
        int[] keys = new int[1];
        ShakeActor root = new ShakeActor();
        root.addChild(new Widget() {
            public boolean handleKeyPress(int type, int key) {
                keys[0]++;
                return false;
            }
        });
        WorldScene next = new WorldScene();
        root.addChild(new LoadingTransition(next));
        // The transition swallows the key and returns false, so the widget under it never sees it.
        assertFalse(root.handleKeyPress(1, 16));
        assertEquals(0, keys[0]);
        root.update();
        assertNotSame(next, Phone.scene());
        root.update();
        assertSame(next, Phone.scene());
        title();
    }

    /** Key 7 in a stage shows the minimap of the stage's rooms; key 7 again closes it. */
    @Test
    public void t_key7InStageShowsMinimap() {
        // Starting stage (1, 0) through a LoadingTransition on the title's root reaches a
        // StageScreen.
        title().getRoot().addChild(new LoadingTransition(new BattleScene(1, 0)));
        Phone.waitFor(() -> Phone.top() instanceof game.StageScreen, 10000);
        Phone.key('7');
        Phone.waitFor(() -> Phone.top() instanceof CharacterBossMenu, 2000);
        BoxLevel map = (BoxLevel) get(Phone.top(), "player");
        assertNotNull(map.getParent());
        // The minimap is as wide as the room's columns times its cell width.
        assertEquals(map.getListener().getCols() * map.getListener().getCellWidth(), map.getWidth());
        assertTrue(map.countGoalTiles() > 0);
        Phone.key('7');
        Phone.waitFor(() -> Phone.top() instanceof game.StageScreen, 2000);
        // Leaves a transition back to a WorldScene without waiting for it; z_ waits for the title
        // through menuTo.
        Phone.scene().addChild(new LoadingTransition(new WorldScene()));
    }

    @Test
    public void z_exitEndsTheProgram() {
        menuTo(4);
        Phone.key(Phone.FIRE);
        // Exit counts as done when the game thread field becomes null; the scene is null too.
        Phone.waitFor(() -> Phone.field("gameThread") == null, 3000);
        assertNull(Phone.scene());
    }
}
