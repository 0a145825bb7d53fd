/*
 * Declares no fields; the no-argument constructor delegates with zeros.
 */
package unnamed;

public final class Offset
{
	public Offset(int x, int y)
	{
	}
	
	public Offset()
	{
		this(0, 0);
	}
	
}
