/*
 * Holds a storage level that save writes as a single byte and load reads back.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 相当于仓库level
 */
public final class StorageLevel {
    private int level = 0;

    // the argument is ignored; the level always starts at 0
    public StorageLevel(int level) {}

    public final void save(DataOutputStream out) throws IOException {
        out.writeByte(this.level);
    }

    public final void load(DataInputStream in) throws IOException {
        // readByte is signed, so a stored value above 127 comes back negative: 200 is read as -56.
        this.level = in.readByte();
    }

    public final String toString() {
        return "仓库 Level = " + level;
    }
}
