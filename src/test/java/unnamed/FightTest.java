package unnamed;

import static unnamed.Phone.find;
import static unnamed.Phone.get;
import static unnamed.Phone.onGame;
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import game.FloatingText;
import game.FloatingDigits;
import game.GameScene;
import game.LoadingTransition;
import game.SmallFloatingDigit;
import game.StageScreen;

/**
 * Issue 5, units: the fight in a stage. The jobs run in the real game (driven by keys); the rules
 * run on a stage built beside it and stepped by the test, so that any exception fails the test.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FightTest {

    static TranslatedGraphics screen;

    /** Texts of the floating messages seen so far in the running game. */
    static Set<String> texts = new HashSet<String>();

    /** Starts the game (music off) and brings it to the title. */
    static void title() {
        Phone.start();
        Phone.waitFor(() -> {
            if (Phone.scene() instanceof StartScreen) {
                Phone.key(Phone.RIGHT_SOFT);
            }
            return Phone.scene() instanceof WorldScene;
        }, 30000);
    }

    static void backToTitle() {
        if (!(Phone.scene() instanceof WorldScene)) {
            ShakeActor from = Phone.scene();
            onGame(() -> from.addChild(new LoadingTransition(new WorldScene())));
        }
        title();
    }

    static void newHero(int hero) {
        GameState.setCurrentIndex(hero);
        GameState.resetPlayer(hero);
        GameState.setCurrentIndex(hero);
    }

    /** Enters the stage of zone row 2 (level 1: sword and bow monsters) from the running scene. */
    static StageScreen enterStage() {
        ShakeActor from = Phone.scene();
        GameScene old = GameScene.instance;
        onGame(() -> from.addChild(new LoadingTransition(new BattleScene(2, 0))));
        // the scene is set once its onInit has built the stage
        Phone.waitFor(() -> GameScene.instance != old && GameScene.instance instanceof StageScreen
                && GameScene.instance.getParent() == Phone.scene(), 10000);
        return (StageScreen) GameScene.instance;
    }

    /**
     * Holds FIRE while a monster is in reach (if attack is set), until the check holds (each swing of a
     * held combo carries the hero forward, faster than monsters walk, so it waits for them in
     * between); meanwhile keeps the hero alive and notes the messages. All of it runs once a frame
     * on the game thread, so its pace is the game's, whatever the load of the machine.
     */
    static void fight(GameScene s, boolean attack, Phone.Check check) {
        GameCanvas canvas = (GameCanvas) Phone.field("canvas");
        boolean[] held = {false};
        Phone.everyFrame(s.getMessageLayer(), () -> {
            Hero h = s.getPlayerHero();
            if (h.getHp() < h.getMaxHpCap() / 2) {
                h.refillHp();
            }
            boolean near = false;
            for (Object m : s.getMonsters()) {
                near |= attack && ((Monster) m).isAlive() && Math.abs(((Monster) m).getX() - h.getX()) <= 64
                        && Math.abs(((Monster) m).getY() - h.getY()) <= 16;
            }
            if (near != held[0]) {
                held[0] = near;
                if (near) {
                    canvas.keyPressed(Phone.FIRE);
                } else {
                    canvas.keyReleased(Phone.FIRE);
                }
            }
            shows(s, "");
            return check.ok();
        }, 60000);
        canvas.keyReleased(Phone.FIRE);
    }

    static boolean shows(GameScene s, String text) {
        WidgetGroup g = s.getMessageLayer();
        boolean found = false;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChild(i) instanceof FloatingText) {
                texts.add(((FloatingText) g.getChild(i)).getText());
                found |= ((FloatingText) g.getChild(i)).getText().indexOf(text) >= 0;
            }
        }
        return found;
    }

    @Test
    public void a_monstersFightAndDieForExpGoldAndDrops() {
        title();
        newHero(0);
        StageScreen s = enterStage();
        Hero hero = s.getPlayerHero();
        Set<Class<?>> kinds = new HashSet<Class<?>>();
        for (Object m : s.getMonsters()) {
            kinds.add(m.getClass());
        }
        assertTrue(kinds.contains(MeleeAttack.class) && kinds.contains(ArrowActor.class));
        Monster first = (Monster) s.getMonsters().elementAt(0);
        int x0 = first.getX(), y0 = first.getY();
        // the monsters come and hit the hero (who does not strike first: his combo stuns them)
        fight(s, false, () -> hero.getHp() < hero.getMaxHpCap());
        // the hero's combo hits them, the damage shows in digits
        fight(s, true, () -> {
            boolean hurt = false;
            for (Object m : s.getMonsters()) {
                hurt |= ((Monster) m).getHp() < ((Monster) m).getMaxHpCap();
            }
            return hurt && find(s.getMessageLayer(), FloatingDigits.class) != null;
        });
        assertTrue(first.getX() != x0 || first.getY() != y0 || first.getParent() == null);
        // as in a box room, the monsters become elites (which always drop an item); one more hit kills
        onGame(() -> {
            for (Object m : s.getMonsters()) {
                ((Monster) m).activate();
                ((Monster) m).setHp(1);
            }
        });
        int money = GameState.getMoney();
        // a kill from now on (the first fight may have killed some already)
        int exp = GameState.getCurrentPlayer().getExperience(), level = GameState.getCurrentPlayer().getLevel();
        fight(s, true, () -> GameState.getCurrentPlayer().getExperience() != exp || GameState.getCurrentPlayer().getLevel() != level);
        Phone.waitFor(() -> find(s.getSprites(), LootBag.class) != null && find(s.getSprites(), StageGate.class) != null, 5000);
        Phone.everyFrame(s.getMessageLayer(), () -> {
            Widget bag = find(s.getSprites(), LootBag.class);
            if (bag != null) {
                hero.moveTo(bag.getX(), bag.getY());
            }
            shows(s, "");
            return !GameState.getBagItem(0, 0).isEmpty() && texts.contains("Đạt được " + GameState.getBagItem(0, 0).getName());
        }, 10000);
        Phone.everyFrame(s.getMessageLayer(), () -> {
            Widget gold = find(s.getSprites(), StageGate.class);
            if (gold != null) {
                hero.moveTo(gold.getX(), gold.getY());
            }
            shows(s, "");
            return GameState.getMoney() > money;
        }, 10000);
        boolean goldShown = false;
        for (String text : texts) {
            goldShown |= text.matches("[0-9]+ vàng");
        }
        assertTrue(goldShown);
    }

    @Test
    public void b_heroComboSkillsOn9HashZeroStarAndPotionOn3() {
        newHero(0);
        int[] skills = {0, 1, 2, 9};
        for (int slot = 0; slot < 4; slot++) {
            GameState.getSkill(skills[slot]).learn(1);
            GameState.equipSkill(GameState.getSkill(skills[slot]), slot);
        }
        StageScreen s = enterStage();
        Hero hero = s.getPlayerHero();
        onGame(() -> {
            for (Object m : s.getMonsters()) {
                ((Monster) m).setEnabled(false);
            }
        });
        // held FIRE runs the combo 2, 5, 6, 7
        Set<Integer> seen = new HashSet<Integer>();
        Phone.holdUntil(s.getMessageLayer(), Phone.FIRE, () -> {
            seen.add(hero.getFrameSet());
            return seen.contains(7);
        }, 15000);
        assertTrue(seen.contains(2) && seen.contains(5) && seen.contains(6));
        // 9 # 0 * cast the skills of slots 0 to 3, each paid from the rage timer
        int[] keys = {'9', '#', '0', '*'};
        for (int slot = 0; slot < 4; slot++) {
            Phone.waitFor(() -> hero.getFrameSet() == 0, 15000);
            onGame(() -> hero.addSkillMeter(100000000));
            long timer = hero.getSkillMeter();
            // held until seen: state 10 lasts only its 6 frames
            int state = 8 + slot;
            Phone.holdUntil(s.getMessageLayer(), keys[slot], () -> hero.getFrameSet() == state, 5000);
            assertEquals(timer - GameState.getSkill(skills[slot]).getRequiredLevel(), hero.getSkillMeter());
        }
        // 3 drinks a potion: one less, 30% of the life back
        onGame(() -> hero.setHp(hero.getMaxHpCap() / 4));
        int potions = GameState.getEnergy();
        Phone.key('3');
        Phone.waitFor(() -> GameState.getEnergy() == potions - 1, 2000);
        assertEquals(hero.getMaxHpCap() / 4 + hero.getMaxHpCap() * 30 / 100, hero.getHp());
    }

    // ---- rules, on a stage beside the running game, stepped here ----

    /** A stage (zone row 2) with its monsters taken out, beside the running game, which waits at the title. */
    static StageScreen stage(int hero) {
        Phone.start();
        backToTitle();
        if (screen == null) {
            screen = new TranslatedGraphics(Image.createImage(320, 240).getGraphics());
        }
        newHero(hero);
        ShakeActor root = new ShakeActor();
        StageScreen s = new StageScreen(2, 0);
        root.addChild(s);
        for (Object m : s.getMonsters()) {
            s.getSprites().removeChild((Widget) m);
        }
        s.getPlayerHero().moveTo(200, 60);
        s.getPlayerHero().setDrawLayer(0);
        return s;
    }

    static void step(GameScene s, int frames) {
        for (int i = 0; i < frames; i++) {
            s.getRoot().update();
            s.getRoot().paint(screen);
        }
    }

    static Monster spawn(GameScene s, int type, int x) {
        Monster m = Monster.create(s, type, 5);
        m.reset(5, 2000000, 100000, 0);
        m.moveTo(x, 60);
        s.getSprites().addChild(m);
        // on appearing, a monster is put somewhere in the room; bring it back
        step(s, 2);
        m.moveTo(x, 60);
        return m;
    }

    /** An attacker whose crit and strong-hit rolls always (or never) succeed. */
    static Monster attacker(GameScene s, boolean lucky) {
        return new Monster(s, 0, 0, 0, (byte) 0) {
            public long getSpeed() {
                return lucky ? 10000 : 0;
            }

            public long getResist() {
                return lucky ? 10000 : -1;
            }

            public long getCritDamage() {
                return 30000;
            }
        };
    }

    /** Damage is the hit's energy less the target's defence ratio, +-5%; a crit multiplies it and stuns; flag C knocks back. */
    @Test
    public void r_hitDamageCritsAndKnockback() {
        StageScreen s = stage(0);
        Monster target = spawn(s, 0, 240);
        long hp = target.getHp();
        Monster plain = attacker(s, false);
        plain.moveTo(200, 60);
        target.resolveHit(plain, new Hitbox(plain, 240, 60, 20, 20, 20, 20, 1000000, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        long dealt = hp - target.getHp();
        assertTrue(dealt >= 950000 && dealt <= 1050000);
        assertTrue(find(s.getMessageLayer(), FloatingDigits.class) != null);
        assertNull(find(s.getMessageLayer(), SmallFloatingDigit.class));
        assertEquals(0, get(target, "paralyzeTurns"));
        // the defence ratio (calcRatio of the defence curve) takes its share off
        target.reset(5, 2000000, 100000, 5000000);
        target.refillHp();
        target.resolveHit(plain, new Hitbox(plain, 240, 60, 20, 20, 20, 20, 1000000, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        assertTrue(2000000 - target.getHp() <= 525000);
        // crit: x getCritDamage/10000 and 10 stun turns; strong hit: x getCooldown/10000, small digits
        Monster lucky = attacker(s, true);
        lucky.moveTo(200, 60);
        target.reset(5, 20000000, 100000, 0);
        target.refillHp();
        target.resolveHit(lucky, new Hitbox(lucky, 240, 60, 20, 20, 20, 20, 1000000, 0, 0, 0, 0, 0, 8, 0, 4, 0));
        dealt = 20000000 - target.getHp();
        assertTrue(dealt >= 950000 * 3 * 3 / 2 && dealt <= 1050000 * 3 * 3 / 2);
        assertEquals(10, get(target, "paralyzeTurns"));
        assertTrue(find(s.getMessageLayer(), SmallFloatingDigit.class) != null);
        assertEquals(3, target.getFrameSet());
        step(s, 10);
        assertTrue(target.getX() > 240);
        // a hit that lands pauses the hitter (monsters) and shows a hit effect on the target
        Hero hero = s.getPlayerHero();
        Monster m = spawn(s, 0, 220);
        long heroHp = hero.getHp();
        for (int i = 0; i < 50 && hero.getHp() == heroHp; i++) {
            m.tryHit(new Hitbox(m, 200, 60, 20, 20, 20, 20, 100000, 0, 0, 0, 0, 0, 0, 0, 0, 0), hero);
        }
        assertTrue(hero.getHp() < heroHp);
        assertEquals(2, get(m, "cooldown"));
        assertTrue(find(s.getMessageLayer(), HitEffect.class) != null);
    }

    /** Boxes overlap only when they share volume on all three axes (x, y, and height above ground). */
    @Test
    public void r_hitboxOverlap() {
        StageScreen s = stage(0);
        Hero hero = s.getPlayerHero(); // 16 wide, 4 deep, 50 high each way, at 200,60 on the ground
        assertTrue(new Hitbox(hero, 230, 60, 0, 20, 4, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).overlaps(hero));
        assertFalse(new Hitbox(hero, 236, 60, 0, 20, 4, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).overlaps(hero));
        assertFalse(new Hitbox(hero, 200, 68, 0, 20, 4, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).overlaps(hero));
        assertFalse(new Hitbox(hero, 200, 60, 70, 20, 4, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).overlaps(hero));
        assertTrue(new Hitbox(hero, 200, 60, 60, 20, 4, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).overlaps(hero));
        assertFalse(new Hitbox(hero, 200, 60, 0, 0, 4, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0).overlaps(hero));
    }

    /** Each kind attacks with its own means; a kill gives exp and gold, elites and bosses also an item. */
    @Test
    public void r_monsterKindsAttackAndDieWithRewards() {
        int[] types = {0, 3, 6, 9, 12, 15, 24, 32, 35, 42, 46, 47};
        for (int type : types) {
            StageScreen s = stage(0);
            Hero hero = s.getPlayerHero();
            Monster m = spawn(s, type, 260);
            for (int i = 0; i < 3000 && hero.getHp() == hero.getMaxHpCap(); i++) {
                step(s, 1);
            }
            assertTrue("type " + type + " attacks", hero.getHp() < hero.getMaxHpCap());
            hero.refillHp();
            int exp = GameState.getCurrentPlayer().getExperience();
            m.setHp(1);
            for (int i = 0; i < 100 && m.getHp() > 0; i++) {
                hero.tryHit(hero.createAttack(m.getX(), m.getY(), 20, 30, 30, 100, 1000000, 0, 0, 0, 0), m);
                step(s, 1);
            }
            for (int i = 0; i < 300 && m.getParent() != null; i++) {
                step(s, 1);
            }
            assertNull("type " + type + " dies", m.getParent());
            assertTrue(GameState.getCurrentPlayer().getExperience() > exp || GameState.getCurrentPlayer().getLevel() > 1);
            assertNotNull(find(s.getSprites(), StageGate.class));
            if (m.getStage() > 0) {
                assertNotNull(find(s.getSprites(), LootBag.class));
            }
        }
    }

    /** Every skill a hero can cast runs its effects to the end; without rage or mana it only says so. */
    @Test
    public void r_everyHeroSkillEffectRuns() {
        int[][] cast = {{0, 1, 2, 9}, {10, 11, 14, 15, 16, 18, 19}};
        Class<?>[][] effects = {{Projectile.class}, {FireballSprite.class, AnimatedEffect.class, FireEffect.class, IceSkillEffect.class,
                IceSpikeSprite.class, HanbaoyuSprite.class, LightningChainEffect.class, StrikeEffect.class, IceBlockEffect.class}};
        String[] poor = {"Tức giận chưa đủ", "Ma pháp chưa đủ"};
        for (int hero = 0; hero < 2; hero++) {
            Set<Class<?>> seen = new HashSet<Class<?>>();
            for (int id : cast[hero]) {
                StageScreen s = stage(hero);
                Hero h = s.getPlayerHero();
                GameState.getSkill(id % 10).learn(1);
                GameState.equipSkill(GameState.getSkill(id % 10), 0);
                Vector targets = new Vector();
                for (int x = 240; x <= 300; x += 30) {
                    targets.addElement(spawn(s, 0, x));
                }
                for (int i = 0; i < 100 && h.getFrameSet() != 0; i++) {
                    step(s, 1);
                }
                h.spendSkillMeter(h.getSkillMeter());
                s.handleKeyPress(1, 262144);
                assertTrue(shows(s, poor[hero]));
                h.addSkillMeter(100000000);
                s.handleKeyPress(1, 262144);
                assertTrue("skill " + id, h.getFrameSet() >= 5);
                for (int i = 0; i < 1500 && h.getFrameSet() != 0; i++) {
                    step(s, 1);
                    if (h.getHp() < h.getMaxHpCap() / 2) {
                        h.refillHp();
                    }
                    for (int k = 0; k < s.getSprites().getChildCount(); k++) {
                        seen.add(s.getSprites().getChild(k).getClass());
                    }
                    for (int k = 0; k < s.getMessageLayer().getChildCount(); k++) {
                        seen.add(s.getMessageLayer().getChild(k).getClass());
                    }
                }
                step(s, 60);
                boolean hurt = false;
                for (Object m : targets) {
                    hurt |= ((Monster) m).getHp() < ((Monster) m).getMaxHpCap();
                }
                assertTrue("skill " + id + " hits", hurt);
            }
            for (Class<?> effect : effects[hero]) {
                assertTrue(effect.getSimpleName(), seen.contains(effect));
            }
        }
    }

    /** A potion at full life is refused and costs nothing; with none left nothing happens. */
    @Test
    public void r_potionRefusedAtFullLifeOrWhenNoneLeft() {
        StageScreen s = stage(0);
        Hero hero = s.getPlayerHero();
        int potions = GameState.getEnergy();
        s.handleKeyPress(1, 4096);
        assertTrue(shows(s, "Sinh mạng đã đầy"));
        assertEquals(potions, GameState.getEnergy());
        hero.setHp(1000);
        GameState.setEnergy(0);
        s.handleKeyPress(1, 4096);
        assertEquals(1000, hero.getHp());
    }

    /** The man's buff hud on the HUD layer leaves with him (as he walks off in the intro) and comes back with him. */
    @Test
    public void r_heroHudLeavesWithTheHero() {
        StageScreen s = stage(0);
        Hero hero = s.getPlayerHero();
        Widget hud = (Widget) get(hero, "hud");
        s.getSprites().removeChild(hero);
        assertNull(hud.getParent());
        s.getSprites().addChild(hero);
        assertSame(s.getHudLayer(), hud.getParent());
    }

    /** On the character screen, right steps over stats at 500 and stays put when every later one is. */
    @Test
    public void r_characterCursorSkipsFullStats() {
        Phone.start();
        backToTitle();
        newHero(0);
        CharacterScreen c = new CharacterScreen();
        new WidgetGroup().addChild(c);
        c.setState((byte) 1);
        int[] spent = (int[]) get(GameState.getCurrentPlayer(), "spentPoints");
        spent[1] = 500;
        c.handleKeyPress(1, 2);
        assertEquals(2, get(c, "selectedSlot"));
        spent[3] = 500;
        c.handleKeyPress(1, 2);
        assertEquals(2, get(c, "selectedSlot"));
        newHero(0);
    }
}
