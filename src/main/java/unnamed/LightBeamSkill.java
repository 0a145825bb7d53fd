/*
 * Projectile that moves sideways by speed on every update and checks a fixed hitbox for targets at
 * each step. It disables itself after travelling 200 px, when it leaves the parent's width, or
 * when it hits something. Its animation loops by resetting to frame 0.
 */
package unnamed;

public final class LightBeamSkill extends LabelSprite {
	private long damage;
	private int speed;
	private int travelled;

	public LightBeamSkill(Fighter source, int x, int y, int depth, int direction, int speed, long damage) {
		super(source, "mogui_guangxiao.xma");
		this.moveTo(x, y);
		this.setPower(52);
		this.setDrawLayer(direction);
		this.damage = damage;
		this.speed = speed;
	}

	protected final void onAnimationEnd() {
		this.setFrame(0, 0);
	}

	public final void update() {
		super.update();
		if (this.getX() > 0 && this.getX() < this.getParent().getWidth()) {
			this.travelled += this.speed;
			// Moves left when the draw layer is 2 and right otherwise. Example: at speed 8 the
			// beam disables itself after 25 updates.
			this.translate(this.getDrawLayer() == 2 ? -this.speed : this.speed, 0);
			this.hitTargets(new Hitbox(this.getOwner(), this.getX(), this.getY(), this.getPower(), 35, 6, 16, this.damage, 0L, 0L, 0L, 0,
					0, 2, 0, 2, 0));
			if (MathUtil.abs(this.travelled) >= 200) {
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
		// A 32 px black line is drawn under the sprite, centred on its position.
		g.drawLine(x - 16, y, x + 16, y);
		super.paint(g);
	}

	public final boolean onHit(Fighter source) {
		// The first hit ends the beam, so each beam damages one target.
		this.setEnabled(false);
		source.spawnHitEffect(0);
		return true;
	}
}
