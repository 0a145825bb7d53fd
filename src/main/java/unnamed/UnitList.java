/*
 * Applies a hitbox to a list of fighters, by default the vector returned by the owner's scene
 * getMonsters. processUnits first copies the vector into an array, so changes to the vector during
 * the loop do not shift it. It then tries each fighter that still has a parent. It stops at the
 * first hit that succeeds, or as soon as the effect is no longer active.
 */
package unnamed;

import java.util.Vector;

public class UnitList extends XmaEffect {

    private Vector units;

    public UnitList(Fighter unit, String skillFileName, Vector units) {
        super(unit, skillFileName);
        this.units = units;
    }

    public UnitList(Fighter unit, String skillFileName) {
        this(unit, skillFileName, unit.getScene().getMonsters());
    }

    public final void processUnits(Hitbox hitbox) {
        if (this.units != null) {
            Fighter[] unitArray = new Fighter[this.units.size()];

            for (int index = 0; index < this.units.size(); ++index) {
                unitArray[index] = (Fighter) this.units.elementAt(index);
            }

            for (int index = 0; index < unitArray.length; ++index) {
                if (unitArray[index].getParent() != null) {
                    if (!this.isActive()) {
                        return;
                    }

                    if (this.tryHit(hitbox, unitArray[index])) {
                        return;
                    }
                }
            }

        }
    }

    public final void removeUnit(Fighter unit) {
        this.units.removeElement(unit);
    }
}
