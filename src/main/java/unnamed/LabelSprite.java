/*
 * An XmaEffect that hands its hitbox and the owner's target list to hitEach.
 */
package unnamed;

public class LabelSprite extends XmaEffect {
    public LabelSprite(Fighter owner, String text) {
        super(owner, text);
    }

    @Override
	public final void hitTargets(Hitbox anim) {
        this.hitEach(anim, this.getOwner().getTargets());
    }
}
