/*
 * A sprite showing frame 3 of the numberMiss image that rises and then disables itself. Each
 * update adds the remaining delay to offsetY, which paint subtracts from y. A delay of 8 therefore
 * raises the sprite 8 + 7 + … + 1 = 36 pixels before the next call disables it.
 */
package game;

import unnamed.ImageSprite;
import unnamed.MathUtil;
import unnamed.TranslatedGraphics;

public final class ShakeEffect extends ImageSprite
{

    

    public ShakeEffect(int width, int x, int y, int offset)
    {
        super(Images.getInstance().numberMiss);
        moveTo(x, y);
        offsetY = offset;
        setFrame(3);
        delay = MathUtil.randomRange(8, 12);
    }

    public final void update()
    {
        if(delay > 0)
        {
            offsetY += delay;
            delay--;
        } else
        {
            setEnabled(false);
        }
    }

    public final void paint(TranslatedGraphics translatedgraphics)
    {
        if(isVisible())
            drawRegion(translatedgraphics, 0, 0, getWidth(), getHeight(), 0, getX(), getY() - offsetY, getFrame());
    }

    private int delay;
    private int offsetY;

    
}
