/*
 * Runs the cover screen: a blinking prompt waits for the first key, and after it the option panel
 * and word menu appear and three clouds scroll. setParent loads the assets and builds the
 * children, so the screen must be attached before it is updated or sent keys. handleKeyPress acts
 * on the chosen entry, and onUpdate runs the blink, the clouds and the three-step button scroll,
 * then commits the new menuIndex. Both methods check whether the prompt still has a parent to tell
 * the waiting phase from the menu phase.
 */
package game;

import javax.microedition.lcdui.Image;

import unnamed.BorderPanel;
import unnamed.CreditsScreen;
import unnamed.GameLoop;
import unnamed.HelpMenu;
import unnamed.ImageSprite;
import unnamed.OptionScreen;
import unnamed.ResourceCache;
import unnamed.TranslatedGraphics;
import unnamed.WidgetGroup;
import unnamed.WorldMusicScreen;

public final class TitleScreen extends WidgetGroup implements TileOffsetSource {

    /**
     * A vertical shift for the menu rows and the option panel. The panel reads it once when it is
     * built, but the buttons read it each time they snap back, so changing it later moves the
     * buttons and not the panel.
     */
    public static int layoutOffset = -60;
    private Image coverImage;
    private ImageSprite anyKeyPrompt;
    private ImageSprite cloudA;
    private ImageSprite cloudB;
    private ImageSprite cloudC;
    private int blinkTimer;
    private ArrowCursor leftButton;
    private ArrowCursor rightButton;
    /**
     * Five rows of four indices. Both wrap branches use the row count as the menu size, so
     * menuIndex runs from 0 to 4.
     */
    private static final byte[][] patterns = new byte[][]{
            {0, 1, 2, 3},
            {2, 3, 4, 5},
            {2, 3, 6, 7},
            {2, 3, 8, 9},
            {2, 3, 10, 11}
    };

    private CoverMenu menuGroup;
    private int menuIndex;
    private BorderPanel optionPanel;

    protected final void clearParent( WidgetGroup parent ) {
        super.clearParent( parent );
    }

    protected final void setParent( WidgetGroup parent ) {
        super.setParent( parent );
        this.coverImage = ResourceCache.loadImage( "coverBack.png" );
        // The prompt starts as a child; while it keeps a parent the screen is in its waiting
        // phase.
        this.addChild( this.anyKeyPrompt = new ImageSprite( ResourceCache.loadImage( "anykey.png" ) ) );
        int centerX = GameLoop.getInstance().getScreenWidth() >> 1;
        int bottomY = GameLoop.getInstance().getScreenHeight() - 24;
        this.anyKeyPrompt.moveTo( centerX, bottomY - 40 );
        this.anyKeyPrompt.setFrame( 3 );
        this.leftButton = new ArrowCursor( 0 );
        this.leftButton.moveTo( centerX - 96, 273 );
        this.rightButton = new ArrowCursor( 2 );
        this.rightButton.moveTo( centerX + 99, 273 );
        this.menuGroup = new CoverMenu();
        this.optionPanel = new BorderPanel( 72, 208 + layoutOffset, 175, 80 );
        this.optionPanel.cornerFlags[4] = true;
        this.optionPanel.cornerFlags[5] = true;
        this.optionPanel.cornerFlags[6] = true;
        this.optionPanel.cornerFlags[7] = true;
        this.addChild( this.cloudA = new ImageSprite( ResourceCache.loadImage( "coverYun.png" ) ) );
        this.addChild( this.cloudB = new ImageSprite( ResourceCache.loadImage( "coverYun.png" ) ) );
        this.addChild( this.cloudC = new ImageSprite( ResourceCache.loadImage( "coverYun.png" ) ) );
        // The three clouds start 240 px apart, at 0, 240 and 480, resting on the bottom edge.
        this.cloudA.moveTo( 0, GameLoop.getInstance().getScreenHeight() - this.cloudA.getHeight() );
        this.cloudB.moveTo( 240, GameLoop.getInstance().getScreenHeight() - this.cloudB.getHeight() );
        this.cloudC.moveTo( 480, GameLoop.getInstance().getScreenHeight() - this.cloudC.getHeight() );
    }

    public final boolean handleKeyPress( int type, int key ) {
        switch ( type ) {
        // Only key-press type 1 is handled here; every type, handled or not, is still passed to
        // the superclass, and its result is returned.
        case 1:
            // The first press ends the waiting phase: the prompt is disabled and the panel and
            // menu are added, and this method does nothing else with that key.
            if ( this.anyKeyPrompt.getParent() != null ) {
                this.anyKeyPrompt.setEnabled( false );
                this.addChild( this.optionPanel );
                this.addChild( this.menuGroup );
            }
            else {
                switch ( key ) {
                case 2:
                case 131072:
                    this.menuGroup.disableA();
                    break;

                case 1:
                case 2048:
                    this.menuGroup.disableB();
                    break;

                case 16:
                case 32:
                // Confirm keys act on menuIndex: entry 0 opens the world music screen through a
                // loading transition, entries 1 to 3 hide the panel and menu and push a screen
                // onto the root, and entry 4 stops the game loop.
                case 16384:
                    switch ( this.menuIndex ) {
                    case 0:
                        this.getRoot().addChild( new LoadingTransition( new WorldMusicScreen() ) );
                        break;

                    case 1:
                        // This hiding is temporary: the first menu-phase update that finds the
                        // panel hidden shows the panel and menu again.
                        this.optionPanel.setVisible( false );
                        this.menuGroup.setVisible( false );
                        this.getRoot().addChild( new OptionScreen() );
                        break;

                    case 2:
                        this.optionPanel.setVisible( false );
                        this.menuGroup.setVisible( false );
                        this.getRoot().addChild( new HelpMenu() );
                        break;

                    case 3:
                        this.optionPanel.setVisible( false );
                        this.menuGroup.setVisible( false );
                        this.getRoot().addChild( new CreditsScreen() );
                        break;

                    case 4:
                        GameLoop.getInstance().stop();
                        break;
                    }
                    break;
                }
            }

            break;

        default:
            break;
        }
        return super.handleKeyPress( type, key );
    }


    /**
     * The only writer of menuIndex; it also passes the index on to menuGroup.rotateWords.
     */
    private void setMenuIndex( int index ) {
        this.menuIndex = index;
        this.menuGroup.rotateWords( this.menuIndex );
    }

    public final void paintContent( TranslatedGraphics g ) {
        g.drawImage( this.coverImage, 0, 0, 0 );
    }

    protected final void onUpdate() {
        if ( this.anyKeyPrompt.getParent() != null ) {
            // Toggles the prompt on every fifth update, so it is shown for five updates and hidden
            // for five.
            if ( this.blinkTimer < 4 ) {
                this.blinkTimer++;
            }
            else {
                this.blinkTimer = 0;
                this.anyKeyPrompt.setVisible( !this.anyKeyPrompt.isVisible() );
            }
        }
        else {
            // The clouds move only in the menu phase, 1 px left per update.
            this.cloudA.translate( -1, 0 );
            this.cloudB.translate( -1, 0 );
            this.cloudC.translate( -1, 0 );
            // A cloud that reaches −240 jumps 720 px right. cloudA starts at 0, hits −240 after
            // 240 updates and lands at 480, just as cloudC, which started at 480, reaches 240. The
            // equality test works because every start is a multiple of 240 and the step is 1.
            if ( this.cloudA.getX() == -240 ) {
                this.cloudA.translate( 720, 0 );
            }

            if ( this.cloudB.getX() == -240 ) {
                this.cloudB.translate( 720, 0 );
            }

            if ( this.cloudC.getX() == -240 ) {
                this.cloudC.translate( 720, 0 );
            }

            if ( !this.optionPanel.isVisible() ) {
                this.optionPanel.setVisible( true );
                this.menuGroup.setVisible( true );
            }

            // An upward scroll lasts three updates of 10 px each. On the first, buttons 2 and 3
            // take style 1; when the counter passes 2 it resets, the flag clears and all five
            // buttons snap back to their fixed rows.
            if ( CoverMenu.isScrollingUp( this.menuGroup ) ) {
                for ( int i = 0; i < CoverMenu.getButtons( this.menuGroup ).length; i++ ) {
                    CoverMenu.getButtons( this.menuGroup )[i].translate( 0, -10 );
                }

                CoverMenu.setCounter( this.menuGroup, CoverMenu.getCounter( this.menuGroup ) + 1 );
                if ( CoverMenu.getCounter( this.menuGroup ) == 1 ) {
                    CoverMenu.getButtons( this.menuGroup )[2].setStyle( 1 );
                    CoverMenu.getButtons( this.menuGroup )[3].setStyle( 1 );
                }

                if ( CoverMenu.getCounter( this.menuGroup ) > 2 ) {
                    CoverMenu.setCounter( this.menuGroup, 0 );
                    CoverMenu.setScrollingUp( this.menuGroup, false );
                    int centerX = GameLoop.getInstance().getScreenWidth() >> 1;
                    // The rows are 25 px apart, starting at 187 + layoutOffset, which is 127 to
                    // 227 with the default offset; the middle button sits 4 px left of the others.
                    CoverMenu.getButtons( this.menuGroup )[0].moveTo( centerX + 4, 187 + layoutOffset );
                    CoverMenu.getButtons( this.menuGroup )[1].moveTo( centerX + 4, 212 + layoutOffset );
                    CoverMenu.getButtons( this.menuGroup )[2].moveTo( centerX, 237 + layoutOffset );
                    CoverMenu.getButtons( this.menuGroup )[3].moveTo( centerX + 4, 262 + layoutOffset );
                    CoverMenu.getButtons( this.menuGroup )[4].moveTo( centerX + 4, 287 + layoutOffset );
                    CoverMenu.getButtons( this.menuGroup )[2].setStyle( 0 );
                    CoverMenu.getButtons( this.menuGroup )[3].setStyle( 2 );
                    // Scrolling up moves to the next entry, wrapping from 4 back to 0.
                    if ( this.menuIndex < patterns.length - 1 ) {
                        this.setMenuIndex( this.menuIndex + 1 );
                    }
                    else {
                        this.setMenuIndex( 0 );
                    }
                }
            }

            // This mirrors the upward scroll: the buttons move down, buttons 2 and 1 change style,
            // and the selection steps back, wrapping from 0 to 4.
            if ( CoverMenu.isScrollingDown( this.menuGroup ) ) {
                for ( int i = 0; i < CoverMenu.getButtons( this.menuGroup ).length; i++ ) {
                    CoverMenu.getButtons( this.menuGroup )[i].translate( 0, 10 );
                }

                CoverMenu.setCounter( this.menuGroup, CoverMenu.getCounter( this.menuGroup ) + 1 );
                if ( CoverMenu.getCounter( this.menuGroup ) == 1 ) {
                    CoverMenu.getButtons( this.menuGroup )[2].setStyle( 1 );
                    CoverMenu.getButtons( this.menuGroup )[1].setStyle( 1 );
                }

                if ( CoverMenu.getCounter( this.menuGroup ) > 2 ) {
                    CoverMenu.setCounter( this.menuGroup, 0 );
                    CoverMenu.setScrollingDown( this.menuGroup, false );
                    int centerX = GameLoop.getInstance().getScreenWidth() >> 1;
                    CoverMenu.getButtons( this.menuGroup )[0].moveTo( centerX + 4, 187 + layoutOffset );
                    CoverMenu.getButtons( this.menuGroup )[1].moveTo( centerX + 4, 212 + layoutOffset );
                    CoverMenu.getButtons( this.menuGroup )[2].moveTo( centerX, 237 + layoutOffset );
                    CoverMenu.getButtons( this.menuGroup )[3].moveTo( centerX + 4, 262 + layoutOffset );
                    CoverMenu.getButtons( this.menuGroup )[4].moveTo( centerX + 4, 287 + layoutOffset );
                    CoverMenu.getButtons( this.menuGroup )[2].setStyle( 0 );
                    CoverMenu.getButtons( this.menuGroup )[1].setStyle( 2 );
                    if ( this.menuIndex > 0 ) {
                        this.setMenuIndex( this.menuIndex - 1 );
                    }
                    else {
                        this.setMenuIndex( patterns.length - 1 );
                    }
                }
            }
        }
    }

    static byte[][] getPatterns() {
        return patterns;
    }
}
