/*
 * Drives one hero as a frame-set state machine. tickIdle and onAnimationEnd step between sets 0 to
 * 15, onDraw starts skill sets 8 to 11 by spending the skill meter, and onFrameChanged turns frame
 * events into attacks, knockback, screen shake and projectiles. Flags for skills 6, 7 and 8 flip
 * in onLeaveState and onEnterState and are mirrored into a SupportSkill overlay; the skill 8 flag
 * gates the counter damage in canBeHitBy. Hits taken refill the meter. The overlay joins the
 * scene's HUD layer in setParent and leaves it in clearParent, so those calls stay paired.
 */
package unnamed;

import game.FloatingText;
import game.GameScene;

public final class HeroMan extends Hero
{
    /**
     * Constructor.
     *
     * @param scene the root scene object
     */
    public HeroMan(GameScene scene)
    {
        super(scene, "hero_man.xma");
        setCurrent(this);
        reloadWeapon();
        // The effect sheet is set only here and is drawn over every frame in paint; only
        // weaponAnim changes later.
        this.effectAnim = ResourceCache.getAnimationDef("hero_man_guangxiao.xma");
        this.effectAnim.loadImage();
        // The three flags have not been assigned yet, so the overlay starts with all three at
        // their default false.
        this.hud = new SupportSkill(this);
        this.hud.setBuffs(this.skill6Held, this.skill7Held, this.skill8Held);
    }

    public final void setWeapon(int wpnId)
    {
        // Dropping the old sheet before System.gc() lets its memory be reclaimed before the next
        // sheet loads, so two sheets need not be held at once.
        this.weaponAnim = null;
        System.gc();


        // Ids 0 to 4 each select their own weapon sheet; loading its image is done once after the
        // switch.
        switch (wpnId)
        {
            case 0:
                this.weaponAnim = ResourceCache.getAnimationDef("hero_man_wuqi.xma");
                break;
            case 1:
                this.weaponAnim = ResourceCache.getAnimationDef("hero_man_wuqi2.xma");
                break;
            case 2:
                this.weaponAnim = ResourceCache.getAnimationDef("hero_man_wuqi3.xma");
                break;
            case 3:
                this.weaponAnim = ResourceCache.getAnimationDef("hero_man_wuqi4.xma");
                break;
            case 4:
                this.weaponAnim = ResourceCache.getAnimationDef("hero_man_wuqi5.xma");
                break;

        }
        this.weaponAnim.loadImage();
    }

    public final void setParent(WidgetGroup container)
    {
        super.setParent(container);
        getScene().getHudLayer().addChild(this.hud);
        // The overlay starts at the hero's position; later moves reach it through
        // onPositionChanged.
        this.hud.moveTo(getX(), getY());
    }

    public final void clearParent(WidgetGroup container)
    {
        super.clearParent(container);
        getScene().getHudLayer().removeChild(this.hud);
    }

    public final int getKind()
    {
        return 1;
    }

    public final void paint(TranslatedGraphics g)
    {
        // In set 7 the weapon is drawn before the body so it sits behind it; in every other set it
        // goes on top. All three sheets use the body's frame set and index and are raised by
        // getPower(), so their frame layouts line up with the body's. The effect layer is always
        // drawn last.
        if (getFrameSet() == 7)
        {
            this.weaponAnim.drawFrame(g, getFrameSet(), getFrameIndex(), getX(),
                                      getY() - getPower(), getDrawLayer());
            super.paint(g);
        }
        else
        {
            super.paint(g);

            this.weaponAnim.drawFrame(g, getFrameSet(), getFrameIndex(), getX(),
                                      getY() - getPower(), getDrawLayer());
        }
        this.effectAnim.drawFrame(g, getFrameSet(), getFrameIndex(), getX(),
                                  getY() - getPower(), getDrawLayer());
    }

    /**
     * Every hit received adds 90000 to the skill meter that onDraw later spends on skills. While skill 5
     * is learned, the attacker first gets back damage scaled from skill 5's first value against
     * 100. The normal resolution then runs as usual.
     */
    public final long resolveHit(Fighter attacker, Hitbox hitbox)
    {
        addSkillMeter(90000);
        if (GameState.getSkill(5).getEffectiveLevel() > 0)
        {
            long dmg = MathUtil.scaleLong(GameState.getSkill(5).getValueAt(0), 100L,
                                          calcBaseDamage(hitbox));
            // The counter hit sits at the hero's own position and height with every other geometry
            // and extra field zero, so only dmg carries weight. It is sent before
            // super.resolveHit, so it lands before the hero's own damage is resolved.
            attacker.resolveHit(this,
                                createAttack(getX(), getY(),
                                             getPower(), 0, 0, 0,
                                             dmg,
                                             0, 0, 0, 0));
        }
        return super.resolveHit(attacker, hitbox);
    }

    public final long getCritRate()
    {
        return super.getCritRate();
    }

    public final long getBlockRate()
    {
        return super.getBlockRate();
    }

    public final long getDodgeRate()
    {
        return super.getDodgeRate();
    }

    public final void onLeaveState(SkillSlot slot)
    {
        // Leaving the state of skill 6, 7 or 8 marks that skill held; onEnterState clears it
        // again. Each change is pushed to the overlay in the fixed order 6, 7, 8. Other skill ids
        // change nothing.
        switch (slot.getSkillId())
        {
            case 6:
                this.skill6Held = true;
                this.hud.setBuffs(this.skill6Held, this.skill7Held, this.skill8Held);
                break;
            case 7:
                this.skill7Held = true;
                this.hud.setBuffs(this.skill6Held, this.skill7Held, this.skill8Held);
                break;
            case 8:
                this.skill8Held = true;
                this.hud.setBuffs(this.skill6Held, this.skill7Held, this.skill8Held);
                // Only the skill 8 flag is followed by a stats refresh, so the player's stats are
                // recomputed each time it flips, in either direction.
                GameState.getCurrentPlayer().refreshStats();
                break;
        }
    }

    public final void onEnterState(SkillSlot slot)
    {
        // Mirror of onLeaveState: the same three ids, with each flag set back to false.
        switch (slot.getSkillId())
        {
            case 6:
                this.skill6Held = false;
                this.hud.setBuffs(this.skill6Held, this.skill7Held, this.skill8Held);
                break;
            case 7:
                this.skill7Held = false;
                this.hud.setBuffs(this.skill6Held, this.skill7Held, this.skill8Held);
                break;
            case 8:
                this.skill8Held = false;
                this.hud.setBuffs(this.skill6Held, this.skill7Held, this.skill8Held);
                GameState.getCurrentPlayer().refreshStats();
                break;
        }
    }

    public final void onStart()
    {
        // All three flags are cleared together and stats are refreshed, so a new start carries no
        // held skill from before.
        this.skill6Held = false;
        this.skill8Held = false;
        this.skill7Held = false;

        this.hud.setBuffs(this.skill6Held, this.skill7Held, this.skill8Held);
        GameState.getCurrentPlayer().refreshStats();
    }

    protected final void onPositionChanged(int prevX, int prevY)
    {
        super.onPositionChanged(prevX, prevY);
        // hud is assigned only near the end of the constructor, so a call arriving before that
        // finds it null, and the move is skipped.
        if (this.hud != null)
        {
            this.hud.moveTo(prevX, prevY);
        }
    }

    /**
     * This always returns false after applying the hero's own reaction. States 2, 5 and 6 give hit
     * type 1 and state 7 gives hit type 2. In those four states, with skill 8 held and learned, a
     * roll of 0 to 19 out of 0 to 99 (a 20% chance) returns scaled damage to the attacker. Each of
     * those four states also adds 30000 to the skill meter. Skill states 8 and 9 only set the hit type.
     * In every state the attacker spawns its hit effect.
     */
    public final boolean canBeHitBy(Fighter attacker, long dmg)
    {
        super.canBeHitBy(attacker, dmg);
        switch (getFrameSet())
        {
            case 2:
            case 5:
            case 6:
                setCooldown(1);
                if ((this.skill8Held) && (GameState.getSkill(8).getEffectiveLevel() > 0))
                {
                    int roll = MathUtil.randomInt(100);
                    if (roll < 20)
                    {
                        // The returned damage scales the incoming dmg, where resolveHit scales
                        // calcBaseDamage of the hitbox instead.
                        attacker.resolveHit(this,
                                            createAttack(0, 0, 0, 0, 0, 0,
                                                         MathUtil.scaleLong(GameState.getSkill(8).getValueAt(0), 100L, dmg),
                                                         0, 0, 0, 0));
                    }
                }
                addSkillMeter(30000);
                break;
            case 7:
                setCooldown(2);
                if ((this.skill8Held) && (GameState.getSkill(8).getEffectiveLevel() > 0))
                {
                    int roll = MathUtil.randomInt(100);
                    if (roll < 20)
                    {
                        attacker.resolveHit(this, createAttack(0, 0, 0, 0, 0, 0,
                                                               MathUtil.scaleLong(GameState.getSkill(8).getValueAt(0), 100L, dmg),
                                                               0, 0, 0, 0));
                    }
                }
                addSkillMeter(30000);
                break;
            case 8:
                setCooldown(1);
                break;
            case 9:
                setCooldown(2);
                break;
        }
        attacker.spawnHitEffect(0);
        return false;
    }

    /**
     * A skill starts only when its id is non-negative, base speed is zero, the skill meter has
     * reached the slot's required level, and the hero is on the ground. Only a short meter shows a
     * message, placed within 16 pixels of a point 64 above the hero. The required level is also
     * the cost.
     */
    public final void onDraw(SkillSlot slot)
    {
        if (slot.getSkillId() < 0)
        {
            return;
        }

        if (getBaseSpeed() > 0)
        {
            return;
        }
        // Example: with a meter of 50000 and a requirement of 60000, the check below shows the
        // message and returns; at 60000 or more it goes on, and later spends exactly 60000.
        int minTime = slot.getRequiredLevel();

        if (getSkillMeter() < minTime)
        {
            getScene().getMessageLayer().addChild(new FloatingText("Tức giận chưa đủ",
                                                                   getX() + MathUtil.randomRange(-16, 16),
                                                                   getY() + MathUtil.randomRange(-16, 16) - 64,
                                                                   MathUtil.randomRange(6, 10)));
            return;
        }
        if (getPower() > 0)
        {
            return;
        }
        // Skills start only from sets 0, 1, 2, 5, 6 and 7. From any other set, including a running
        // skill in 8 to 15, the press is ignored and nothing is spent.
        switch (getFrameSet())
        {
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
            case 7:
                // Skill ids 0, 1, 2 and 9 start sets 8, 9, 10 and 11. Any other id keeps the
                // current set but still pays the cost below.
                switch (slot.getSkillId())
                {
                    case 0:
                        setFrameSet(8);
                        break;
                    case 1:
                        setFrameSet(9);
                        break;
                    case 2:
                        setFrameSet(10);
                        break;

                    case 9:
                        // A timer of 15 allows fifteen random hops among sets 13 to 15 before
                        // onAnimationEnd ends the combo in set 12.
                        this.comboTimer = 15;
                        setFrameSet(11);
                        break;
                }
                spendSkillMeter(minTime);
                break;
        }
    }

    public final boolean canCounter()
    {
        // Sets 8 to 15 are the skill sets entered from onDraw and the combo. While in them the
        // hero refuses counters; the other sets defer to Hero.
        switch (getFrameSet())
        {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return false;
        }
        return super.canCounter();
    }

    public final boolean canRetaliate()
    {
        // Same set range as canCounter, applied to retaliation.
        switch (getFrameSet())
        {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return false;
        }
        return super.canRetaliate();
    }

    public final boolean canDrain()
    {
        // Same set range again, so draining is also blocked during skills.
        switch (getFrameSet())
        {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return false;
        }
        return super.canDrain();
    }

    /**
     * Runs only while isFree holds. It moves 0 or 1 to 2 at once, then 2 to 5, 5 to 6 and 6 to
     * 7, each when the current animation finishes.
     */
    public final void tickIdle()
    {
        if (!isFree())
        {
            return;
        }
        switch (getFrameSet())
        {
            // Sets 0 and 1 jump to 2 on the first free tick without waiting. The later steps wait
            // for the last frame. Set 7 has no case, so the chain rests there until onAnimationEnd
            // moves it.
            case 0:
            case 1:
                setFrameSet(2);
                break;
            case 2:
                if (isLastFrame())
                {
                    setFrameSet(5);
                }
                break;
            case 5:
                if (isLastFrame())
                {
                    setFrameSet(6);
                }
                break;
            case 6:
                if (isLastFrame())
                {
                    setFrameSet(7);
                }
                break;
        }
    }

    protected final void onAnimationEnd()
    {
        // Sets 5, 6, 8, 10 and 12 return to 0 as soon as they finish. Sets 7, 9 and 11 return only
        // once getPower() is zero or less; until then they keep their current set.
        switch (getFrameSet())
        {
            case 5:
                setFrameSet(0);
                break;
            case 6:
                setFrameSet(0);
                break;
            case 7:
                if (getPower() <= 0)
                {
                    setFrameSet(0);
                }
                break;
            case 8:
                setFrameSet(0);
                break;
            case 9:
                if (getPower() <= 0)
                {
                    setFrameSet(0);
                }
                break;
            case 10:
                setFrameSet(0);
                break;
            case 11:
                if (getPower() <= 0)
                {
                    setFrameSet(0);
                }
                break;
            case 12:
                setFrameSet(0);
                break;
            case 13:
            case 14:
            case 15:
                // Each step spends one unit of comboTimer and jumps with even odds to one of the
                // two other combo sets, never the current one. Example: timer 2 in set 13, roll 1
                // gives set 15 with timer 1, roll 0 then gives set 13 with timer 0, and the next
                // end goes to set 12.
                if (this.comboTimer > 0)
                {
                    this.comboTimer -= 1;
                    int roll = MathUtil.randomInt(2);

                    if (getFrameSet() == 13)
                    {
                        if (roll == 0)
                        {
                            setFrameSet(14);
                        } else
                        {
                            setFrameSet(15);
                        }
                    } else if (getFrameSet() == 14)
                    {
                        if (roll == 0)
                        {
                            setFrameSet(13);
                        } else
                        {
                            setFrameSet(15);
                        }
                    } else if (getFrameSet() == 15)
                    {
                        if (roll == 0)
                        {
                            setFrameSet(13);
                        } else
                        {
                            setFrameSet(14);
                        }
                    }
                }
                else
                {
                    setFrameSet(12);
                }
                break;
            default:
                // Any set without a case here, including 0 to 4, falls back to Hero's handling.
                super.onAnimationEnd();
        }
    }

    protected final void onFrameChanged(int evtId)
    {
        // Offsets are negative when getDrawLayer() is 2 and positive otherwise. Knockback angle is
        // 0 on layer 0 and 180 otherwise. Set 12 instead makes its offset positive on layer 0.
        // Basic sets 2, 5, 6 and 7 use fixed factors 70, 80, 90 and 120, rising along the chain;
        // skill sets take their skill's first value.
        switch (getFrameSet())
        {
            case 2:
                if (evtId == 1)
                {
                    // In set 2 a single event both pushes the hero and lands the hit. Sets 5 and 7
                    // split these across events 1 and 2.
                    applyKnockback(2, getDrawLayer() == 0 ? 0 : 180, 1);
                    int offX = getDrawLayer() == 2 ? -36 : 36;
                    onHitBy(createAttack(getX() + offX, getY(),
                                         getPower() - 24, 36, 8, 24,
                                         calcDamageFactor(70),
                                         0, 0, 4, 0));
                }
                break;
            case 5:
                if (evtId == 1)
                {
                    applyKnockback(4, getDrawLayer() == 0 ? 0 : 180, 1);
                }
                else if (evtId == 2)
                {
                    int offX = getDrawLayer() == 2 ? -40 : 40;
                    onHitBy(createAttack(getX() + offX,
                                         getY(),
                                         getPower() + 26,
                                         40, 8, 14,
                                         calcDamageFactor(80),
                                         4, 0, 4, 0));
                }
                break;
            case 6:
                if (evtId == 1)
                {
                    applyKnockback(6, getDrawLayer() == 0 ? 0 : 180, 1);
                    int offX = getDrawLayer() == 2 ? -32 : 32;
                    onHitBy(createAttack(getX() + offX,
                                         getY(),
                                         getPower() + 40,
                                         32, 8, 40,
                                         calcDamageFactor(90),
                                         6, 0, 4, 0));
                }
                break;
            case 7:
                if (evtId == 1)
                {
                    applyKnockback(8, getDrawLayer() == 0 ? 0 : 180, 1);
                }
                else if (evtId == 2)
                {
                    int offX = getDrawLayer() == 2 ? -36 : 36;
                    onHitBy(createAttack(getX() + offX,
                                         getY(),
                                         getPower() + 16,
                                         32, 8, 40,
                                         calcDamageFactor(120),
                                         8, -2, 4, 0));
                }
                else if (evtId == 6)
                {
                    getRoot().setShake(4, 1);
                }
                break;
            case 8:
                switch (evtId)
                {
                    // Events 7 to 10 each strike once, four hits in all. The eighth argument, 11 -
                    // evtId, gives 4, 3, 2 and 1 for events 7, 8, 9 and 10.
                    case 10:
                    case 9:
                    case 8:
                    case 7:
                        int dX = getDrawLayer() == 2 ? -19 : 19;
                        short atk = GameState.getSkill(0).getValueAt(0);
                        onHitBy(createAttack(getX() + dX, getY(),
                                             getPower(),
                                             40, 8, 40,
                                             calcDamageFactor(atk),
                                             11 - evtId,
                                             0, 6, 2));
                        break;
                }
                break;
            case 9:
                if (evtId == 2)
                {
                    applyKnockback(16, getDrawLayer() == 0 ? 0 : 180, 1);
                }
                if (evtId == 6)
                {
                    getRoot().setShake(4, 1);
                }

                // Events 2 to 8 strike, seven hits. Event 2 also pushes and event 6 also shakes,
                // both before their hit is made.
                switch (evtId)
                {
                    case 8:
                    case 7:
                    case 6:
                    case 5:
                    case 4:
                    case 3:
                    case 2:
                        short atk = GameState.getSkill(1).getValueAt(0);
                        onHitBy(createAttack(getX(), getY(), getPower(),
                                             50, 8, 40, calcDamageFactor(atk),
                                             8, 0, 6, 0));
                        break;
                }
                break;
            case 10:
                if (evtId == 1)
                {
                    getRoot().setShake(4, 1);
                } else if (evtId == 5)
                {
                    getRoot().setShake(4, 1);
                }
                // Set 10 has no event filter: every frame event strikes, and events 1 and 5 also
                // shake the screen.
                short atk = GameState.getSkill(2).getValueAt(0);
                onHitBy(createAttack(getX(), getY(), getPower(),
                                     80, 8, 40, calcDamageFactor(atk),
                                     8, 0, 6, 0));
                break;

            case 11:
                if (evtId == 1)
                {
                    getRoot().setShake(4, 1);
                } else if (evtId == 7)
                {
                    getRoot().setShake(4, 1);
                } else if (evtId == 16)
                {
                    getRoot().setShake(4, 1);
                }
                // Events 1 to 6, 8 and 9 strike with skill 9's value; event 7 only shakes, and
                // event 1 both shakes and strikes.
                switch (evtId)
                {
                    case 9:
                    case 8:
                    case 6:
                    case 5:
                    case 4:
                    case 3:
                    case 2:
                    case 1:
                        short skillValue = GameState.getSkill(9).getValueAt(0);
                        onHitBy(createAttack(getX(), getY(), getPower(),
                                             80, 8, 40, calcDamageFactor(skillValue),
                                             0, 0, 20, 0));
                        break;
                    case 18:
                    case 17:
                    case 16:
                        // Shifting left by 2 multiplies by four, so a value of 30 becomes 120 for
                        // the final events 16 to 18.
                        int boostedValue = GameState.getSkill(9).getValueAt(0) << 2;
                        onHitBy(createAttack(getX(), getY(), getPower(),
                                             80, 8, 40, calcDamageFactor(boostedValue),
                                             8, 8, 0, 0));
                        break;
                }
                break;
            case 12:
                if (evtId == 1)
                {
                    // The push on event 1 happens only while getPower() is zero or less.
                    if (getPower() <= 0)
                    {
                        applyPush(16, 4);
                    }
                }
                else if (evtId == 4)
                {
                    // The finishing blow resets motion and power first, and its height argument is
                    // a fixed 32 rather than getPower().
                    int offX = getDrawLayer() == 0 ? 32 : -32;
                    resetMotion();
                    setPower(0);
                    short skillValue = GameState.getSkill(9).getValueAt(0);
                    onHitBy(createAttack(getX() + offX, getY(),
                                         32, 64, 24, 32,
                                         calcDamageFactor(skillValue),
                                         0, 16, 20, 0));
                    getRoot().setShake(8, 1);

                    Projectile p;
                    // Makes sixteen clusters of four projectiles, 64 in all. Each cluster is
                    // centred at a random point within 64 pixels sideways and 24 vertically of the
                    // blow. Projectile j gets frame j and a fourth constructor value of j * 24, so
                    // 0, 24, 48 and 72. They are added to getParent(), beside the hero rather than
                    // under it.
                    for (int i = 0; i < 16; i++)
                    {
                        int cx = getX() + offX + MathUtil.randomRange(-64, 64);
                        int cy = getY() + MathUtil.randomRange(-24, 24);
                        for (int j = 0; j < 4; j++)
                        {
                            p = new Projectile(this, cx, cy, j * 24, 0, 0);
                            p.setFrame(j, 0);
                            getParent().addChild(p);
                        }
                    }
                }
                break;
            case 13:
            case 14:
            case 15:
                if (evtId == 1)
                {
                    // Every combo set strikes once on event 1, 40 pixels ahead, with a light
                    // shake.
                    int offX = getDrawLayer() == 2 ? -40 : 40;
                    short skillValue = GameState.getSkill(9).getValueAt(0);
                    onHitBy(createAttack(getX() + offX,
                                         getY(),
                                         getPower() + 24,
                                         36, 8, 24,
                                         calcDamageFactor(skillValue),
                                         0, 0, 16, 0));
                    getRoot().setShake(1, 0);
                }
                break;
        }
    }

    /**
     * Set to 15 by onDraw for skill 9 and decremented once per combo step in onAnimationEnd; at
     * zero the combo ends in set 12.
     */
    private int   comboTimer = 0;
    private boolean skill6Held;
    private boolean skill7Held;
    /**
     * Read by canBeHitBy: the counter damage chance exists only while this is true and skill 8 is
     * learned.
     */
    private boolean skill8Held;
    private SpriteSheet weaponAnim;
    private SpriteSheet effectAnim;
    /**
     * Created once in the constructor and moved in and out of the HUD layer by setParent and
     * clearParent.
     */
    private SupportSkill    hud;
}
