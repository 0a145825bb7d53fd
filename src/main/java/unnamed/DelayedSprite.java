/*
 * A frame animation tied to a game scene, whose update can be held back by a cooldown and whose
 * drawing can be hidden by a stun timer. Once the cooldown is zero, each update advances the
 * animation and then calls the onHit and onDie hooks, which do nothing here. Power lifts the drawn
 * image that many pixels above its position, and the animation loops back to frame 0 when it ends.
 */
package unnamed;

import game.GameScene;
import game.TileOffsetSource;

public class DelayedSprite extends FrameAnimation implements TileOffsetSource {


	private int power;
	private int score;
	private int cooldown;
	private int stunTimer;

	private GameScene owner;


	public DelayedSprite(GameScene owner, String animation) {
		super(ResourceCache.getAnimationDef(animation));
		this.owner = owner;
	}

	public final GameScene getScene() {
		return owner;
	}

	public final int getScore() {
		return score;
	}

	public final void setScore(int score) {
		this.score = score;
	}

	public final int getPower() {
		return power;
	}

	public final void setPower(int power) {
		this.power = power;
	}

	public final void setCooldown(int cooldown) {
		this.cooldown = cooldown;
	}

	public final void setStunTimer(int stunTimer) {
		this.stunTimer = stunTimer;
	}

	/**
	 * The cooldown drops by one on each update and blocks the animation and both hooks until it
	 * reaches 0; the stun timer counts down on every update, cooldown or not.
	 */
	@Override
	public void update() {
		// 冷却期间暂停动画与回调
		if (cooldown <= 0) {
			super.update();
			onHit();
			onDie();
		} else {
			cooldown--;
		}
		if (stunTimer > 0) {
			stunTimer--;
		}
	}

	public void onHit() {

	}

	public void onDie() {

	}

	@Override
	public boolean isVisible() {
		// Hidden for as long as the stun timer is above zero, even when the superclass says it is
		// visible.
		return super.isVisible() && stunTimer <= 0;
	}

	public boolean isFree() {
		return true;
	}

	@Override
	public final void setDrawLayer(int drawLayer) {
		// The layer only changes when canDraw allows it.
		if (canDraw()) {
			super.setDrawLayer(drawLayer);
		}
	}

	protected void onAnimationEnd() {
		setFrame(0, 0);
	}

	@Override
	public void paint(TranslatedGraphics g) {
		if (!isVisible()) {
			return;
		}
		// Drawn power pixels higher than the sprite's y; power 10 at y 100 draws at 90.
		draw(g, getX(), getY() - power, getDrawLayer());
	}

	public boolean canDraw() {
		return true;
	}

	public final int getAngle() {
		// Layer 0 gives angle 0; every other layer gives 180.
		return getDrawLayer() == 0 ? 0 : 180;
	}

}
