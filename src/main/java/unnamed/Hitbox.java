/*
 * Axis-aligned 3D box owned by a Fighter, carrying energy values and flags. The constructor turns
 * a centre and half extents into a minimum corner and a full size. overlaps builds the same kind
 * of box for another Fighter from its x and half width, y and sprite height, and power and body
 * height. rollHit and rollCrit draw a number out of 10000 and compare it with the owner's
 * getResist and getSpeed.
 */
package unnamed;

import game.TileOffsetSource;

public final class Hitbox implements TileOffsetSource {

    private Fighter owner;
    private int offX, offY, offZ;
    private int sizeX, sizeY, sizeZ;
    public long energyA, energyB, energyC, energyD;
    public int kind, level;
    public int flagA, flagB, flagC, flagD;

    public Hitbox(Fighter owner, int cx, int cy, int cz, int hw, int hh, int hd, long energyA, long energyB, long energyC, long energyD, int kind, int level, int flagC, int flagD, int flagA, int flagB) {
        this.owner = owner;
        // Example: cx 100 and hw 10 give offX 90 and sizeX 20, so the box covers x from 90 to 110.
        offX = cx - hw;
        offY = cy - hh;
        offZ = cz - hd;
        sizeX = hw << 1;
        sizeY = hh << 1;
        sizeZ = hd << 1;
        this.energyA = energyA;
        this.energyB = energyB;
        this.energyC = energyC;
        this.energyD = energyD;
        this.kind = kind;
        this.level = level;
        // The last four constructor parameters arrive in the order flagC, flagD, flagA, flagB, so
        // callers must pass them in that order.
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    public final boolean rollHit() {
        if (MathUtil.randomInt(10000) <= owner.getResist()) {
            return true;
        }
        return false;
    }

    public final boolean rollCrit() {
        // A speed of zero or less never crits. Unlike rollHit's <=, the comparison here is strict.
        if (owner.getSpeed() > 0L && MathUtil.randomInt(10000) < owner.getSpeed()) {
            return true;
        }
        return false;
    }

    public final boolean overlaps(Fighter other) {
        int otherX = other.getX() - other.getHalfWidth();
        int otherY = other.getY() - other.getSpriteHeight();
        int otherZ = other.getPower() - other.getBodyHeight();
        int otherW = other.getHalfWidth() << 1;
        int otherH = other.getSpriteHeight() << 1;
        int otherD = other.getBodyHeight() << 1;
        int sx = sizeX;
        int sy = sizeY;
        int sz = sizeZ;
        // A box with zero or negative size on any axis never overlaps anything.
        if (otherW <= 0 || otherH <= 0 || sx <= 0 || sy <= 0 || otherD <= 0 || sz <= 0) {
            return false;
        }
        int thisX = offX;
        int thisY = offY;
        int thisZ = offZ;
        int endZ = otherD + otherZ;
        int thisEndZ = sz + thisZ;
        int endX = otherW + otherX;
        int endY = otherH + otherY;
        int thisEndX = sx + thisX;
        int thisEndY = sy + thisY;
        // Each clause tests whether one box ends at or before the other begins on one axis. Boxes
        // that only touch count as apart: this box at x 90..110 against the other at x 110..130
        // gives thisEndX 110 <= otherX 110, so the result is false.
        if ((endZ >= otherZ && endZ <= thisZ)
                || (thisEndZ >= thisZ && thisEndZ <= otherZ)
                || (endX >= otherX && endX <= thisX)
                || (endY >= otherY && endY <= thisY)
                || (thisEndX >= thisX && thisEndX <= otherX)
                || (thisEndY >= thisY && thisEndY <= otherY)) {
            return false;
        }
        return true;
    }

    public final Fighter getOwner() {
        return owner;
    }
}
