package unnamed;

import game.GameScene;

public final class SkillUnit extends Monster {
	public SkillUnit(GameScene scene, int i) {
		super(scene, 47, i, 3);
	}

	/**
	 * All three rates are fixed at 5000 regardless of level.
	 */
	public final long getCritRate() {
		return 5000;
	}

	public final long getBlockRate() {
		return 5000;
	}

	public final long getDodgeRate() {
		return 5000;
	}

	/**
	 * When idle, picks action 2 or 5 with equal chance.
	 */
	public final void tickIdle() {
		if (isIdleState()) {
			if (MathUtil.randomInt(2) == 0) {
				setFrameSet(2);
			} else {
				setFrameSet(5);
			}
		}
	}

	/**
	 * Action 2 spawns its effect at event 4, 100 pixels ahead; action 5 at event 9, 70 pixels
	 * ahead. Facing 2 flips the sign.
	 */
	protected final void onFrameChanged(int i) {
		switch (getFrameSet()) {
			case 2:
				if (i == 4) {
					getRoot().setShake(3, 1);
					int offset = getDrawLayer() == 2 ? -100 : 100;
					YsfSkillEffect ysfSkillEffect1 = new YsfSkillEffect(this, getX() + offset, getY(), getPower(), getMaxHp());
					getParent().addChild(ysfSkillEffect1);
					return;
				}
				break;
			case 5:
				if (i == 9) {
					int offset = getDrawLayer() == 2 ? -70 : 70;
					BladeEnemy bladeEnemy1 = new BladeEnemy(this, getX() + offset, getY(), getPower(), getDrawLayer(), getMaxHp());
					getParent().addChild(bladeEnemy1);
				}
				break;
			default:
				break;
		}
	}
}
