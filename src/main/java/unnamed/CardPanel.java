/*
 * Draws an item card: a small item picture at the card's position, with text lines stacked below
 * it. What text appears depends on the item's index modulo 186. The constructor and setContent
 * wrap the description, and for higher indices the set-bonus text, into line arrays ahead of time,
 * so paint only lays them out. paint also reads the current player's set bonus on every call to
 * pick the colour of the bonus lines.
 */
package unnamed;

public final class CardPanel extends ItemCardView {

    private String[] descLines;
    private String[] extraLines;
    private int itemIndex;
    private boolean equipped;

    public CardPanel(Item item, int x, int y, int width, int height) {
        super(item, 18, 26, width, height);
        System.out.println("getID == " + item.getIndex());
        // This local index picks the text. From 150 the card adds description lines, and from 162
        // it also adds set-bonus lines. Item index 350 gives 164 and gets both; item index 100
        // gets neither.
        int localIndex = item.getIndex() % 186;
        System.out.println("a == " + localIndex);
        this.equipped = GameState.isEquipped(this.getContent());
        if (localIndex >= 150 && localIndex < 186) {
            this.descLines = MathUtil.wrapTextWithDelimiter(item.getSlot(0).getDescription(false), GameFonts.font, ';', 1000);
            if (localIndex >= 162) {
                // The type of the first slot picks an effect, and that effect's grade is used as a
                // set index. That set's kind then picks a second effect, whose description becomes
                // the bonus text.
                this.itemIndex = Assets.effects[this.getContent().getSlot(0).getType()].grade;
                MonsterInfo info = Assets.itemSets[this.itemIndex];
                this.extraLines = MathUtil.wrapTextWithDelimiter(Assets.effects[info.kind].description, GameFonts.font, ';', 1000);
            }

        } else {
            this.descLines = null;
            this.extraLines = null;
        }
    }

    public final void setContent(Item item) {
        super.setContent(item);
        // Special items carry no wrapped text; paint lists their slots instead.
        if (this.getContent().isSpecial()) {
            this.descLines = null;
            this.extraLines = null;
        } else {
            MonsterInfo info = null;
            int localIndex = item.getIndex() % 186;
            this.equipped = GameState.isEquipped(this.getContent());
            // This check has no upper bound, unlike the constructor's. For any non-negative index,
            // index % 186 is below 186 anyway. From 150 to 161, extraLines keeps its old value,
            // but paint reads it only from 162.
            if (localIndex >= 150) {
                this.descLines = MathUtil.wrapTextWithDelimiter(item.getSlot(0).getDescription(false), GameFonts.font, ';', 1000);
                if (localIndex >= 162) {
                    this.itemIndex = Assets.effects[this.getContent().getSlot(0).getType()].grade;
                    info = Assets.itemSets[this.itemIndex];
                    this.extraLines = MathUtil.wrapTextWithDelimiter(Assets.effects[info.kind].description, GameFonts.font, ';', 1000);
                }

            } else {
                this.descLines = null;
                this.extraLines = null;
            }
        }
    }

    public final void paint(TranslatedGraphics g) {
        int priceX = 0;
        int anchor = 20;
        this.getContent().drawSmall(g, this.getX(), this.getY());
        // Text starts 68 pixels below the top of the card. Each slot line takes 20 pixels and each
        // wrapped line takes 22.
        int textY = this.getY() + 68;
        int textX = this.getX();
        int index;
        if (this.getContent().isSpecial()) {

            for (index = 0; index < 4; ++index) {
                if (!this.getContent().getSlot(index).isEmpty()) {
                    this.getContent().getSlot(index).paint(g, textX, textY + 10);
                    textY += 20;
                }
            }

        } else {

            if ((index = this.getContent().getIndex() % 186) < 150) {

                for (int slot = 0; slot < 4; ++slot) {
                    if (!this.getContent().getSlot(slot).isEmpty()) {
                        this.getContent().getSlot(slot).paint(g, textX, textY + 10);
                        textY += 20;
                    }
                }
            }

            int y;
            if (this.descLines != null) {
                for (y = 0; y < this.descLines.length; ++y) {
                    g.drawShadowedString(this.descLines[y], textX, textY, anchor, Item.tierColors[4], 16777215);
                    textY += 22;
                }
            }

            // Bonus lines use tier colour 5 when the player's active set matches this item's set
            // and the item is equipped, and tier colour 0 otherwise. The equipped flag was read
            // when the content was set, not now.
            if (index >= 162) {
                if (GameState.getCurrentPlayer().getSetBonus().getSetIndex() == this.itemIndex && this.equipped) {
                    for (y = 0; y < this.extraLines.length; ++y) {
                        g.drawShadowedString(this.extraLines[y], textX, textY, anchor, Item.tierColors[5], 16777215);
                        textY += 22;
                    }
                } else {
                    for (y = 0; y < this.extraLines.length; ++y) {
                        g.drawShadowedString(this.extraLines[y], textX, textY, anchor, Item.tierColors[0], 16777215);
                        textY += 22;
                    }
                }
            }

            priceX = textX + 14;


            // Rolled items get a socket row 14 pixels to the right and 15 pixels below the last
            // text. Unrolled items get a red notice in that place.
            if (this.getContent().isRolled()) {
                if (!this.getContent().isSpecial()) {
                    this.getContent().drawSocketRow(g, priceX, textY + 15, 44, true);
                }
            } else if (!this.getContent().isSpecial()) {
                g.setColor(0xff0000);
                g.drawString("< không giám định >", textX, textY, 20);
            }

        }


    }
}
