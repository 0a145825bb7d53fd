/*
 * Mutable pair of 16-bit coordinates with no behaviour.
 */
package unnamed;

public final class Point16 {
    public short x, y;
}
