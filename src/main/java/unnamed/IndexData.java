/*
 * Holds one public array of short values and has no behaviour.
 */
package unnamed;

public final class IndexData {
    public short[] values;
}
