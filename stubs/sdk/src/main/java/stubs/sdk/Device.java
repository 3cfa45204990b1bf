// Stand-in: the devices behind the printer, scale and serial-port stand-ins. Each device is a file
// in the directory named by the system property stubs.device.dir (default: the temp dir, which is
// the app's cache dir on Android): a printer appends what it gets to NAME.bin (raw bytes) and
// NAME.txt (the text it would print); a scale or serial port reads what a run writes to its file.
package stubs.sdk;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;

public final class Device {
    private Device() {
    }

    public static File file(String name) {
        File dir = new File(System.getProperty("stubs.device.dir",
                new File(System.getProperty("java.io.tmpdir"), "stubs-device").getPath()));
        dir.mkdirs();
        return new File(dir, name);
    }

    /** A printer named printer gets data: raw bytes and their printed text are appended to its files. */
    public static synchronized void print(String printer, byte[] data) {
        String text = text(data);
        try (FileOutputStream raw = new FileOutputStream(file(printer + ".bin"), true);
             FileOutputStream txt = new FileOutputStream(file(printer + ".txt"), true)) {
            raw.write(data);
            txt.write(text.getBytes("UTF-8"));
        } catch (IOException e) {
            Log.e(printer, "printer output failed", e);
        }
        Log.i(printer, text);
    }

    /** The text an ESC/POS printer prints from data (GBK), with the control sequences left out. */
    public static String text(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < data.length) {
            int b = data[i] & 0xff;
            int next = i + 1 < data.length ? data[i + 1] & 0xff : 0;
            if (b == 0x1b) {            // ESC
                if (next == 'd') {      // print and feed n lines
                    int n = i + 2 < data.length ? data[i + 2] & 0xff : 1;
                    for (int k = 0; k < Math.max(n, 1); k++) out.write('\n');
                }
                i += next == '@' ? 2 : next == '$' ? 4 : 3;
            } else if (b == 0x1d) {     // GS
                i += next == 'P' ? 4 : 3;
            } else if (b == 0x1c) {     // FS
                i += next == '&' || next == '.' ? 2 : 3;
            } else if (b == 0x10) {     // DLE
                i += 3;
            } else {
                if (b == '\n' || b >= 0x20) out.write(b);
                i++;
            }
        }
        return new String(out.toByteArray(), Charset.forName("GBK"));
    }

    /** Reads what is appended to f, waiting for more as a device does, until closed. */
    public static InputStream tail(final File f) {
        return new InputStream() {
            private long pos;
            private volatile boolean closed;

            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                while (true) {
                    if (closed) throw new IOException("device closed");
                    if (f.length() > pos) {
                        try (RandomAccessFile in = new RandomAccessFile(f, "r")) {
                            in.seek(pos);
                            int n = in.read(b, off, len);
                            if (n > 0) {
                                pos += n;
                                return n;
                            }
                        }
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
