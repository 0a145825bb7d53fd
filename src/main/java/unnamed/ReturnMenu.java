/*
 * Panel showing a ManaCostPanel for one skill inside a framed box with two corner decorations and
 * a single right-hand button. All of its children are created when it is attached.
 */
package unnamed;

public final class ReturnMenu extends SlidingPanel {
    private SkillSlot owner;
    private BorderedPanel contentBox;

    public ReturnMenu( SkillSlot skill ) {
        owner = skill;
    }

    public final void setParent( WidgetGroup parent ) {
        super.setParent( parent );
        contentBox = new BorderedPanel( 10, 14, this.getWidth() - 20, this.getHeight() - 20 );
        addChild( contentBox );
        contentBox.corners[ 0 ] = true;
        contentBox.corners[ 3 ] = true;
        
        addChild( new ManaCostPanel( owner, 18, 18, contentBox.getWidth() - 16, contentBox.getHeight() - 16 ) );
        this.setButtons( null, "Trở về" );
        close( true );
    }
}
