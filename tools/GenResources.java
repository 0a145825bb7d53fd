import java.awt.image.BufferedImage;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

/**
 * Writes the placeholder resources into src/main/resources: animation.dat, background.dat and
 * blank (transparent) PNGs. The .xma and .xmb names are every "name.xma" / "name.xmb" string
 * literal in src/main/java, so rerun it after new names appear. Run from the project root.
 */
public class GenResources {

	static final String OUT = "src/main/resources/";
	static final String IMAGE = "placeholder.png";
	// Highest frame set any user asks for is 26 (Monster draws set level * 5 + action, level 0..4,
	// action up to 6), so every animation gets 27 sets.
	static final int SETS = 27;
	// Highest frame index any frame handler waits for is 18 (HeroMan state 11), so every set has
	// 19 frames. Each frame shows for one update (hold value 0).
	static final int FRAMES = 19;
	// Room size in pixels: three screens wide (Monster spawns between 440 and width - 440), as
	// high as the 320 px the layers are drawn in.
	static final int MAP_W = 960, MAP_H = 320;

	// name, width, height: the strips and grids the code cuts frames from (1 = size not used).
	static final Object[][] IMAGES = {
		{IMAGE, 16, 16},
		{"ui_cursor.png", 16, 16}, {"ui_cursorz.png", 16, 16}, {"ui_cursorw.png", 32, 32},
		{"word.png", 37 * 14, 14},          // TileRenderer glyphs 0..36
		{"number_midd.png", 12 * 10, 11},   // DigitText: 0-9, % and +
		{"number_small.png", 12 * 8, 8},    // Tile
		{"number_large.png", 12 * 13, 15},  // SmallFloatingDigit
		{"number_lj.png", 12 * 24, 27},     // LargeDigit
		{"coverWord0.png", 12 * 25, 28}, {"coverWord1.png", 12 * 20, 23}, {"coverWord2.png", 12 * 18, 17}, // DigitRow 0..11
		{"coverArrow.png", 15, 13},
		{"ui_skill_icon.png", 20 * 15, 30}, // skills 0..19, two rows
		{"ui_main.png", 6 * 20, 20},        // HeroStats.restoreTable icons 0..5
		{"ui_point_button.png", 2 * 11, 11},
		{"item_back.png", 6 * 20, 20},      // frames 0..5 (filledSlots + 1)
		{"item_icon.png", 68 * 16, 16},     // item kinds 0..67
		{"item_diff.png", 3 * 68, 66},      // tiers 0..2
		{"ui_bag.png", 3 * 20, 20},
		{"groove.png", 2 * 26, 22},
		{"skill_Arrow.png", 11, 2 * 7},
		{"decorate_small.png", 17, 15}, {"decorate_large.png", 31, 33},
		{"ui_title.png", 109, 1},           // DualImageWidget mirrors it at +109
		{"ui_hero_point.png", 80, 9},       // rows of 3 px: bar, then one per hero kind
		{"lianji.png", 65, 46},
		{"hero_face.png", 2 * 37, 49},
		{"world_mini_stage.png", 160, 384}, // 64 px rows up to y 320 + 64
	};

	// Image names the code builds at run time (statue + hero, story + page, npc + shop, the
	// portraits of MissionScreen.imageNames); every other one is a "name.png" literal.
	static final String[] BUILT = {"statue0", "statue1", "story0", "story1", "npc0", "npc1", "npc2",
		"npc3", "npc4", "npc5"};

	public static void main(String[] args) throws Exception {
		TreeSet<String> xma = new TreeSet<>(), xmb = new TreeSet<>(), png = new TreeSet<>();
		Pattern p = Pattern.compile("\"/?([^\"\\\\]+\\.(xma|xmb|png))\"");
		try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
			for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".java"))::iterator) {
				Matcher m = p.matcher(new String(Files.readAllBytes(f), "UTF-8"));
				while (m.find()) {
					(m.group(2).equals("xma") ? xma : m.group(2).equals("xmb") ? xmb : png).add(m.group(1));
				}
			}
		}
		new File(OUT).mkdirs();

		DataOutputStream out = new DataOutputStream(new FileOutputStream(OUT + "animation.dat"));
		out.writeShort(xma.size());
		for (String name : xma) {
			out.writeUTF(name);
			out.writeUTF(IMAGE);
			out.writeByte(1);                 // one rect: the whole image
			out.writeShort(0); out.writeShort(0); out.writeShort(16); out.writeShort(16);
			out.writeByte(1);                 // one part: rect 0, transform 0, offset 0,0
			out.writeByte(1);
			out.writeByte(0); out.writeByte(0); out.writeShort(0); out.writeShort(0);
			out.writeByte(SETS);
			for (int s = 0; s < SETS; s++) {
				out.writeByte(FRAMES);
				for (int f = 0; f < FRAMES; f++) {
					out.writeByte(0);         // part 0
					out.writeByte(0);         // hold 0
				}
			}
		}
		out.close();

		out = new DataOutputStream(new FileOutputStream(OUT + "background.dat"));
		out.writeShort(xmb.size());
		for (String name : xmb) {
			out.writeUTF(name);
			out.writeShort(MAP_W); out.writeShort(MAP_H);
			out.writeByte(1);                 // one layer, which also hosts the actors
			out.writeShort(100);              // scrolls with the map
			out.writeUTF(IMAGE);
			out.writeShort(0); out.writeShort(0);
			out.writeBoolean(false); out.writeBoolean(false);
			out.writeByte(0); out.writeByte(0); // no repeat
		}
		out.close();

		for (String name : BUILT) {
			png.add(name + ".png");
		}
		for (Object[] img : IMAGES) {
			png.remove(img[0]);
			ImageIO.write(new BufferedImage((Integer) img[1], (Integer) img[2], BufferedImage.TYPE_INT_ARGB), "png", new File(OUT + img[0]));
		}
		for (int i = 0; i <= 11; i++) {       // one 32x32 face per level 0..4 (TileOffsetSource); 11 is a portrait
			png.remove("monster_face_" + i + ".png");
			ImageIO.write(new BufferedImage(5 * 32, 32, BufferedImage.TYPE_INT_ARGB), "png", new File(OUT + "monster_face_" + i + ".png"));
		}
		png.remove("a.png");                  // only the example in a ResourceCache comment
		for (String name : png) {             // the rest: 1x1 blanks, the size of the stand-in for a missing image
			ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", new File(OUT + name));
		}
		System.out.println(xma.size() + " animations, " + xmb.size() + " backgrounds, " + (IMAGES.length + 12 + png.size()) + " images");
	}
}
