/*
 * Holds a static lookup table of single-bit masks read by position; index 0 holds zero, so a flag
 * index of 0 selects no bit at all.
 */
package unnamed;

public final class BitFlags {

    // single-bit masks by index; 512 has no entry
    public static final int[] BIT_FLAGS = new int[]{
            0,
            1,
            2,
            4,
            8,
            16,
            32,
            64,
            128,
            256,
            1024,
            2048,
            4096,
            8192,
            16384,
            32768,
            65536,
            131072,
            262144,
            524288,
            1048576,
            2097152};
}
