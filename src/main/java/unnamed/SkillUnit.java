/*
 * Monster built with fixed crit, block and dodge rates of 5000. When idle, it picks frame set 2 or
 * 5 at random. Frame 4 of set 2 shakes the root and spawns a YsfSkillEffect 100 pixels away. Frame
 * 9 of set 5 spawns a BladeEnemy 70 pixels away.
 */
package unnamed;

import game.GameScene;

public final class SkillUnit extends Monster {
	public SkillUnit(GameScene scene, int level) {
		super(scene, 47, level, 3);
	}

	public final long getCritRate() {
		return 5000;
	}

	public final long getBlockRate() {
		return 5000;
	}

	public final long getDodgeRate() {
		return 5000;
	}

	public final void tickIdle() {
		if (isIdleState()) {
			if (MathUtil.randomInt(2) == 0) {
				setFrameSet(2);
			} else {
				setFrameSet(5);
			}
		}
	}

	protected final void onFrameChanged(int frame) {
		switch (getFrameSet()) {
			case 2:
				if (frame == 4) {
					getRoot().setShake(3, 1);
					// On draw layer 2 the effect goes to the left (negative offset), otherwise to
					// the right.
					int offset = getDrawLayer() == 2 ? -100 : 100;
					YsfSkillEffect effect = new YsfSkillEffect(this, getX() + offset, getY(), getPower(), getMaxHp());
					getParent().addChild(effect);
					return;
				}
				break;
			case 5:
				if (frame == 9) {
					int offset = getDrawLayer() == 2 ? -70 : 70;
					BladeEnemy blade = new BladeEnemy(this, getX() + offset, getY(), getPower(), getDrawLayer(), getMaxHp());
					getParent().addChild(blade);
				}
				break;
			default:
				break;
		}
	}
}
