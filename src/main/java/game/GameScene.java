package game;

import java.util.Vector;

import unnamed.BattleHeaderPanel;
import unnamed.ComboCounter;
import unnamed.FailScreen;
import unnamed.GameLoop;
import unnamed.GameState;
import unnamed.HealthPanel;
import unnamed.Hero;
import unnamed.Item;
import unnamed.LootBag;
import unnamed.MathUtil;
import unnamed.Monster;
import unnamed.Point;
import unnamed.Rect;
import unnamed.StageDoor;
import unnamed.StageGate;
import unnamed.UnitStatusPanel;
import unnamed.Widget;
import unnamed.WidgetGroup;

/**
 * The battle: a full-screen group inside the scene root (BattleScene). menuLayer holds the room map
 * (tileMap), whose last layer holds hudLayer (doors, health bars), entities (hero, monsters, loot)
 * and messageLayer (texts, effects). The HUD widgets are drawn over it. The camera follows the
 * focus widget (the hero by default) by scrolling tileMap.
 * Setup runs once the scene is attached: buildRoom (map and layers), placeHero (hero),
 * initWidgets (HUD), spawnMonsters (monsters), buildDoors (doors).
 * State 0 is play; any other state (2 = a cutscene is running) stops the hero controls.
 */
public class GameScene extends WidgetGroup {

    public static GameScene instance;

    // {top y, height} of the walkable band, per door set (Assets.zoneData[].group)
    private static final int[][] walkBands = {
        {150, 140}, {150, 140}, {150, 140}, {150, 140}, {150, 140}, {150, 140}
    };

    protected int levelId;
    protected int state;
    protected boolean wonLevel;
    protected boolean initialized;
    protected boolean tutorial;
    protected Hero hero;
    protected StageDoor tileMap;
    protected ActorGroup entities;
    protected WidgetGroup hudLayer;
    protected WidgetGroup messageLayer;
    protected WidgetGroup menuLayer;
    protected Widget hudBar;
    protected Widget controls;
    protected Widget monsterStatus;

    private ComboCounter combo;
    private Widget focus;
    private Rect cameraBounds;
    private int peakCombo;
    private boolean built;

    public GameScene(int levelId) {
        this.levelId = levelId;
        instance = this;
        setBounds(0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight());
        addChild(menuLayer = new WidgetGroup(0, 0, getWidth(), getHeight()));
    }

    public static int[][] getWalkBands() {
        return walkBands;
    }

    protected void setParent(WidgetGroup parent) {
        super.setParent(parent);
        if (!built) {
            built = true;
            buildRoom();
            placeHero();
            initWidgets();
            spawnMonsters();
            buildDoors();
        }
    }

    protected void clearParent(WidgetGroup parent) {
        super.clearParent(parent);
        if (instance == this) {
            instance = null;
        }
    }

    public void initWidgets() {
        addChild(hudBar = new BattleHeaderPanel(this, hero));
        addChild(controls = new HealthPanel(this, hero));
        controls.moveTo(4, 56);
        addChild(monsterStatus = new UnitStatusPanel(this, null));
        monsterStatus.moveTo(0, getHeight() - 36);
        addChild(combo = new ComboCounter(this));
        combo.moveTo(getWidth() - 8, 110);
    }

    public void buildRoom() {
    }

    public void placeHero() {
    }

    public void spawnMonsters() {
    }

    public void buildDoors() {
    }

    /**
     * No scenery table exists in the code; the room layers come from the .xmb map itself.
     */
    public void placeDecorations(int layer) {
    }

    /**
     * One motion step of the hero (knockback and lift).
     */
    public void onTick() {
        hero.updateMotion();
    }

    protected void onUpdate() {
        if (state == 0) {
            onTick();
        }
        Widget target = focus != null ? focus : hero;
        if (target != null) {
            centerCamera(target.getX());
        }
    }

    public final Hero getPlayerHero() {
        return hero;
    }

    public final ActorGroup getSprites() {
        return entities;
    }

    /**
     * The monsters of the room; later adds or removes do not change the returned Vector.
     */
    public final Vector getMonsters() {
        return entities.copyMembers();
    }

    public final WidgetGroup getHudLayer() {
        return hudLayer;
    }

    public final WidgetGroup getMessageLayer() {
        return messageLayer;
    }

    public final int getLevelId() {
        return levelId;
    }

    /**
     * The camera follows this widget; null gives the camera back to the hero.
     */
    public final void setFocus(Widget widget) {
        focus = widget;
    }

    /**
     * Limits the camera's left edge to bounds.x .. bounds.x + bounds.w; null removes the limit.
     */
    public final void setCameraBounds(Rect bounds) {
        cameraBounds = bounds;
    }

    /**
     * Scrolls the map so that x is in the middle of the screen, kept inside the map.
     */
    public final void centerCamera(int x) {
        if (tileMap == null) {
            return;
        }
        int cameraX = x - (getWidth() >> 1);
        if (cameraBounds != null) {
            cameraX = Math.min(Math.max(cameraX, cameraBounds.x), cameraBounds.x + cameraBounds.w);
        }
        cameraX = Math.max(0, Math.min(cameraX, tileMap.getRight()));
        tileMap.scroll(cameraX, 0);
    }

    /**
     * The hero controls: held arrows or 2/4/6/8 move, held FIRE/5 runs the attack combo, 9 # 0 *
     * cast the skills of slots 0 to 3, and 3 drinks a potion.
     */
    public boolean handleKeyPress(int type, int key) {
        if (!super.handleKeyPress(type, key)) {
            return false;
        }
        if (state != 0 || hero == null) {
            return true;
        }
        if (type == 2) {
            switch (key) {
                case 4:
                case 8192:
                    hero.moveBy(-4, 0);
                    return false;
                case 8:
                case 32768:
                    hero.moveBy(4, 0);
                    return false;
                case 1:
                case 2048:
                    hero.moveBy(0, -2);
                    return false;
                case 2:
                case 131072:
                    hero.moveBy(0, 2);
                    return false;
                case 16:
                case 16384:
                    hero.tickIdle();
                    return false;
            }
        } else if (type == 1) {
            int slot = -1;
            switch (key) {
                case 262144:
                    slot = 0;
                    break;
                case 2097152:
                    slot = 1;
                    break;
                case 524288:
                    slot = 2;
                    break;
                case 1048576:
                    slot = 3;
                    break;
                case 4096:
                    drinkPotion();
                    return false;
            }
            if (slot >= 0) {
                hero.onDraw(GameState.getSkillInSlot(slot));
                ((HealthPanel) controls).addSlot(slot);
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the room again: a new map with new layers, the hero moved into it, and its doors.
     */
    public void switchLevel(int dir) {
        menuLayer.removeChild(tileMap);
        buildRoom();
        entities.addChild(hero);
        buildDoors();
    }

    /**
     * The stage is cleared (its boss is dead).
     */
    public void onStageCleared() {
    }

    /**
     * The boss is dead.
     */
    public void onBossDefeated() {
        onCleared();
        finishLevel();
    }

    /**
     * Every monster of the room is dead.
     */
    public void onCleared() {
    }

    public void finishLevel() {
        state = 0;
    }

    public final void resetState(int value) {
        state = value;
    }

    /**
     * A monster died; the room is clear once no monster is left.
     */
    public void onMonsterDied(Monster monster) {
        if (entities.countActive() == 0) {
            onCleared();
        }
    }

    /**
     * A dead monster gives its experience to the hero and drops gold, and sometimes an item (always
     * for an elite or a boss).
     */
    public final void spawnLoot(Monster monster) {
        hero.gainExp(monster.getExpReward());
        onLoot(monster, monster.rollHealth());
        if (monster.getStage() > 0 || MathUtil.randomInt(10) == 0) {
            Item item = Item.pickRandomItem(monster.getLevelValue(), GameState.getPhase());
            if (item != null) {
                dropItem(monster.toPoint(null), item);
            }
        }
    }

    public void dropItem(Point point, Item item) {
        point.x += MathUtil.randomRange(-32, 32);
        point.y += MathUtil.randomRange(-16, 16);
        entities.addChild(new LootBag(this, new ItemPair(item, point, point)));
    }

    public void onLoot(Monster monster, int gold) {
        Point point = monster.toPoint(null);
        entities.addChild(new StageGate(this, new PositionRecord(gold, point, point)));
    }

    /**
     * An item was picked up into the bag.
     */
    public void onItemPickedUp(Item item) {
        messageLayer.addChild(new FloatingText("Đạt được " + item.getName(), hero.getX(), hero.getY() - 64, MathUtil.randomRange(6, 10), item.getColor(), 0xffffff));
    }

    /**
     * Gold was picked up.
     */
    public void showGoldGain(PositionRecord record) {
        GameState.addMoney(record.getAmount());
        messageLayer.addChild(new FloatingText(record.getAmount() + " vàng", hero.getX(), hero.getY() - 64, MathUtil.randomRange(6, 10)));
    }

    /**
     * A monster was hit: its status panel is shown.
     */
    public final void showMonsterStatus(Monster monster) {
        ((UnitStatusPanel) monsterStatus).setUnit(monster);
    }

    /**
     * A monster was hit: the combo counts on.
     */
    public final void countComboHit() {
        combo.trigger();
    }

    /**
     * Keeps the best combo of the stage.
     */
    public final void raisePeak(int count) {
        if (count > peakCombo) {
            peakCombo = count;
        }
    }

    public final boolean isFinished() {
        return wonLevel;
    }

    /**
     * True in the tutorial, whose script places the monsters itself.
     */
    public final boolean isTutorial() {
        return tutorial;
    }

    /**
     * The hero levelled up.
     */
    public final void syncHud(Hero hero) {
        ((BattleHeaderPanel) hudBar).setLevel(hero.getLevelValue());
    }

    /**
     * Drinks a potion.
     */
    public final void drinkPotion() {
        ((HealthPanel) controls).tryHeal();
    }

    /**
     * The hero was hit: the screen shakes.
     */
    public final void shakeScreen() {
        getRoot().setShake(2, 0);
    }

    /**
     * The hero is dead: the death counts in this zone's records, and the fail banner leads back to the town.
     */
    public void onHeroDied() {
        if (!initialized) {
            initialized = true;
            GameState.getDeck().incrementSeen(levelId);
            addChild(new FailScreen(this));
        }
    }
}
