/*
 * Player character that draws a body sheet and a swappable weapon sheet, both at the same frame
 * set and frame index. Skills are paid from a skill meter: update adds to it every tick, and
 * levelUp fills it. onDraw checks the cost, switches to one of frame sets 5 to 11 and spends the
 * cost. onFrameChanged then spawns each skill's projectiles and effects on set frames, and
 * onAnimationEnd returns those frame sets to 0. While a skill frame set runs, the counter,
 * retaliate and drain checks return false. Skill 17's state callbacks switch a buff that
 * calcBaseDamage uses to trade meter for less damage.
 */
package unnamed;

import game.FloatingText;
import game.GameScene;
import java.util.Vector;

public final class HeroWoman extends Hero {
	private SpriteSheet weapon;
	private boolean buffActive;
	
	public HeroWoman(GameScene scene) {
		super(scene, "hero_woman_renwu.xma");
		// Offset table; built but never used
		byte[][] frameOffsets = new byte[][]{
			{-15, -32, 0},
			{-14, -31, 0},
			{-13, -28, 0},
			{14, -32, 0},
			{5, -28, 0},
			{-2, -29, 0},
			{-12, -30, 0},
			{-3, -29, 0},
			{7, -28, 0},
			{-21, -31, 0},
			{21, -34, 1},
			{23, -34, 1},
			{25, -34, 1},
			{-22, -41, 0},
			{-21, -41, 0},
			{-8, -53, 2},
			{-8, -53, 2},
			{10, -37, 3},
			{10, -37, 3},
			{-21, -31, 0},
			{-21, -31, 0},
			{-21, -31, 0},
			{-20, -32, 0},
			{-10, 0, 4}
		};

		this.setCurrent(this);

		// paint reads weapon in every branch, so a weapon sheet has to be loaded before the hero
		// is first drawn.
		this.reloadWeapon();
	}

	public final void setWeapon(int weaponType) {
		System.out.println("w == " + weaponType);
		// The old sheet reference is cleared and a collection is requested before the new sheet
		// loads.
		this.weapon = null;
		System.gc();
		switch (weaponType) {
			case 0:
				this.weapon = ResourceCache.getAnimationDef("hero_woman_wuqi.xma");
				break;
			case 1:
				this.weapon = ResourceCache.getAnimationDef("hero_woman_wuqi2.xma");
				break;
			case 2:
				this.weapon = ResourceCache.getAnimationDef("hero_woman_wuqi3.xma");
				break;
			case 3:
				this.weapon = ResourceCache.getAnimationDef("hero_woman_wuqi4.xma");
				break;
			case 4:
				this.weapon = ResourceCache.getAnimationDef("hero_woman_wuqi5.xma");
		}

		this.weapon.loadImage();
	}

	public final long getMaxHp() {
		// Raises the base maximum by skill 2 effect 0 percent. Example: with effect 20 and a base
		// of 500, the result is 120 * 500 / 100 = 600.
		return MathUtil.scaleLong(100 + GameState.getSkill(2).getValueAt(0), 100L, super.getMaxHp());
	}

	public final boolean canCounter() {
		// Frame sets 5 to 11 are the skill casts that onDraw starts; no counter happens during
		// them.
		switch (this.getFrameSet()) {
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				return false;
			default:
				return super.canCounter();
		}
	}

	public final boolean canRetaliate() {
		switch (this.getFrameSet()) {
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				return false;
			default:
				return super.canRetaliate();
		}
	}

	public final boolean canDrain() {
		switch (this.getFrameSet()) {
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				return false;
			default:
				return super.canDrain();
		}
	}

	/**
	 * A level-up also fills the skill meter that pays for skills.
	 */
	public final void levelUp() {
		super.levelUp();
		this.fillSkillMeter();
	}

	public final void update() {
		super.update();
		// Skill meter gain per update. Speed 5 with offset 0 gives 1050, which skill 3 scales further
		// once learned.
		int speed = 1000 + (this.getStats().getAgility() * 10 + GameState.getCurrentPlayer().getCritCount());
		// Once skill 3 is learned, the gain grows by its effect 0 percent. Example: effect 20
		// turns 1050 into 1260.
		if (GameState.getSkill(3).getLevelValue() > 0) {
			this.addSkillMeter(MathUtil.scaleInt(100 + GameState.getSkill(3).getValueAt(0), 100, speed));
		} else {
			this.addSkillMeter(speed);
		}
	}

	public final void paint(TranslatedGraphics g) {
		// For frame sets 0 and 5 the weapon is drawn first, so the body covers it; for every other
		// set it is drawn over the body. Both are lifted by getPower.
		switch (this.getFrameSet()) {
			case 0:
			case 5:
				this.weapon.drawFrame(g, this.getFrameSet(), this.getFrameIndex(), this.getX(), this.getY() - getPower(), this.getDrawLayer());
				super.paint(g);
				break;
			default:
				super.paint(g);
				this.weapon.drawFrame(g, this.getFrameSet(), this.getFrameIndex(), this.getX(), this.getY() - getPower(), this.getDrawLayer());
		}

	}

	public final boolean canBeHitBy(Fighter source, long enemyDamage) {
		// super runs only for its side effects, and its result is ignored. The source always gets
		// hit effect 0, and the method always returns false.
		super.canBeHitBy(source, enemyDamage);
		source.spawnHitEffect(0);
		return false;
	}

	public final long resolveHit(Fighter source, Hitbox hitbox) {
		// While the buff is on, every resolved hit spawns a shield effect at the hero before
		// normal resolution.
		if (buffActive) {
			this.getParent().addChild(new XmaEffect(this, "mofadun.xma", this.getX(), this.getY(), 32, 0, this.getDrawLayer()));
		}

		return super.resolveHit(source, hitbox);
	}

	public final long calcBaseDamage(Hitbox hb) {
		long damage = super.calcBaseDamage(hb);
		if (this.buffActive) {
			// With the buff on, a hit costs skill 7 effect 0 percent of the damage from the skill meter
			// and removes effect 1 percent of the damage. Example: 200 damage, 10 and 50 give a
			// cost of 20 and 100 damage.
			long manaCost = MathUtil.scaleLong(GameState.getSkill(7).getValueAt(0), 100L, damage);
			// If the meter can't cover the cost, nothing is spent and the full damage applies.
			if (this.getSkillMeter() >= manaCost) {
				this.spendSkillMeter(manaCost);
				damage -= MathUtil.scaleLong(GameState.getSkill(7).getValueAt(1), 100L, damage);
			}
		}

		return damage;
	}

	public final void onLeaveState(SkillSlot sl) {
		// Only skill 17 matters here: leaving its state turns the buff on, and onEnterState turns
		// it off.
		switch (sl.getSkillId()) {
			case 17:
				this.buffActive = true;
				break;
			default:
				break;
		}
	}

	public final void onEnterState(SkillSlot sl) {
		switch (sl.getSkillId()) {
			case 17:
				this.buffActive = false;
				break;
			default:
				break;
		}

	}

	/**
	 * Guards run in order: negative id, base speed, too little skill meter (with a message), airborne. A
	 * cast starts only from actions 0 to 2. The cost is spent for any id that gets this far, even
	 * one with no matching action.
	 */
	public final void onDraw(SkillSlot sl) {
		if (sl.getSkillId() < 0) {
			return;
		}

		if (this.getBaseSpeed() > 0) {
			return;
		}

		int mpCost = sl.getRequiredLevel();
		if (this.getSkillMeter() < mpCost) {
			// The warning floats 64 px above the hero, shifted up to 16 px at random on each axis.
			this.getScene().getMessageLayer().addChild(new FloatingText("Ma pháp chưa đủ", this.getX() + MathUtil.randomRange(-16, 16), this.getY() + MathUtil.randomRange(-16, 16) - 64, MathUtil.randomRange(6, 10)));
			return;
		}

		if (this.getPower() > 0) {
			return;
		}

		// Casting is allowed only from frame sets 0 to 2, so a running skill can't be cancelled by
		// another.
		switch (this.getFrameSet()) {
			case 0:
			case 1:
			case 2:
				System.out.println("skill.getID == " + sl.getSkillId());
				// Ids 10, 11, 14, 15, 16, 18 and 19 map in order to frame sets 5 to 11.
				switch (sl.getSkillId()) {
					case 10:
						this.setFrameSet(5);
						break;
					case 11:
						this.setFrameSet(6);
						break;
					case 14:
						this.setFrameSet(7);
						break;
					case 15:
						this.setFrameSet(8);
						break;
					case 16:
						this.setFrameSet(9);
						break;
					case 18:
						this.setFrameSet(10);
						break;
					case 19:
						this.setFrameSet(11);
				}

				this.spendSkillMeter(mpCost);
		}
	}

	protected final void onAnimationEnd() {
		switch (this.getFrameSet()) {
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				this.setFrameSet(0);
				break;
			default:
				super.onAnimationEnd();
		}

	}

	protected final void onFrameChanged(int nValue) {
		int i;
		switch (this.getFrameSet()) {
			case 2:
				if (nValue == 1) {
					// The attack lands 20 px in front of the hero: at -20 when the draw layer is
					// 2, otherwise at +20.
					i = this.getDrawLayer() == 2 ? -20 : 20;
					this.onHitBy(this.createAttack(this.getX() + i, this.getY(), this.getPower() + 20, 24, 8, 24, this.calcDamageFactor(10), 4, 0, 4, 0));
				}
				break;
			case 5:
				// Frames 1 to 5 each fire one fireball 46 px ahead, with up to 5 degrees of random
				// spread, so five fireballs go out per cast.
				if (nValue == 1 || nValue == 2 || nValue == 3 || nValue == 4 || nValue == 5) {
					i = this.getX() + (this.getDrawLayer() == 0 ? 46 : -46);
					int y = this.getY();
					this.getParent().addChild(new FireballSprite(this, i, y, 46, this.getAngle() + MathUtil.randomRange(-5, 5)));
				}
				break;
			case 6:
				System.out.println("nValue = " + nValue);
				if (nValue == 0) {
					AnimatedEffect effect = new AnimatedEffect(this, this.getX(), this.getY(), this.getPower() + 40);
					this.getParent().addChild(effect);
				} else if (nValue == 8) {
					// Builds three rings of four flames, twelve in all, at radius 24 * (ring + 1).
					// The vertical offset uses one more shift than the horizontal one, so each
					// ring is half as tall as it is wide. Rings are delayed 0, 4 and 8.
					for (int p = 0; p < 3; ++p) {
						Vector entities = this.getScene().getMonsters();

						for (int sp = 0; sp < 4; ++sp) {
							int angle = 0;
							if (sp == 0) {
								angle = 30;
							}

							if (sp == 1) {
								angle = 120;
							}

							if (sp == 2) {
								angle = 210;
							}

							if (sp == 3) {
								angle = 300;
							}

							int cx = this.getX() + (24 * (p + 1) * MathUtil.cosDeg(angle) >> 10);
							int cy = this.getY() + (24 * (p + 1) * MathUtil.sinDeg(angle) >> 11);
							DelayedSprite flame;
							flame = new FireEffect(this, entities, cx, cy);
							flame.setCooldown(p << 2);
							flame.setStunTimer(p << 2);
							this.getParent().addChild(flame);
						}
					}
				}
				break;
			case 7:
				if (nValue == 1) {
					int x = this.getX();
					int offsetX = this.getDrawLayer() == 0 ? 36 : -36;
					IceSkillEffect effect = new IceSkillEffect(this, x + offsetX, this.getY(), this.getPower() + 40, this.getDrawLayer());
					this.getParent().addChild(effect);
				}
				break;
			case 8:
				if (nValue == 3) {
					for (int p = 0; p < 5; ++p) {
						// Five sprites are placed 0, 32, 64, 96 and 128 px ahead in the facing
						// direction, with delays of 0 to 16 in steps of 4.
						i = this.getX() + (this.getDrawLayer() == 0 ? p << 5 : -p << 5);
						int y = this.getY();
						DelayedSprite sp;
						sp = new HanbaoyuSprite(this, i, y, this.getDrawLayer());
						sp.setCooldown(p << 2);
						sp.setStunTimer(p << 2);
						this.getParent().addChild(sp);
					}
				}
				break;
			case 9:
				if (nValue == 2) {
					int offsetX = this.getDrawLayer() == 0 ? 30 : -30;
					LightningChainEffect sp = new LightningChainEffect(this, this.getX() + offsetX, this.getY(), this.getPower() + 52, this.getDrawLayer());
					this.getParent().addChild(sp);
				} else if (nValue == 3) {
					// The hero's own cooldown is set one frame after the chain effect spawns.
					this.setCooldown(8);
				}
				break;
			case 10:
				if (nValue == 2) {
					StrikeEffect strike = new StrikeEffect(this, 8);
					this.getParent().addChild(strike);
				}
				break;
			case 11:
				if (nValue == 1) {
					AnimatedEffect effect = new AnimatedEffect(this, this.getX(), this.getY() - 4, 60, this.getDrawLayer());
					this.getParent().addChild(effect);
				} else if (nValue == 3) {
					// 100 ice blocks at random angles. A delay of wave * 4 releases them in ten
					// waves, from 0 to 36.
					for (int p = 0; p < 10; ++p) {
						for (int wave = 0; wave < 10; ++wave) {
							int deg = MathUtil.randomInt(360);
							DelayedSprite sp;
							// The last argument goes from 0 to 90 in steps of 10 across the outer
							// loop.
							sp = new IceBlockEffect(this, this.getX(), this.getY(), deg, 0 + p * 10);
							sp.setCooldown(wave * 4);
							sp.setStunTimer(wave * 4);
							this.getParent().addChild(sp);
						}
					}
				} else if (nValue == 6) {
					this.getRoot().setShake(6, 1);
				}
		}

	}
}
