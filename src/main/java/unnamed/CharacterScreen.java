/*
 * Builds the character screen in setParent from the current player in GameState: a title, a
 * bordered layout with the player's portrait, a status panel, an attribute panel, a percent-stats
 * panel and four resource gates. A cursor sprite marks the selected gate. Up and down keys move it
 * through selectSlot, which skips gates at 500 points. A confirm key spends one point on the
 * selected gate and then refreshes the stats and the panels that show them; keys are handled only
 * while the screen's state is 1.
 */
package unnamed;

import game.Images;

public final class CharacterScreen extends SlidingPanel {

	private BorderPanel border;

	private BorderedPanel photoFrame;

	private BorderedPanel statusFrame;

	private BorderedPanel statsFrame;

	private WidgetGroup statsGroup;

	private StatusPanel statusPanel;

	private AttributePointsPanel statsPanel;

	private PercentStatsPanel extraStatsPanel;

	private ResourceGate[] gates;

	private ImageSprite photo;

	private int selectedSlot;

	private QuadSprite cursor;

	/**
	 * No child widgets are made here; they are all built in setParent once the screen is attached.
	 */
	public CharacterScreen() {
		this.setButtons("X\u00e1c \u0111\u1ecbnh", "Tr\u1edf v\u1ec1");
		this.close(true);
	}

	public final void setParent(WidgetGroup parent) {
		super.setParent(parent);
		// Subtraction binds before the shift, so x = (screen width - 2 × title width) >> 1; a
		// 240-wide screen with a 60-wide title gives (240 - 120) >> 1 = 60.
		this.addChild(new DualImageWidget(GameLoop.getInstance().getScreenWidth() - (Images.getInstance().uiTitle.getWidth() << 1) >> 1, 0));
		this.addChild(new TextItem("Nh\u00e2n v\u1eadt", GameLoop.getInstance().getScreenWidth() >> 1, 31, 17, 363699, 16777215, true));
		this.addChild(this.border = new BorderPanel(18, 54, 284, 169));
		this.border.cornerFlags[0] = true;
		this.border.cornerFlags[1] = true;
		this.border.cornerFlags[6] = true;
		this.border.cornerFlags[7] = true;
		this.addChild(this.photoFrame = new BorderedPanel(22, 58, 101, 82));
		this.addChild(this.photo = new ImageSprite(ResourceCache.loadImage(new StringBuffer("photo").append(GameState.getCurrentPlayer().getKind()).append(".png").toString())));
		this.photo.setFrame(20);
		this.photo.moveTo(this.photoFrame.getRawX() + 10, this.photoFrame.getRawY() - 10);
		this.addChild(this.statusFrame = new BorderedPanel(124, 58, 172, 82));
		this.addChild(this.statusPanel = new StatusPanel(GameState.getCurrentPlayer()));
		this.statusPanel.moveTo(this.statusFrame.getRawX() + 8, this.statusFrame.getRawY() + 8);
		this.addChild(this.statsFrame = new BorderedPanel(22, 141, 273, 77));
		this.addChild(this.statsGroup = new WidgetGroup());
		// The group takes the frame's origin, so the attribute panel, percent panel, gates and
		// cursor added below are positioned relative to it.
		this.statsGroup.moveTo(this.statsFrame.getRawX(), this.statsFrame.getRawY());
		this.statsGroup.addChild(this.statsPanel = new AttributePointsPanel(GameState.getCurrentPlayer()));
		this.statsPanel.moveTo(25, 4);
		this.statsGroup.addChild(this.extraStatsPanel = new PercentStatsPanel(GameState.getCurrentPlayer()));
		this.extraStatsPanel.moveTo(125, 20);
		this.gates = new ResourceGate[4];

		for(int index = 0; index < this.gates.length; ++index) {
			// Gates stack 14 pixels apart, starting 16 below the attribute panel's y; gate 2, for
			// example, sits at that y plus 16 + 28 = 44.
			this.statsGroup.addChild(this.gates[index] = new ResourceGate(GameState.getCurrentPlayer(), index, this.statsGroup.getX() - 15, this.statsPanel.getY() + 16 + index * 14));
		}

		// The cursor starts 3 pixels up and left of gate 0, which matches selectedSlot's initial
		// value of 0; selectSlot moves it with the same offset.
		this.cursor = new QuadSprite(this.gates[0].getX() - 3, this.gates[0].getY() - 3, 17, 17);
		this.statsGroup.addChild(this.cursor);
	}

	// Skips slots whose value has reached 500
	private void selectSlot(int slot) {
		// Recursion leaves selectedSlot on the first slot at or after the requested one whose value
		// is below 500; past the last gate the selection stays where it was.
		if(slot >= this.gates.length) {
			return;
		}
		if(GameState.getCurrentPlayer().getAttrPoints(slot) >= 500) {
			this.selectSlot(slot + 1);
		} else {
			this.selectedSlot = slot;
			this.cursor.moveTo(this.gates[slot].getX() - 3, this.gates[slot].getY() - 3);
			this.cursor.getParent().addChild(new CornerFlash(this.cursor));
		}
	}

	public final boolean handleKeyPress(int keyType, int keyCode) {
		if(this.getState() == 1) {
			switch(keyType) {
			case 1:
				switch(keyCode) {
				case 1:
				case 2048:
					// selectSlot scans forward from the index it is given, so moving up onto a
					// gate at 500 can land back on the current one: from slot 2 with slot 1 full,
					// selectSlot(1) moves on to slot 2.
					if(this.selectedSlot > 0) {
						this.selectSlot(this.selectedSlot - 1);
					}
					break;
				case 2:
				case 131072:
					if(this.selectedSlot < this.gates.length - 1) {
						this.selectSlot(this.selectedSlot + 1);
					}
					break;
				case 16:
				case 32:
				case 16384:
					// Only a successful allocation refreshes the stats, and the refresh comes
					// before the gate and both panels read the player, so they show the new
					// values.
					if(GameState.getCurrentPlayer().tryAllocatePoint(this.selectedSlot, 1)) {
						GameState.getCurrentPlayer().refreshStats();
						this.gates[this.selectedSlot].setTarget(GameState.getCurrentPlayer());
						this.statsPanel.setStats(GameState.getCurrentPlayer());
						this.statusPanel.setStats(GameState.getCurrentPlayer());
						this.cursor.getParent().addChild(new CornerFlash(this.cursor));
					}
				}
			default:
			}
		}

		return super.handleKeyPress(keyType, keyCode);
	}
}
