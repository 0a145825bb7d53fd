package unnamed;

import game.IntroScreen;
import game.LoadingTransition;
/**
 * Fades each page in, waits for confirm in phase 1 and fades out in phase 2. It then shows the
 * next page, or saves and goes to the world.
 */
public final class EndingStoryScreen extends IntroScreen {

	/** The strings of story */
	private final String[] storyLines = {
			"Không lâu sau chiến sự lại nổi lên , dân chúng cuộc sống lâm vào nước sôi lửa bỏng , "
					+ "| Vì cứu vớt dân chúng những anh hùng không thể không đứng lên . . . . . ." };

	/** The current phase. */
	private int phase, pageIndex;

	/** Colour steps used to fade the story text in and out. */
	private int[] charDelays;
	private int charIndex;

	/** The text area for story scrolling. */
	private PagedTextBox textBox;

	/** Difficulty names used in the unlock message and the hero choice. */
	public static final String[] difficultyNames = { "Bình thường", "Địa ngục",
			"Ác mộng" };

	/**
	 * Displays the story text starting from the given line.
	 *
	 * @param lineIndex
	 *            the index of the line in the story
	 */
	private void showPage(final int lineIndex) {
		this.pageIndex = lineIndex;
		if (this.textBox == null) {
			this.textBox = new PagedTextBox(this.storyLines[this.pageIndex],
					this.getWidth() - 16, this.getHeight() - 40);
		} else {
			this.textBox.setText(this.storyLines[this.pageIndex]);
		}
		// Builds 64 steps from black to white, and charIndex walks up and back through them.
		this.charDelays = MathUtil.buildColorTable(0L, 16777215L, 64);
		this.textBox.setTextColor(0);
		this.textBox.showAll();
		// The shift binds after the minus, so this is (height - textHeight) / 2, and 240 and 100
		// give 70.
		this.textBox.moveTo(this.getWidth() >> 1, this.getHeight()
				- this.textBox.getTextHeight() >> 1);
		// Top and horizontal centre, which matches the x at half width.
		this.textBox.setAlign(17);
	}

	@Override
	protected final void paintContent(TranslatedGraphics g) {
		g.setColor(0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
		this.textBox.paint(g);
		g.setColor(16777215);
		if (this.phase == 1) {
			g.drawString("Tiếp tục", 2, this.getHeight() - 2, 36);
		}
	}

	@Override
	protected final void onUpdate() {
		switch (this.phase) {
		case 0:
			if (this.charIndex < this.charDelays.length - 1) {
				this.textBox.setTextColor(
						this.charDelays[++this.charIndex]);
			} else {
				this.phase = 1;
			}
			break;
		case 1:
			break;
		case 2:
			if (this.charIndex > 0) {
				this.textBox.setTextColor(
						this.charDelays[--this.charIndex]);
			} else if (this.pageIndex < this.storyLines.length - 1) {
				// charIndex is already 0 here, so the new page fades in from the first step.
				this.showPage(this.pageIndex + 1);
				this.phase = 0;
			} else {
				// Read before setRank, so it reflects the rank before this clear. A phase below 2
				// keeps difficultyNames[phase + 1] at index 2 or lower.
				boolean isSavingDisabled = GameState.getPhase() <= GameState
						.getRank() && GameState.getPhase() < 2;
				// Rank never goes down.
				GameState.setRank(
						Math.max(GameState.getRank(), GameState.getPhase() + 1));
				GameState.saveHeroData();
				this.addChild(new LoadingTransition(new WorldScene()));
				if (isSavingDisabled) {
					this.addChild(new MessageBox(new String[] {
							"Ghi chép đã bảo tồn",
							new StringBuffer(String.valueOf(
									Assets.stages[
									              GameState.getCurrentPlayer().getKind()].name))
									.append(difficultyNames[GameState
											.getPhase() + 1]).append("Đã mở").toString() }));
				}
			}
			break;
		}
	}

	@Override
	public final boolean handleKeyPress(int type, int key) {
		Widget focusedWidget;
		// A selectable child on top, such as a message box, takes keys first.
		if ((focusedWidget = this.getLastChild()) != null
				&& focusedWidget.isSelectable()) {
			return focusedWidget.handleKeyPress(type, key);
		}
		switch (type) {
		case 1: {
			switch (key) {
			case 32:
			case 16:
			case 16384: {
				// Confirm acts only once the fade-in has finished.
				if (this.phase == 1) {
					this.phase = 2;
				}
				break;
			}
			}
			break;
		}
		}
		return false;
	}

	@Override
	public final void onInit() {
		MusicPlayer.play("/res/music_cover.mid");
		this.showPage(0);
	}
}
