/*
 * Plays the shuaguai.xma effect on a fighter, placed one pixel below it.
 */
package unnamed;

public final class MonsterSprite extends XmaEffect
{
	public MonsterSprite(Fighter target)
	{
		super(target, "shuaguai.xma");
		moveTo(target.getX(), target.getY()+1);
	}
}
