/*
 * Plain holder for a short offset array and a one-byte kind.
 */
package unnamed;

public final class MonsterInfo {
    public short[] offsets;
    public byte kind;
}
