/*
 * Draws the hero's experience bar by clipping an icon image to a width scaled from current
 * experience against the next-level table value, up to 47 pixels wide and 3 tall.
 */
package unnamed;

import javax.microedition.lcdui.Image;
public final class BattleExpBar extends Widget {
	private BattleHeaderPanel owner;
	private Image expIcon;

	public BattleExpBar(BattleHeaderPanel owner, int x, int y) {
		this.owner = owner;
		moveTo(45, 26);
		expIcon = ResourceCache.loadImage("battle_top_exp.png");
	}

	public final void paint(TranslatedGraphics g) {
		int x = getX();
		int y = getY();
		int barWidth = MathUtil.scaleInt(this.owner.getHero().getStats().getExperience(), this.owner.getHero().getStats().getNextExpTable(), 47);
		// The old clip is saved and restored so later painting is not cut to the bar.
		Rect clip = g.getClip(null);
		g.setClip(x, y, barWidth, 3);
		g.drawImage(expIcon, x, y, 20);
		g.setClip(clip);
	}
}
