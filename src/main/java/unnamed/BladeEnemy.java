package unnamed;

public final class BladeEnemy extends LabelSprite {
	private long damage;

	/**
	 * x and y are the start position. drawLayer becomes the draw layer, which also sets the
	 * flight direction. damage goes to every hitbox the blade spawns.
	 */
	public BladeEnemy(Fighter owner, int x, int y, int power, int drawLayer, long damage) {
		super(owner, "YSF_blade.xma");
		setPower(power);
		moveTo(x, y);
		this.damage = damage;
		/* Set draw layer */
		setDrawLayer(drawLayer);
	}

	protected final void onAnimationEnd() {
		setFrame(0, 0);
	}

	public final void update() {
		super.update();
		/* Check if off screen */
		if (getX() < 0 || getX() > getParent().getWidth()) {
			setEnabled(false);
			return;
		}
		/* Fly forward in the direction of drawing */
		translate(getDrawLayer() == 2 ? -16 : 16, 0);
		/* Spawn a hitbox at the new position */
		hitTargets(new Hitbox(getOwner(), getX(), getY(), getPower(), 30, 6, 50, damage, 0L, 0L, 0L, 0, 0, 8, 0, 0,
				0));
	}

	/**
	 * Hits only once: the blade is deactivated and disabled on its first target.
	 */
	public final boolean onHit(Fighter target) {
		target.spawnHitEffect(0);
		setActive(false);
		setEnabled(false);
		return true;
	}
}
