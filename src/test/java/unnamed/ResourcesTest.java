/*
 * Loads the background and animation definitions into ResourceCache first, then scans every Java
 * source under src/main/java for quoted names ending in .xma, .xmb or .png. Each name is filed by
 * its extension. The tests check that every animation and background name resolves to a
 * definition, including after the caches are cleared, and that every image name is a classpath
 * resource.
 */
package unnamed;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Issue 3: /animation.dat and /background.dat, loaded through ResourceCache as the loading screen
 * does, hold every animation, room and image name the code asks for.
 */
public class ResourcesTest {

    static final List<String> xma = new ArrayList<>(), xmb = new ArrayList<>(), png = new ArrayList<>();

    @BeforeClass
    public static void load() throws Exception {
        ResourceCache.loadBackgrounds();
        ResourceCache.loadAnimations();
        // Matches a double-quoted literal and drops one leading slash: for "/ui/x.png", group 1 is
        // ui/x.png and group 2 is png. Names holding a quote or backslash are not matched.
        Pattern p = Pattern.compile("\"/?([^\"\\\\]+\\.(xma|xmb|png))\"");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".java"))::iterator) {
                Matcher m = p.matcher(new String(Files.readAllBytes(f), "UTF-8"));
                while (m.find()) {
                    (m.group(2).equals("xma") ? xma : m.group(2).equals("xmb") ? xmb : png).add(m.group(1));
                }
            }
        }
        // List.remove(Object) drops only the first occurrence, so any further copies of that name
        // would still be checked.
        png.remove("a.png"); // the example in a ResourceCache comment
    }

    static List<String> missing() {
        List<String> out = new ArrayList<>();
        for (String n : xma) {
            if (ResourceCache.getAnimationDef(n) == null) out.add(n);
        }
        for (String n : xmb) {
            // A background name also counts as missing when its definition exists but has no
            // entries.
            if (ResourceCache.getBackgroundDef(n) == null || ResourceCache.getBackgroundDef(n).getEntryCount() == 0) out.add(n);
        }
        return out;
    }

    @Test
    public void everyNameTheCodeAsksForResolves() {
        // The lists keep duplicates, so these are counts of occurrences in the sources, not
        // distinct names.
        assertTrue(xma.size() > 50 && xmb.size() == 36);
        // Comparing the printed list makes a failure show exactly which names did not resolve.
        assertEquals("[]", missing().toString());
        for (String n : png) {
            // The name is the failure message, and the path is taken from the classpath root.
            assertNotNull(n, ResourcesTest.class.getResource("/" + n));
        }
    }

    /** Every scene change clears the caches (GameLoop.setScene): the definitions must stay. */
    @Test
    public void clearCachesKeepsTheDefinitions() {
        ResourceCache.clearCaches();
        assertEquals("[]", missing().toString());
    }
}
