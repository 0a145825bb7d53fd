/*
 * A monster whose attack is driven by frame events in frame set 2. Event 0 may pause it and spawn
 * an effect; event 3 builds a hitbox in front of it. The reach comes from offsets indexed by
 * level, and it is mirrored when the draw layer is 2.
 */
package unnamed;

import game.GameScene;

public final class MeleeAttack
        extends Monster
{
    private static final byte[] offsets = new byte[] {32, 36, 46, 46};
    public MeleeAttack(GameScene scene, int type, int level, int unusedLevel, int stage)
    {
        // unusedLevel is dropped; level and stage are passed to Monster with a zero byte.
        super(scene, type, level, stage, (byte)0);
    }
    protected final void onFrameChanged(int frame)
    {
        switch (getFrameSet())
        {
            // Only state 2 reacts. Event 0 fires only if evolved, pausing 6 ticks and
            // spawning the effect. Event 3 always adds the hitbox.
            case 2:
                if (frame == 0)
                {
                    if (isEvolved())
                    {
                        this.setCooldown(6);
                        getScene().getMessageLayer().addChild(new EffectSprite(this, getX() + getOffsetX(0),
                                getY() + getOffsetY(0)));
                    }
                }
                else if (frame == 3)
                {
                    // The level must be 0 to 3, or indexing offsets throws. Example: level 2 on
                    // draw layer 2 puts the box 46 px left of x, 46 px wide.
                    int offset = getDrawLayer() == 2 ? -offsets[getLevel()] : offsets[getLevel()];
                    // The hitbox goes to this monster's own onHitBy, with getMaxHp() in the
                    // argument slot where BnvEffect passes its damage.
                    onHitBy(new Hitbox(this, getX() + offset, getY(), getPower() + 20,
                            offsets[getLevel()],
                            getSpriteHeight(),
                            20, getMaxHp(), 0L, 0L, 0L, 0, 0,
                            4,
                            0, 2, 0));
                    // The slash visual needs isEvolved, but the hitbox above does not.
                    if (isEvolved())
                    {
                        getParent().addChild(new SlashEffect(this, getX() + offset, getY() - 10,
                                getDrawLayer()));
                    }
                }
                break;
            default:
                break;
        }
    }
}
