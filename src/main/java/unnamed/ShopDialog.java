/*
 * Full-screen shop screen for one of six rooms, chosen by index. A hint text box slides up from
 * the bottom, the room's option menu slides in from the right, and an NPC portrait with its name
 * slides in from the left. The three static room tables share that index, so each must keep six
 * entries in matching order. setParent builds the groups and records their slide-in targets.
 * onUpdate moves each group a quarter of its size per update, in during state 0 and back out
 * during state 2, and disables the dialog once no group moves.
 */
package unnamed;

public final class ShopDialog extends Placeholder {
    private static String[] roomNames = new String[]{
        "Mục na",
        "Huyền ngạo",
        "Như gió",
        "Thầm tháng",
        "Hàm tháng",
        "Thiết không dấu vết"
    };
    /**
     * Each room's menu entries end with the leave option, and the menu height in setParent follows
     * the length of the row.
     */
    private static String[][] roomOptions = new String[][]{
        new String[] {
            "Mở kho hàng",
            "Rời đi"
        },
        new String[] {
            "Đối thoại",
            "Rời đi"
        },
        new String[] {
            "Trang bị giám định",
            "Hợp thành bảo thạch",
            "Rời đi"
        },
        new String[] {
            "Mua bảo vật",
            "Trang bị cường hóa",
            "Rời đi"
        },
        new String[] {
            "Mua thuốc",
            "Rời đi"
        },
        new String[] {
            "Trang bị mua bán",
            "Hủy đi bảo thạch",
            "Rời đi"
        }
    };                                                            
    private static String[] roomHints = new String[] {
        "Hai nhân vật có thể dùng chung kho hàng , nếu túi là không đủ , đem trang bị đến ta mà để .",
        "Có chuyện gì không , người trẻ tuổi .",
        "Vũ khí trang bị cần giám định , mới có thể hợp thành bảo thạch . ",
        "Mua bảo vật đừng quên cho trang bị thăng cấp .",
        "Chiến đấu không tránh được bị thương , ta chỗ này bán thuốc cực tốt.",
        "Muốn trang bị gì , hãy tới chỗ của ta sẽ có ."  
    };
    public static final String[] stageDescriptions = new String[] {
        "Ở vòng chiến đừng quên thu thập bảo thạch cùng trang bị , màu sắc bảo thạch hợp thành nên những thuộc tính khác nhau .", 
        "Thật tốt nếu biết lợi dụng trang bị cường hóa , sẽ trợ giúp chiến đấu rất nhiều .", 
        "Thuộc tính điểm hãy hợp lý phân phối , Kiếm sĩ tăng Lực lượng , Pháp sư tăng Trí lực , Nại lực cũng rất trọng yếu ."
    };
    private MainPanel owner;
    
    private WidgetGroup leftPanel;
    private WidgetGroup rightPanel;
    private WidgetGroup npcPanel;
    
    private ImageSprite npcSprite;
    private BorderedPanel closeButton;
    private PagedTextBox titleLabel;
    
    private int initialOffsetY;
    private int initialOffsetX;
    private int index;

    public ShopDialog( final MainPanel owner , final int index ) {
        super();
        this.owner = owner;
        this.setBounds( 0, 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight() );
        this.index = index;
        this.setButtons( null, "Trở về" );
        this.close( true );
    }
    
    protected final void setParent( final WidgetGroup parent ) {
        super.setParent( parent );
        // Menu height is 22 per option plus 16, e.g. 82 for three options. The menu and NPC groups
        // sit 4 pixels above the 80-high hint box, so on a 320-high screen they start at y 154.
        final int menuHeight = ( ShopDialog.roomOptions[this.index].length * 22 ) + 16;
        // All three groups start off screen: the hint box just below the bottom, the menu with
        // only 6 pixels showing at the right edge, and the NPC group 120 pixels to the left.
        this.addChild( leftPanel = new WidgetGroup( 0, this.getHeight(), this.getWidth(), 80 ) );
        this.addChild( rightPanel = new WidgetGroup( this.getWidth() - 6, this.getHeight() - this.leftPanel.getHeight() - menuHeight - 4, this.getWidth() - 140, menuHeight ) );
        this.addChild( npcPanel = new WidgetGroup( -120, this.rightPanel.getY(), 120, this.rightPanel.getHeight() ) );
        
        this.leftPanel.addChild( new BorderedPanel( 0, 0, this.leftPanel.getWidth(), this.leftPanel.getHeight() ) );
        this.leftPanel.addChild( this.titleLabel = new PagedTextBox( ShopDialog.roomHints[this.index], this.leftPanel.getWidth() - 16, this.leftPanel.getHeight() - 32 ) );
        
        this.rightPanel.addChild( new ShopMenu( this, ShopDialog.roomOptions[this.index], this.rightPanel.getWidth(), this.rightPanel.getHeight() ) );
        
        this.npcPanel.addChild( this.closeButton = new BorderedPanel( 2, this.npcPanel.getHeight() - 34, this.npcPanel.getWidth(), 32 ) );
        this.closeButton.corners[0] = true;
        this.closeButton.corners[3] = true;
        
        this.npcPanel.addChild( new TextItem( ShopDialog.roomNames[this.index], this.npcPanel.getWidth() >> 1, this.npcPanel.getHeight() - 16, 3, 363699, 16777215, true ) );
        // The portrait file name is built from the room index, e.g. npc2.img for room 2.
        this.npcSprite = new ImageSprite( ResourceCache.loadImage( "npc"+ this.index +".img" ) );
        this.npcSprite.moveTo( this.npcPanel.getWidth() >> 1, this.npcPanel.getHeight() - 34 );
        this.npcSprite.setFrame( 33 );
        this.npcPanel.addChild( this.npcSprite );
        
        this.titleLabel.moveTo( 8, 8 );
        this.titleLabel.showAll();
        
        // Slide-in targets, which can be read only after the groups exist: the hint box stops at
        // height - 80, and the menu at the screen width minus the menu's width, which is x 140.
        this.initialOffsetY = this.getHeight() - this.leftPanel.getHeight();
        this.initialOffsetX = this.getWidth() - this.rightPanel.getWidth();
    }
    
    @Override
    public final void onUpdate() {
        switch ( this.getState() ) {
            case 0: {
                boolean isFinished = true;
                // The hint box moves 20 per step and reaches its target in exactly 4 steps. The
                // menu is not clamped, so on a 240-wide screen it steps 234, 209, 184, 159, 134
                // and stops at 134. The NPC group moves 30 per step from -120 to 0.
                if (this.leftPanel.getY() > this.initialOffsetY) {
                    final int dy = this.leftPanel.getHeight() >> 2;
                    this.leftPanel.moveTo( this.leftPanel.getX(), this.leftPanel.getY() - dy );
                    isFinished = false;
                }
                if (this.rightPanel.getX() > this.initialOffsetX) {
                    final int dx = this.rightPanel.getWidth() >> 2;
                    this.rightPanel.moveTo( this.rightPanel.getX() - dx, this.rightPanel.getY() );
                    isFinished = false;
                }
                if (this.npcPanel.getX() < 0) {
                    final int dx = this.npcPanel.getWidth() >> 2;
                    this.npcPanel.moveTo( this.npcPanel.getX() + dx, this.npcPanel.getY() );
                    isFinished = false;
                }
                // Only when no group moved during this update does the dialog enter state 1.
                if (isFinished) {
                    this.setState( (byte) 1 );
                    break;
                }
                break;
            }
            case 2: {
                boolean isFinished = true;
                // The slide-out clamps the hint box and the menu at the screen edge. It moves the
                // NPC group left until it is at -100 or further, e.g. 0, -30, -60, -90, -120.
                if (this.leftPanel.getY() < this.getHeight()) {
                    final int dy = this.leftPanel.getHeight() >> 2;
                    this.leftPanel.moveTo( this.leftPanel.getX(), Math.min( this.getHeight(), this.leftPanel.getY() + dy ) );
                    isFinished = false;
                }
                if (this.rightPanel.getX() < this.getWidth()) {
                    final int dx = this.rightPanel.getWidth() >> 2;
                    this.rightPanel.moveTo( Math.min( this.getWidth(), this.rightPanel.getX() + dx ), this.rightPanel.getY() );
                    isFinished = false;
                }
                if (this.npcPanel.getX() > -100) {
                    final int dx = this.npcPanel.getWidth() >> 2;
                    this.npcPanel.moveTo( this.npcPanel.getX() - dx, this.npcPanel.getY() );
                    isFinished = false;
                }
                // Disabling happens on the first update in which none of the three groups moved.
                if (isFinished) {
                    this.setEnabled( false );
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * These static accessors give other code in the package the private text box and the owning
     * MainPanel.
     */
    static PagedTextBox getTitleLabel( final ShopDialog sd ) {
        return sd.titleLabel;
    }
    
    static MainPanel getOwner( final ShopDialog sd ) {
        return sd.owner;
    }
}
