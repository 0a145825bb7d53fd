package unnamed;

/**
 * Bolt shot by the armoured monsters (ArmouredMonster). It flies straight the way it faces at its
 * speed, tests a fresh hitbox on every update, and ends on its first hit or when it leaves the
 * parent's width. The variant picks the frame set of its sheet.
 */
public final class EnemyBolt extends LabelSprite {
	private long damage;
	private int speed;

	public EnemyBolt(Fighter source, int x, int y, int depth, int direction, int speed, long damage, int variant) {
		super(source, "kaijia_guangxiao.xma");
		this.moveTo(x, y);
		this.setPower(depth);
		this.setDrawLayer(direction);
		this.setFrameSet(variant);
		this.damage = damage;
		this.speed = speed;
	}

	protected final void onAnimationEnd() {
		this.setFrame(0, 0);
	}

	public final void update() {
		super.update();
		if (this.getX() > 0 && this.getX() < this.getParent().getWidth()) {
			this.translate(this.getDrawLayer() == 2 ? -this.speed : this.speed, 0);
			this.hitTargets(new Hitbox(this.getOwner(), this.getX(), this.getY(), this.getPower(), 35, 6, 16, this.damage, 0L, 0L, 0L, 0,
					0, 2, 0, 2, 0));
		} else {
			this.setEnabled(false);
		}
	}

	public final boolean onHit(Fighter target) {
		this.setEnabled(false);
		target.spawnHitEffect(0);
		return true;
	}
}
