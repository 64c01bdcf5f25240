// Replacement for the Gprinter SDK's label command builder (com.gprinter.command.LabelCommand): appends TSPL commands (SIZE, GAP, CLS, TEXT, QRCODE, PRINT, ...) and returns their bytes for the printer.
package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Each add call appends one TSPL command line ending in CR LF; getCommand returns all bytes so
 * far. Text is encoded in GB18030, the printer's Chinese code page.
 */
public class LabelCommand {

    private static final Charset CHARSET = Charset.forName("GB18030");

    private final Vector<Byte> command = new Vector<>();

    public enum DIRECTION {
        FORWARD(0),
        BACKWARD(1);

        private final int value;

        DIRECTION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum MIRROR {
        NORMAL(0),
        MIRROR(1);

        private final int value;

        MIRROR(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum RESPONSE_MODE {
        ON("ON"),
        OFF("OFF");

        private final String value;

        RESPONSE_MODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** Cash drawer pin: 2 or 5. */
    public enum FOOT {
        F2(0),
        F5(1);

        private final int value;

        FOOT(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Print darkness 0 to 15 (the SDK spells the names DNESITY). */
    public enum DENSITY {
        DNESITY0(0), DNESITY1(1), DNESITY2(2), DNESITY3(3), DNESITY4(4), DNESITY5(5), DNESITY6(6), DNESITY7(7),
        DNESITY8(8), DNESITY9(9), DNESITY10(10), DNESITY11(11), DNESITY12(12), DNESITY13(13), DNESITY14(14),
        DNESITY15(15);

        private final int value;

        DENSITY(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** The printer's fonts, by the name TEXT takes. */
    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");

        private final String value;

        FONTTYPE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0),
        ROTATION_90(90),
        ROTATION_180(180),
        ROTATION_270(270);

        private final int value;

        ROTATION(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Character magnification 1 to 10. */
    public enum FONTMUL {
        MUL_1(1), MUL_2(2), MUL_3(3), MUL_4(4), MUL_5(5), MUL_6(6), MUL_7(7), MUL_8(8), MUL_9(9), MUL_10(10);

        private final int value;

        FONTMUL(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** QR code error correction level. */
    public enum EEC {
        LEVEL_L("L"),
        LEVEL_M("M"),
        LEVEL_Q("Q"),
        LEVEL_H("H");

        private final String value;

        EEC(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public LabelCommand() {
    }

    private void add(String line) {
        for (byte b : (line + "\r\n").getBytes(CHARSET)) {
            command.add(b);
        }
    }

    /** Label width and height in mm. */
    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    /** Gap between labels in mm; 0 for continuous paper. */
    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.getValue() + "," + mirror.getValue());
    }

    /** Origin of the label, in dots. */
    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y);
    }

    /** Tear-off mode: the paper stops at the tear bar after each label. */
    public void addTear(EscCommand.ENABLE enable) {
        add("SET TEAR " + enable.name());
    }

    /** Whether the printer answers each print job with its status. */
    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        add("SET RESPONSE " + mode.getValue());
    }

    /** Clears the image buffer. */
    public void addCls() {
        add("CLS");
    }

    public void addDensity(DENSITY density) {
        add("DENSITY " + density.getValue());
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        add("TEXT " + x + "," + y + ",\"" + font.getValue() + "\"," + rotation.getValue() + "," + xScale.getValue() + ","
                + yScale.getValue() + ",\"" + text + "\"");
    }

    /** QR code at (x, y) with the given cell width in dots, in automatic encoding mode. */
    public void addQRCode(int x, int y, EEC level, int cellWidth, ROTATION rotation, String data) {
        add("QRCODE " + x + "," + y + "," + level.getValue() + "," + cellWidth + ",A," + rotation.getValue() + ",\""
                + data + "\"");
    }

    /** Prints the buffer: m sets of labels, n copies of each. */
    public void addPrint(int m, int n) {
        add("PRINT " + m + "," + n);
    }

    /** Beeps at the given level for the given interval. */
    public void addSound(int level, int interval) {
        add("SOUND " + level + "," + interval);
    }

    /** Opens the cash drawer on the given pin, with the pulse on and off times. */
    public void addCashdrwer(FOOT foot, int t1, int t2) {
        add("CASHDRAWER " + foot.getValue() + "," + t1 + "," + t2);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
