package unnamed;

public final class SimpleActor
        extends ContentWidget
{
    public SimpleActor(Item i, int x, int y)
    {
        super(i, x, y);
    }
    /**
     * ContentWidget does all of the painting; this adds nothing.
     */
    public final void paint(TranslatedGraphics graphics)
    {
        super.paint(graphics);
    }
}
