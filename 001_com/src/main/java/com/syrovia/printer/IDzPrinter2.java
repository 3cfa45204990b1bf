/*
 * Printer capabilities.
 */
package com.syrovia.printer;

public interface IDzPrinter2 {
    /**
     * A plain holder of two values; DzPrinter passes its single PRINTER_PARAM, 203 dpi and 384
     * dots wide, to every BitmapPackage it builds.
     */
    class PrinterParam {
        /** 打印分辨率（每英寸点数） */
        public int printerDPI;
        /** 打印宽度（点数） */
        public int printerWidth;

        public PrinterParam(int printerDPI, int printerWidth) {
            this.printerDPI = printerDPI;
            this.printerWidth = printerWidth;
        }
    }
}
