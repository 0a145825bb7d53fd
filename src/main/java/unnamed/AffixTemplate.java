/*
 * Maps a numeric affix id to a fixed entry and stores it in the public fields of one AffixTemplate
 * instance: display title, value range, description text, grade and enabled flag. A caller creates
 * or reuses an instance, calls loadAffix with an id, then reads the six fields; before the first
 * call the strings are null and the numbers are zero. Every branch of the switch assigns all six
 * fields, so a reused instance carries nothing over from an earlier id, and ids outside 1–113 fall
 * to a default entry instead of failing. Ids 1–71 and the default hold one-clause descriptions in
 * tiers of rising ranges. Ids 72–113 are fixed entries with a zero range, most listing several
 * effects separated by "; ", and include groups of four that share a title and grade.
 */
package unnamed;

/**
 * Holder with public mutable fields and one method. The table exists only inside the switch in
 * loadAffix, so loading an id again rewrites the stored values over anything a caller assigned
 * directly in the meantime.
 */
public final class AffixTemplate {
    /**
     * Display name of the loaded entry. Titles are not unique keys: cases 84–87, 88–91, 92–95,
     * 96–99, 100–103 and 104–107 each repeat one title across four ids, so code that must tell
     * these entries apart has to keep the id it passed in.
     */
    public String title;
    /**
     * Lower bound of the entry's value range. Entries 72–113 set both bounds to 0. Cases 45, 46,
     * 56–58 and 71 set the lower bound equal to the upper one, so their range holds a single
     * value. All other cases have a lower bound strictly below the upper bound.
     */
    public short minValue;
    /**
     * Upper bound of the range. A short is wide enough: the largest bound in the table is 165
     * (case 49). In every case maxValue is at least minValue. The code does not check this, so
     * keeping it true is left to whoever edits the table.
     */
    public short maxValue;
    /**
     * Description text; "|v" is the placeholder for the rolled value.
     */
    public String description;
    /**
     * Grade byte of the entry. Every case stores 1 except the four-id groups: 84–87 use 0, 92–95
     * use 2, 96–99 use 3, 100–103 use 4 and 104–107 use 5, while 88–91 also use 1. Grade alone
     * therefore does not separate the tiered entries from the grouped ones.
     */
    public byte grade;
    /**
     * Enabled flag. Every case, the default included, stores 1, so after any call to loadAffix
     * this reads 1; it is 0 only on an instance that has never been loaded.
     */
    public byte enabled;

    /**
     * Fills all six fields by a single switch on the id and returns nothing, so the caller reads
     * the result back from the fields. Example: loadAffix(13) leaves minValue 4, maxValue 6, grade
     * 1 and enabled 1. Ids 1–113 each have their own case; any other int, including 0 and
     * negatives, takes the default branch, so the method never throws.
     */
    public final void loadAffix(int affixId) {
        // Each case assigns title, minValue, maxValue, description, grade and enabled in the same
        // order and ends with break, so no case falls through into the next. A new case must also
        // set all six fields, or a reused instance would keep the previous entry's value for any
        // field left out.
        switch(affixId) {
            // Case 1 is the middle step of a three-step ladder whose description it shares with
            // case 2 and the default branch: default 15–35, case 1 35–65, case 2 65–110. Adjacent
            // steps share an endpoint, so 35 is both the default's upper bound and this case's
            // lower bound.
            case 1:
                this.title = "H\u00e0n b\u0103ng";
                this.minValue = 35;
                this.maxValue = 65;
                // The same description string, including its "|v" placeholder, appears in case 2
                // and the default branch. Changing the wording here alone would make the three
                // steps of the ladder read differently.
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% b\u0103ng s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Top step of the ladder begun by the default branch and case 1. Its lower bound, 65,
            // equals case 1's upper bound, and 110 is the highest value this ladder reaches.
            case 2:
                this.title = "Tuy\u1ebft b\u1ea1o";
                this.minValue = 65;
                this.maxValue = 110;
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% b\u0103ng s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 3, 4 and 5 share one description and split 1–9 into three ranges with no
            // overlap and no gap: 1–3, 4–6 and 7–9. The same split recurs in cases 12–14 and
            // 21–23.
            case 3:
                this.title = "To\u00e1i b\u0103ng";
                this.minValue = 1;
                this.maxValue = 3;
                this.description = "|v% thi\u1ec7t h\u1ea1i b\u0103ng 100%";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 4:
                this.title = "H\u00e0n s\u01b0\u01a1ng";
                this.minValue = 4;
                this.maxValue = 6;
                this.description = "|v% thi\u1ec7t h\u1ea1i b\u0103ng 100%";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 5:
                this.title = "\u0110\u00f3ng b\u0103ng";
                this.minValue = 7;
                this.maxValue = 9;
                this.description = "|v% thi\u1ec7t h\u1ea1i b\u0103ng 100%";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 6, 7 and 8 share a description and cover 5–50 in steps of 5–15, 16–35 and
            // 36–50. Consecutive bounds are one apart rather than shared. Cases 15–17 and 24–26
            // use exactly these bounds.
            case 6:
                this.title = "B\u0103ng t\u00e2m";
                this.minValue = 5;
                this.maxValue = 15;
                this.description = "T\u0103ng |v% b\u0103ng kh\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 7:
                this.title = "S\u01b0\u01a1ng gi\u00e1p";
                this.minValue = 16;
                this.maxValue = 35;
                this.description = "T\u0103ng |v% b\u0103ng kh\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 8:
                this.title = "X\u1eed ph\u1ea1t";
                this.minValue = 36;
                this.maxValue = 50;
                this.description = "T\u0103ng |v% b\u0103ng kh\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 9, 10 and 11 repeat the 15–35, 35–65, 65–110 ladder of the default branch and
            // cases 1–2 under their own shared description. Here all three steps have explicit
            // ids, so none of them is reached by fallback.
            case 9:
                this.title = "H\u1ecfa di\u1ec5m";
                this.minValue = 15;
                this.maxValue = 35;
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% h\u1ecfa s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 10:
                this.title = "\u71da";
                this.minValue = 35;
                this.maxValue = 65;
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% h\u1ecfa s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 11:
                this.title = "S\u00ed di\u1ec5m";
                this.minValue = 65;
                this.maxValue = 110;
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% h\u1ecfa s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 12–14 use the 1–3, 4–6, 7–9 split again with a description different from
            // cases 3–5. The same numbers therefore go with different text depending on the id.
            case 12:
                this.title = "Ch\u00edch nhi\u00ean";
                this.minValue = 1;
                this.maxValue = 3;
                this.description = "|v% th\u01b0\u01a1ng t\u00edch cho x\u00e1c su\u1ea5t";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 13:
                this.title = "T\u1ee5 di\u1ec5m";
                this.minValue = 4;
                this.maxValue = 6;
                this.description = "|v% th\u01b0\u01a1ng t\u00edch cho x\u00e1c su\u1ea5t";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 14:
                this.title = "Ph\u1ea7n th\u00e2n";
                this.minValue = 7;
                this.maxValue = 9;
                this.description = "|v% th\u01b0\u01a1ng t\u00edch cho x\u00e1c su\u1ea5t";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 15–17 reuse the 5–15, 16–35, 36–50 bounds of cases 6–8 under a separate shared
            // description.
            case 15:
                this.title = "Ch\u00f3i l\u1ecdi";
                this.minValue = 5;
                this.maxValue = 15;
                this.description = "T\u0103ng |v% h\u1ecfa kh\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 16:
                this.title = "\u00c1m di\u1ec5m";
                this.minValue = 16;
                this.maxValue = 35;
                this.description = "T\u0103ng |v% h\u1ecfa kh\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 17:
                this.title = "Ni\u1ebft b\u00e0n";
                this.minValue = 36;
                this.maxValue = 50;
                this.description = "T\u0103ng |v% h\u1ecfa kh\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 18–20 form a third copy of the 15–35, 35–65, 65–110 ladder. As in cases 9–11,
            // each step's upper bound is the next step's lower bound.
            case 18:
                this.title = "L\u0103ng quang";
                this.minValue = 15;
                this.maxValue = 35;
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% l\u00f4i s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 19:
                this.title = "\u0110i\u1ec7n b\u1ea1o";
                this.minValue = 35;
                this.maxValue = 65;
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% l\u00f4i s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 20:
                this.title = "L\u00f4i \u0111\u00ecnh";
                this.minValue = 65;
                this.maxValue = 110;
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% l\u00f4i s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 21–23 are the third group with the 1–3, 4–6, 7–9 split, after cases 3–5 and
            // 12–14, each group with its own description.
            case 21:
                this.title = "Thi\u00ean c\u01b0\u01a1ng";
                this.minValue = 1;
                this.maxValue = 3;
                this.description = "|v% x\u00e1c su\u1ea5t t\u1ea1o th\u00e0nh l\u00f4i s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 22:
                this.title = "B\u0103ng l\u00f4i";
                this.minValue = 4;
                this.maxValue = 6;
                this.description = "|v% x\u00e1c su\u1ea5t t\u1ea1o th\u00e0nh l\u00f4i s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 23:
                this.title = "Thi\u00ean ki\u1ebfp";
                this.minValue = 7;
                this.maxValue = 9;
                this.description = "|v% x\u00e1c su\u1ea5t t\u1ea1o th\u00e0nh l\u00f4i s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 24–26 repeat the 5–15, 16–35, 36–50 bounds. Their shared description has a
            // space after the text, and that space is kept as part of the stored string.
            case 24:
                this.title = "Thi\u00ean l\u1ea1i";
                this.minValue = 5;
                this.maxValue = 15;
                this.description = "K\u00e8m theo |v% l\u00f4i kh\u00e1ng ";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 25:
                this.title = "Huy\u1ec5n long";
                this.minValue = 16;
                this.maxValue = 35;
                this.description = "K\u00e8m theo |v% l\u00f4i kh\u00e1ng ";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 26:
                this.title = "K\u00ecnh thi\u00ean";
                this.minValue = 36;
                this.maxValue = 50;
                this.description = "K\u00e8m theo |v% l\u00f4i kh\u00e1ng ";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 27–29 step through 20–50, 50–100 and 100–150. Each upper bound is the next
            // lower bound, and the spans between bounds are 30, 50 and 50.
            case 27:
                this.title = "Ki\u1ebfm uy";
                this.minValue = 20;
                this.maxValue = 50;
                this.description = "T\u0103ng v\u0169 kh\u00ed |v% t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 28:
                this.title = "C\u1eafn";
                this.minValue = 50;
                this.maxValue = 100;
                this.description = "T\u0103ng v\u0169 kh\u00ed |v% t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 29:
                this.title = "Truy h\u1ed3n";
                this.minValue = 100;
                this.maxValue = 150;
                this.description = "T\u0103ng v\u0169 kh\u00ed |v% t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 30–32 use 2–5, 6–9 and 10–15, with no overlap. The spans between bounds are 3,
            // 3 and 5, so the last step is the widest.
            case 30:
                this.title = "Phong \u1ea5n";
                this.minValue = 2;
                this.maxValue = 5;
                this.description = "|v% x\u00e1c su\u1ea5t cho\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 31:
                this.title = "Th\u00e1nh h\u00e0ng";
                this.minValue = 6;
                this.maxValue = 9;
                this.description = "|v% x\u00e1c su\u1ea5t cho\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 32:
                this.title = "Huy\u1ec5n ma";
                this.minValue = 10;
                this.maxValue = 15;
                this.description = "|v% x\u00e1c su\u1ea5t cho\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 33–35 use 10–30, 30–60 and 60–100, sharing endpoints between steps in the same
            // way as cases 27–29.
            case 33:
                this.title = "Linh quang";
                this.minValue = 10;
                this.maxValue = 30;
                this.description = "T\u0103ng |v% cho\u00e1ng t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 34:
                this.title = "Ma di\u1ec5m";
                this.minValue = 30;
                this.maxValue = 60;
                this.description = "T\u0103ng |v% cho\u00e1ng t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 35:
                this.title = "H\u1ee7y di\u1ec7t";
                this.minValue = 60;
                this.maxValue = 100;
                this.description = "T\u0103ng |v% cho\u00e1ng t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 36–38 use 5–8, 10–15 and 15–20, which are uneven. The value 9 lies in none of
            // the three ranges, while 15 is both the top of case 37 and the bottom of case 38.
            case 36:
                this.title = "Tinh th\u00f4ng";
                this.minValue = 5;
                this.maxValue = 8;
                this.description = "T\u0103ng |v% b\u1ea1o k\u00edch t\u1ef7 s\u1ed1";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 37:
                this.title = "Th\u00edch n\u0103ng";
                this.minValue = 10;
                this.maxValue = 15;
                this.description = "T\u0103ng |v% b\u1ea1o k\u00edch t\u1ef7 s\u1ed1";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 38:
                this.title = "Huy\u1ec5n \u1ea3nh";
                this.minValue = 15;
                this.maxValue = 20;
                this.description = "T\u0103ng |v% b\u1ea1o k\u00edch t\u1ef7 s\u1ed1";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 39–41 use 20–40, 50–70 and 80–100. This leaves 41–49 and 71–79 outside every
            // range in the group.
            case 39:
                this.title = "\u0110\u1ed9t th\u1ee9";
                this.minValue = 20;
                this.maxValue = 40;
                this.description = "T\u0103ng |v% b\u1ea1o k\u00edch t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 40:
                this.title = "Huy k\u00edch";
                this.minValue = 50;
                this.maxValue = 70;
                this.description = "T\u0103ng |v% b\u1ea1o k\u00edch t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 41:
                this.title = "Ti\u00eau th\u1ec7";
                this.minValue = 80;
                this.maxValue = 100;
                this.description = "T\u0103ng |v% b\u1ea1o k\u00edch t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 42–44 split 1–15 into 1–5, 6–10 and 11–15, the same bounds as cases 53–55 but
            // with a different description.
            case 42:
                this.title = "\u1ea8m huy\u1ebft";
                this.minValue = 1;
                this.maxValue = 5;
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% h\u00fat m\u00e1u";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 43:
                this.title = "Huy\u1ebft t\u1ebf";
                this.minValue = 6;
                this.maxValue = 10;
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% h\u00fat m\u00e1u";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 44:
                this.title = "Ph\u1ec7 h\u1ed3n";
                this.minValue = 11;
                this.maxValue = 15;
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% h\u00fat m\u00e1u";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 45 and 46 set both bounds to 1, and their descriptions contain no "|v"
            // placeholder. The number in the text is written in directly, so the text does not
            // depend on any value taken from the range.
            case 45:
                this.title = "Th\u1ed1n l\u1ef1c";
                this.minValue = 1;
                this.maxValue = 1;
                this.description = "T\u0103ng 1 k\u1ef9 n\u0103ng cho Ki\u1ebfm S\u0129";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 46:
                this.title = "Linh t\u00ea";
                this.minValue = 1;
                this.maxValue = 1;
                this.description = "T\u0103ng 1 k\u1ef9 n\u0103ng cho Ph\u00e1p S\u01b0";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 47–49 use 35–75, 80–120 and 125–165. Each span is 40, and there is a gap of 4
            // between steps. The value 165 in case 49 is the largest bound anywhere in the table.
            case 47:
                this.title = "Th\u1ee7 h\u1ed9";
                this.minValue = 35;
                this.maxValue = 75;
                this.description = "V\u0129nh c\u1eedu c\u01b0\u1eddng h\u00f3a |v% ph\u00f2ng ng\u1ef1";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 48:
                this.title = "h\u1ee9a";
                this.minValue = 80;
                this.maxValue = 120;
                this.description = "V\u0129nh c\u1eedu c\u01b0\u1eddng h\u00f3a |v% ph\u00f2ng ng\u1ef1";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 49:
                this.title = "Th\u1ea7n ng\u1ef1";
                this.minValue = 125;
                this.maxValue = 165;
                this.description = "V\u0129nh c\u1eedu c\u01b0\u1eddng h\u00f3a |v% ph\u00f2ng ng\u1ef1";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 50–52 use 7–15, 15–28 and 28–40 with shared endpoints. Cases 62–64 use
            // identical bounds under another description.
            case 50:
                this.title = "D\u01b0\u1ee1ng sinh";
                this.minValue = 7;
                this.maxValue = 15;
                this.description = "T\u0103ng |v% sinh m\u1ea1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 51:
                this.title = "Ng\u01b0ng th\u1ea7n";
                this.minValue = 15;
                this.maxValue = 28;
                this.description = "T\u0103ng |v% sinh m\u1ea1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 52:
                this.title = "C\u00e0n kh\u00f4n";
                this.minValue = 28;
                this.maxValue = 40;
                this.description = "T\u0103ng |v% sinh m\u1ea1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 53–55 repeat the 1–5, 6–10, 11–15 split of cases 42–44.
            case 53:
                this.title = "Thanh t\u00e2m";
                this.minValue = 1;
                this.maxValue = 5;
                this.description = "T\u0103ng |v% n\u00e9 tr\u00e1nh";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 54:
                this.title = "Ph\u00e9p L\u00e0nh";
                this.minValue = 6;
                this.maxValue = 10;
                this.description = "T\u0103ng |v% n\u00e9 tr\u00e1nh";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 55:
                this.title = "K\u1ef3 ph\u00fac";
                this.minValue = 11;
                this.maxValue = 15;
                this.description = "T\u0103ng |v% n\u00e9 tr\u00e1nh";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 56–58 set minValue equal to maxValue (5, 15 and 25) while keeping the "|v"
            // placeholder. Each range therefore holds a single value, for example 15 for case 57.
            case 56:
                this.title = "Ph\u00e1 ma";
                this.minValue = 5;
                this.maxValue = 5;
                this.description = "T\u0103ng |v% ch\u00ednh x\u00e1c";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 57:
                this.title = "\u00c1m \u1ea3nh";
                this.minValue = 15;
                this.maxValue = 15;
                this.description = "T\u0103ng |v% ch\u00ednh x\u00e1c";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 58:
                this.title = "Nguy\u1ec1n r\u1ee7a";
                this.minValue = 25;
                this.maxValue = 25;
                this.description = "T\u0103ng |v% ch\u00ednh x\u00e1c";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 59–61 use 10–20, 20–50 and 50–100. The spans widen from 10 to 30 to 50, and
            // the steps share endpoints.
            case 59:
                this.title = "H\u00e0ng linh";
                this.minValue = 10;
                this.maxValue = 20;
                this.description = "T\u0103ng |v% c\u01a1 h\u1ed9i r\u01a1i \u0111\u1ed3";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 60:
                this.title = "May m\u1eafn";
                this.minValue = 20;
                this.maxValue = 50;
                this.description = "T\u0103ng |v% c\u01a1 h\u1ed9i r\u01a1i \u0111\u1ed3";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 61:
                this.title = "Ch\u00fac ph\u00fac";
                this.minValue = 50;
                this.maxValue = 100;
                this.description = "T\u0103ng |v% c\u01a1 h\u1ed9i r\u01a1i \u0111\u1ed3";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 62–64 copy the 7–15, 15–28, 28–40 bounds of cases 50–52.
            case 62:
                this.title = "L\u01b0u quang";
                this.minValue = 7;
                this.maxValue = 15;
                this.description = "T\u0103ng |v% ma ph\u00e1p gi\u00e1 tr\u1ecb";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 63:
                this.title = "Thi\u1ec3m quang";
                this.minValue = 15;
                this.maxValue = 28;
                this.description = "T\u0103ng |v% ma ph\u00e1p gi\u00e1 tr\u1ecb";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 64:
                this.title = "C\u1ef1c quang";
                this.minValue = 28;
                this.maxValue = 40;
                this.description = "T\u0103ng |v% ma ph\u00e1p gi\u00e1 tr\u1ecb";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 65–67 use the narrowest multi-value ranges in the table: 1–2, 3–4 and 5–6.
            // Like that of cases 24–26, their shared description ends with a space.
            case 65:
                this.title = "Ng\u1ef1 linh";
                this.minValue = 1;
                this.maxValue = 2;
                this.description = "T\u0103ng |v% t\u1ed1c \u0111\u1ed9 kh\u00f4i ph\u1ee5c ma ph\u00e1p ";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 66:
                this.title = "Quy nguy\u00ean";
                this.minValue = 3;
                this.maxValue = 4;
                this.description = "T\u0103ng |v% t\u1ed1c \u0111\u1ed9 kh\u00f4i ph\u1ee5c ma ph\u00e1p ";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 67:
                this.title = "H\u00ecnh thi\u00ean";
                this.minValue = 5;
                this.maxValue = 6;
                this.description = "T\u0103ng |v% t\u1ed1c \u0111\u1ed9 kh\u00f4i ph\u1ee5c ma ph\u00e1p ";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 68–70 use 10–15, 16–22 and 23–30, which sit next to each other without
            // overlap.
            case 68:
                this.title = "L\u1ea1c nh\u1eadt";
                this.minValue = 10;
                this.maxValue = 15;
                this.description = "T\u0103ng |v% to\u00e0n b\u1ed9 kh\u00e1ng t\u00ednh";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 69:
                this.title = "Th\u1ea7n d\u1ee5";
                this.minValue = 16;
                this.maxValue = 22;
                this.description = "T\u0103ng |v% to\u00e0n b\u1ed9 kh\u00e1ng t\u00ednh";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 70:
                this.title = "S\u00e1ng t\u1ea1o";
                this.minValue = 23;
                this.maxValue = 30;
                this.description = "T\u0103ng |v% to\u00e0n b\u1ed9 kh\u00e1ng t\u00ednh";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Case 71 sets both bounds to 100. Like cases 45 and 46, its description has no "|v"
            // placeholder, so the figure in the text is fixed.
            case 71:
                this.title = "T\u01b0\u1eddng v\u00e2n";
                this.minValue = 100;
                this.maxValue = 100;
                this.description = "T\u0103ng kh\u1ea3m n\u1ea1m x\u00e1c xu\u1ea5t th\u00e0nh c\u00f4ng 100%";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 72–83 begin the fixed entries. Both bounds are 0, grade is 1, and the
            // description lists several effects separated by "; " with their numbers written into
            // the text. With no placeholder in the text, a zero range has nothing to fill in.
            case 72:
                this.title = "Truy phong chi th\u1ee9";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng t\u1ef7 s\u1ed1 b\u1ea1o k\u00edch 6%; T\u0103ng v\u0169 kh\u00ed t\u1ed5n th\u01b0\u01a1ng 55%; k\u00e8m theo h\u00fat m\u00e1u 2%";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 73:
                this.title = "Tuy\u1ebft v\u1ef1c chi\u1ebfn nh\u1eadn";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "35% c\u01a1 h\u1ed9i b\u0103ng s\u00e1t; T\u0103ng c\u00f4ng k\u00edch v\u0169 kh\u00ed c\u01a1 b\u1ea3n 67%; Th\u00eam h\u00fat m\u00e1u 5%";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 74:
                this.title = "Long h\u1ed3n ti\u00eam th\u1ee9";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "55%  c\u01a1 h\u1ed9i h\u1ecfa s\u00e1t; Th\u00eam 46 l\u1eeda thi\u1ec7t h\u1ea1i; T\u0103ng thi\u1ec7t h\u1ea1i v\u0169 kh\u00ed c\u01a1 b\u1ea3n 50%; T\u0103ng 1 \u0111i\u1ec3m k\u0129 n\u0103ng Ki\u1ebfm S\u0129";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 75:
                this.title = "X\u00edch huy\u1ebft ma ki\u1ebfm";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "5% c\u01a1 h\u1ed9i g\u00e2y cho\u00e1ng; T\u0103ng thi\u1ec7t h\u1ea1i g\u00e2y cho\u00e1ng 75%; T\u0103ng thi\u1ec7t h\u1ea1i v\u0169 kh\u00ed c\u01a1 b\u1ea3n 55%; Th\u00eam 10% h\u00fat m\u00e1u";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 76:
                this.title = "C\u1ef1c quang c\u1ef1 ma ki\u1ebfm";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 80% v\u0169 kh\u00ed t\u1ed5n th\u01b0\u01a1ng; 60% c\u01a1 h\u1ed9i g\u00e2y h\u1ecfa s\u00e1t; T\u0103ng 60% b\u1ea1o k\u00edch t\u1ed5n th\u01b0\u01a1ng; T\u0103ng 12% t\u1ef7 s\u1ed1 b\u1ea1o k\u00edch";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 77:
                this.title = "Huy\u1ec5n thi\u00ean th\u1ea7n ki\u1ebfm";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 1 k\u1ef9 n\u0103ng cho Ki\u1ebfm S\u0129; T\u0103ng 100% v\u0169 kh\u00ed t\u1ed5n th\u01b0\u01a1ng; T\u0103ng 65% b\u1ea1o k\u00edch t\u1ed5n th\u01b0\u01a1ng; 10% c\u01a1 h\u1ed9i cho\u00e1ng; k\u00e8m theo 15% h\u00fat m\u00e1u";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 78:
                this.title = "H\u1ed3ng ma \u0111o\u1ea3n tr\u01b0\u1ee3ng";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 1 k\u1ef9 n\u0103ng cho Ph\u00e1p S\u01b0; 80% c\u01a1 h\u1ed9i t\u1ea1o th\u00e0nh h\u1ecfa s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 79:
                this.title = "Lam linh chi tr\u01b0\u1ee3ng";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 1 k\u1ef9 n\u0103ng cho Ph\u00e1p S\u01b0; v\u0129nh c\u1eedu k\u00e8m theo 35% b\u0103ng s\u00e1t; T\u0103ng 50% v\u0169 kh\u00ed t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 80:
                this.title = "Vi\u00eam linh th\u1ea9m ph\u00e1n";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 1 k\u1ef9 n\u0103ng cho Ph\u00e1p S\u01b0; v\u0129nh c\u1eedu k\u00e8m theo 70% h\u1ecfa s\u00e1t; T\u0103ng v\u0169 kh\u00ed 60% t\u1ed5n th\u01b0\u01a1ng; 5% c\u01a1 h\u1ed9i cho\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            // This description ends with a newline character, as does the one in case 83. The
            // newline is kept in the description field like any other character.
            case 81:
                this.title = "Nguy\u00ean t\u1ed1 ma tr\u01b0\u1ee3ng";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 1 k\u1ef9 n\u0103ng cho Ph\u00e1p S\u01b0; v\u0129nh c\u1eedu k\u00e8m theo 85% l\u00f4i s\u00e1t; T\u0103ng 60% v\u0169 kh\u00ed t\u1ed5n th\u01b0\u01a1ng; T\u0103ng 65% cho\u00e1ng t\u1ed5n th\u01b0\u01a1ng\n";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 82:
                this.title = "Th\u1ecb huy\u1ebft th\u1ea7n tr\u01b0\u1ee3ng";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 1 k\u1ef9 n\u0103ng cho Ph\u00e1p S\u01b0 ; v\u0129nh c\u1eedu k\u00e8m theo 90% l\u00f4i s\u00e1t; T\u0103ng v\u0169 kh\u00ed 70% t\u1ed5n th\u01b0\u01a1ng; T\u0103ng 60% cho\u00e1ng t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 83:
                this.title = "Di\u1ec7t ma";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 1 k\u1ef9 n\u0103ng cho Ph\u00e1p S\u01b0; T\u0103ng v\u0169 kh\u00ed 80% t\u1ed5n th\u01b0\u01a1ng; T\u0103ng 20% t\u1ef7 s\u1ed1 b\u1ea1o k\u00edch; T\u0103ng 65% b\u1ea1o k\u00edch t\u1ed5n th\u01b0\u01a1ng; T\u0103ng 30% cho\u00e1ng t\u1ed5n th\u01b0\u01a1ng\n";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 84–87 share one title and grade 0, the only zero grade in the table. The four
            // ids differ only in description, so the id, not the title, identifies the entry. Case
            // 108's title is the start of this one.
            case 84:
                this.title = "Th\u00e1nh h\u1ed3n s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "C\u01b0\u1eddng h\u00f3a 50% ph\u00f2ng ng\u1ef1; T\u0103ng 14% c\u01a1 h\u1ed9i r\u01a1i \u0111\u1ed3";
                this.grade = 0;
                this.enabled = 1;
                break;
            case 85:
                this.title = "Th\u00e1nh h\u1ed3n s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 30% sinh m\u1ea1ng; T\u0103ng 5% to\u00e0n b\u1ed9 kh\u00e1ng t\u00ednh; T\u0103ng 5% ch\u00ednh x\u00e1c";
                this.grade = 0;
                this.enabled = 1;
                break;
            case 86:
                this.title = "Th\u00e1nh h\u1ed3n s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "C\u01b0\u1eddng h\u00f3a 25% ph\u00f2ng ng\u1ef1; T\u0103ng 35% sinh m\u1ea1ng";
                this.grade = 0;
                this.enabled = 1;
                break;
            case 87:
                this.title = "Th\u00e1nh h\u1ed3n s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 4% t\u1ef7 s\u1ed1 b\u1ea1o k\u00edch; T\u0103ng 10% h\u1ecfa kh\u00e1ng";
                this.grade = 0;
                this.enabled = 1;
                break;
            // Cases 88–91 form the second group of four sharing a title. Their grade is 1, the
            // same as the tiered entries, and case 109's title equals the start of theirs.
            case 88:
                this.title = "X\u00edch h\u1ecfa s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "C\u01b0\u1eddng h\u00f3a 100% ph\u00f2ng ng\u1ef1; T\u0103ng 15% to\u00e0n b\u1ed9 kh\u00e1ng t\u00ednh; T\u0103ng 1 \u0111i\u1ec3m k\u0129 n\u0103ng cho cho Ki\u1ebfm S\u0129";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 89:
                this.title = "X\u00edch h\u1ecfa s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "C\u01b0\u1eddng h\u00f3a 150% ph\u00f2ng ng\u1ef1; T\u0103ng 50% sinh m\u1ea1ng; T\u0103ng 10% n\u00e9 tr\u00e1nh; T\u0103ng 25% h\u1ecfa kh\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 90:
                this.title = "X\u00edch h\u1ecfa s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 35% c\u01a1 h\u1ed9i r\u01a1i \u0111\u1ed3; T\u0103ng 25% b\u0103ng kh\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 91:
                this.title = "X\u00edch h\u1ecfa s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 7% t\u1ef7 s\u1ed1 b\u1ea1o k\u00edch; T\u0103ng 5% ch\u00ednh x\u00e1c; T\u0103ng 25% l\u00f4i kh\u00e1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Cases 92–95 share a title and grade 2. Case 110's title matches the opening words of
            // this title.
            case 92:
                this.title = "Long l\u00e2n s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "C\u01b0\u1eddng h\u00f3a 180% ph\u00f2ng ng\u1ef1; T\u0103ng 25% to\u00e0n b\u1ed9 kh\u00e1ng t\u00ednh; T\u0103ng 1 \u0111i\u1ec3m k\u0129 n\u0103ng cho Ki\u1ebfm S\u0129";
                this.grade = 2;
                this.enabled = 1;
                break;
            case 93:
                this.title = "Long l\u00e2n s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "C\u01b0\u1eddng h\u00f3a 200% ph\u00f2ng ng\u1ef1; T\u0103ng 100% sinh m\u1ea1ng; T\u0103ng 15% n\u00e9 tr\u00e1nh; T\u0103ng 15% ch\u00ednh x\u00e1c";
                this.grade = 2;
                this.enabled = 1;
                break;
            case 94:
                this.title = "Long l\u00e2n s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "C\u01b0\u1eddng h\u00f3a 100% ph\u00f2ng ng\u1ef1; T\u0103ng 40% l\u00f4i kh\u00e1ng; T\u0103ng 40% c\u01a1 h\u1ed9i r\u01a1i \u0111\u1ed3";
                this.grade = 2;
                this.enabled = 1;
                break;
            case 95:
                this.title = "Long l\u00e2n s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 11% b\u1ea1o k\u00edch; T\u0103ng 40% b\u0103ng kh\u00e1ng";
                this.grade = 2;
                this.enabled = 1;
                break;
            // Cases 96–99 share a title and grade 3. Case 111's title is the leading part of this
            // title.
            case 96:
                this.title = "Ma l\u1ef1c khinh \u00e2m s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "C\u01b0\u1eddng h\u00f3a 35% ph\u00f2ng ng\u1ef1; T\u0103ng 20% c\u01a1 h\u1ed9i r\u01a1i trang b\u1ecb; T\u0103ng 20% ma ph\u00e1p";
                this.grade = 3;
                this.enabled = 1;
                break;
            case 97:
                this.title = "Ma l\u1ef1c khinh \u00e2m s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 25% sinh m\u1ea1ng; T\u0103ng 5% n\u00e9 tr\u00e1nh; T\u0103ng 7% to\u00e0n b\u1ed9 kh\u00e1ng t\u00ednh";
                this.grade = 3;
                this.enabled = 1;
                break;
            case 98:
                this.title = "Ma l\u1ef1c khinh \u00e2m s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "C\u01b0\u1eddng h\u00f3a 30% ph\u00f2ng ng\u1ef1; T\u0103ng 10% h\u1ed3i ph\u1ee5c ma ph\u00e1p";
                this.grade = 3;
                this.enabled = 1;
                break;
            case 99:
                this.title = "Ma l\u1ef1c khinh \u00e2m s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 6% t\u1ef7 s\u1ed1 b\u1ea1o k\u00edch; T\u0103ng 40% c\u01a1 h\u1ed9i r\u01a1i \u0111\u1ed3";
                this.grade = 3;
                this.enabled = 1;
                break;
            // Cases 100–103 share a title and grade 4. Case 112's title is the leading part of
            // this title.
            case 100:
                this.title = "B\u0103ng vi\u00eam s\u00ed di\u1ec5m s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "C\u01b0\u1eddng h\u00f3a 100% ph\u00f2ng ng\u1ef1; T\u0103ng 35% c\u01a1 h\u1ed9i r\u01a1i \u0111\u1ed3";
                this.grade = 4;
                this.enabled = 1;
                break;
            case 101:
                this.title = "B\u0103ng vi\u00eam s\u00ed di\u1ec5m s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng Ph\u00e1p thu\u1eadt 70%; T\u0103ng 50% trong gi\u00e1 tr\u1ecb sinh m\u1ec7nh; 20% tr\u1edf l\u1ea1i t\u1ed1c \u0111\u1ed9 ma thu\u1eadt";
                this.grade = 4;
                this.enabled = 1;
                break;
            case 102:
                this.title = "B\u0103ng vi\u00eam s\u00ed di\u1ec5m s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 25% b\u0103ng kh\u00e1ng; T\u0103ng 25% h\u1ecfa kh\u00e1ng";
                this.grade = 4;
                this.enabled = 1;
                break;
            case 103:
                this.title = "B\u0103ng vi\u00eam s\u00ed di\u1ec5m s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 20% ch\u00ednh x\u00e1c; T\u0103ng 50% ma ph\u00e1p; T\u0103ng 25% l\u00f4i kh\u00e1ng";
                this.grade = 4;
                this.enabled = 1;
                break;
            // Cases 104–107 share a title and grade 5, the highest grade in the table. Case 113's
            // title is the leading part of this title.
            case 104:
                this.title = "U minh ngh\u1ecbch thi\u00ean s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 90% ma ph\u00e1p; T\u0103ng 25% to\u00e0n b\u1ed9 kh\u00e1ng t\u00ednh; T\u0103ng 1 \u0111i\u1ec3m k\u0129 n\u0103ng cho Ph\u00e1p S\u01b0";
                this.grade = 5;
                this.enabled = 1;
                break;
            case 105:
                this.title = "U minh ngh\u1ecbch thi\u00ean s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 135% sinh m\u1ea1ng; 15% tr\u00e1nh n\u00e9; T\u0103ng 50% ma ph\u00e1p";
                this.grade = 5;
                this.enabled = 1;
                break;
            case 106:
                this.title = "U minh ngh\u1ecbch thi\u00ean s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "C\u01b0\u1eddng h\u00f3a 100% ph\u00f2ng ng\u1ef1; T\u0103ng 46% h\u1ecfa kh\u00e1ng; T\u0103ng 40% b\u0103ng kh\u00e1ng";
                this.grade = 5;
                this.enabled = 1;
                break;
            case 107:
                this.title = "U minh ngh\u1ecbch thi\u00ean s\u00e1o trang";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 15% b\u1ea1o k\u00edch; T\u0103ng 20% t\u1ed1c \u0111\u1ed9 ph\u1ee5c h\u1ed3i ma ph\u00e1p; T\u0103ng 40% l\u00f4i kh\u00e1ng";
                this.grade = 5;
                this.enabled = 1;
                break;
            // Cases 108–113 pair in order with the six four-id groups: 108 with 84–87, 109 with
            // 88–91, 110 with 92–95, 111 with 96–99, 112 with 100–103 and 113 with 104–107. Each
            // title is the start of its group's title. All six use grade 1 and zero bounds,
            // whatever the paired group's grade.
            case 108:
                this.title = "Th\u00e1nh h\u1ed3n";
                this.minValue = 0;
                this.maxValue = 0;
                // Cases 108 and 109 are the only fixed entries whose description is a single
                // clause without a "; " separator.
                this.description = "T\u0103ng c\u01a1 h\u1ed9i r\u01a1i \u0111\u1ed3 30%";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 109:
                this.title = "X\u00edch h\u1ecfa";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 100% v\u0169 kh\u00ed t\u1ed5n th\u01b0\u01a1ng";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 110:
                this.title = "Long l\u00e2n";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng t\u1ef7 s\u1ed1 b\u1ea1o k\u00edch 3%; T\u0103ng ch\u00ednh x\u00e1c 3%";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 111:
                this.title = "Ma l\u1ef1c khinh \u00e2m";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng 10% ma ph\u00e1p; ph\u00f2ng ng\u1ef1 5%";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 112:
                this.title = "B\u0103ng vi\u00eam s\u00ed di\u1ec5m";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "T\u0103ng kh\u00f4i ph\u1ee5c ma thu\u1eadt 5%; T\u0103ng sinh m\u1ea1ng 20%";
                this.grade = 1;
                this.enabled = 1;
                break;
            case 113:
                this.title = "U minh ngh\u1ecbch thi\u00ean";
                this.minValue = 0;
                this.maxValue = 0;
                this.description = "To\u00e0n b\u1ed9 kh\u00e1ng t\u00ednh T\u0103ng 5%; T\u0103ng n\u00e9 tr\u00e1nh 5%; T\u0103ng t\u1ef7 s\u1ed1 b\u1ea1o k\u00edch 2%";
                this.grade = 1;
                this.enabled = 1;
                break;
            // Any id not listed, such as 0, -1 or 114, lands here and receives a complete entry
            // instead of an error. Its range and description match the bottom step of the ladder
            // continued by cases 1 and 2. Its title matches no listed case, so the title is the
            // only field that marks a fallback.
            default:
                this.title = "Ng\u01b0ng tuy\u1ebft";
                // This 15–35 range is the same as the first steps of cases 9 and 18, and 35 is
                // also case 1's lower bound.
                this.minValue = 15;
                this.maxValue = 35;
                this.description = "V\u0129nh c\u1eedu k\u00e8m theo |v% b\u0103ng s\u00e1t";
                this.grade = 1;
                this.enabled = 1;
                break;
        }

    }
}
