/*
 * Passes an item and position to ContentWidget and paints exactly as the base class does.
 */
package unnamed;

public final class SimpleActor
        extends ContentWidget
{
    public SimpleActor(Item item, int x, int y)
    {
        super(item, x, y);
    }
    public final void paint(TranslatedGraphics graphics)
    {
        super.paint(graphics);
    }
}
