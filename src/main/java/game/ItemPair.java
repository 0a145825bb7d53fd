/*
 * Ties an item to an origin point and a target point, storing new Point objects built from the
 * given ones. matchesOrigin compares the origin by its x and y values, not by reference.
 */
package game;

import unnamed.Item;
import unnamed.Point;

public final class ItemPair {

    private Item item;
    private Point origin;
    private Point target;

    public ItemPair(Item item, Point origin, Point target) {
        this.item = item;
        this.origin = new Point(origin);
        this.target = new Point(target);
    }

    public final Item getItem() {
        return item;
    }

    public final Point getTarget() {
        return target;
    }

    public final boolean matchesOrigin(Point point) {
        if (origin.x == point.x && origin.y == point.y) {
            return true;
        }
        return false;
    }

    static Item itemOf(ItemPair pair) {
        return pair.item;
    }
}
