/*
 * A short-lived cross of a given colour whose arm length is the timer, shrinking by one per update
 * from 3, until the marker disables itself.
 */
package unnamed;

public final class CrossMarker
       extends Widget
{
    private int color;
    private int timer;
    public CrossMarker(int color, int x, int y)
    {
        moveTo(x, y);
        timer = 3;
        this.color = color;
    }
    @Override
        public final void update()
        {
            // The timer goes 3, 2, 1, 0 and then -1, so the fifth update disables the marker; a
            // paint in between draws with an arm of -1.
            if (timer < 0)
            {
                setEnabled(false);
            }
            else
            {
                timer--;
            }
        }
    @Override
    public final void paint(TranslatedGraphics graphics)
    {
        int x = getX();
        int y = getY();
        graphics.setColor(color);
        graphics.drawLine(x - timer, y, x + timer, y);
        graphics.drawLine(x, y - timer, x, y + timer);
    }
}
