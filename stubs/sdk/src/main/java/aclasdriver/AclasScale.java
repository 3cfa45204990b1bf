// Stand-in: the Aclas scale driver. The scale at /dev/NAME is the Device file NAME; each line a run
// appends to it is one reading: "[S|U] weight [unit]" (S stable, U unstable; default S and kg).
// A missing file is a scale that is not there.
package aclasdriver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import stubs.sdk.Device;

public class AclasScale {
    public interface AclasScaleListener {
        void OnError(int errCode);

        void OnDataReceive(St_Data data);

        void OnReadTare(float tare, boolean ok);
    }

    public static class St_Data {
        public int m_iStatus;
        public float m_fWeight;
        public String m_strUnit;
    }

    public boolean bLogFlag;
    private final File file;
    private final AclasScaleListener listener;
    private InputStream in;
    private BufferedReader lines;
    private volatile Thread reader;

    public AclasScale(File device, int type, AclasScaleListener listener) {
        this.file = Device.file(device.getName());
        this.listener = listener;
    }

    public void open() throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException("no scale " + file);
        }
        in = Device.tail(file);
        lines = new BufferedReader(new InputStreamReader(in, "UTF-8"));
    }

    public void StartRead() {
        reader = new Thread() {
            @Override
            public void run() {
                try {
                    String line;
                    while ((line = lines.readLine()) != null && reader == this) {
                        if (!line.trim().isEmpty()) listener.OnDataReceive(parse(line.trim()));
                    }
                } catch (IOException e) {
                    if (reader == this) listener.OnError(-3);
                }
            }
        };
        reader.start();
    }

    private static St_Data parse(String line) {
        St_Data data = new St_Data();
        String[] parts = line.split("\\s+");
        int i = 0;
        data.m_iStatus = 1;
        if (parts[0].equals("S") || parts[0].equals("U")) {
            data.m_iStatus = parts[0].equals("S") ? 1 : 0;
            i++;
        }
        try {
            String w = parts[i].replaceAll("[^0-9.+-].*$", "");
            data.m_fWeight = Float.parseFloat(w);
            String unit = parts[i].substring(w.length());
            data.m_strUnit = !unit.isEmpty() ? unit : i + 1 < parts.length ? parts[i + 1] : "kg";
        } catch (RuntimeException e) {
            data.m_iStatus = -1;
        }
        return data;
    }

    public void StopRead() {
        reader = null;
    }

    public void close() {
        reader = null;
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
