package unnamed;

/**
 * Base class for all UI widgets in the game.
 * 
 * The widgets form a parent-child tree. Each widget keeps its
 * coordinates relative to its immediate parent, not to the
 * absolute canvas.
 * 
 * Each widget has its own bounding box (Rect) and a parent
 * through which the root stage can be reached.
 */
public class Widget 
        implements BlankImageSource
{
    private WidgetGroup parent;
    private boolean enabled = true;
    private boolean selectable = true;
    private boolean focused = true;
    private int x;
    private int y;
    private int width;
    private int height;
    private boolean visible = true;
 
    public Widget()
    {
    }
    public Widget(int x, int y, int width, int height)
    {
        this.x=x;
        this.y=y;
        this.width=width;
        this.height=height;
    }

    /**
     * Size is always replaced, but onPositionChanged runs only when x or y differs. A pure resize
     * never fires it. The hook gets the new coordinates after all four fields are stored.
     */
    public void setBounds(int x, int y, int w, int h)
    {
        final boolean positionChanged = this.x != x || this.y != y;
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;

        if (positionChanged)
            onPositionChanged(x, y);
    }

    public final void nudge(int dx)
    {
        x += dx;
        onPositionChanged(x, y);
    }

    /**
     * Keeps the current position, so this never triggers onPositionChanged.
     */
    public final void resize(int w, int h)
    {
        setBounds(x, y, w, h);
    }

    /**
     * Keeps the current size. The hook fires only if the coordinates actually differ.
     */
    public final void moveTo(int x, int y)
    {
        setBounds(x, y, width, height);
    }

    /**
     * Walks up the parent chain to the stage. A widget with no parent throws NullPointerException
     * here.
     */
    public ShakeActor getRoot()
    {
        return parent.getRoot();
    }

    public final void growWidth(int dx, int dy)
    {
        resize(width+dx, height);
    }

    public final Rect getBounds(Rect bounds)
    {
        return new Rect(x, y, width, height);
    }
    public int getX() { return x; }

    public int getY() { return y; }

    public final int getWidth() { return width; }

    public final int getHeight() { return height; }

    public boolean isVisible() { return visible; }

    public final void setVisible(boolean value) { visible = value; }

    public final boolean isSelectable() { return selectable; }

    public final WidgetGroup getParent() { return parent; }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean value) { enabled = value; }

    public boolean isFocused() { return focused; }

    public final int getRawX() { return x; }

    public final int getRawY() { return y; }

    public int getRight()  { return x + width; }

    public int getBottom() { return y + height; }

    /**
     * Goes through moveTo, so onPositionChanged runs whenever dx or dy is nonzero.
     */
    public final void translate(int dx, int dy)
    {
        moveTo(x+dx, y+dy);
    }
 
    public void paint(TranslatedGraphics graphics) {}
    protected void clearParent(WidgetGroup parent)
    {
        this.parent = null;
    }
    protected void setParent(WidgetGroup parent)
    {
        this.parent = parent;
    }
    public void setFocused(boolean focused)
    {
        this.focused = focused;
    }
    /**
     * get the absolute coordinate when accessing the
     * widget through the parent chain; 0 for a widget
     * without a parent.
     */
    public final int getAbsoluteX()
    {
        // The parentless root adds 0, not its own x, so absolute values are measured from the
        // root's origin. Example: x 5 inside a parent at x 10 under the root gives 5 + 10 + 0 =
        // 15.
        if (parent != null)
            return x + parent.getAbsoluteX();
        else
            return 0;
    }
    public final int getAbsoluteY()
    {
        if (parent != null)
            return y + parent.getAbsoluteY();
        else
            return 0;
    }
 
    /**
     * Returns a new point holding the position x/y; p is not used.
     */
    public final Point toPoint(Point p)
    {
        return new Point(x, y);
    }
    /**
     * called when the position is changed.
     */
    protected void onPositionChanged(int x, int y)
    {
    }
    /**
     * The base answer is true for every key. Subclasses that handle a key return their own value
     * before falling back to this.
     */
    public boolean handleKeyPress(int type, int key)
    {
        return true;
    }
    public void update() {}
}
