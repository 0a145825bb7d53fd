/*
 * Plays the jtjl.xma animation and keeps it 64 pixels above the hero on every update. Painting is
 * held back until delayFrames reaches zero. The counter drops by one per update and is clamped so
 * it never goes below zero.
 */
package game;

import unnamed.FrameAnimation;
import unnamed.Hero;
import unnamed.ResourceCache;
import unnamed.TranslatedGraphics;

public final class SplashScreen extends FrameAnimation
{

    

    public SplashScreen(Hero heroPlayer)
    {
        super(ResourceCache.getAnimationDef("jtjl.xma"));
        getAnimation().loadImage();
        host = heroPlayer;
    }

    public final void update()
    {
        super.update();
        moveTo(host.getX(), host.getY() - 64);
        delayFrames = Math.max(0, delayFrames - 1);
    }

    public final void paint(TranslatedGraphics translatedgraphics)
    {
        if(isVisible() && delayFrames <= 0)
            super.paint(translatedgraphics);
    }

    private Hero host;
    private int delayFrames;

   
}
