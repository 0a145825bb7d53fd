/*
 * Builds a panel that shows the given level view centred near the top, with two labelled rows
 * below it, each row having a small avatar image, all inside a border with all four corners turned
 * on. The layout is made in setParent, after super.setParent, because it sizes the content from
 * the panel's own width and height. Key type 1 with code 65536 dismisses the panel, and the key is
 * then still passed to the superclass.
 */
package unnamed;


/**
 * 角色面板
 * */
public final class CharacterBossMenu extends SlidingPanel {

	private static final String[] tabLabels = {"Nhân vật", "BOSS"};
	
	private ImageSprite[] avatars;
	private BorderedPanel frame;
	private WidgetGroup contentPanel;
	private BoxLevel player;
	
	public CharacterBossMenu(BoxLevel l) {
		this.player = l;
		setButtons(null, "Trở về");
		close(true);
	}
	
	protected final void setParent(WidgetGroup group) {
		super.setParent(group);
		addChild(contentPanel = new WidgetGroup(10, 10, getWidth() - 20, getHeight() - 20));
		contentPanel.addChild(frame = new BorderedPanel(0, 0, contentPanel.getWidth(), contentPanel.getHeight()));
		frame.corners[0] = true;
		frame.corners[1] = true;
		frame.corners[2] = true;
		frame.corners[3] = true;
		contentPanel.addChild(player);
		// The array is sized from the label list, but only indexes 0 and 1 get images, and the
		// loop below reads one avatar for each label, so a new label needs a new image too.
		avatars = new ImageSprite[tabLabels.length];
		avatars[0] = new ImageSprite(ResourceCache.createImage("/ui_mini_player.png"));
		avatars[1] = new ImageSprite(ResourceCache.createImage("/ui_mini_boss.png"));
		for (int i = 0; i < tabLabels.length; i++){
			contentPanel.addChild(new TextItem(tabLabels[i], 40, 160 + i * 24, 6, 363699, 0xffffff, true));
			contentPanel.addChild(this.avatars[i]);
			avatars[i].moveTo(10, 153 + i * 24);
		}
		int playerWidth = player.getWidth();
		int playerHeight = player.getHeight();
		// The shift binds after the subtraction, so this is (width difference) / 2. For example,
		// content width 200 and level width 100 give x = 50, and a level 100 high gives y = 8 + 22
		// = 30, centred in a 144-pixel band below an 8-pixel margin.
		player.moveTo(contentPanel.getWidth() - playerWidth >> 1, 8 + (144 - playerHeight >> 1));
	}

	public final boolean handleKeyPress(int type, int keyCode) {
		switch (type){
			default:
				break;
			case 1:
				switch (keyCode)
				{
					default:
						break;
					case 65536:{
						dismiss();
						break;
					}
				}
		}
		// The dismiss key is not consumed here; the superclass still sees every key.
		return super.handleKeyPress(type, keyCode);
	}
}
