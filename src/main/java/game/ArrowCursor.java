package game;

import javax.microedition.lcdui.Image;

import unnamed.ResourceCache;
import unnamed.TranslatedGraphics;
import unnamed.Widget;

public final class ArrowCursor extends Widget
{

    
    public ArrowCursor(int i)
    {
        arrowImage = ResourceCache.loadImage("coverArrow.png");
        offset = i;
    }

    public final void paint(TranslatedGraphics translatedgraphics)
    {
        int i = getX();
        int j = getY();
        // Draws the 15 x 13 arrow image at the cursor position. The constructor value is passed as
        // the seventh argument, and 3 is the anchor flag.
        translatedgraphics.drawImageRegion(arrowImage, 0, 0, 15, 13, offset, i, j, 3);
        visible2 = false;
    }

  
    private Image arrowImage;
    private int offset;
    private boolean visible2;

    
}
