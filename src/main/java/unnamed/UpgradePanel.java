package unnamed;

public final class UpgradePanel extends ItemIconView {
	public UpgradePanel(final Item _item, final int _x, final int _y) {
		super(_item, 8, 28);
	}

	public final void paint(final TranslatedGraphics g) {
		if (!getItem().isEmpty()) {
			final int x = getX();
			final int y = getY();

			if (getItem().isSpecial()) {
				g.drawShadowedString(
					"Không thể cường hóa",
					x + 24, y + 20, 20, 0x58CB3, 0xFFFFFF);
				return;
			}

			getItem().drawIcon(g, x, y);
			getItem().drawLabel(g, x + 24, y + 10, 6);

			// Shown only while the enhance level is below the last index of dropRates. Otherwise
			// the item counts as fully enhanced.
			if (getItem().getEnhance() < Item.dropRates.length - 1) {
				Objective q = GameState.getCurrentPlayer().getTimeline().getActiveObjective();
				int value = 0;
				// With no active objective (index below zero), the price is computed for value 0.
				// Category 0 items use the primary value, and all others use the secondary value.
				if (q.getIndex() >= 0)
					if (getItem().getCategory() == 0)
						value = q.getPrimaryValue();
					else
						value = q.getSecondaryValue();

				g.drawShadowedString(
					"Cấp bậc "
						+ getItem().getEnhance()
						+ " → " + 20,
					x + 24, y + 60, 20, 0x58CB3, 0xFFFFFF);
				// Prices are shown divided by 10000 with integer division, so anything under 10000
				// shows as 0.
				g.drawShadowedString(getItem().getTypeName() + " "
						+ getItem().getPriceFor(value)
							/ 10000L
					+ " → "
					+ (getItem().getPriceAt(value, 20) / 10000L),
					x + 24, y + 80, 20, 0x58CB3, 0xFFFFFF);
			} else {
				g.drawShadowedString(
					"Không thể tiếp tục cường hóa",
					x + 24, y + 20, 20, 0x58CB3, 0xFFFFFF);
			}
		}
	}
}
