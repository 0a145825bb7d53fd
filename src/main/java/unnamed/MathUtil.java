/*
 * Stateless helpers: wrapping text to a pixel width, a 64-entry colour fade, random integers,
 * min/max/clamp, proportional scaling, and integer sine and cosine in degrees scaled by 1024 from
 * a quarter-wave table. Only the random helpers share state, through one Random.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;

public final class MathUtil {

    public static String[] wrapText(String text, Font font, int width) {
        return wrapTextWithDelimiter(text, font, '|', width);
    }

    /**
     * Starts a new line at the delimiter, which is dropped, or before a char that would make the
     * line reach the width. With width 20 and 6-pixel chars, lw is 18 after three chars, and the
     * fourth gives 24 >= 20, so it starts a new line. Consecutive delimiters give empty entries,
     * and so does a char wider than width at the start of a line. Empty text returns one empty
     * line.
     */
    public static String[] wrapTextWithDelimiter(String text, Font font, char delimiter, int width) {
        Vector v = new Vector();
        int lw = 0;
        StringBuffer buffer = new StringBuffer();
        for (int i = 0, n = text.length(); i < n; i++) {
            char ch = text.charAt(i);
            int cw = font.charWidth(ch);
            if (lw + cw >= width || ch == delimiter) {
                lw = 0;
                v.addElement(buffer.toString());
                buffer = new StringBuffer();
            }
            if (ch != delimiter) {
                buffer.append(ch);
                lw += cw;
            }
        }
        v.addElement(buffer.toString());

        String[] ret = new String[v.size()];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = (String) v.elementAt(i);
        }
        return ret;
    }
    /**
     * Sine of 0 to 90 degrees times 1024, 91 entries; sinDeg mirrors it for the other quadrants.
     */
    private static final int sineTable[] = {
        0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265, 282, 299,
        316, 333, 350, 367, 384, 400, 417, 433, 449, 465, 481, 496, 512, 527,
        543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698, 711, 724,
        737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859, 868, 878,
        887, 896, 904, 912, 920, 928, 936, 943, 949, 956, 962, 968, 974, 979,
        984, 989, 994, 998, 1002, 1005, 1008, 1011, 1014, 1016, 1018, 1020,
        1022, 1023, 1023, 1024, 1024
    };

    static {
        // tan(1..45 degrees) * 1024; built but not used
        short[] tanTable = {
            17, 35, 53, 71, 89, 107, 125, 143, 162, 180, 199, 217, 236, 255, 274, 293, 313, 332,
            352, 372, 393, 413, 434, 455, 477, 499, 521, 544, 567, 591, 615,
            639, 664, 690, 717, 743, 771, 800, 829, 859, 890, 922, 954, 988, 1024
        };
    }

    /**
     * Entry j holds each channel of c2 scaled by j/64, so entry 0 is 0 and entry 63 is 63/64 of
     * c2; a channel of 255 ends at 251.
     */
    public static int[] buildColorTable(long c1, long c2, int steps) {
        int[] table = new int[64];
        long r2, g2, b2;
        r2 = (c2 & 0x0000000000FF0000) >> 16;
        g2 = (c2 & 0x000000000000FF00) >> 8;
        b2 = (c2 & 0x00000000000000FF);
        // fades the channels of c2 in over 64 steps; the top byte stays 0, c1 and steps are not used
        for (int j = 0; j < 64; j++) {
            long color = ((scaleLong(j, 64, 0)) & 0x00000000000000FF) << 24
                    | ((scaleLong(j, 64, r2)) & 0x00000000000000FF) << 16
                    | ((scaleLong(j, 64, g2)) & 0x00000000000000FF) << 8
                    | ((scaleLong(j, 64, b2)) & 0x00000000000000FF);
            table[j] = (int) color;

        }
        return table;
    }
    private static final Random random = new Random();

    /**
     * For nonzero max the result is in 0 to |max|-1; abs after the remainder stops negative
     * results from nextInt.
     */
    public static final int randomInt(int max) {
        if (max == 0) {
            return 0;
        }
        return (abs(random.nextInt() % max));
    }

    public static final int abs(int no) {
        return no < 0 ? -no : no;
    }

    public static final long maxLong(final long no1, final long no2) {
        return no1 < no2 ? no2 : no1;
    }

    /**
     * Reversed bounds are accepted: clamp(5, 10, 0) returns 5 and clamp(12, 10, 0) returns 10.
     */
    public static final int clamp(int no, int min, int max) {
        if (min > max) {
            int tmp = max;
            max = min;
            min = tmp;
        }
        return no > max ? max : no < min ? min : no;
    }

    public static final int maxInt(final int no1, final int no2) {
        return no1 < no2 ? no2 : no1;
    }

    public static final long minLong(final long no1, final long no2) {
        return no1 < no2 ? no1 : no2;
    }

    public static final int minInt(final int no1, final int no2) {
        return no1 < no2 ? no1 : no2;
    }

    /**
     * Returns p*r/m, and exactly r when p equals m. With m of 0 it throws ArithmeticException
     * unless p is also 0, in which case r is returned.
     */
    public static final long scaleLong(long p, long m, long r) {
        if (p == m) {
            return r;
        }
        if ((p | m | r) == 0) {
            return 0;
        }
        return p * r / m;
    }

    /**
     * Same as scaleLong, computed in int arithmetic.
     */
    public static final int scaleInt(int p, int m, int r) {
        if (p == m) {
            return r;
        }
        if ((p | m | r) == 0) {
            return 0;
        }
        return p * r / m;
    }

    /**
     * Cosine is sine shifted by 90 degrees, so cosDeg(0) reads sineTable[90] = 1024.
     */
    public final static int cosDeg(int t) {
        return sinDeg(t + 90);
    }

    /**
     * Normalises t to 0..359, then mirrors into the table. sinDeg(200) gives -sineTable[20] =
     * -350, and sinDeg(-30) becomes 330, which gives -sineTable[30] = -512.
     */
    public final static int sinDeg(int t) {
        t %= 360;
        t = t < 0 ? t + 360 : t;
        if (t <= 90) {
            return sineTable[t];
        } else if (t <= 180) {
            return sineTable[180 - t];
        } else if (t <= 270) {
            return -sineTable[t - 180];
        } else {
            return -sineTable[360 - t];
        }
    }

    /**
     * Inclusive at both ends: randomRange(3, 5) picks 3, 4 or 5.
     */
    public static final int randomRange(int min, int max) {
        return min + randomInt(max - min + 1);
    }
}
