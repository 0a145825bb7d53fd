package game;

import javax.microedition.lcdui.Image;

import unnamed.ResourceCache;
import unnamed.TranslatedGraphics;
import unnamed.Widget;

public final class ArrowCursor extends Widget
{

    
    public ArrowCursor(int transform)
    {
        arrowImage = ResourceCache.loadImage("coverArrow.png");
        this.transform = transform;
    }

    public final void paint(TranslatedGraphics translatedgraphics)
    {
        int x = getX();
        int y = getY();
        // Draws the 15 x 13 arrow image centred on the cursor position, with the constructor's
        // transform (0 as is, 2 mirrored).
        translatedgraphics.drawImageRegion(arrowImage, 0, 0, 15, 13, transform, x, y, 3);
        visible2 = false;
    }

  
    private Image arrowImage;
    private int transform;
    private boolean visible2;

    
}
