package game;

import unnamed.Point;

/**
 * Gold dropped in a room: the amount, the room it lies in (origin) and its place (target).
 */
public final class PositionRecord {

    private int amount;
    private Point origin;
    private Point target;

    public PositionRecord(int amount, Point origin, Point target) {
        this.amount = amount;
        this.origin = new Point(origin);
        this.target = new Point(target);
    }

    public final int getAmount() {
        return amount;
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
