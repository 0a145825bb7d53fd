/*
 * A mutable integer x/y pair; the copy constructor copies the coordinates, so later changes to one
 * point do not affect the other.
 */
package unnamed;

public final class Point
{
    public int x;
    public int y;
    public Point(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
    public Point(Point p)
    {
        this(p.x, p.y);
    }
    public Point()
    {
        this(0, 0);
    }
}
