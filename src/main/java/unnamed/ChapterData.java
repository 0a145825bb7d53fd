/*
 * Parses a named record from a data stream: a UTF name, two signed 16-bit offsets, then a count
 * byte followed by that many tile layers. Each layer reads its own bytes from the same stream in
 * turn. The images of all layers are loaded or released together.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public final class ChapterData
        implements BlankImageSource
{
    private String name;
    private int offsetX;
    private int offsetY;
    private TileLayer[] entries;
    public ChapterData(DataInputStream stream)
            throws IOException
    {
        this.name = stream.readUTF();
        this.offsetX = stream.readShort();
        this.offsetY = stream.readShort();
        // The count is a signed byte. Values 0 to 127 give that many layers; higher bytes read as
        // negative and the allocation throws NegativeArraySizeException.
        this.entries = new TileLayer[stream.readByte()];
        for (int i = 0; i < entries.length; i++)
        {
            // Each layer gets this record and consumes the next bytes, so the layer order follows
            // the stream.
            entries[i] = new TileLayer(this, stream);
        }
    }
    public final String getName()
    {
        return name;
    }
    public final int getOffsetX()
    { return offsetX; }
    public final int getOffsetY()
    { return offsetY;}
    public final int getEntryCount()
    {
        return entries.length;
    }

    public final TileLayer getEntry(int id)
    {
        // There is no range check; id must be from 0 to getEntryCount()-1.
        return entries[id];
    }

    /**
     * Loads every layer's image; releaseEntryImages releases them again.
     */
    public final void loadEntryImages()
    {
        for (int i = 0; i < entries.length; i++)
        {
            entries[i].loadImage();
        }
    }
    public final void releaseEntryImages()
    {
        for (int i = 0; i < entries.length; i++)
        {
            entries[i].releaseImage();
        }
    }
}
