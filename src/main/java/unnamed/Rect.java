/*
 * A mutable integer rectangle with a half-open point test: the left and top edges count as inside,
 * the right and bottom edges do not.
 */
package unnamed;

public final class Rect
{
        public int x, y, w, h;
        public Rect(int x, int y, int w, int h)
        {
                this.x = x;
                this.y = y;
                this.w = w;
                this.h = h;
        }

        public final boolean contains(int x, int y)
        {
            final int w = this.w;
            final int h = this.h;
            // A negative width or height contains nothing. A zero size also fails, because right
            // then equals x0.
            if ((w | h) < 0) {
                return false;
            }
            final int x0 = this.x;
            final int y0 = this.y;
            if (x < x0 || y < y0) {
                return false;
            }
            final int right = x0 + w;
            final int bottom = y0 + h;
            // the range checks also guard against overflow of right/bottom
            return !((right >= x0 && right <= x) || (bottom >= y0 && bottom <= y));
        }
        public final int getRight() { return x + w;}
}
