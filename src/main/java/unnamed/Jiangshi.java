/*
 * Adds attacks to a monster, keyed on its type and on the frame that attack frame set 2 reaches: a
 * melee hitbox for types 9, 10 and 37, a fireball for 11, and for 33 and 34 a fireball that an
 * evolved monster repeats by rewinding the animation. Each idle tick rerolls how many repeats are
 * allowed and resets the count.
 */
package unnamed;

import game.GameScene;

public final class Jiangshi extends Monster {

	// Extra fireball repeats left in the current attack
	private int shotsLeft;

	// Fireballs already repeated; each one flies further
	private int shotCount;

	private static final byte[] HIT_WIDTHS = {32, 36, 46, 46};

	public Jiangshi(GameScene scene, int type, int level, int unusedLevel, int stage) {
		super(scene, type, level, stage, (byte) 0);
	}

	public final void tickIdle() {
		super.tickIdle();
		if(getMonsterType() == 33) {
			this.shotsLeft = MathUtil.randomRange(1, 3);
		} else {
			this.shotsLeft = MathUtil.randomRange(3, 5);
		}

		this.shotCount = 0;
	}

	protected final void onFrameChanged(int frame) {
		switch(this.getFrameSet()) {
		case 2:
			switch(this.getMonsterType()) {
			case 9:
			case 10:
				if(frame == 3) {
					// HIT_WIDTHS is indexed by level, so levels must be 0 to 3; the hitbox is
					// placed one width away, on the negative side when the draw layer is 2.
					int offset = this.getDrawLayer() == 2?-HIT_WIDTHS[this.getLevel()]:HIT_WIDTHS[this.getLevel()];
					this.onHitBy(new Hitbox(this, this.getX() + offset, this.getY(), this.getPower() + 20, HIT_WIDTHS[this.getLevel()], this.getSpriteHeight(), 20, this.getMaxHp(), 0L, 0L, 0L, 0, 0, 4, 0, 2, 0));
				}
				break;
			case 11:
				if(frame == 3) {
					int offset = this.getDrawLayer() == 0?46:-46;
					this.getParent().addChild(new Fireball(this, this.getX() + offset, this.getY(), 46, this.getDrawLayer(), 10, 4, this.getMaxHp()));
				}
				break;
			case 33:
			case 34:
				if(frame == 0) {
					this.setCooldown(6);
					this.getScene().getMessageLayer().addChild(new EffectSprite(this, this.getX() + this.getOffsetX(0), this.getY() + this.getOffsetY(0)));
				} else if(frame == 3) {
					int offset = this.getDrawLayer() == 0?46:-46;
					// Each repeat adds 2 to the fireball speed, so the speeds run 8, 10, 12 and so
					// on.
					this.getParent().addChild(new Fireball(this, this.getX() + offset, this.getY(), 46, this.getDrawLayer(), 8 + (this.shotCount << 1), 4, this.getMaxHp()));
				} else if(frame == 4 && this.isEvolved() && this.shotsLeft > 0) {
					// Setting the frame back to 1 replays frames 2 to 4, so frame 3 fires again
					// until shotsLeft reaches 0.
					this.setFrame(1, 0);
					--this.shotsLeft;
					++this.shotCount;
				}
				break;
			case 37:
				if(frame == 0) {
					this.setCooldown(6);
					this.getScene().getMessageLayer().addChild(new EffectSprite(this, this.getX() + 10, this.getY() - 60));
				} else if(frame == 3) {
					int offset = this.getDrawLayer() == 2?-HIT_WIDTHS[this.getLevel()]:HIT_WIDTHS[this.getLevel()];
					this.onHitBy(new Hitbox(this, this.getX() + offset, this.getY(), this.getPower() + 20, HIT_WIDTHS[this.getLevel()], this.getSpriteHeight(), 20, this.getMaxHp(), 0L, 0L, 0L, 0, 0, 4, 0, 2, 0));
					this.getParent().addChild(new SlashEffect(this, this.getX() + offset, this.getY() - 10, this.getDrawLayer()));
				}
			default:
			}
		default:
		}
	}
}
