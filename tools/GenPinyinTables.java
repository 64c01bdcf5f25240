// Writes PinyinTables.java and PinyinDictPart1..3.java in src/main/java/com/github/promeg/pinyinhelper,
// the tables that com.github.promeg.pinyinhelper.Pinyin reads, from pinyin4j's Hanyu Pinyin data
// (com.belerweb:pinyin4j:2.5.1).
// Run: java -cp pinyin4j-2.5.1.jar tools/GenPinyinTables.java src/main/java/com/github/promeg/pinyinhelper
import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class GenPinyinTables {
    /**
     * The code points U+4E00 to U+9FA5 give 20902 characters, and PART splits them over three
     * generated files of 7000, 7000 and 6902 entries.
     */
    static final int FIRST = 0x4E00, LAST = 0x9FA5, PART = 7000;

    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args[0]);
        // Readings come out upper case, without tone marks and with ü written as V, so one
        // syllable spelled with different tones becomes one table entry.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        int count = LAST - FIRST + 1;
        String[] reading = new String[count];
        TreeSet<String> syllables = new TreeSet<>();
        for (int i = 0; i < count; i++) {
            // Only the first reading r[0] is kept, so a character with several readings gets just
            // the first one pinyin4j lists; a null or empty result leaves reading[i] null.
            String[] r = PinyinHelper.toHanyuPinyinStringArray((char) (FIRST + i), format);
            if (r != null && r.length > 0 && !r[0].isEmpty()) {
                // pinyin4j writes \u00ea as E^; it is read as E.
                reading[i] = r[0].replace("^", "");
                // The TreeSet drops duplicates and sorts, so INITIALS is in alphabetical order and
                // each syllable appears once.
                syllables.add(reading[i]);
            }
        }
        // Index 0 is taken by the empty string, which marks a character with no reading, so real
        // syllables start at index 1.
        List<String> initials = new ArrayList<>();
        initials.add("");
        initials.addAll(syllables);
        // An index is stored in nine bits (eight in VALUES, one in BITS), so at most 512 entries
        // fit, the empty one included.
        if (initials.size() > 512) throw new IllegalStateException("more than 511 syllables");
        int[] index = new int[count];
        for (int i = 0; i < count; i++) {
            // A character with no reading stays at 0; any other reading is in the list because
            // every reading was added to syllables above.
            index[i] = reading[i] == null ? 0 : initials.indexOf(reading[i]);
        }

        try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(dir.resolve("PinyinTables.java")))) {
            w.println("package com.github.promeg.pinyinhelper;");
            w.println();
            w.println("/**");
            w.println(" * The pinyin syllables (upper case, no tone, \u00fc written V) that PinyinDictPart1..3 index into;");
            w.println(" * index 0 marks a character with no reading. MASKS picks the ninth bit of an index out of a");
            w.println(" * BITS byte. Generated from pinyin4j's Hanyu Pinyin data.");
            w.println(" */");
            w.println("final class PinyinTables {");
            w.println();
            // MASKS[k] has only bit k set, matching the bit that the loop below sets for character
            // i at k = i % 8.
            w.println("\tstatic final byte[] MASKS = {1, 2, 4, 8, 16, 32, 64, (byte) 0x80};");
            w.println();
            w.println("\tstatic final String[] INITIALS = {");
            StringBuilder line = new StringBuilder("\t\t");
            for (int i = 0; i < initials.size(); i++) {
                String item = "\"" + initials.get(i) + "\"" + (i < initials.size() - 1 ? ", " : "");
                // Entries are wrapped before a line would pass 100 characters, and the regex trims
                // the trailing space left by the last ", ".
                if (line.length() + item.length() > 100) {
                    w.println(line.toString().replaceAll("\\s+$", ""));
                    line = new StringBuilder("\t\t");
                }
                line.append(item);
            }
            w.println(line);
            w.println("\t};");
            w.println("}");
        }

        for (int part = 0; part < 3; part++) {
            int start = part * PART;
            int end = Math.min(start + PART, count);
            int size = end - start;
            byte[] values = new byte[size];
            // Bytes needed for one bit per character, rounded up: 6902 characters give (6902 + 7)
            // / 8 = 863.
            byte[] bits = new byte[(size + 7) / 8];
            for (int i = 0; i < size; i++) {
                int v = index[start + i];
                // The cast keeps the low eight bits, so a low byte above 127 shows as a negative
                // number in the generated file; for example, index 300 is stored as 44 with its
                // ninth bit set in BITS.
                values[i] = (byte) (v & 0xff);
                // Character i of the part owns bit i % 8 of byte i / 8, so character 10 sets bit 2
                // of bits[1].
                if (v > 0xff) bits[i / 8] |= (byte) (1 << (i % 8));
            }
            String name = "PinyinDictPart" + (part + 1);
            try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(dir.resolve(name + ".java")))) {
                w.println("package com.github.promeg.pinyinhelper;");
                w.println();
                w.println("/**");
                // The range printed is that of the part, e.g. U+4E00 to U+6957 for the first 7000
                // characters.
                w.printf(" * Readings of U+%04X to U+%04X: VALUES holds the low eight bits of each character's index%n", FIRST + start, FIRST + end - 1);
                w.println(" * into PinyinTables.INITIALS, BITS the ninth bit, eight characters a byte. Generated from");
                w.println(" * pinyin4j's Hanyu Pinyin data.");
                w.println(" */");
                w.println("final class " + name + " {");
                w.println();
                writeArray(w, "BITS", bits);
                w.println();
                writeArray(w, "VALUES", values);
                w.println("}");
            }
        }
        // The count printed includes the empty entry at index 0.
        System.out.println(initials.size() + " syllables");
    }

    /**
     * Writes 25 values to a line, with a comma after every value but the last in the array, and
     * trims the trailing space at each line break.
     */
    static void writeArray(PrintWriter w, String name, byte[] data) {
        w.println("\tstatic final byte[] " + name + " = {");
        for (int i = 0; i < data.length; i += 25) {
            StringBuilder line = new StringBuilder("\t\t");
            for (int j = i; j < Math.min(i + 25, data.length); j++) {
                line.append(data[j]);
                if (j < data.length - 1) line.append(", ");
            }
            w.println(line.toString().replaceAll("\\s+$", ""));
        }
        w.println("\t};");
    }
}
