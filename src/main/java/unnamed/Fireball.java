package unnamed;

public final class Fireball extends LabelSprite {

	private int speed;

	// Current upward step, reduced by gravity each update
	private int lift;

	private int gravity;

	private long damage;

	public Fireball(Fighter owner, int x, int y, int size, int direction, int speed, int power, long damage) {
		super(owner, "jiangshi_huoqiu.xma");
		this.moveTo(x, y);
		this.setPower(46);
		this.setDrawLayer(direction);
		this.damage = damage;
		this.speed = speed;
		this.gravity = 1;
		// lift starts at 4 and drops by gravity (1) on every move, so the added height goes 4, 3,
		// 2 and then below zero.
		this.lift = 4;
	}

	protected final void onAnimationEnd() {
		this.setFrame(0, 0);
	}

	public final void update() {
		super.update();
		// Leaving the layer, at x <= 0 or x >= width, removes the fireball.
		if(this.getX() > 0 && this.getX() < this.getParent().getWidth()) {
			if(this.speed != 0 && this.getPower() > 15) {
				this.translate(this.getDrawLayer() == 2?-this.speed:this.speed, 0);
				this.setPower(this.getPower() + this.lift);
				this.lift -= this.gravity;
				this.hitTargets(new Hitbox(this.getOwner(), this.getX(), this.getY(), this.getPower(), 32, 6, 30, this.damage, 0L, 0L, 0L, 0, 0, 2, 0, 2, 0));
			} else {
				this.setEnabled(false);
			}
		} else {
			this.setEnabled(false);
		}
	}

	public final void paint(TranslatedGraphics g) {
		g.setColor(0);
		int x = this.getX();
		int y = this.getY();
		g.drawLine(x - 16, y, x + 16, y);
		super.paint(g);
	}

	/**
	 * The fireball is used up on its first hit. spawnHitEffect gets 0 here; the damage value travels in
	 * the hitbox spawned on each move.
	 */
	public final boolean onHit(Fighter target) {
		this.setEnabled(false);
		target.spawnHitEffect(0);
		return true;
	}
}
