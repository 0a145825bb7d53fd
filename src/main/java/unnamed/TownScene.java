package unnamed;

import game.IntroScreen;

public final class TownScene extends IntroScreen {

	private MainPanel mainPanel;

	public final void onInit() {
		MusicPlayer.play("/music_town.mid");
		this.addChild(this.mainPanel = new MainPanel());
		System.out.println((new StringBuffer("getStoryState == ")).append(GameState.getStats().getStoryState()).toString());
	}

	public final void onTeardown() {
		super.onTeardown();
		// The scene change calls this on the old scene, so hero data is saved every time the town
		// is left.
		GameState.saveHeroData();
	}

	public final void afterInit() {
		// Values 0 to 4 pick the page of the same number and 8 picks page 5; any other value
		// leaves the page unchanged.
		if(GameState.getExp() == 0) {
			this.mainPanel.setPage(0);
		} else if(GameState.getExp() == 1) {
			this.mainPanel.setPage(1);
		} else if(GameState.getExp() == 2) {
			this.mainPanel.setPage(2);
		} else if(GameState.getExp() == 3) {
			this.mainPanel.setPage(3);
		} else if(GameState.getExp() == 4) {
			this.mainPanel.setPage(4);
		} else if(GameState.getExp() == 8) {
			this.mainPanel.setPage(5);
		}

	}
}
