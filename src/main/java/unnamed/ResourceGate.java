/*
 * Icon tied to one attribute of a HeroStats, focused while that attribute is under 500 points and
 * free points remain; setTarget swaps the stats.
 */
package unnamed;

public final class ResourceGate extends ToggleIcon {

   private HeroStats stats;
   private int statIndex;

   public ResourceGate(HeroStats stats, int statIndex, int x, int y) {
      super(x, y);
      this.statIndex = statIndex;
      this.stats = stats;
   }

   public final boolean isFocused() {
      return this.stats.getAttrPoints(this.statIndex) < 500 && this.stats.getFreePoints() > 0;
   }

   public final void setTarget(HeroStats stats) {
      this.stats = stats;
   }
}
