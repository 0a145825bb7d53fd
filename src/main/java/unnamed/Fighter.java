/*
 * Models a combat sprite that takes hits, is slid and lifted, is held in hit states while
 * stunTurns or paralyzeTurns remain, and then returns to idle. A hit flows through tryHit,
 * resolveHit, calcBaseDamage and damageHp. Along the way resolveHit sets the turn counters,
 * knockForce and the lift fields. updateMotion must then be called each tick to slide and lift the
 * sprite, and onAnimationEnd counts the turn fields down and picks the next frame set. Frame sets
 * 0 and 1 are idle or walking, 2 is a one-shot that returns to 0, and 3 and 4 are hit states. The
 * many stat getters return fixed defaults here, and subclasses may override them.
 */
package unnamed;

import game.FloatingDigits;
import game.GameScene;
import game.ShakeEffect;
import game.SmallFloatingDigit;

public class Fighter extends DelayedSprite {

    /**
     * Overlay played above the sprite, raised by getPower, while paralyzeTurns is positive; its
     * image is loaded in the constructor.
     */
    private FrameAnimation xuanyunAnim = new FrameAnimation(
            ResourceCache.getAnimationDef("xuanyun.xma"));

    /**
     * Overlay drawn at the feet while invulnerableTicks is positive.
     */
    private FrameAnimation bingdongAnim;

    /**
     * Vertical lift velocity: added to getPower on each updateMotion step and then reduced by
     * knockAccel, which gives a rise-and-fall arc.
     */
    private int knockSpeed;
    private int knockAccel;
    /**
     * Horizontal slide strength along knockAngle, in degrees; zero means no slide. Only positive
     * values decay, by knockDecay on each grounded step.
     */
    private int knockForce;

    /**
     * Extra animation cycles spent in frame set 3 or 4 before recovery; resolveHit copies it
     * straight from hitbox.flagA.
     */
    private int stunTurns;
    private int paralyzeTurns;

    /**
     * Hit points on the same ×10000 scale as damage, so 10000 is one displayed point.
     */
    private long hp;

    private int knockAngle;
    private int knockDecay;
    /**
     * Counts down once per painted frame. While it is positive, slides and lift changes are
     * suspended and isReadyToAct is false.
     */
    private int invulnerableTicks;
    private int level;

    public Fighter(GameScene owner, String name) {
        super(owner, name);
        this.xuanyunAnim.getAnimation().loadImage();
        this.bingdongAnim = new FrameAnimation(
                ResourceCache.getAnimationDef("bingdong.xma"));
        this.bingdongAnim.getAnimation().loadImage();
    }

    /**
     * Places a HitEffect at a random point within half the half-width and half the body height of
     * the centre, lifted by the body height. For example, getHalfWidth 20 gives an x offset in
     * -10..10.
     */
    public final void spawnHitEffect(int variant) {
        int x = this.getHalfWidth() >> 1;
        int y = this.getBodyHeight() >> 1;
        HitEffect effect = new HitEffect(this, variant,
                this.getX() + MathUtil.randomRange(-x, x),
                this.getY() + MathUtil.randomRange(-y, y) - this.getBodyHeight());
        this.getScene().getMessageLayer().addChild(effect);
    }

    public long getMaxHp() {
        return 0L;
    }

    /**
     * Free means no stun or paralyze turns are left and the fighter is not lifted (getPower at or
     * below 0).
     */
    public boolean isFree() {
        return this.stunTurns <= 0 && this.paralyzeTurns <= 0 && this.getPower() <= 0;
    }

    public final boolean isIdleState() {
        return this.isFree()
                && (this.getFrameSet() == 0 || this.getFrameSet() == 1);
    }

    /**
     * Starts the one-shot frame set 2 only from idle or walking while free; onAnimationEnd returns
     * it to 0.
     */
    public void tickIdle() {
        if (this.isIdleState()) {
            this.setFrameSet(2);
        }
    }

    public void onTurnEnd() {
    }

    /**
     * Leaves the position alone and asks the parent, if any, to re-sort its children.
     */
    protected void moveBy(int dx, int dy) {
        WidgetGroup parent = this.getParent();
        if (parent != null) {
            parent.requestSort();
        }
    }

    /**
     * Clamps the position into getMinX..getMaxX and getMinY..getMaxY only when a parent exists,
     * because the max bounds read the parent's size. For example, x 3 becomes 10. Width and height
     * pass through unchanged.
     */
    public final void setBounds(int x, int y, int w, int h) {
        if (this.getParent() != null) {
            x = (x < this.getMinX()) ? this.getMinX() : x;
            x = (x > this.getMaxX()) ? this.getMaxX() : x;
            y = (y < this.getMinY()) ? this.getMinY() : y;
            y = (y > this.getMaxY()) ? this.getMaxY() : y;
        }
        super.setBounds(x, y, w, h);
    }

    /**
     * Call once per tick: applies the horizontal slide from knockForce and the vertical arc from
     * knockSpeed and knockAccel.
     */
    public final void updateMotion() {
        int offsetX;
        int offsetY;
        int deltaX;
        int deltaY;

        if (this.knockForce != 0) {
            // The random jitter only positions the spawned Projectile.
            offsetX = MathUtil.randomRange(-12, 12);
            offsetY = MathUtil.randomRange(-6, 6);
            // Projectiles appear only for strong slides (|knockForce| of 4 or more) while the
            // fighter is grounded.
            if (MathUtil.abs(this.knockForce) >= 4 && this.getPower() <= 0) {
                this.getParent().addChild(
                        new Projectile(
                                this,
                                this.getX() + offsetX,
                                this.getY() + offsetY));
            }

            // Multiplication binds before the shift, so the whole product is shifted. The y step
            // uses one more bit of shift, which halves it relative to the x step.
            deltaX = this.knockForce * MathUtil.cosDeg(this.knockAngle) >> 10;
            deltaY = this.knockForce * MathUtil.sinDeg(this.knockAngle) >> 11;
            // While invulnerable the slide is skipped, but the force below can still decay, so
            // that slide time is lost rather than postponed.
            if (this.invulnerableTicks <= 0) {
                this.translate(deltaX, deltaY);
            }

            // Decay waits until landing. Negative forces are never reduced here and keep sliding
            // until resetMotion or a new knockback.
            if (this.getPower() <= 0 && this.knockForce > 0) {
                this.knockForce = Math.max(this.knockForce - this.knockDecay,
                        0);
            }
        }

        // Lift arc example: applyPush(10, 1) leaves power 10, then steps add 10, 9, 8 and so on
        // (20, 29, 37 ...), peak, and fall back, clamped at 0.
        if (this.getPower() > 0 && this.invulnerableTicks <= 0) {
            this.setPower(Math.max(0, this.getPower() + this.knockSpeed));
            this.knockSpeed -= this.knockAccel;
            // Landing while in frame set 3 switches to 4.
            if (this.getFrameSet() == 3 && this.getPower() <= 0) {
                this.setFrameSet(4);
            }
        }
    }

    protected void onAnimationEnd() {
        switch (this.getFrameSet()) {
            case 2: {
                this.setFrameSet(0);
                break;
            }
            case 3:
            case 4: {
                // Stays in the hit state until landed and until the slide has stopped.
                if (this.getPower() > 0 || this.knockForce != 0) {
                    break;
                }
                if (this.getHp() > 0L) {
                    // Each finished cycle uses up one stun turn and leaves the frame set
                    // unchanged; paralyze turns count down only once the stun turns are gone.
                    if (this.stunTurns > 0) {
                        --this.stunTurns;
                        break;
                    }
                    // Paralysis re-enters frame set 3 each cycle, so paralyzeTurns 10 holds the
                    // fighter for ten more cycles.
                    if (this.paralyzeTurns > 0) {
                        --this.paralyzeTurns;
                        this.setFrameSet(3);
                        break;
                    }
                    this.setFrameSet(0);
                    break;
                }
                // At zero hp the onTurnEnd hook runs instead of recovery, and the frame set is
                // left as it is.
                this.onTurnEnd();
                break;
            }
            default: {
                super.onAnimationEnd();
                break;
            }
        }
    }

    protected void onPositionChanged(int oldX, int oldY) {
    }

    public long getMaxHp2() {
        return 0L;
    }

    public long getAtkBonus2() {
        return 0L;
    }

    public long getDefBonus2() {
        return 0L;
    }

    public long getMaxHpCap() {
        return 0L;
    }

    /**
     * Draws a black ellipse under the feet, 2*getHalfWidth wide and 2*getSpriteHeight tall, centred on
     * x,y, before the sprite. The invulnerable countdown runs here, so its length is counted in painted
     * frames.
     */
    public void paint(TranslatedGraphics g) {
        if (this.isVisible()) {
            int x = this.getX();
            int y = this.getY();
            g.setColor(0);
            g.fillArc(x - this.getHalfWidth(), y
                    - this.getSpriteHeight(),
                    this.getHalfWidth() << 1, this.getSpriteHeight() << 1, 0,
                    360);
            super.paint(g);
        }
        // The overlay is raised by getPower so it follows a lifted fighter.
        if (this.paralyzeTurns > 0) {
            this.xuanyunAnim.moveTo(
                    this.getX() + this.getOffsetX(),
                    (this.getY() + this.getOffsetY()) - this.getPower());
            this.xuanyunAnim.update();
            this.xuanyunAnim.paint(g);
        }
        if (this.invulnerableTicks > 0) {
            --this.invulnerableTicks;
            this.bingdongAnim.moveTo(this.getX(), this.getY());
            this.bingdongAnim.update();
            this.bingdongAnim.paint(g);
        }
    }

    /**
     * The fighters this fighter's effects can hit: the scene's monsters. Monster gives the hero.
     */
    public java.util.Vector getTargets() {
        return this.getScene().getMonsters();
    }

    public String getName() {
        return "";
    }

    /**
     * Fills to getMaxHpCap, not getMaxHp.
     */
    public final void refillHp() {
        this.hp = this.getMaxHpCap();
    }

    /**
     * Saturating ratio out of 10000: raw 5000000 gives 5000, raw 15000000 gives 7500, and the
     * result only approaches 10000 as raw grows.
     */
    public static final int calcRatio(long raw) {
        return (int) (raw * 10000L / (raw + 5000000L));
    }

    public long getHp() {
        return this.hp;
    }

    /**
     * A fighter at zero hp still counts as alive while lifted, so tryHit still accepts it while it
     * falls.
     */
    public boolean isAlive() {
        return this.getHp() > 0L || this.getPower() > 0;
    }

    public int getHalfWidth() {
        return 0;
    }

    public int getSpriteHeight() {
        return 0;
    }

    public int getBodyHeight() {
        return 0;
    }

    public final long calcDamageFactor(int value) {
        return MathUtil.scaleLong(value, 100L, this.getMaxHp());
    }

    public long getAttackBonus() {
        return 0L;
    }

    public int getLevelValue() {
        return this.level;
    }

    public long getDefense() {
        return 0L;
    }

    public long getDefenseFor(int ignoredLevel) {
        return this.getDefense();
    }

    public boolean canBeHitBy(Fighter attacker, long incomingDamage) {
        return true;
    }

    public long getEvasion() {
        return 0L;
    }

    public long getCritRate() {
        return 0L;
    }

    public long getBlockRate() {
        return 0L;
    }

    public long getDodgeRate() {
        return 0L;
    }

    public long getResist() {
        return 0L;
    }

    public long getCooldown() {
        return 15000L;
    }

    public long getSpeed() {
        return 0L;
    }

    public long getCritDamage() {
        return 0L;
    }

    public final void setHp(long value) {
        this.hp = value;
    }

    public final void healHp(long amount) {
        this.hp = Math.min(this.getMaxHpCap(), this.hp + amount);
    }

    /**
     * Floors at 0, so hp never goes negative through this path.
     */
    public void damageHp(long amount) {
        this.hp = MathUtil.maxLong(0L, this.hp - amount);
    }

    public boolean canBeStunned() {
        return true;
    }

    /**
     * Gated by canBeStunned; the countdown always starts at 20 painted frames.
     */
    public final void startInvulnerable(int turns) {
        if (this.canBeStunned()) {
            this.invulnerableTicks = 20;
        }
    }

    /**
     * Sums four energy channels from the hitbox. Each channel goes to MathUtil.scaleLong with
     * 10000 minus this fighter's matching rate (evasion, crit, block, dodge). Channels of zero or
     * less add nothing, so a hitbox with all four at zero yields 0.
     */
    public long calcBaseDamage(Hitbox hitbox) {
        long total = 0L;
        if (hitbox.energyA > 0L) {
            total += MathUtil.scaleLong(10000L - this.getEvasion(), 10000L, hitbox.energyA);
        }
        if (hitbox.energyB > 0L) {
            total += MathUtil.scaleLong(10000L - this.getCritRate(), 10000L, hitbox.energyB);
        }
        if (hitbox.energyC > 0L) {
            total += MathUtil.scaleLong(10000L - this.getBlockRate(), 10000L, hitbox.energyC);
        }
        if (hitbox.energyD > 0L) {
            total += MathUtil.scaleLong(10000L - this.getDodgeRate(), 10000L, hitbox.energyD);
        }
        return total;
    }

    public boolean canCounter() {
        return true;
    }

    public final boolean isIdleOrWalking() {
        return this.getFrameSet() == 0 || this.getFrameSet() == 1;
    }

    public int getOffsetX() {
        return 0;
    }

    public int getOffsetY() {
        return 0;
    }

    public int getLaneOffset() {
        return 0;
    }

    public boolean canStun() {
        return true;
    }

    /**
     * paralyzeTurns drives the overlay animation and the state-3 re-entry.
     */
    private void setParalyzeTurns(int turns) {
        if (this.canStun()) {
            this.paralyzeTurns = turns;
        }
    }

    public boolean canRetaliate() {
        return true;
    }

    public int getMinX() {
        return 10;
    }

    public int getMinY() {
        return 0;
    }

    public int getMaxX() {
        return this.getParent().getWidth() - 10;
    }

    public int getMaxY() {
        return this.getParent().getHeight();
    }

    /**
     * A nonzero force replaces any current slide. knockDecay is set to 1, so a grounded force of 8
     * fades over eight updateMotion steps.
     */
    public final void applyKnockback(int force, int angle, int decay) {
        if (force != 0) {
            this.knockForce = force;
            this.knockAngle = angle;
            this.knockDecay = 1;
        }
    }

    public boolean canDrain() {
        return true;
    }

    public final void setLevelValue(int level) {
        this.level = level;
    }

    /**
     * Adds speed to getPower at once (floored at 0) and starts the arc that updateMotion
     * continues; a zero speed leaves the lift state untouched.
     */
    public final void applyPush(int speed, int accel) {
        if (speed != 0) {
            this.setPower(MathUtil.maxInt(0, this.getPower() + speed));
            this.knockSpeed = speed;
            this.knockAccel = accel;
        }
    }

    /**
     * Applies one hit to this fighter and returns the damage dealt, in ×10000 units.
     */
    public long resolveHit(Fighter attacker, Hitbox hitbox) {
        // The damage is at least 10000, so every hit shows at least 1.
        long damage = MathUtil.maxLong(10000L, this.calcBaseDamage(hitbox));
        // A crit sets paralyzeTurns to 10 and rescales damage by the hitbox owner's getCritDamage.
        if (this.canStun() && hitbox.rollCrit()) {
            this.setParalyzeTurns(10);
            damage = MathUtil.scaleLong(hitbox.getOwner().getCritDamage(), 10000L, damage);
        }
        // When rollHit succeeds, damage is rescaled by the owner's getCooldown (15000 by default)
        // and shown with SmallFloatingDigit; otherwise it is shown with FloatingDigits. Either way
        // the text is damage / 10000, so 123456 shows 12.
        if (hitbox.rollHit()) {
            damage = MathUtil.scaleLong(hitbox.getOwner().getCooldown(), 10000L, damage);
            this.getScene()
                    .getMessageLayer()
                    .addChild(
                            new game.SmallFloatingDigit(
                                    String.valueOf(damage / 10000L),
                                    3,
                                    this.getX() + MathUtil.randomRange(-16, 16),
                                    this.getY(),
                                    this.getBodyHeight()));
        } else {
            this.getScene()
                    .getMessageLayer()
                    .addChild(
                            new FloatingDigits(
                                    String.valueOf(damage / 10000L),
                                    3,
                                    this.getX() + MathUtil.randomRange(-16, 16),
                                    this.getY(),
                                    this.getBodyHeight()));
        }
        this.damageHp(damage);
        // Zero hp forces these states even when canCounter is false, so a killing blow always
        // enters frame set 3.
        if (this.canCounter() || this.getHp() <= 0L) {
            if (hitbox.flagA != 0 || this.getHp() <= 0L) {
                this.setFrameSet(3);
            }
            // stunTurns is overwritten, so a hit with flagA 0 clears an earlier stun.
            this.stunTurns = hitbox.flagA;
            if (this.canStun() && hitbox.flagB != 0) {
                this.setParalyzeTurns(hitbox.flagB);
            }
        }
        // The same zero-hp override applies to the slide and the lift.
        if (this.canRetaliate() || this.getHp() <= 0L) {
            if (hitbox.flagC != 0) {
                // The angle is 0 when this fighter is to the right of the hitbox owner, else 180.
                int dir = (this.getX() > hitbox.getOwner().getX()) ? 0 : 180;
                this.applyKnockback(hitbox.flagC, dir, 1);
            }
            if (this.canDrain() && hitbox.flagD != 0) {
                this.applyPush(hitbox.flagD, 1);
            }
        }
        return damage;
    }

    /**
     * Like isIdleState, but also false while invulnerableTicks is positive.
     */
    public boolean isReadyToAct() {
        return this.isFree()
                && (this.getFrameSet() == 0 || this.getFrameSet() == 1)
                && this.invulnerableTicks <= 0;
    }

    /**
     * Clears motion plus invulnerability, stun and paralyze; hp and the frame set are untouched.
     */
    public final void resetAllStatus() {
        this.knockForce = 0;
        this.knockAngle = 0;
        this.knockDecay = 0;
        this.knockAccel = 0;
        this.knockSpeed = 0;
        this.invulnerableTicks = 0;
        this.stunTurns = 0;
        this.paralyzeTurns = 0;
    }

    /**
     * Clears only the slide and lift fields; the status turns stay.
     */
    public final void resetMotion() {
        this.knockForce = 0;
        this.knockAngle = 0;
        this.knockDecay = 0;
        this.knockAccel = 0;
        this.knockSpeed = 0;
    }

    public void onHitBy(Hitbox hitbox) {
    }

    /**
     * The Fighter passed as attacker is the one checked for being alive and overlapping, rolled
     * against and damaged; this fighter supplies only its level to getDefenseFor.
     */
    public final void tryHit(Hitbox hitbox, Fighter attacker) {
        if (!attacker.isAlive() || !hitbox.overlaps(attacker)) {
            return;
        }
        // Each point of the hitbox owner's getAttackBonus widens the roll range by 10 above 10000,
        // so a fixed defense value covers a smaller part of it.
        int roll = MathUtil
                .randomInt(10000 + (int) (hitbox.getOwner().getAttackBonus() * 10L));
        // A roll at or below the defense is a miss: showMiss runs on that fighter and nothing else
        // changes.
        if (roll <= attacker.getDefenseFor(this.getLevelValue())) {
            attacker.showMiss();
            return;
        }
        long damage = attacker.resolveHit(this, hitbox);
        if (this.canBeHitBy(attacker, damage)) {
            return;
        }
    }

    /**
     * Adds a ShakeEffect to the parent at a random x within 16 of the fighter, just below its y.
     */
    public final void showMiss() {
        this.getParent()
                .addChild(
                        new game.ShakeEffect(
                                3,
                                this.getX() + MathUtil.randomRange(-16, 16),
                                this.getY() + 1,
                                this.getBodyHeight() >> 1));
    }

    public final int getInvulnTicks() {
        return this.invulnerableTicks;
    }
}
