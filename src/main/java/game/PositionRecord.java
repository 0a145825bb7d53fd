package game;

import unnamed.Point;

/**
 * Gold dropped in a room: the amount (index), the room it lies in (origin) and its place (target).
 */
public final class PositionRecord {

    private int index;
    private Point origin;
    private Point target;

    public PositionRecord(int index, Point origin, Point target) {
        this.index = index;
        this.origin = new Point(origin);
        this.target = new Point(target);
    }

    public final int getIndex() {
        return index;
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
}
