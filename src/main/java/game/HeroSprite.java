/*
 * Shows one hero on the character creation screen: a statue image while it is not selected, and
 * layered animations while it is. The constructor loads a body animation with its weapon sheet at
 * the hero's slot, plus a second body and weapon at a fixed spot and a glow sheet. For the
 * selected hero, onUpdate reveals and focuses the screen's labels and advances both animations,
 * and paintChildren draws whichever form applies. Both methods read the scene's selected index on
 * every call.
 */
package game;

import javax.microedition.lcdui.Image;

import unnamed.FrameAnimation;
import unnamed.ResourceCache;
import unnamed.SpriteSheet;
import unnamed.TranslatedGraphics;
import unnamed.WidgetGroup;

public final class HeroSprite extends WidgetGroup {

    private CharacterCreateScreen scene;
    private int index;
    private FrameAnimation body;
    private SpriteSheet backLayer;
    private FrameAnimation frontBody;
    private SpriteSheet frontLayer;
    private SpriteSheet glow;
    private int originX;
    private int originY;
    private int level;
    private Image statueImage;

    public HeroSprite( CharacterCreateScreen scene, int index, int x, int y, int level ) {
        this.index = index;
        this.scene = scene;
        // Frame set 0 of the hero model, drawn at the hero's own slot.
        this.body = new FrameAnimation( ResourceCache.getAnimationDef( CharacterCreateScreen.heroModels[index] ) );
        this.body.getAnimation().loadImage();
        this.body.setFrameSet( 0 );
        this.originX = 80;
        this.originY = 102;
        this.level = level;
        // Slots are 160 px apart: hero 0 is at (80, 102) and hero 1 at (240, 102).
        this.moveTo( originX + this.index * 160, originY );
        this.statueImage = ResourceCache.loadImage( "statue" + index + ".png" );

        this.backLayer = ResourceCache.getAnimationDef( CharacterCreateScreen.getWeaponModels()[this.index] );
        this.backLayer.loadImage();

        // A second animation of the same model at the fixed point (47, 210); hero 1 starts it on
        // frame set 5, the others on 2.
        this.frontBody = new FrameAnimation( ResourceCache.getAnimationDef( CharacterCreateScreen.heroModels[index] ) );
        this.frontBody.moveTo( 47, 210 );
        this.frontBody.setFrameSet( 2 );
        if ( this.index == 1 ) {
            this.frontBody.setFrameSet( 5 );
        }
        this.frontLayer = ResourceCache.getAnimationDef( CharacterCreateScreen.getWeaponModels()[this.index] );

        this.glow = ResourceCache.getAnimationDef( "hero_man_guangxiao.xma" );
        this.glow.loadImage();
    }

    public final void onUpdate() {
        // Only the selected hero shows the labels and advances its animations; the frames of
        // unselected heroes do not move.
        if ( CharacterCreateScreen.getSelected( this.scene ) == this.index ) {
            CharacterCreateScreen.getLabelPanel( this.scene ).setVisible( true );
            CharacterCreateScreen.getNameLabel( this.scene ).setVisible( true );
            CharacterCreateScreen.getLevelLabel( this.scene ).setVisible( true );
            CharacterCreateScreen.getDifficultyLabel( this.scene ).setVisible( true );

            CharacterCreateScreen.getDifficultyLabel( this.scene ).setFocused( true );
            CharacterCreateScreen.getDifficultyLabel( this.scene ).setHighlighted( true );

            this.body.update();
            this.frontBody.update();

            // For hero 0 the front body cycles through frame sets 2, 5, 6, 7 and back to 2, moving
            // on each time the current set reaches its last frame; any other set keeps running.
            if ( CharacterCreateScreen.getSelected( this.scene ) == 0 && this.frontBody.isLastFrame() ) {
                switch ( this.frontBody.getFrameSet() ) {
                case 2:
                    this.frontBody.setFrameSet( 5 );
                    break;

                default:
                    break;

                case 5:
                case 6:
                    this.frontBody.setFrameSet( this.frontBody.getFrameSet() + 1 );
                    break;

                case 7:
                    this.frontBody.setFrameSet( 2 );
                    break;
                }
            }
        }
    }

    public final void paintChildren( TranslatedGraphics g ) {
        // The children are drawn first, so the hero layers appear on top of them.
        super.paintChildren( g );
        if ( CharacterCreateScreen.getSelected( this.scene ) == this.index ) {
            // The body follows this widget's position on every paint.
            this.body.moveTo( this.getX(), this.getY() );
            if ( CharacterCreateScreen.getSelected( this.scene ) == 0 ) {
                this.body.paint( g );
                // Each weapon or glow sheet is drawn with its body's frame set, frame, position
                // and layer, so it stays in step with that body; for hero 0 the weapon goes over
                // the body.
                this.backLayer.drawFrame( g, this.body.getFrameSet(), this.body.getFrameIndex(), this.body.getX(), this.body.getY(), this.body.getDrawLayer() );
                this.frontBody.paint( g );
                this.frontLayer.drawFrame( g, this.frontBody.getFrameSet(), this.frontBody.getFrameIndex(), this.frontBody.getX(), this.frontBody.getY(), this.frontBody.getDrawLayer() );
                this.glow.drawFrame( g, this.frontBody.getFrameSet(), this.frontBody.getFrameIndex(), this.frontBody.getX(), this.frontBody.getY(), this.frontBody.getDrawLayer() );
            }
            else {
                // For other heroes the weapon layer goes under the body, and no glow is drawn.
                this.backLayer.drawFrame( g, this.body.getFrameSet(), this.body.getFrameIndex(), this.body.getX(), this.body.getY(), this.body.getDrawLayer() );
                this.body.paint( g );
                this.frontBody.paint( g );
                this.frontLayer.drawFrame( g, this.frontBody.getFrameSet(), this.frontBody.getFrameIndex(), this.frontBody.getX(), this.frontBody.getY(), this.frontBody.getDrawLayer() );
            }
        }
        else {
            // An unselected hero shows its statue, shifted from the slot by that hero's pair in
            // getStatueOffsets().
            g.drawImage( this.statueImage, this.getX() - CharacterCreateScreen.getStatueOffsets()[this.index][0], this.getY() - CharacterCreateScreen.getStatueOffsets()[this.index][1], 0 );
        }
    }
}
