package unnamed;

public final class Point
{
    public int x;
    public int y;
    public Point(int x1, int y1)
    {
        this.x = x1;
        this.y = y1;
    }
    /**
     * Copies the coordinates; p must not be null.
     */
    public Point(Point p)
    {
        this(p.x, p.y);
    }
    /**
     * Starts at the origin.
     */
    public Point()
    {
        this(0, 0);
    }
}
