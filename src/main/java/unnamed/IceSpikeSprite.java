/*
 * Ice spike projectile owned by a Hero. Frame set 0 draws a filled ellipse until its animation
 * ends. Frame set 1 then moves the spike 16 px per update, rightward on draw layer 0 and leftward
 * otherwise, and builds an attack at each new position until 160 px have been covered.
 */
package unnamed;

public final class IceSpikeSprite extends UnitList
{
	private int travelled;
	
	public IceSpikeSprite(Fighter owner, int x, int y, int z, int layer)
	{
		super(owner, "bingzhui.xma");
		moveTo(x, y);
		setPower(z);
		setDrawLayer(layer);
	}
	
	public final void update()
	{
		super.update();
		switch(getFrameSet())
		{
		case 1:
			int speedX = getDrawLayer() == 0 ? 16 : -16;
			travelled += speedX;
			moveTo(getX() + speedX, getY());
			// Either way, the spike stops after 160 px, which is ten steps.
			if(MathUtil.abs(travelled) >= 160) setEnabled(false);
			else
			{
				// The owner must be a Hero, or these casts throw ClassCastException.
				short skillValue = GameState.getSkill(4).getValueAt(0);
				processUnits(((Hero)getOwner()).createAttackAt(getX(), getY(), getPower(), 15, 8, 20,
						0, ((Hero)getOwner()).calcDamageFactor(skillValue), 
						0, 4, 0, 0, 0));
			}
			break;
		}
	}
	
	public final void paint(TranslatedGraphics g)
	{
		super.paint(g);
		switch(getFrameSet())
		{
		case 0:
			g.fillArc(getX()-12, getY()-6, 24, 12, 0, 360);
			break;
		}
	}

	protected final void onAnimationEnd()
	{
		switch(getFrameSet())
		{
		case 0:
			moveTo(getX(), getY());
			setFrameSet(1);
			break;
		case 1:
			int speedX = getDrawLayer() == 0 ? 16 : -16;
			moveTo(getX() + speedX, getY());
			setFrame(0, 0);
			break;
		}
	}
	
	/**
	 * Spawns hit effect 2 on the struck fighter, removes it from this sprite's units, and always
	 * returns false.
	 */
	public final boolean onHit(Fighter src)
	{
		src.spawnHitEffect(2);
		removeUnit(src);
		return false;
	}
}
