/*
 * The player fighter. It shares the stats object of GameState's current player and answers
 * Fighter's combat getters from it. It keeps a skill meter between 0 and hpMax, drinks potions
 * while hp is under half of hpBase, and levels up from experience. Movement goes through moveBy,
 * which raises a moving flag; update turns that flag into the switch between frame sets 0 and 1. A
 * static current hero is held through setCurrent and getCurrent.
 */
package unnamed;

import java.util.Vector;

// The player character.
public class Hero extends Fighter {

    /**
     * The same object GameState.getCurrentPlayer returns, so changes made through this hero show
     * up in the global player state.
     */
    private HeroStats stats;
    private long skillMeter;
    private int weaponId;
    private Rect moveBounds;
    /**
     * Set by moveBy and cleared by update only while in frame set 1.
     */
    private boolean moving;
    /**
     * While above zero, isAlive reports false and update counts it down.
     */
    private int flashTime;
    private static Hero current = null;
    
    /**
     * Stats must be assigned before initStats and fillSkillMeter, because fillSkillMeter reads getHpMax from
     * them. State 4 is also the state onTurnEnd forces back to.
     */
    public Hero(game.GameScene scene, String name) {
        super(scene, name);
        this.setFrameSet(4);
        this.stats = GameState.getCurrentPlayer();
        this.refillHp();
        this.fillSkillMeter();
        
    }

    public static final Hero getCurrent() {
        return current;
    }

    /**
     * Kind 1 gives HeroWoman; kind 0 and any other value give HeroMan.
     */
    public static final Hero createByType(game.GameScene scene, int kind) {
        switch (kind) {
            case 0:
                return new HeroMan(scene);
            case 1:
                return new HeroWoman(scene);
            default:
                return new HeroMan(scene);
        }
    }

    public static final Hero createDefault(game.GameScene scene) {
        return createByType(scene, GameState.getCurrentPlayer().getKind());
    }

    public final void damageHp(long amount) {
        this.setHp(this.getHp() - amount);
        long hp = this.getHp();

        // Repeats while the hp ratio is below 5000 out of 10000.
        for (long ratio = MathUtil.scaleLong(hp, this.stats.getHpBase(), 10000L);
                GameState.getEnergy() > 0 && ratio < 5000L; ratio = MathUtil.scaleLong(hp,
                        this.stats.getHpBase(), 10000L)) {
            this.getScene().drinkPotion();
            // hp is read again on each pass, so the condition sees whatever drinkPotion
            // changed. The loop only ends when the ratio reaches 5000 or energy drops to 0.
            hp = this.getHp();
        }

    }

    public final void gainExp(int exp) {
        // Below level 35, experience always counts. From 35 up, it counts only when
        // areHintsEnabled is true.
        if (this.stats.getLevel() < 35 || GameState.areHintsEnabled()) {
            this.stats.addExperience(exp);
            if (this.stats.getExperience() >= this.stats.getNextExpTable()) {
                // levelUp runs before experience is reset to 0. Experience past the threshold is
                // dropped, and one call raises at most one level.
                this.levelUp();
                this.stats.setExperience(0);
            }
        }

    }

    public final int getOffsetY() {
        return -66;
    }

    /**
     * True once the invulnerable countdown is zero or below.
     */
    public final boolean isFree() {
        return 0 >= this.getInvulnTicks();
    }

    public final boolean isAlive() {
        // A hero that is still blinking from flashTime counts as not alive, even with hp left.
        return super.isAlive() && this.flashTime <= 0;
    }

    /**
     * The skill meter is capped at hpMax. Meter 90 plus 30 with hpMax 100 gives 100.
     */
    public final void addSkillMeter(int amount) {
        this.skillMeter = MathUtil.minLong(this.skillMeter + amount, this.stats.getHpMax());
    }

    public final int getBaseSpeed() {
        return 0;
    }

    /**
     * Floors at 0, so a large amount cannot push the skill meter negative.
     */
    public final void spendSkillMeter(long amount) {
        this.skillMeter = MathUtil.maxLong(0L, this.skillMeter - amount);
    }

    public final void setMoveBounds(Rect bounds) {
        this.moveBounds = bounds;
    }


    		
    			
    		
    
    /**
     * Reads the value of equipped item slot 0. setWeapon does nothing here and only has an
     * effect if a subclass overrides it.
     */
    public final void reloadWeapon() {
        this.weaponId = GameState.getEquippedItem(0).getRank();
        this.setWeapon(this.weaponId);
    }

    public void setWeapon(int weaponId) {
    }

    /**
     * Fills the skill meter to the same hpMax that addSkillMeter caps at and getSkillMeterMax reports.
     */
    public final void fillSkillMeter() {
        this.skillMeter = this.stats.getHpMax();
    }

    public final long getSkillMeterMax() {
        return this.stats.getHpMax();
    }

    public final long getGoldDrop() {
        // A draw from randomInt(10000) that falls below defense adds a second term. With defense
        // 2500, draws 0 to 2499 add it. getAtkBonus and getDefBonus follow the same pattern with
        // other stat pairs.
        long amount = MathUtil.scaleLong(this.stats.getAttack(), 10000L, this.stats.getHitRate());
        if (MathUtil.randomInt(10000) < this.stats.getDefense()) {
            amount += MathUtil.scaleLong(10000L, 10000L, this.stats.getHitRate());
        }

        return amount;
    }

    public final long getAtkBonus() {
        long amount = MathUtil.scaleLong(this.stats.getSpeed(), 10000L, this.stats.getHitRate());
        if (MathUtil.randomInt(10000) < this.stats.getMagic()) {
            amount += MathUtil.scaleLong(10000L, 10000L, this.stats.getHitRate());
        }

        return amount;
    }

    public final long getDefBonus() {
        long amount = MathUtil.scaleLong(this.stats.getResistance(), 10000L, this.stats.getHitRate());
        if (MathUtil.randomInt(10000) < this.stats.getLuck()) {
            amount += MathUtil.scaleLong(10000L, 10000L, this.stats.getHitRate());
        }

        return amount;
    }

    public long getCritRate() {
        return this.stats.getMaxMagic();
    }

    public long getBlockRate() {
        return this.stats.getMaxPhys();
    }

    public long getDodgeRate() {
        return this.stats.getMaxRecover();
    }

    public final int getBodyHeight() {
        return 50;
    }

    public final int getHalfWidth() {
        return 16;
    }

    public final int getSpriteHeight() {
        return 4;
    }

    public final long getHp() {
        return super.getHp();
    }

    public final HeroStats getStats() {
        return this.stats;
    }

    public long calcBaseDamage(Hitbox hitbox) {
        // Category 0 monsters scale damage by 10000 minus hitCount, and category 1 monsters by
        // 10000 minus agility. For example, agility 2000 leaves 8000 out of 10000 of the base.
        long damage = super.calcBaseDamage(hitbox);
        if (hitbox.getOwner() instanceof Monster) {
            Monster monster = (Monster) hitbox.getOwner();
            if (this.stats.getHitCount() > 0 && monster.getCategory() == 0) {
                damage = MathUtil.scaleLong(10000 - this.stats.getHitCount(), 10000L,
                        damage);
            }

            if (this.stats.getAgility() > 0 && monster.getCategory() == 1) {
                damage = MathUtil.scaleLong(10000 - this.stats.getAgility(), 10000L,
                        damage);
            }
        }

        return damage;
    }

    public final long getDefense() {
        return this.stats.getHpBonusTotal();
    }

    public final long getAttackBonus() {
        return this.stats.getMagicPower();
    }

    public final long getMaxHpCap() {
        return this.stats.getHpBase();
    }

    public long getMaxHp() {
        return this.stats.getHpTotal();
    }

    public final long getEvasion() {
        return this.stats.getAccuracy();
    }

    /**
     * When moveBounds is set, its rect replaces the inherited bounds. Its w and h fields are read
     * as max x and max y.
     */
    public final int getMinX() {
        return this.moveBounds == null ? super.getMinX() : this.moveBounds.x;
    }

    public final int getMinY() {
        return this.moveBounds == null ? super.getMinY() : this.moveBounds.y;
    }

    public final int getMaxX() {
        return this.moveBounds == null ? super.getMaxX() : this.moveBounds.w;
    }

    public final int getMaxY() {
        return this.moveBounds == null ? super.getMaxY() : this.moveBounds.h;
    }

    public final long getSkillMeter() {
        return this.skillMeter;
    }

    public final int getLaneOffset() {
        return this.stats.getExperience();
    }

    public final Hitbox createAttack(int x, int y, int width, int height, int type, int frame, long damage, int effectType, int effectValue, int effectTime, int extra) {
        // The three bonus getters are called afresh on each call, so every hitbox gets its own
        // random rolls.
        return new Hitbox(this, x, y, width, height, type, frame, damage, this.getGoldDrop(),
                this.getAtkBonus(), this.getDefBonus(), this.stats.getRemainingPoints(),
                this.stats.getMoveCount(), effectType, effectValue, effectTime, extra);
    }

    public final Hitbox createAttackAt(int x, int y, int width, int height, int type, int frame,
            long extraGold, long extraAtk, long extraDef, int effectType, int effectValue, int effectTime, int extra) {
        // Passes 0 as base damage and adds the extra gold, attack and defence amounts on top of
        // freshly rolled bonuses.
        return new Hitbox(this, x, y, width, height, type, frame, 0L, this.getGoldDrop() + extraGold,
                this.getAtkBonus() + extraAtk, this.getDefBonus() + extraDef, this.stats.getRemainingPoints(),
                this.stats.getMoveCount(), effectType, effectValue, effectTime, extra);
    }



    public final long getMaxHp2() {
        return this.stats.getNextExpTable();
    }

    public final long recharge() {
        // Heals 30 per 100 of hpBase and returns that amount: hpBase 500 heals 150.
        long amount = MathUtil.scaleLong(30L, 100L, this.stats.getHpBase());
        this.healHp(amount);
        return amount;
    }

    public static final void setCurrent(Hero hero) {
        current = hero;
    }

    public void onStart() {
    }

    public void onEnterState(SkillSlot slot) {
    }

    public void onLeaveState(SkillSlot slot) {
    }

    public void levelUp() {
        // Stats are raised and refreshed before refillHp, so hp refills to the new maximum rather
        // than the old one.
        this.stats.levelUp();
        this.stats.refreshStats();
        this.refillHp();
        // The floating effect is added only when the scene has a message layer; the HUD sync below
        // runs regardless.
        if (this.getScene().getMessageLayer() != null) {
            this.getScene().getMessageLayer().addChild(new LevelUpEffect(this));
        }

        this.getScene().syncHud(this);
        // At level 35 or more without hints enabled, a dialog with id 6 asks the player to unlock
        // the higher level cap; gainExp stops adding experience in that case.
        if (this.stats.getLevel() >= 35 && !GameState.areHintsEnabled()) {
            this.getRoot().addChild(new ConfirmDialog(
                    "Bạn đã tới 35 cấp. Nếu như muốn tiếp tục tăng cấp bậc, mời kích hoạt 99 cấp bậc thượng hạn .",
                    6));
        }

    }

    public void onDraw(SkillSlot slot) {
    }

    public final void onTurnEnd() {
        // Story states 23, 60, 68 and 74 step back to 20, 55, 65 and 71; any other state is left
        // as is.
        if (GameState.getStats().getStoryState() == 23) {
            GameState.getStats().setStoryState(20);
        } else if (GameState.getStats().getStoryState() == 60) {
            GameState.getStats().setStoryState(55);
        } else if (GameState.getStats().getStoryState() == 68) {
            GameState.getStats().setStoryState(65);
        } else if (GameState.getStats().getStoryState() == 74) {
            GameState.getStats().setStoryState(71);
        }

        if (this.getFrameSet() != 4) {
            this.setFrameSet(4);
        }

        // Runs after the frame set is forced back to 4, so the scene sees the hero already in that
        // state.
        this.getScene().onHeroDied();
    }

    public final void moveBy(int dx, int dy) {
        // Ignored unless isReadyToAct. Moving right picks draw layer 0 and moving left picks 2; a
        // purely vertical move keeps the current layer.
        if (this.isReadyToAct()) {
            this.moving = true;
            if (dx != 0) {
                if (dx > 0) {
                    this.setDrawLayer(0);
                } else {
                    this.setDrawLayer(2);
                }
            }

            this.translate(dx, dy);
            
        }

    }

    public int getKind() {
        return 0;
    }

    public final long getResist() {
        return this.stats.getMpTotal();
    }

    public final long getSpeed() {
        return this.stats.getGold();
    }

    public final long getCritDamage() {
        return this.stats.getExpThreshold();
    }

    public final long getCooldown() {
        return this.stats.getExpThreshold();
    }

    public final int getLevelValue() {
        return this.stats.getLevel();
    }

    public void paint(TranslatedGraphics g) {
        super.paint(g);
    }

    public void setParent(WidgetGroup parent) {
        super.setParent(parent);
    }

    public final int getPositionX() {
        return this.getX();
    }

    public final void onHitBy(Hitbox hitbox) {
        Vector entities = this.getScene().getMonsters();

        // Tries the hitbox against each monster in the scene's list, in list order.
        for (int i = 0; i < entities.size(); ++i) {
            Monster monster = (Monster) entities.elementAt(i);
            this.tryHit(hitbox, monster);
        }

    }

    public boolean canBeHitBy(Fighter attacker, long damage) {
        // Returns false in every case. When luckTotal is positive it first heals
        // scaleLong(luckTotal, 100000, damage), so 5000 heals 5 per 100 of the damage.
        if (this.stats.getLuckTotal() > 0) {
            this.healHp(
                    MathUtil.scaleLong(this.stats.getLuckTotal(), 100000L, damage));
        }

        return false;
    }

    public long resolveHit(Fighter attacker, Hitbox hitbox) {
        // The screen shakes before the inherited hit resolution runs.
        this.getScene().shakeScreen();
        return super.resolveHit(attacker, hitbox);
    }

    /**
     * flashTime blinks the hero by showing it on even ticks only. In state 0 the early return
     * keeps moving set, so the first tick of state 1 does not drop straight back. State 1 clears
     * the flag on every tick, so moveBy must keep being called to stay in state 1.
     */
    public void update() {
        if (this.flashTime > 0) {
            --this.flashTime;
            this.setVisible(this.flashTime % 2 == 0);
        }

        super.update();
        // Frame sets other than 0 and 1 leave moving untouched. A flag set there is still true on
        // entering set 0, which then switches straight to 1.
        switch (this.getFrameSet()) {
            case 0:
                if (this.moving) {
                    this.setFrameSet(1);
                    return;
                }
                break;
            case 1:
                if (!this.moving) {
                    this.setFrameSet(0);
                }

                this.moving = false;
        }

    }
}
