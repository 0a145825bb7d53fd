/*
 * Draws the item chosen for enhancement. An empty item draws nothing, and a special item shows
 * only a "cannot be enhanced" message. Any other item shows its icon, its label and, while its
 * enhance level is below the last dropRates index, the level change up to 20 and its main stat now
 * and at level 20. At the top level it shows a "cannot be enhanced further" message instead.
 */
package unnamed;


public final class UpgradePanel extends ItemIconView {
	public UpgradePanel(final Item item, final int x, final int y) {
		super(item, 8, 28);
	}

	public final void paint(final TranslatedGraphics g) {
		if (!getContent().isEmpty()) {
			final int x = getX();
			final int y = getY();

			if (getContent().isSpecial()) {
				g.drawShadowedString(
					"Không thể cường hóa",
					x + 24, y + 20, 20, 0x58CB3, 0xFFFFFF);
				return;
			}

			getContent().drawIcon(g, x, y);
			getContent().drawLabel(g, x + 24, y + 10, 6);

			if (getContent().getEnhance() < Item.dropRates.length - 1) {
				Objective objective = GameState.getCurrentPlayer().getSetBonus().getBonusAffix();
				int value = 0;
				// A set-bonus affix type of 0 or more adds its attack percent for category 0 items
				// and its defense percent for any other category. Otherwise the stats are computed
				// with 0.
				if (objective.getType() >= 0)
					if (getContent().getCategory() == 0)
						value = objective.getAttackPercent();
					else
						value = objective.getDefensePercent();

				g.drawShadowedString(
					"Cấp bậc "
						+ getContent().getEnhance()
						+ " → " + 20,
					x + 24, y + 60, 20, 0x58CB3, 0xFFFFFF);
				// Stat values are divided by 10000 for display, so 1234567 shows as 123.
				g.drawShadowedString(getContent().getTypeName() + " "
						+ getContent().getMainStatFor(value)
							/ 10000L
					+ " → "
					+ (getContent().getMainStatAt(value, 20) / 10000L),
					x + 24, y + 80, 20, 0x58CB3, 0xFFFFFF);
			} else {
				g.drawShadowedString(
					"Không thể tiếp tục cường hóa",
					x + 24, y + 20, 20, 0x58CB3, 0xFFFFFF);
			}
		}
	}
}
