package unnamed;

/**
 * Smoke puff behind the skull-rain boss (SpecialAttack) when it casts; it plays once.
 */
public final class SmokeEffectSprite extends LabelSprite {
	public SmokeEffectSprite(Fighter owner, int x, int y, int depth, int direction) {
		super(owner, "BJS_yan1.xma");
		setPower(depth);
		setDrawLayer(direction);
		moveTo(x, y);
	}
}
