/*
 * The MIDlet entry point. On its first start it turns off the memory display, sets a 60 ms frame
 * delay and starts the game loop with a host wrapping this MIDlet. On destroy it saves the system
 * data and then the hero data.
 */
package game;

import javax.microedition.midlet.MIDlet;

import unnamed.GameLoop;
import unnamed.GameOptions;
import unnamed.GameState;

public class GameMain extends MIDlet {
    
    private boolean started = false;
    
    protected void startApp() {
        // The started flag keeps this setup from running again when startApp is called a second
        // time.
        if (!started) {          
            
             try {

            GameOptions.showMemory = false;

             } catch (Exception ex) {

            ex.printStackTrace();
            }
       
            GameLoop.getInstance().setFrameDelay(60L);
            GameLoop.getInstance().start(new MidletHost(this));
            System.gc();
            started = true;
    	}
    }
    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) 
    {
    System.out.println("saveSystem");
    GameState.saveSystemData();
    GameState.saveHeroData();
            
    }
}
