// Stand-in: the Xprinter (posprinter) ESC/POS commands for 58 mm printers.
package net.posprinter.utils;

public class DataForSendToPrinterPos58 {
    public static byte[] initializePrinter() {
        return new byte[]{0x1b, '@'};
    }

    public static byte[] printAndFeedLine() {
        return new byte[]{'\n'};
    }

    public static byte[] selectCharacterSize(int n) {
        return new byte[]{0x1d, '!', (byte) n};
    }

    public static byte[] setAbsolutePrintPosition(int nL, int nH) {
        return new byte[]{0x1b, '$', (byte) nL, (byte) nH};
    }
}
