/*
 * A full-screen pause overlay. It blacks out the screen, shows the paused message and two corner
 * labels, and handles the two soft keys. Key 32 replays the music and hides the overlay. Key 64
 * clears the active flag and, unless the owner is a WorldScene, adds a screen that confirms
 * returning to the main menu.
 */
package game;

import javax.microedition.lcdui.Graphics;

import unnamed.ConfirmReturnScreen;
import unnamed.GameLoop;
import unnamed.MusicPlayer;
import unnamed.TranslatedGraphics;
import unnamed.Widget;
import unnamed.WorldScene;

public final class PauseMenu extends Widget
{
    
    /**
     * A static flag, so it reflects the most recent PauseMenu. The constructor sets it and either
     * soft key clears it.
     */
    public static boolean active = false;

    public PauseMenu(IntroScreen scene)
    {
        owner = scene;
        active = true;
    }

    public final void paint(TranslatedGraphics translatedgraphics)
    {
        translatedgraphics.setColor(0);
        translatedgraphics.fillRect(0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight());
        translatedgraphics.setColor(0xFFFFFF);
        translatedgraphics.drawString("Trò chơi tạm ngừng", GameLoop.getInstance().getScreenWidth()>>1, GameLoop.getInstance().getScreenHeight()>>1, 3);
        // In the MIDP Graphics anchors, 3 centres the text, 36 is bottom-left and 40 is
        // bottom-right, so these labels sit in the bottom corners.
        translatedgraphics.drawString("Tiếp tục",0, GameLoop.getInstance().getScreenHeight()-2, 36);
        if(!(owner instanceof WorldScene))
        translatedgraphics.drawString("Trở về menu chính", GameLoop.getInstance().getScreenWidth()-2, GameLoop.getInstance().getScreenHeight()-2,40);
    }

    public final boolean handleKeyPress(int type, int gameKey)
    {
        switch(type)
        {
        case 1:
            switch(gameKey)
            {
            case 32:
                MusicPlayer.replay();
                active = false;
                setEnabled(false);
                break;

            // Unlike key 32, this branch does not disable the overlay. It only clears active and,
            // for owners other than WorldScene, adds the confirm screen.
            case 64:
                active = false;
                if(!(owner instanceof WorldScene))
                {
                    getRoot().addChild(new ConfirmReturnScreen());
                }
                break;
            }
            break;
        }
        // Returns false for every key and type.
        return false;
    }

    private IntroScreen owner;
    
}
