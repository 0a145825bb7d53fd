/*
 * Draws a 3-pixel-high strip of the hero point image, clipped to a width that grows with the
 * hero's skill meter up to 67 pixels. The strip is chosen from the current player's kind, and the
 * previous clip is put back after drawing.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * 英雄点图标与时间进度条。
 * */
public final class HeroPointIndicator extends Widget {

	private static final int MAX_WIDTH = 67;

	private int points;
	private int frame;
	private Image icon;
	private BattleHeaderPanel header;

	public final void paint(TranslatedGraphics g) {
		int x = getX();
		int y = getY();

		// Clip width is the hero's skill meter scaled against its max onto at most MAX_WIDTH pixels.
		int width = (int) MathUtil.scaleLong(header.getHero().getSkillMeter(), header.getHero().getSkillMeterMax(), MAX_WIDTH);
		Rect oldclip = g.getClip(null);
		// 按计时比例裁剪绘制宽度
		g.setClip(x, y, width, 3);
		// The image is moved up by 3 + kind * 3 so that the strip for this kind falls in the clip;
		// kind 2 moves it up 9 pixels.
		g.drawImage(icon, x, y - 3 - points * 3, 0);
		g.setClip(oldclip);
	}

	public HeroPointIndicator(BattleHeaderPanel header, int x, int y) {
		this.header = header;
		points = GameState.getCurrentPlayer().getKind();
		moveTo(x, y);
		icon = ResourceCache.loadImage("ui_hero_point.png");
	}

	public final void update() {
		// The counter cycles from 0 to 79.
		frame = (frame + 1) % 80;
	}

}
