// Stand-in: the Bluetooth label printer at the other end of the SDK's RFCOMM socket under Robolectric; it reads the command packages the SDK writes.
package com.talvatra.sale.ui;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothSocket;

import com.syrovia.data.DataPackage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

class LabelPrinterStandIn extends Thread {
    private final InputStream in;
    private final List<Byte> commands = new ArrayList<>();

    LabelPrinterStandIn(BluetoothSocket socket) {
        in = shadowOf(socket).getOutputStreamSink();
        setDaemon(true);
        start();
    }

    /** Reads packages for as long as the test runs; each label comes from a new writing thread. */
    @Override
    public void run() {
        ByteArrayOutputStream pending = new ByteArrayOutputStream();
        while (true) {
            try {
                int b = in.read();
                if (b < 0) return;
                pending.write(b);
                byte[] buf = pending.toByteArray();
                DataPackage pkg = DataPackage.valueOf(buf, 0, buf.length);
                if (pkg != null) {
                    synchronized (commands) {
                        commands.add(pkg.getCommand());
                    }
                    pending.reset();
                }
            } catch (IOException writerGone) {
                // the pipe reports a finished writing thread; the next label's thread writes on
            }
        }
    }

    /** Labels received: each one ends with a page-end package (command 40). */
    int labels() {
        synchronized (commands) {
            int n = 0;
            for (byte c : commands) if (c == 40) n++;
            return n;
        }
    }

    List<Byte> commands() {
        synchronized (commands) {
            return new ArrayList<>(commands);
        }
    }
}
