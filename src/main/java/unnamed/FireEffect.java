/*
 * A fire effect over a shared vector. When frame event 3 fires, it shakes the root and passes an
 * attack built by the owning Hero to processUnits. The attack's damage factor comes from the first
 * value of skill 1; each target it hits spawns hit effect 1.
 */
package unnamed;

import java.util.Vector;

public final class FireEffect
        extends UnitList
{
    public FireEffect(Fighter f, Vector v, int x, int y)
    {
        super(f, "huoyan.xma", v);
        moveTo(x, y);
    }
    @Override
    protected final void onFrameChanged(int kind)
    {
        if (kind == 3)
            {
                getRoot().setShake(3, 1);
                short d = GameState.getSkill(1).getValueAt(0);
                // The owner must be a Hero or these casts throw ClassCastException. The attack
                // uses power + 32.
                processUnits(((Hero)getOwner()).createAttackAt(getX(),
                        getY(),
                        getPower() + 32,
                        16, 8, 32,
                        ((Hero)getOwner()).calcDamageFactor(d), 0L, 0L, 8, 4, 2, 0));
            }
    }
    @Override
    public final boolean onHit(Fighter f)
    {
        f.spawnHitEffect(1);
        return false;
    }
}
