package unnamed;

/**
 * One of the five hail strikes of skill 15 (HeroWoman action 8). On frame 3 it hits the monsters
 * under it with damage from skill 5's first value.
 */
public final class HanbaoyuSprite extends UnitList {
	public HanbaoyuSprite(Fighter owner, int x, int y, int direction) {
		super(owner, "hanbaoyu.xma");
		moveTo(x, y);
		setDrawLayer(direction);
	}

	protected final void onFrameChanged(int frame) {
		if (frame == 3) {
			short d = GameState.getSkill(5).getValueAt(0);
			processUnits(((Hero) getOwner()).createAttackAt(getX(), getY(), getPower() + 32, 16, 8, 32,
					((Hero) getOwner()).calcDamageFactor(d), 0L, 0L, 8, 4, 2, 0));
		}
	}

	public final boolean onHit(Fighter f) {
		f.spawnHitEffect(2);
		return false;
	}
}
