/*
 * Static registries for game resources: animation sheets and chapter backgrounds read from packed
 * data files, 24 board configs built by index, and images loaded on demand. The loaders must run
 * before the matching get...Def lookups, which return null for unknown keys. clearCaches releases
 * the images held by every registry but keeps their entries.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ResourceCache {

    private static Hashtable imageTable = new Hashtable();
    private static Hashtable animationTable = new Hashtable();
    private static Hashtable backgroundTable = new Hashtable();
    private static Hashtable boardTable = new Hashtable();
    private static String PNG_SUFFIX = ".png";

    public final static void loadAnimations() throws IOException {
        InputStream raw = ResourceCache.class.getResourceAsStream("/animation.dat");
        DataInputStream in = new DataInputStream(raw);
        // The file starts with a short count followed by that many SpriteSheet records read in
        // sequence. Each record is keyed by its own name, so a later duplicate name replaces the
        // earlier one.
        int count = in.readShort();
        for (int i = 0; i < count; i++) {
            SpriteSheet sheet = new SpriteSheet(in);
            animationTable.put(sheet.getName(), sheet);
        }
        raw.close();
    }

    public final static void loadBoards() {
        // Board configs come from indices 0 to 23 and are keyed by file name.
        for (int i = 0; i < 24; i++) {
            BoardConfig board = new BoardConfig(i);
            boardTable.put(board.getFileName(), board);
        }
    }

    public final static void loadBackgrounds() throws IOException {
        InputStream raw = ResourceCache.class.getResourceAsStream("/background.dat");
        DataInputStream in = new DataInputStream(raw);
        int count = in.readShort();
        System.out.println(new StringBuffer().append("backgroundCount == ")
                .append(count).toString());
        for (int i = 0; i < count; i++) {
            ChapterData background = new ChapterData(in);
            backgroundTable.put(background.getName(), background);
        }
        raw.close();
    }

    public final static BoardConfig getBoardDef(String key) {
        return (BoardConfig) boardTable.get(key);
    }

    public final static SpriteSheet getAnimationDef(String key) {
        return (SpriteSheet) animationTable.get(key);
    }

    public final static Image loadImage(String path) {
        // Images are keyed by the path as given, so a failed load's blank image is cached too and
        // not retried.
        if (imageTable.containsKey(path)) {
            return (Image) imageTable.get(path);
        }
        String loadPath = path;
        // Any other extension is taken as four characters and swapped for .png, so foo.gif loads
        // /foo.png; the leading slash makes it a resource from the root.
        if (!path.endsWith(PNG_SUFFIX)) {
            loadPath = path.substring(0, path.length() - 4);
            loadPath = new StringBuffer().append(loadPath).append(PNG_SUFFIX)
                    .toString();
        }
        Image img = createImage(new StringBuffer().append("/").append(loadPath)
                .toString());
        imageTable.put(path, img);
        return img;
    }

    /**
     * Any failure yields BlankImageSource.blankImage instead of an exception.
     */
    public final static Image createImage(String resource) {
        try {
            return Image.createImage(resource);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(new StringBuffer().append("载入图片错误 ")
                    .append(resource).toString());
            return BlankImageSource.blankImage;
        }
    }

    /**
     * Drops all cached images and calls unloadImage, releaseEntryImages or tickAll on every
     * registry entry, then requests garbage collection; the entries themselves stay, so lookups
     * still work.
     */
    public final static void clearCaches() {
        imageTable.clear();
        Enumeration en = animationTable.elements();
        while (en.hasMoreElements()) {
            ((SpriteSheet) en.nextElement()).unloadImage();
        }
        en = backgroundTable.elements();
        while (en.hasMoreElements()) {
            ((ChapterData) en.nextElement()).releaseEntryImages();
        }
        en = boardTable.elements();
        while (en.hasMoreElements()) {
            ((BoardConfig) en.nextElement()).tickAll();
        }
        System.gc();
    }

    public final static ChapterData getBackgroundDef(String key) {
        return (ChapterData) backgroundTable.get(key);
    }
}
