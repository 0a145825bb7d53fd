/*
 * A type-46 monster with fixed crit, block and dodge rates of 2500. When idle, one time in three
 * it uses frame set 5 if the hero is at least 80 pixels away horizontally; otherwise it uses set
 * 2. Frame 3 of set 2 spawns an arc effect 32 pixels ahead, and frame 12 of set 5 spawns another
 * effect 48 pixels ahead, both on the negative side when the draw layer is 2.
 */
package unnamed;

import game.GameScene;

public final class Spirit extends Monster {

	public Spirit(GameScene scene, int level) {
		super(scene, 46, level, 3);
	}

	public final long getCritRate() {
		return 2500L;
	}

	public final long getBlockRate() {
		return 2500L;
	}

	public final long getDodgeRate() {
		return 2500L;
	}

	public final void tickIdle() {
		if(this.isIdleState()) {
			if(MathUtil.randomInt(3) == 0) {
				if(Math.abs(this.getX() - this.getScene().getPlayerHero().getX()) >= 80) {
					this.setFrameSet(5);
					return;
				}

				this.setFrameSet(2);
				return;
			}

			this.setFrameSet(2);
		}

	}

	protected final void onFrameChanged(int frame) {
		switch(this.getFrameSet()) {
		case 2:
			if(frame == 3) {
				int offset;
				if(this.getDrawLayer() == 2) {
					offset = -32;
				} else {
					offset = 32;
				}

				ArcSpriteEffect arcEffect = new ArcSpriteEffect(this, this.getX() + offset, this.getY(), this.getPower() + 80, this.getDrawLayer(), this.getMaxHp());
				this.getParent().addChild(arcEffect);
			}
			break;
		case 5:
			if(frame == 12) {
				int offset;
				if(this.getDrawLayer() == 2) {
					offset = -48;
				} else {
					offset = 48;
				}

				BnvEffect effect = new BnvEffect(this, this.getX() + offset, this.getY(), this.getPower() + 80, this.getDrawLayer(), this.getMaxHp());
				this.getParent().addChild(effect);
			}
		}

	}
}
