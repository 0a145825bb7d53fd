package unnamed;

public final class StrikeEffect extends UnitList {
	private int remaining;

	public StrikeEffect(Fighter owner, int remaining) {
		super(owner, "zhangxinlei.xma");
		// Lands up to 64 pixels either side of the owner and up to 24 above or below.
		this.setPosition(owner.getX() + MathUtil.randomRange(-64, 64),
				owner.getY() + MathUtil.randomRange(-24, 24));
		this.setDepth(this.getDepth() + 122);
		this.remaining = remaining;
		this.setPhase(0);
	}

	@Override
	protected final void onFrame(int frame) {
		// Frame 3 spawns the next strike with one fewer left, so a count of 2 gives three strikes.
		if (frame == 3 && this.remaining > 0) {
			this.remaining--;
			final StrikeEffect strike = new StrikeEffect(this.getOwner(),
					this.remaining);
			this.getParent().addChild(strike);
		}
		if (frame == 5) {
			this.getRoot().setShake(4, 1);
		}
		if (frame >= 5 && frame >= 7) {
			final short n = GameState.getSkill(8).getValue(0);
			// The owner must be a Hero here.
			this.processUnits(((Hero) this.getOwner()).createAttackAt(this
					.getX(), this.getY(), this.getDepth() - 92, 70, 12, 30,
					0L, 0L, ((Hero) this.getOwner()).damageHp(n), 8, 8, 4, 0));
		}
	}

	@Override
	public final boolean onPlayerTouch(Fighter player) {
		player.spawnHitEffect(0);
		this.removeUnit(player);
		return false;
	}
}
