package unnamed;

import java.util.Vector;

/**
 * Base of the skill and attack effects: an animation from an .xma file that belongs to a fighter.
 * It plays its frame set once and then removes itself; subclasses that loop override
 * onAnimationEnd. Hitboxes it builds are tested against fighters through tryHit, and onHit is the
 * subclass hook for a fighter that was hit.
 */
public class XmaEffect extends DelayedSprite {

	private Fighter owner;
	private boolean active = true;

	public XmaEffect(Fighter owner, String xmaFile) {
		super(owner.getScene(), xmaFile);
		this.owner = owner;
	}

	public XmaEffect(Fighter owner, String xmaFile, int x, int y, int power, int frameSet, int drawLayer) {
		this(owner, xmaFile);
		moveTo(x, y);
		setPower(power);
		setFrameSet(frameSet);
		setDrawLayer(drawLayer);
	}

	public final Fighter getOwner() {
		return owner;
	}

	public final boolean isActive() {
		return active;
	}

	public final void setActive(boolean active) {
		this.active = active;
	}

	protected void onAnimationEnd() {
		setEnabled(false);
	}

	/**
	 * Returns true when processing of further targets must stop.
	 */
	public boolean onHit(Fighter target) {
		return false;
	}

	/**
	 * A live target inside the hitbox takes the owner's hit, then onHit decides whether to stop.
	 */
	public final boolean tryHit(Hitbox hitbox, Fighter target) {
		if (!target.isAlive() || !hitbox.overlaps(target)) {
			return false;
		}
		owner.tryHit(hitbox, target);
		return onHit(target);
	}

	public void hitTargets(Hitbox hitbox) {
		hitEach(hitbox, owner.getTargets());
	}

	/**
	 * Tests the hitbox against a snapshot of the targets, until one hit stops it or the effect is
	 * no longer active.
	 */
	public final void hitEach(Hitbox hitbox, Vector targets) {
		Fighter[] list = new Fighter[targets.size()];
		targets.copyInto(list);
		for (int i = 0; i < list.length; ++i) {
			if (!active) {
				return;
			}
			if (list[i].getParent() != null && tryHit(hitbox, list[i])) {
				return;
			}
		}
	}
}
