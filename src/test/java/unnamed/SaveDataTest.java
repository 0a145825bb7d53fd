/*
 * Runs save/continue, experience, level-up and stat rules against one running phone with in-memory
 * record stores. The tests share GameState and the screen stack, so they run in name order. Boot
 * and the first test each end on the title screen, and later tests rely on that. Helpers serialise
 * items to bytes for exact comparison and build monsters the way the stages do. The last tests
 * work on fresh objects and check limits, record sizes and what the panels draw.
 */
package unnamed;

import static unnamed.Phone.get;
import static unnamed.Phone.set;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import game.CharacterCreateScreen;
import game.DigitText;
import game.GameScene;
import game.LoadingTransition;
import game.TitleScreen;
import game.TutorialScene;

/**
 * Issue 4: save and continue, experience and level-up, stats from points and equipment, in one
 * running phone (in-memory record stores), in name order; then the rules they rest on.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SaveDataTest {

    /**
     * Gives the exact bytes Item.save writes, so two items can be compared byte for byte,
     * including fields with no getter.
     */
    static byte[] record(Item item) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        item.save(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    /**
     * Waits up to ten seconds for a WorldScene with the TitleScreen on top. Boot and the save test
     * both finish here.
     */
    static void title() {
        Phone.waitFor(() -> Phone.scene() instanceof WorldScene && Phone.top() instanceof TitleScreen, 10000);
    }

    /** Shows the title menu and starts a game: the hero choice comes up. */
    static CharacterCreateScreen heroChoice() {
        title();
        // The frames between RIGHT and FIRE let the menu react to the move before the choice is
        // made.
        Phone.key(Phone.RIGHT);
        Phone.frames(5);
        Phone.key(Phone.FIRE);
        Phone.waitFor(() -> Phone.top() instanceof CharacterCreateScreen, 5000);
        return (CharacterCreateScreen) Phone.top();
    }

    /** Boots the phone through logos, music prompt and loading (record stores are read there). */
    @BeforeClass
    public static void boot() {
        Phone.start();
        // Reads StartScreen's private state through Phone.get. The cast requires that field to be
        // an Integer, and the wait ends once it reaches 3.
        Phone.waitFor(() -> Phone.scene() instanceof StartScreen && (Integer) get(Phone.scene(), "state") == 3, 10000);
        Phone.frames(5);
        Phone.key(Phone.RIGHT_SOFT);
        title();
    }

    @Test
    public void a_heroPlayedThenRestartedComesBackFromTheRecordStores() throws Exception {
        // Builds a state unlike a fresh hero's so each value can be checked after reload. Two
        // level-ups take level 1 to 3.
        GameState.setCurrentIndex(0);
        HeroStats hero = GameState.getCurrentPlayer();
        hero.levelUp();
        hero.levelUp();
        hero.setExperience(20);
        // A level gives 3 free points, so level 3 has 6, and spending one here leaves the 5
        // checked after reload.
        assertTrue(hero.tryAllocatePoint(0, 1));
        // The reload expects 1234, so the hero already held 1000 before these 234.
        GameState.addMoney(234);
        Item loot = new Item(3, false);
        loot.roll();
        loot.upgradeSlot(1, 30, 5, 12);
        assertTrue(GameState.addToBag(loot));
        GameState.getEquippedItem(1).copyFrom(new Item(162, false));
        GameState.getSkill(0).learn(1);
        GameState.equipSkill(GameState.getSkill(0), 0);
        GameState.getStats().setStoryState(3);
        GameState.setExp(2);
        GameState.setRank(1);
        GameState.setReady(true);
        hero.refreshStats();
        long hp = hero.getHpTotal();
        // Captured before saving, so the reloaded bag slot can be compared byte for byte.
        byte[] bagRecord = record(GameState.getBagItem(0, 0));
        // the hero is saved (as the town and the quest dialogs do), the program quits, and
        // starts again: loading step 5 builds fresh state and reads both stores
        GameState.saveSystemData();
        GameState.saveHeroData();
        // Resetting to level 1 proves the values checked below come from the stores and not from
        // memory left over.
        GameState.initialize();
        assertEquals(1, GameState.getCurrentPlayer().getLevel());
        assertTrue(GameState.loadSystemData());
        assertTrue(GameState.loadHeroData());
        // Opening the hero choice checks that its labels show the loaded level and progress.
        CharacterCreateScreen choice = heroChoice();
        assertEquals("Tiếp tục : Bình thường", CharacterCreateScreen.getDifficultyLabel(choice).getText());
        assertEquals("Cấp bậc : 3", CharacterCreateScreen.getLevelLabel(choice).getText());
        hero = GameState.getCurrentPlayer();
        assertEquals(3, hero.getLevel());
        assertEquals(20, hero.getExperience());
        assertEquals(5, hero.getFreePoints());
        assertEquals(2, hero.getSkillPoints());
        assertEquals(1, hero.getSpentPoints(0));
        assertEquals(1234, GameState.getMoney());
        assertArrayEquals(bagRecord, record(GameState.getBagItem(0, 0)));
        assertEquals(162, GameState.getEquippedItem(1).getIndex());
        assertEquals(1, GameState.getSkill(0).getLevelValue());
        assertEquals(0, GameState.getSkillInSlot(0).getSkillId());
        assertEquals(3, GameState.getStats().getStoryState());
        assertEquals(2, GameState.getExp());
        assertEquals(1, GameState.getRank());
        // The HP total comes from points and equipment, so it must come out the same after reload.
        assertEquals(hp, hero.getHpTotal());
        // Leaves the hero choice and waits for the title again, so the next test starts from
        // there.
        Phone.key(Phone.RIGHT_SOFT);
        title();
    }

    /** A monster as the stages build it: created, then reset to its level and curves. */
    static Monster monster(GameScene scene, int level) {
        Monster monster = Monster.create(scene, 0, level);
        monster.reset(level, 10000L, 10000L, 10000L);
        return monster;
    }

    @Test
    public void c_killGivesExpAndLevelUpShowsTheEffectUpToTheCap() {
        GameState.setCurrentIndex(1);
        // Slot 1 gets a fresh level 1 hero, so this test does not touch slot 0, which the save
        // test filled.
        GameState.resetPlayer(1);
        Phone.scene().addChild(new LoadingTransition(new BattleScene(-1, 0))); // the tutorial, as after the story
        Phone.waitFor(() -> Phone.top() instanceof TutorialScene, 10000);
        GameScene scene = GameScene.instance;
        Hero hero = scene.getPlayerHero();
        HeroStats stats = GameState.getCurrentPlayer();
        assertEquals(1, stats.getLevel());
        // a level 5 monster killed gives 5*5/2 = 12 exp, over the 9 needed for level 2
        scene.spawnLoot(monster(scene, 5));
        // Experience is 0 afterwards, so the 3 exp beyond the 9 needed does not carry into level
        // 2.
        assertEquals(2, stats.getLevel());
        assertEquals(0, stats.getExperience());
        // Each level gives 3 free points and 1 skill point, the same rates the level-99 test
        // counts (98 × 3 and 98).
        assertEquals(3, stats.getFreePoints());
        assertEquals(1, stats.getSkillPoints());
        WidgetGroup layer = scene.getMessageLayer();
        assertTrue(layer.getLastChild() instanceof LevelUpEffect);
        // a level 1 monster gives 1 exp, no level
        scene.spawnLoot(monster(scene, 1));
        assertEquals(1, stats.getExperience());

        // without the 99-level purchase, level 35 is the cap; the purchase lifts it
        boolean purchased = GameState.areHintsEnabled();
        try {
            set(GameState.class, "hintsOn", false);
            set(stats, "level", 34);
            // Gaining exactly the next threshold from level 34 lands on 35.
            hero.gainExp(stats.getNextExpTable());
            assertEquals(35, stats.getLevel());
            // Reaching the cap opens a ConfirmDialog on the scene root.
            assertTrue(scene.getRoot().getLastChild() instanceof ConfirmDialog);
            // At the cap with the flag off, gained exp is dropped and experience stays 0.
            hero.gainExp(100);
            assertEquals(0, stats.getExperience());
            set(GameState.class, "hintsOn", true);
            // With the flag on, the same 100 exp is kept.
            hero.gainExp(100);
            assertEquals(100, stats.getExperience());
        } finally {
            set(GameState.class, "hintsOn", purchased);
        }
    }

    @Test
    public void d_expTableAndLevelLimit() throws Exception {
        assertEquals(9, GameState.getExpThreshold(1));
        assertEquals(2511886, GameState.getExpThreshold(99));
        HeroStats stats = new HeroStats(0);
        assertEquals(9, stats.getNextExpTable());
        // The 120 calls stop at 99, so only 98 level gains add points.
        for (int i = 0; i < 120; i++) {
            stats.levelUp();
        }
        assertEquals(99, stats.getLevel());
        assertEquals(98 * 3, stats.getFreePoints());
        assertEquals(98, stats.getSkillPoints());
        // At level 99, added experience is discarded.
        stats.addExperience(50);
        assertEquals(0, stats.getExperience());
        // a stored level over 99 loads as 99
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        stats.saveTo(new DataOutputStream(bytes));
        byte[] data = bytes.toByteArray();
        // A hero record is 16 bytes. The test writes 120 into byte 1 as the stored level, and
        // loading clamps it to 99 while the free points stay 294.
        assertEquals(16, data.length);
        data[1] = 120;
        HeroStats loaded = new HeroStats(0);
        loaded.loadFrom(new DataInputStream(new ByteArrayInputStream(data)));
        assertEquals(99, loaded.getLevel());
        assertEquals(98 * 3, loaded.getFreePoints());
    }

    @Test
    public void e_affixRollsAndStatSums() {
        // Each of the 72 affix ids must roll within the min and max of its Assets.effects entry.
        for (int id = 0; id < 72; id++) {
            int value = Objective.fromAffix(id).getValue();
            assertTrue(value >= Assets.effects[id].minValue && value <= Assets.effects[id].maxValue);
        }
        // a random item never carries two affixes of one group
        for (int n = 0; n < 200; n++) {
            Item item = Item.createRandom();
            for (int i = 0; i < 4; i++) {
                for (int j = i + 1; j < 4; j++) {
                    Objective a = item.getSlot(i);
                    // Checks each pair of the four slots once, i < j: a filled slot may not share
                    // its group with another slot.
                    assertFalse(!a.isEmpty() && a.isSameType(item.getSlot(j).getType()));
                }
            }
        }
        // ice damage 10% and 5% in two slots sum to 1500 (1/100 %); a gem fixes its top value
        Item item = new Item(0, false);
        // The arguments are slot, type, icon and value, as the record test reads them back. Here
        // types 0 and 1 get 10 and 5.
        item.upgradeSlot(0, 0, 0, 10);
        item.upgradeSlot(1, 1, 0, 5);
        assertEquals(1500, item.getAttack());
        Item gem = new Item(186 + 36, true);
        assertEquals(Assets.effects[36].maxValue, gem.getSlot(0).getValue());

        // the four pieces of set 2 give set bonus 110: crit rate 3%, accuracy 3
        GameState.setCurrentIndex(0);
        HeroStats hero = GameState.getCurrentPlayer();
        long mp = hero.getMpTotal();
        long accuracy = hero.getMagicPower();
        // Indexes 1 to 4 keep the equipped parts so they can be restored after the set test.
        Item[] old = new Item[5];
        // each set piece carries its own fixed bonuses too
        int crit = 0;
        int hit = 0;
        for (int part = 1; part < 5; part++) {
            old[part] = new Item(GameState.getEquippedItem(part));
            GameState.getEquippedItem(part).copyFrom(new Item(169 + part, false));
            // Adds up each piece's own fixed bonuses, so the extra +300 and +30 asserted below
            // come from set bonus 110 alone.
            crit += GameState.getEquippedItem(part).getCounter() - old[part].getCounter();
            hit += GameState.getEquippedItem(part).getCritBonus() - old[part].getCritBonus();
        }
        hero.refreshStats();
        // 2 is the set worn in full. After restoring the parts, -1 means no full set.
        assertEquals(2, GameState.getEquippedPower());
        assertEquals(110, hero.getSetBonus().getBonusAffix().getType());
        assertEquals(mp + crit + 300, hero.getMpTotal());
        assertEquals(accuracy + hit + 30, hero.getMagicPower());
        for (int part = 1; part < 5; part++) {
            GameState.getEquippedItem(part).copyFrom(old[part]);
        }
        hero.refreshStats();
        assertEquals(-1, GameState.getEquippedPower());
        assertEquals(mp, hero.getMpTotal());
    }

    @Test
    public void f_bagAndWarehouseFillUp() {
        // Starts from empty stores: 147 bag slots and 56 warehouse slots fill, and one more item
        // is refused.
        GameState.initialize();
        for (int i = 0; i < 147; i++) {
            assertTrue(GameState.addToBag(new Item(i % 150, false)));
        }
        assertFalse(GameState.addToBag(new Item(5, false)));
        for (int i = 0; i < 56; i++) {
            assertTrue(GameState.addToInventory(new Item(i, false)));
        }
        assertFalse(GameState.addToInventory(new Item(5, false)));
        // The warehouse fills in order, so slot 55 holds the item with index 55.
        assertEquals(55, GameState.getInventoryItem(55).getIndex());
        // a closed bag page stops the search there, though later pages have room
        GameState.initialize();
        ((ItemStatus[][]) get(GameState.class, "quests"))[0][1] = new ItemStatus((byte) 0);
        for (int i = 0; i < 21; i++) { // page 0 is slots 0 to 20
            assertTrue(GameState.addToBag(new Item(i, false)));
        }
        assertFalse(GameState.addToBag(new Item(5, false)));
    }

    @Test
    public void g_itemRecordIs56BytesAndReadsBack() throws Exception {
        // a named piece: rolled, slot 0 fixed to 160 - 150 + 72
        Item item = new Item(160, false);
        item.increaseEnhance();
        item.upgradeSlot(1, 30, 7, 12);
        byte[] data = record(item);
        // An item record is 56 bytes.
        assertEquals(56, data.length);
        Item loaded = new Item();
        loaded.load(new DataInputStream(new ByteArrayInputStream(data)));
        // Saving the loaded item must give back the same bytes.
        assertArrayEquals(data, record(loaded));
        assertEquals(160, loaded.getIndex());
        // 160 - 150 + 72 = 82 is the fixed affix type of this named piece.
        assertEquals(82, loaded.getSlot(0).getType());
        assertEquals(1, loaded.getEnhance());
        assertEquals(30, loaded.getSlot(1).getType());
        assertEquals(12, loaded.getSlot(1).getValue());
        assertEquals(7, loaded.getSlot(1).getIcon());
        assertEquals(item.getColor(), loaded.getColor());
        assertEquals(item.getAttack() + item.getDefense(), loaded.getAttack() + loaded.getDefense());
        Item empty = new Item();
        // An empty item survives a save and load and is still empty.
        empty.load(new DataInputStream(new ByteArrayInputStream(record(new Item()))));
        assertTrue(empty.isEmpty());
    }

    @Test
    public void h_pointsOnAttributeOneShowInItsTotal() {
        HeroStats stats = new HeroStats(0);
        stats.levelUp();
        int total = stats.getMagicTotal();
        // A point on attribute index 1 adds exactly one to getMagicTotal.
        assertTrue(stats.tryAllocatePoint(1, 1));
        assertEquals(total + 1, stats.getMagicTotal());
    }

    @Test
    public void h_clearedProgressFlagIsSavedCleared() throws Exception {
        ProgressData progress = new ProgressData();
        // The flag is set and then cleared, so the saved record must hold it cleared.
        progress.setFlag(5, true);
        progress.setFlag(5, false);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        progress.save(new DataOutputStream(bytes));
        ProgressData loaded = new ProgressData();
        loaded.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertFalse(loaded.isFlagSet(5));
    }

    @Test
    public void i_statPanelsShowTheValues() {
        // the equipment compare shows crit rate in hundredths of a percent: 1205 is 12.05%
        HeroStats after = new HeroStats(0);
        set(after, "mpTotal", 1205L);
        List<String> drawn = new ArrayList<>();
        // This Graphics stub ignores fonts and colours and only records each drawn string.
        new StatComparePanel(new HeroStats(0), after).paint(new TranslatedGraphics(new Graphics() {
            public void setFont(Font font) {}
            public void setColor(int color) {}
            public void drawString(String text, int x, int y, int anchor) {
                drawn.add(text);
            }
        }));
        assertTrue(drawn.contains("12.05%"));
        // a value slot whose bonus is turned off again shows stat A itself
        Item item = new Item(3, false);
        NumberSlot slot = new NumberSlot(item, 8, 28);
        slot.setShowTotal(true);
        // The bonus is switched on and then off again, so the slot must show the plain price.
        slot.enableBonus(true);
        slot.enableBonus(false);
        slot.setContent(item);
        // Compares the digit bytes with those DigitText makes for the item's price, so this checks
        // the number itself rather than the screen pixels.
        assertArrayEquals((byte[]) get(DigitText.createNumber(item.getPrice(), 0, 0, 0, 0), "digits"),
                (byte[]) get(get(slot, "valueLabel"), "digits"));
    }
}
