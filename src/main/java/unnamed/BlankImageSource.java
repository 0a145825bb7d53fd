/*
 * Shares one 1×1 mutable image, created once when the interface initializes.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public interface BlankImageSource
{
    static final Image blankImage = Image.createImage(1,1);
}
