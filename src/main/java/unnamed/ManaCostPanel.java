/*
 * Shows a SkillSlot in three stacked parts: the slot's own drawEntry block, then its description
 * text in a PagedTextBox, then a red cost line. setContent refreshes the description and builds or
 * updates the cost line. paint stacks the parts downward from the y that drawEntry returns.
 */
package unnamed;

public final class ManaCostPanel extends ActorStatusView {

    private PagedTextBox costBar;
    private TextItem costLabel;

    public ManaCostPanel(SkillSlot slot, int x, int y, int w, int h) {
        super(slot);
        this.setBounds(18, 18, w, h);
        if (this.costBar == null) {
            this.costBar = new PagedTextBox(slot.getDescriptionText(), w,
                    h);
            this.costBar.enableShadow(true);
        }
        this.costBar.setTextColor(0xFFFFFF);
        this.costBar.showAll();
    }

    public final void setContent(SkillSlot slot) {
        super.setContent(slot);
        if (this.costBar != null) {
            this.costBar.setText(slot.getDescriptionText());
            this.costBar.showAll();
        }
        // The cost line shows getRequiredLevel / 10000 followed by the names entry for the current
        // player's kind, so 110000 shows 11. The line is created on the first call and only
        // re-texted after that.
        if (this.costLabel == null) {
            this.costLabel = new TextItem(
                    new StringBuffer()
                            .append("Tiêu hao :")
                            .append(slot.getRequiredLevel() / 10000)
                            .append(
                                    SkillSlot.names[GameState
                                            .getCurrentPlayer().getKind()])
                            .toString());
            this.costLabel.setColor(0xFF0000);
        } else {
            this.costLabel.setText(new StringBuffer()
                    .append("Tiêu hao :")
                    .append(slot.getRequiredLevel() / 10000)
                    .append(SkillSlot.names[GameState.getCurrentPlayer()
                            .getKind()]).toString());
        }
    }

    public final void paint(TranslatedGraphics g) {
        // drawEntry returns the y just below its block, which is where the description starts.
        int top = this.getContent().drawEntry(g, this.getX(), this.getY());
        if (this.costBar != null) {
            this.costBar.moveTo(this.getX(), top);
            this.costBar.paint(g);
            top += this.costBar.getTextHeight();
        }
        // A 4 pixel gap follows, and the cost line is drawn only when the slot reports isPassive.
        top += 4;
        if (this.costLabel != null && this.getContent().isPassive()) {
            this.costLabel.moveTo(this.getX(), top);
            this.costLabel.paint(g);
        }
    }
}
