/*
 * Enumerates the two printer command kinds, ESC and TSC.
 */
package com.talvatra.sale.print;

public enum PrinterCommand {
    ESC, TSC
}
