/*
 * A projectile sprite with two frame sets. In set 0 it slides 12 px per update and loses 8 power
 * each tick, hitting through a small hitbox until its power runs out. It then switches to set 1,
 * which adds a larger hitbox on every update. onHit spawns hit effect 0 and then either disables
 * the sprite (set 0) or deactivates it (other sets).
 */
package unnamed;

public final class BnvEffect extends LabelSprite
{
    private long damage;
    public BnvEffect(Fighter f, int x, int y,  int power, int drawLayer, long damage)
    {
        super(f, "BNV_HQ.xma");
        setPower(power);
        setDrawLayer(drawLayer);
        moveTo(x, y);
        this.damage=damage;
    }
    protected final void onAnimationEnd()
    {
        switch (getFrameSet())
        {
            case 0:
                // Restarting at frame 0 keeps set 0 looping for as long as the projectile travels;
                // other sets let the parent handle the end of the animation.
                setFrame(0, 0);
                break;

            default:
                super.onAnimationEnd();
                break;
        }
    }

    @Override
    public final void update()
    {
        // The parent update runs first, so animation state is advanced before this frame's
        // movement and hitbox.
        super.update();
        switch (getFrameSet())
        {
            case 0:
                // Draw layer 2 moves left. Example: power 30 becomes 22, 14 and 6, each with a
                // hit, then -2, which switches to set 1; that is four moves in all.
                int moveRate = getDrawLayer() == 2 ? -12 : 12;
                moveTo(getX()+moveRate, getY());
                // The small hitbox uses the power left after this tick's decrement.
                setPower(getPower() - 8);
                if (getPower() <= 0)
                    setFrameSet(1);
                else
                    hitTargets(new Hitbox(getOwner(), getX(), getY(), getPower(), 16, 6, 16, damage, 0L, 0L, 0L, 0, 0, 4, 0, 0, 0));
                break;
            default:
                // Every other state adds the larger hitbox on each update until onHit
                // deactivates it.
                hitTargets(new Hitbox(getOwner(), getX(), getY(), getPower(), 70, 17, 20, damage, 0L, 0L, 0L, 0, 0, 4, 4, 0, 0));
                break;
        }
    }
    public final void paint(TranslatedGraphics g)
    {
            super.paint(g);
        switch (getFrameSet())
        {
            case 0:
                // Draws a 24 by 12 ellipse centred on the position, only while in set 0.
                g.fillArc(getX() -12, getY() - 6, 24, 12, 0, 360);
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean onHit(Fighter f)
    {
        f.spawnHitEffect(0);
        switch (getFrameSet())
        {
            case 0:
                setEnabled(false);
                break;
            default:
                setActive(false);
                break;
        }
        // Returns true in both states.
        return true;
    }
}
