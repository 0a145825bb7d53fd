/*
 * A strike that lands at a random point up to 64 pixels across and 24 down from its owner and
 * chains copies of itself. At frame 3 it spawns the next strike with one fewer remaining, at frame
 * 5 it shakes the screen, and frames 5 to 7 each hit with an attack built by the owning Hero.
 */
package unnamed;

public final class StrikeEffect extends UnitList {
	private int remaining;

	public StrikeEffect(Fighter owner, int remaining) {
		super(owner, "zhangxinlei.xma");
		this.moveTo(owner.getX() + MathUtil.randomRange(-64, 64),
				owner.getY() + MathUtil.randomRange(-24, 24));
		// The attack below uses power - 92, so it ends up 30 above the starting power: a base of
		// 10 attacks at 40.
		this.setPower(this.getPower() + 122);
		this.remaining = remaining;
		this.setFrameSet(0);
	}

	@Override
	protected final void onFrameChanged(int frame) {
		if (frame == 3 && this.remaining > 0) {
			this.remaining--;
			final StrikeEffect strike = new StrikeEffect(this.getOwner(),
					this.remaining);
			this.getParent().addChild(strike);
		}
		if (frame == 5) {
			this.getRoot().setShake(4, 1);
		}
		if (frame >= 5 && frame <= 7) {
			final short skillValue = GameState.getSkill(8).getValueAt(0);
			this.processUnits(((Hero) this.getOwner()).createAttackAt(this
					.getX(), this.getY(), this.getPower() - 92, 70, 12, 30,
					0L, 0L, ((Hero) this.getOwner()).calcDamageFactor(skillValue), 8, 8, 4, 0));
		}
	}

	@Override
	public final boolean onHit(Fighter player) {
		player.spawnHitEffect(0);
		this.removeUnit(player);
		return false;
	}
}
