/*
 * Paints a skill slot's content as two blocks, details 5 pixels below the widget's top and a
 * summary 50 pixels below, each call passing 6 as the last argument.
 */
package unnamed;

public class ActorStatusView extends IconWidget {
    public ActorStatusView(final SkillSlot skillSlot) {
        super(skillSlot);
    }

    public void paint(final TranslatedGraphics translatedGraphics) {
        final int x = this.getX();
        final int y = this.getY();
        this.getContent().drawDetails(translatedGraphics, x, y + 5, 6);
        this.getContent().drawSummary(translatedGraphics, x, y + 50, 6);
    }
}
