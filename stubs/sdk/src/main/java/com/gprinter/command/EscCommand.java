// Stand-in: the Gprinter ESC/POS command builder; each call appends the bytes of its command.
package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {
    public enum ENABLE { OFF, ON }

    public enum FONT { FONTA }

    public enum JUSTIFICATION { LEFT, CENTER }

    private final Vector<Byte> command = new Vector<>();

    private void add(int... bytes) {
        for (int b : bytes) command.add((byte) b);
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    public void addInitializePrinter() {
        add(0x1b, '@');
    }

    public void addText(String text) {
        for (byte b : text.getBytes(Charset.forName("GBK"))) command.add(b);
    }

    public void addPrintAndLineFeed() {
        add('\n');
    }

    public void addPrintAndFeedLines(byte n) {
        add(0x1b, 'd', n);
    }

    public void addPrintAndFeedPaper(byte n) {
        add(0x1b, 'J', n);
    }

    public void addSelectJustification(JUSTIFICATION just) {
        add(0x1b, 'a', just.ordinal());
    }

    public void addSelectPrintModes(FONT font, ENABLE bold, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        add(0x1b, '!', font.ordinal() | bold.ordinal() << 3 | doubleHeight.ordinal() << 4
                | doubleWidth.ordinal() << 5 | underline.ordinal() << 7);
    }

    public void addSetHorAndVerMotionUnits(byte x, byte y) {
        add(0x1d, 'P', x, y);
    }

    public void addSetAbsolutePrintPosition(short n) {
        add(0x1b, '$', n & 0xff, n >> 8 & 0xff);
    }

    public void addQueryPrinterStatus() {
        add(0x10, 0x04, 0x01);
    }
}
