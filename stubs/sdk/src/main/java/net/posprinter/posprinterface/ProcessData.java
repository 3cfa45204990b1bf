// Stand-in: the Xprinter (posprinter) data source of a print job.
package net.posprinter.posprinterface;

import java.util.List;

public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
