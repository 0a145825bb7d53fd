package unnamed;

import static unnamed.Phone.find;
import static unnamed.Phone.get;
import static unnamed.Phone.onGame;
import static org.junit.Assert.*;


import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import game.GameScene;
import game.LoadingTransition;
import game.StageScreen;
import game.TutorialScene;

/**
 * Issue 5, scene: the tutorial and a stage as BattleScene hosts them in the running game, driven by
 * keys (in name order: the stage tests go on in one stage), then the rules of loot and death.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BattleTest {

    static GameCanvas canvas;

    @BeforeClass
    public static void boot() {
        Phone.toTitle(Phone.RIGHT_SOFT);
        canvas = (GameCanvas) Phone.field("canvas");
    }

    static int phase(TutorialScene t) {
        return (Integer) get(t, "phase");
    }

    /** Enters the battle BattleScene(chapter, index) from the running scene, as the world map does. */
    static GameScene enter(int chapter, int index) {
        GameScene old = GameScene.instance;
        ShakeActor from = Phone.scene();
        onGame(() -> from.addChild(new LoadingTransition(new BattleScene(chapter, index))));
        Phone.waitFor(() -> GameScene.instance != old && GameScene.instance != null && GameScene.instance.getParent() == Phone.scene(), 10000);
        return GameScene.instance;
    }

    static void newHero() {
        GameState.setCurrentIndex(0);
        GameState.resetPlayer(0);
        GameState.setCurrentIndex(0);
    }

    static void hold(int code, int frames) {
        canvas.keyPressed(code);
        Phone.frames(frames);
        canvas.keyReleased(code);
    }

    static void pressUntil(int code, Phone.Check check) {
        Phone.waitFor(() -> {
            if (!check.ok()) {
                Phone.key(code);
            }
            return check.ok();
        }, 90000);
    }

    /** Walks to the nearest living monster and attacks it with FIRE until the check holds; the hero is kept alive. */
    static void fight(GameScene s, Phone.Check done) {
        Phone.waitFor(() -> {
            Hero h = s.getPlayerHero();
            if (h.getHp() < h.getMaxHpCap() / 2) {
                onGame(() -> h.refillHp());
            }
            Monster near = null;
            for (Object o : s.getMonsters()) {
                Monster m = (Monster) o;
                if (m.getHp() > 0 && m.isEnabled() && (near == null
                        || Math.abs(m.getX() - h.getX()) + Math.abs(m.getY() - h.getY()) < Math.abs(near.getX() - h.getX()) + Math.abs(near.getY() - h.getY()))) {
                    near = m;
                }
            }
            if (near != null && !done.ok()) {
                if (Math.abs(near.getY() - h.getY()) > 10) {
                    hold(near.getY() > h.getY() ? Phone.DOWN : Phone.UP, 2);
                }
                int dx = near.getX() - h.getX();
                hold(dx > 0 ? Phone.RIGHT : Phone.LEFT, Math.abs(dx) > 40 ? 4 : 1);
                if (Math.abs(dx) <= 40) {
                    hold(Phone.FIRE, 10);
                }
            }
            return done.ok();
        }, 120000);
    }

    /** Leaves every monster of the room with one point of life, so that one hit kills it. */
    static void weaken(GameScene s) {
        onGame(() -> {
            for (Object m : s.getMonsters()) {
                ((Monster) m).setHp(10000);
            }
        });
    }

    /** Puts the hero beside the door and walks into it with the arrow key of its direction. */
    static void walkThrough(Door door) {
        int cx = door.getX() + (door.getWidth() >> 1), cy = door.getY() + (door.getHeight() >> 1);
        int[][] at = {{cx, door.getY() + door.getHeight() + 8, Phone.UP}, {cx, door.getY() - 8, Phone.DOWN},
                {door.getX() + door.getWidth() + 8, cy, Phone.LEFT}, {door.getX() - 8, cy, Phone.RIGHT}};
        int[] p = at[door.getDirection()];
        Hero h = GameScene.instance.getPlayerHero();
        Phone.waitFor(() -> h.getFrameSet() <= 1, 5000);
        onGame(() -> h.moveTo(p[0], p[1]));
        hold(p[2], 12);
    }

    static Door[] doors(GameScene s) {
        return (Door[]) get(s, "hotspots");
    }

    static boolean open(Door d) {
        return (Boolean) get(d, "open");
    }

    /** New game, then the tutorial: texts, the key drill, skill 0 on 9, the fight, and the town. */
    @Test
    public void a_tutorialDrillSkillFightThenTown() {
        newHero();
        TutorialScene t = (TutorialScene) enter(-1, 0);
        pressUntil(Phone.FIRE, () -> phase(t) == 13);
        Hero h = t.getPlayerHero();
        Widget cursor = (Widget) get(t, "selectionCursor");
        int[][] drill = {{Phone.LEFT, 1}, {Phone.RIGHT, 2}, {Phone.DOWN, 3}, {Phone.UP, 4}};
        int x = h.getX();
        for (int[] d : drill) {
            canvas.keyPressed(d[0]);
            Phone.waitFor(() -> ((FrameAnimation) cursor).getFrameSet() == d[1], 8000);
            canvas.keyReleased(d[0]);
        }
        assertNotEquals(x, h.getX());
        hold(Phone.FIRE, 3);
        Phone.waitFor(() -> phase(t) == 14, 2000);
        pressUntil(Phone.FIRE, () -> phase(t) == 18);
        assertSame(GameState.getSkill(0), GameState.getSkillInSlot(0));
        Phone.holdUntil(t.getMessageLayer(), '9', () -> h.getFrameSet() == 8, 5000);
        assertEquals(19, phase(t));
        pressUntil(Phone.FIRE, () -> phase(t) == 23);
        assertEquals(2, GameState.getCurrentPlayer().getLevel());
        Phone.waitFor(() -> Phone.top() instanceof MainMenu, 3000); // the character menu, for the new points
        pressUntil(Phone.RIGHT_SOFT, () -> Phone.top() == t);
        fight(t, () -> phase(t) >= 24);
        pressUntil(Phone.FIRE, () -> phase(t) >= 27);
        Phone.waitScene(TownScene.class, 60000);
        assertTrue(GameState.isReady());
    }

    /** In a stage: arrows and 2/4/6/8 move the hero, 5 attacks. (9 # 0 * 3: FightTest; 7: StartChainTest.) */
    @Test
    public void b_stageHeroMovesAndAttacks() {
        GameState.getStats().setStoryState(1); // the first mission, whose boss has a cutscene
        GameScene s = enter(1, 0);
        Hero h = s.getPlayerHero();
        int[][] moves = {{Phone.RIGHT, 1, 0}, {'4', -1, 0}, {'6', 1, 0}, {Phone.DOWN, 0, 1}, {'2', 0, -1}, {'8', 0, 1}, {Phone.UP, 0, -1}};
        for (int[] m : moves) {
            int x = h.getX(), y = h.getY();
            canvas.keyPressed(m[0]);
            Phone.waitFor(() -> (h.getX() - x) * m[1] > 0 || (h.getY() - y) * m[2] > 0, 2000);
            canvas.keyReleased(m[0]);
        }
        Phone.holdUntil(s.getMessageLayer(), '5', () -> h.getFrameSet() == 2, 5000);
    }

    /** Clearing a room marks it and opens its doors; a door leads to the closed next room, for good. */
    @Test
    public void c_roomClearOpensDoorsAndADoorLeadsOn() {
        StageScreen s = (StageScreen) GameScene.instance;
        BoxLevel map = (BoxLevel) get(s, "roomGrid");
        assertFalse(open(doors(s)[0]));
        weaken(s);
        fight(s, () -> map.isVisited());
        assertTrue(map.currentTile() >= 15);
        for (Door d : doors(s)) {
            assertTrue(open(d));
        }
        int room = map.getPlayer().x * 100 + map.getPlayer().y;
        walkThrough(doors(s)[0]);
        Phone.waitFor(() -> map.getPlayer().x * 100 + map.getPlayer().y != room, 3000);
        int next = map.getPlayer().x * 100 + map.getPlayer().y;
        assertFalse(open(doors(s)[0]));
        assertEquals(7, s.getMonsters().size());
        // back through the door just used: the hero lands in this room's door and stays
        weaken(s);
        fight(s, () -> map.isVisited());
        Door back = null;
        for (Door d : doors(s)) {
            int[] v = {0, -1, 0, 1, -1, 0, 1, 0};
            if ((map.getPlayer().x + v[d.getDirection() * 2]) * 100 + map.getPlayer().y + v[d.getDirection() * 2 + 1] == room) {
                back = d;
            }
        }
        walkThrough(back);
        Phone.waitFor(() -> map.getPlayer().x * 100 + map.getPlayer().y == room, 3000);
        Door[] arrived = doors(s);
        Phone.frames(15);
        assertSame(arrived, doors(s)); // no room change since
        assertTrue(next != room);
    }

    /** The boss dies: a cutscene, the goal room's doors stay shut, the exit prompt leads to the town, % explored is kept. */
    @Test
    public void d_bossDiesCutsceneExitPromptTown() {
        StageScreen s = (StageScreen) GameScene.instance;
        BoxLevel map = (BoxLevel) get(s, "roomGrid");
        Point goal = (Point) get(map, "goal");
        int kills = GameState.getDeck().getUsed(0);
        while (!map.isOnGoal()) {
            weaken(s);
            fight(s, () -> map.isVisited());
            Door way = null;
            for (Door d : doors(s)) {
                int dir = d.getDirection();
                boolean closer = dir == 0 ? goal.y < map.getPlayer().y : dir == 1 ? goal.y > map.getPlayer().y
                        : dir == 2 ? goal.x < map.getPlayer().x : goal.x > map.getPlayer().x;
                if (closer) {
                    way = d;
                }
            }
            Point p = new Point(map.getPlayer());
            walkThrough(way);
            Phone.waitFor(() -> map.getPlayer().x != p.x || map.getPlayer().y != p.y, 3000);
        }
        weaken(s);
        fight(s, () -> find(s, IntroScene.class) != null);
        assertEquals(2, get(s, "state"));
        pressUntil(Phone.FIRE, () -> (Integer) get(s, "state") == 0 && get(s, "dialog") != null);
        assertTrue(s.isFinished());
        for (Door d : doors(s)) {
            assertFalse(open(d));
        }
        int explored = MathUtil.scaleInt(map.countVisited(), map.countGoalTiles(), 100);
        assertTrue(explored > 0);
        assertEquals(explored, GameState.getDeck().getLevel(0));
        assertTrue(GameState.getDeck().getUsed(0) > kills); // the kills count in zone 0's records
        Prompt prompt = (Prompt) get(s, "dialog");
        onGame(() -> s.getPlayerHero().moveTo(prompt.getX() - 8, prompt.getY() + (prompt.getHeight() >> 1)));
        canvas.keyPressed(Phone.RIGHT);
        ShakeActor town = Phone.waitScene(TownScene.class, 10000);
        canvas.keyReleased(Phone.RIGHT);
        prompt.update(); // one more update, the hero still standing in it: it fires only once
        assertFalse(prompt.isDone());
        assertSame(town, Phone.scene());
    }

    /** The hero's death shows the fail banner, then the town; a story stage it failed is rolled back; the zone's records keep it. */
    @Test
    public void e_heroDeathFailScreenThenTown() {
        GameState.getStats().setStoryState(23);
        int deaths = GameState.getDeck().getSeen(0);
        GameScene s = enter(1, 0);
        GameState.setEnergy(0); // no potion saves it
        onGame(() -> s.getPlayerHero().setHp(10000));
        Phone.waitFor(() -> find(s, FailScreen.class) != null, 60000);
        assertEquals(20, GameState.getStats().getStoryState());
        Phone.waitScene(TownScene.class, 15000);
        assertEquals(deaths + 1, GameState.getDeck().getSeen(0));
        int kills = GameState.getDeck().getUsed(0);
        // saved as on leaving the town, and read back as the next start does
        GameState.saveHeroData();
        GameState.initialize();
        assertTrue(GameState.loadHeroData());
        assertEquals(deaths + 1, GameState.getDeck().getSeen(0));
        assertEquals(kills, GameState.getDeck().getUsed(0));
    }

    /** In the tutorial the hero's death starts the tutorial again. */
    @Test
    public void r_tutorialDeathRestartsTutorial() {
        newHero();
        TutorialScene t = (TutorialScene) enter(-1, 0);
        Phone.frames(5);
        onGame(() -> {
            t.getPlayerHero().setHp(0);
            t.getPlayerHero().setFrameSet(3);
        });
        Phone.waitFor(() -> GameScene.instance instanceof TutorialScene && GameScene.instance != t, 10000);
    }

    /** Items lie where monsters fell: with the bag full they stay and are there on return; picked up they are gone. */
    @Test
    public void r_lootFullBagAndRoomMemory() {
        newHero();
        StageScreen s = new StageScreen(1, 0);
        new ShakeActor().addChild(s);
        for (Object m : s.getMonsters()) {
            s.getSprites().removeChild((Widget) m);
        }
        Hero h = s.getPlayerHero();
        Item item = Item.pickRandomItem(5, 0);
        s.dropItem(new Point(100, 60), item);
        LootBag bag = (LootBag) find(s.getSprites(), LootBag.class);
        while (GameState.addToBag(item)) {
        }
        for (int i = 0; i < 40; i++) {
            h.moveTo(bag.getX(), bag.getY());
            s.getRoot().update();
        }
        assertSame(s.getSprites(), bag.getParent()); // the bag is full: it stays
        int dir = doors(s)[0].getDirection();
        s.switchLevel(dir);
        assertNull(find(s.getSprites(), LootBag.class));
        s.switchLevel(dir ^ 1);
        bag = (LootBag) find(s.getSprites(), LootBag.class);
        GameState.resetPlayer(0); // an empty bag
        for (int i = 0; i < 40 && bag.getParent() != null; i++) {
            h.moveTo(bag.getX(), bag.getY());
            s.getRoot().update();
        }
        assertNull(bag.getParent());
        s.switchLevel(dir);
        s.switchLevel(dir ^ 1);
        assertNull(find(s.getSprites(), LootBag.class));
    }

    /** Monster 31 is its own type; an ice spike flying left ends after 160 px as one flying right does. */
    @Test
    public void s_monster31AndIceSpikeFlyingLeft() {
        newHero();
        StageScreen s = new StageScreen(1, 0);
        new ShakeActor().addChild(s);
        assertEquals(31, Monster.create(s, 31, 5).getMonsterType());
        IceSpikeSprite spike = new IceSpikeSprite(s.getPlayerHero(), 200, 60, 0, 2);
        s.getSprites().addChild(spike);
        spike.setFrameSet(1);
        for (int i = 0; i < 12; i++) {
            spike.update();
        }
        assertFalse(spike.isEnabled());
    }

    /** A room's monsters start at random levels over the whole range of the zone, not all at its lowest. */
    @Test
    public void r_roomMonstersSpreadOverTheZoneLevels() {
        SkillLevelData zone = Assets.zoneData[ZoneItem.regionTiles[1][0]];
        boolean above = false;
        for (int i = 0; i < 4 && !above; i++) {
            StageScreen s = new StageScreen(1, 0);
            new ShakeActor().addChild(s);
            for (Object m : s.getMonsters()) {
                int level = ((Monster) m).getLevelValue();
                assertTrue(level >= zone.minDistance && level <= zone.maxDistance);
                above |= level > zone.minDistance && !((BoxLevel) get(s, "roomGrid")).isOnGoal(); // not the goal's boss
            }
        }
        assertTrue(above);
    }
}
