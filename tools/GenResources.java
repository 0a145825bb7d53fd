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
 * literal in src/main/java, so rerun it after new names appear. Each frame set is only as long
 * as the frame handlers need (FRAMES, LONGER, ACTIONS). Run from the project root.
 */
public class GenResources {

	static final String OUT = "src/main/resources/";
	static final String IMAGE = "placeholder.png";
	// Highest frame set any user asks for is 26 (Monster draws set level * 5 + action, level 0..4,
	// action up to 6), so every animation gets 27 sets.
	static final int SETS = 27;
	// Frames per set, each shown for one update (hold value 0). A set gets FRAMES unless a frame
	// handler reads further (LONGER, ACTIONS). Four frames keep the hurt sets 3 and 4 short, do for
	// every plain isLastFrame wait, and cover the handlers that read frames 0 to 3 (the monster hits
	// at frame 3, dahuoqiu waiting for frame 2, HeroMan state 12 putting chentu on frames 0 to 3).
	static final int FRAMES = 4;
	// name prefix, set, frames: sets whose handler reads frame (frames - 1). A prefix also covers
	// the sheets drawn with the body's set and frame index (hero_man: wuqi, guangxiao; hero_woman:
	// renwu, wuqi), so they must have the same lengths.
	static final Object[][] LONGER = {
		{"hero_man", 7, 7},          // HeroMan state 7: shake at frame 6
		{"hero_man", 8, 11},         // HeroMan state 8 (skill 0): hits at frames 7 to 10
		{"hero_man", 9, 9},          // HeroMan state 9 (skill 1): hits at frames 2 to 8
		{"hero_man", 10, 6},         // HeroMan state 10 (skill 2): shake at frame 5, a hit on each frame
		{"hero_man", 11, 19},        // HeroMan state 11 (skill 9): strong hits at frames 16 to 18
		{"hero_man", 12, 5},         // HeroMan state 12 (skill 9 end): hit and chentu rain at frame 4
		{"hero_woman", 5, 6},        // HeroWoman action 5 (skill 10): fireballs at frames 1 to 5
		{"hero_woman", 6, 9},        // HeroWoman action 6 (skill 11): fire rings at frame 8
		{"hero_woman", 11, 7},       // HeroWoman action 11 (skill 19): shake at frame 6
		{"jiangshiwang.xma", 5, 6},  // SpecialAttack action 5: skulls at frame 5
		{"BOSS_NVWU.xma", 5, 13},    // Spirit action 5: BnvEffect at frame 12
		{"BOSS_YST.xma", 2, 5},      // SkillUnit action 2: YsfSkillEffect at frame 4
		{"BOSS_YST.xma", 5, 10},     // SkillUnit action 5: BladeEnemy at frame 9
		{"bingjing.xma", 0, 12},     // IceSkillEffect: spikes at frames 1, 6 and 11
		{"zhangxinlei.xma", 0, 8},   // StrikeEffect: next strike at frame 3, shake at 5, hits on 5 to 7
		{"shandianlian.xma", 0, 8},  // LightningChainEffect: hits at frames 4 to 7
		{"zhizhu_tusi.xma", 0, 9},   // Spider: hits at frames 3 to 6, a hit jumps to frame 8
	};
	// name, action, frames: Monster counts frames in set action but draws set level * 5 + action,
	// so every level's copy of the action gets the frames.
	static final Object[][] ACTIONS = {
		{"shanzei.xma", 2, 5},       // ArrowActor: frame 4 goes back to frame 1 (evolved)
		{"shamo_guaiwu.xma", 2, 5},  // ShooterMonster: frame 4 goes back to frame 1 (evolved)
		{"jiangshi1.xma", 2, 5},     // Jiangshi 33, 34: frame 4 repeats the fireball (evolved)
		{"mogui.xma", 2, 5},         // CombatUnit 36, 38, 41: frame 4 goes back to frame 1
		{"kaijia.xma", 2, 5},        // ArmouredMonster 42 to 45: frame 4 goes back to frame 1
	};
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

	static int frames(String name, int set) {
		int frames = FRAMES;
		for (Object[] e : LONGER) {
			if (name.startsWith((String) e[0]) && (Integer) e[1] == set) {
				frames = Math.max(frames, (Integer) e[2]);
			}
		}
		for (Object[] e : ACTIONS) {
			if (name.equals(e[0]) && set % 5 == (Integer) e[1]) {
				frames = Math.max(frames, (Integer) e[2]);
			}
		}
		return frames;
	}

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
				int frames = frames(name, s);
				out.writeByte(frames);
				for (int f = 0; f < frames; f++) {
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
