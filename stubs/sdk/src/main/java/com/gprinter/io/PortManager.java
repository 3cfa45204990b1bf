// Stand-in: the Gprinter port (USB or serial) that a connection opens and sends ESC/POS bytes to.
package com.gprinter.io;

import java.util.Vector;

public abstract class PortManager {
    public abstract boolean openPort();

    /** Sends data to the printer at once; false when the port is not open. */
    public abstract boolean writeDataImmediately(Vector<Byte> data);
}
