/*
 * Shows one world-map stage as a full-screen dialog that slides in from the left. It holds a stage
 * picture, the level range and boss of the selected zone, and a list of the stage's zones. The
 * layout is built in setParent, so it exists only once the dialog is attached. After that,
 * onSelectIndex, called back by the OptionMenu with a list position, refreshes the picture, texts
 * and boss face for that zone. onUpdate drives the slide-in while the state is 0 and the slide-out
 * after dismiss sets state 2, and disables the dialog at the end.
 */
package unnamed;

import game.TileOffsetSource;

public final class BossStageDialog extends DialogPanel {
    private int stageIndex;
    
    private WidgetGroup infoPanel;
    private WidgetGroup listPanel;
    private WidgetGroup bossPanel;

    private ImageSprite stageImage;
    private ImageSprite faceSprite;

    /**
     * True when this stage is the one WorldMapView.stageLookup gives for the current story state;
     * it is handed to the OptionMenu.
     */
    private boolean isCurrent;
    
    private TextItem levelText;
    private TextItem bossText;
    /**
     * Boss face cell chosen by updateBossFace: the frame column first, then the cell width and
     * height from one TileOffsetSource.tileOffsets row.
     */
    private byte[] faceData = null;

    public BossStageDialog( final int index ) {
        stageIndex = index;
        this.isCurrent = ( WorldMapView.stageLookup[GameState.getStats().getStoryState()] == index );
        // Starts one screen width to the left, fully off screen, so that onUpdate state 0 can
        // slide it to x 0.
        this.setBounds( -GameLoop.getInstance().getScreenWidth(), 0, GameLoop.getInstance().getScreenWidth(), GameLoop.getInstance().getScreenHeight() );
    }

    @Override
    protected final void setParent( WidgetGroup group ) {
        super.setParent( group );
        
        final byte region = ZoneItem.regionTiles[stageIndex][0];
        // Centers a 200-wide panel whose height grows by 20 per zone. For a 240x320 screen and 3
        // zones the panel is 240 high, so dx is 20 and dy is 40.
        final int dx = (getWidth() - 200 ) >> 1; // / 2
        final int dy = ( getHeight() - 180 - ZoneItem.regionTiles[stageIndex].length * 20 ) >> 1; // / 2
        
        BorderPanel statsPanel;
        this.addChild( statsPanel = new BorderPanel( dx, dy, 200, 180 + ZoneItem.regionTiles[stageIndex].length * 20 ) );
        statsPanel.cornerFlags[ 4 ] = true;
        statsPanel.cornerFlags[ 5 ] = true;
        statsPanel.cornerFlags[ 6 ] = true;
        statsPanel.cornerFlags[ 7 ] = true;
        
        // infoPanel, bossPanel and listPanel stack in a 184-wide column from dy + 12, each placed
        // at the previous one's bottom. Their heights of 80 + 60 + 16 + 20 per zone, plus that
        // 12-pixel margin, fit inside the outer panel's 180 + 20 per zone.
        this.addChild( infoPanel = new WidgetGroup(  ( getWidth() - 184 ) >> 1, dy + 12, 184, 80 ) );
        infoPanel.addChild( new BorderedPanel( 0, 0, infoPanel.getWidth(), infoPanel.getHeight() ) );
        // Picture rows in world_mini_stage.png are 64 pixels apart, one per zone group: group 1
        // reads from y 0 and group 3 from y 128. onSelectIndex moves the same window for other
        // zones.
        infoPanel.addChild( stageImage = new ImageSprite( ResourceCache.loadImage( "world_mini_stage.png" ), 0, (Assets.zoneData[region].group - 1 ) << 6, 160, 64, 12, 8 ) );

        this.addChild( bossPanel = new WidgetGroup( infoPanel.getX(), infoPanel.getBottom(), infoPanel.getWidth(), 60 ) );
        bossPanel.addChild( new BorderedPanel( 0, 0, bossPanel.getWidth(), bossPanel.getHeight() ) );
        // The level range is shifted by 60 per game phase. With minDistance 10 and maxDistance 20
        // in phase 2, the two lines show 130 and 140.
        bossPanel.addChild( levelText = new TextItem( "Cấp bậc : " + ( Assets.zoneData[region].minDistance + GameState.getPhase() * 60 ) + "\n" + ( Assets.zoneData[region].maxDistance + GameState.getPhase() * 60 ) ) );
        this.levelText.enableShadow( true );
        this.levelText.setColor( 16777215 );
        this.levelText.setOutlineColor( 363699 );
        this.levelText.moveTo( 8, 10 );
        
        // The boss is the weapon named by the last entry of the zone's targets list.
        // updateBossFace picks its face from the same entry and adds the sprite to bossPanel, so
        // bossPanel must already exist.
        bossPanel.addChild( bossText = new TextItem( "BOSS: " + Assets.weapons[ Assets.zoneData[region].targets[ Assets.zoneData[region].targets.length - 1 ] ].name ) );
        this.updateBossFace( region );
        this.bossText.moveTo( 8, 30 );
        this.bossText.enableShadow( true );
        this.bossText.setColor( 16777215 );
        this.bossText.setOutlineColor( 363699 );
        
        this.addChild( listPanel = new WidgetGroup( bossPanel.getX(), bossPanel.getBottom(), bossPanel.getWidth(), 16 + ZoneItem.regionTiles[stageIndex].length * 20 ) );
        // Each list entry is the description of one zone tile of this stage, in
        // ZoneItem.regionTiles order, so a list index maps straight back to a region in
        // onSelectIndex.
        final String[] zoneNames = new String[ZoneItem.regionTiles[stageIndex].length];
        for (int i = 0; i < zoneNames.length; ++i) {
            zoneNames[i] = ZoneItem.zoneDescriptions[ ZoneItem.regionTiles[stageIndex][i] ];
        }

        listPanel.addChild( new OptionMenu( this, zoneNames, 0, 0, listPanel.getWidth(), listPanel.getHeight(), stageIndex, isCurrent ) );
    }
    
    /**
     * Maps the boss id (the last target of the zone) to a face image and a cell: faceData[0] is
     * the column, and faceData[1] and faceData[2] are the width and height from one tileOffsets
     * row. The sprite reads from x = column times width, so id 26 takes column 3, sized by row 1,
     * from monster_face_1.png. Ids without a case use row 9 and column 0.
     */
    private void updateBossFace(final int level) {
        byte index = 0;
        String face;
        switch (Assets.zoneData[level].targets[Assets.zoneData[level].targets.length - 1]) {
            case 24: {
                faceData = new byte[]{2, TileOffsetSource.tileOffsets[index = 0][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_0.png";
                break;
            }
            case 25: {
                faceData = new byte[]{2, TileOffsetSource.tileOffsets[index = 1][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_1.png";
                break;
            }
            case 26: {
                faceData = new byte[]{3, TileOffsetSource.tileOffsets[index = 1][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_1.png";
                break;
            }
            case 27: {
                faceData = new byte[]{2, TileOffsetSource.tileOffsets[index = 0][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_0.png";
                break;
            }
            case 28: {
                faceData = new byte[]{1, TileOffsetSource.tileOffsets[index = 1][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_1.png";
                break;
            }
            case 29: {
                faceData = new byte[]{3, TileOffsetSource.tileOffsets[index = 0][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_0.png";
                break;
            }
            case 30: {
                faceData = new byte[]{3, TileOffsetSource.tileOffsets[index = 2][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_2.png";
                break;
            }
            case 31: {
                faceData = new byte[]{4, TileOffsetSource.tileOffsets[index = 2][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_2.png";
                break;
            }
            case 33: {
                faceData = new byte[]{2, TileOffsetSource.tileOffsets[index = 3][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_3.png";
                break;
            }
            case 34: {
                faceData = new byte[]{3, TileOffsetSource.tileOffsets[index = 3][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_3.png";
                break;
            }
            case 40: {
                faceData = new byte[]{3, TileOffsetSource.tileOffsets[index = 0][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_0.png";
                break;
            }
            case 42: {
                faceData = new byte[]{2, TileOffsetSource.tileOffsets[index = 5][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_5.png";
                break;
            }
            case 43: {
                faceData = new byte[]{2, TileOffsetSource.tileOffsets[index = 5][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_5.png";
                break;
            }
            case 44: {
                faceData = new byte[]{1, TileOffsetSource.tileOffsets[index = 5][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_5.png";
                break;
            }
            case 45: {
                faceData = new byte[]{3, TileOffsetSource.tileOffsets[index = 5][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_5.png";
                break;
            }
            case 32: {
                faceData = new byte[]{0, TileOffsetSource.tileOffsets[index = 6][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_6.png";
                break;
            }
            case 35: {
                faceData = new byte[]{0, TileOffsetSource.tileOffsets[index = 7][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_8.png";
                break;
            }
            case 41: {
                faceData = new byte[]{3, TileOffsetSource.tileOffsets[index = 4][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_4.png";
                break;
            }
            case 39: {
                faceData = new byte[]{2, TileOffsetSource.tileOffsets[index = 4][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_4.png";
                break;
            }
            case 37: {
                faceData = new byte[]{0, TileOffsetSource.tileOffsets[index = 3][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_3.png";
                break;
            }
            case 36: {
                faceData = new byte[]{0, TileOffsetSource.tileOffsets[index = 4][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_4.png";
                break;
            }
            case 38: {
                faceData = new byte[]{1, TileOffsetSource.tileOffsets[index = 4][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_4.png";
                break;
            }
            case 46: {
                faceData = new byte[]{0, TileOffsetSource.tileOffsets[index = 8][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_9.png";
                break;
            }
            case 47: {
                faceData = new byte[]{0, TileOffsetSource.tileOffsets[index = 8][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_10.png";
                break;
            }
            default: {
                faceData = new byte[]{0, TileOffsetSource.tileOffsets[index = 9][0], TileOffsetSource.tileOffsets[index][1]};
                face = "monster_face_0.png";
                break;
            }
        }
        
        // Hides the previous face so that repeated selections don't leave older faces visible
        // under the new one.
        if (this.faceSprite != null) {
            this.faceSprite.setEnabled(false);
        }
        faceSprite = new ImageSprite(ResourceCache.loadImage(face), faceData[0] * faceData[1], 0, faceData[1], faceData[2]);
        bossPanel.addChild( faceSprite );
        // Anchors the face 10 pixels from bossPanel's right edge and 8 pixels from its bottom.
        faceSprite.moveTo(bossPanel.getWidth() - faceData[1] - 10, bossPanel.getHeight() - faceData[2] - 8);
    }
    
    @Override
    public final void onSelectIndex(final SelectableScreen src, final int index) {
        // The list index selects a zone of this stage. The zone's region indexes Assets.zoneData.
        final byte level = ZoneItem.regionTiles[this.stageIndex][index];
        this.stageImage.setPosition( 0, (Assets.zoneData[level].group - 1 ) << 6 );
        // Zones up to the saved stage progress are revealed. With progress 1, indexes 0 and 1 show
        // their data, while index 2 shows ???? and keeps the last revealed boss face. The picture
        // is moved for locked zones too.
        if (index <= GameState.getStats().getStageProgress(this.stageIndex)) {
            this.levelText.setText( "Cấp bậc : " + ( Assets.zoneData[level].minDistance + GameState.getPhase() * 60 ) + "\n" + ( Assets.zoneData[level].maxDistance + GameState.getPhase() * 60 ) );
            this.bossText.setText( "BOSS: " + Assets.weapons[ Assets.zoneData[level].targets[ Assets.zoneData[level].targets.length - 1 ] ].name );
            this.updateBossFace( level );
        } else {
            this.levelText.setText( "Cấp bậc : " + "????" );
            this.bossText.setText( "BOSS: " + "????" );
        }
    }
    
    @Override
    public final void onUpdate() {
        // State 1 needs no per-frame work, so only the two sliding states are handled.
        switch ( this.getState() ) {
	        case 0: {
	            if (this.getX() < 0) {
		            // Slides in a quarter width per update, so from -width it reaches 0 after 4
		            // updates (5 when the width is not a multiple of 4, the last step stopping at 0).
		            this.moveTo( MathUtil.minInt( 0, this.getX() + ( this.getWidth() >> 2 ) ), this.getY() );
                } else {
		            // Reaching x 0 switches to state 1, and DialogPanel.setState fires onOpen on
		            // that first transition.
		            this.setState( (byte) 1 );
                }
	            break;
	        }
	        case 2: {
	            // The slide-out moves right a quarter width per update without clamping and
	            // disables the dialog once x reaches the width, e.g. after 4 steps from 0 for a
	            // width of 240.
	            if (this.getX() < this.getWidth()) {
		            this.moveTo( this.getX() + ( this.getWidth() >> 2 ), this.getY() );
		            return;
	            }
	            this.setEnabled( false );
	            break;
	        }
        }
    }
}
