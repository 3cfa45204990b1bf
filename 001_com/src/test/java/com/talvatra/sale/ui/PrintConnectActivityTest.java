package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.bluetooth.PrintDataService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;

/** The Bluetooth receipt printer: found, connected from PrintConnectActivity, then printed on. */
public class PrintConnectActivityTest extends AppTestBase {

    @Test
    public void connectsToAFoundPrinterAndPrintsOnIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        login("1001", "1234");
        ActivityController<MainActivity> main = mainScreen();   // the side menu's 打印设置
        ListView menu = main.get().findViewById(R.id.lv_menu);
        shadowOf(menu).performItemClick(1);
        PrintConnectActivity screen = Robolectric.buildActivity(PrintConnectActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        main.pause().stop().destroy();

        screen.findViewById(R.id.searchDevices).performClick();
        assertTrue(adapter.isDiscovering());
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(printer).setName("BT-58");
        screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer));
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = screen.findViewById(R.id.bondDevices);
        shadowOf(list).populateItems();
        assertEquals("BT-58", ((TextView) list.getChildAt(0).findViewById(R.id.id_tv_name)).getText().toString());

        shadowOf(list).performItemClick(0);
        waitFor(screen::isFinishing);
        assertEquals("连接成功！", ShadowToast.getTextOfLatestToast());

        // a print job sent through the connected service reaches the printer
        PrintDataService service = BaseApplication.getInstance().getPrintDataService();
        BluetoothSocket socket = ReflectionHelpers.getField(service, "bluetoothSocket");
        InputStream printerIn = shadowOf(socket).getOutputStreamSink();
        service.send(Arrays.asList("合计:5.50\n", "谢谢惠顾\n"));
        byte[] job = "\u001bd\u0001\u001b2合计:5.50\n谢谢惠顾\n\n".getBytes("GBK");
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        waitFor(() -> {
            try {
                while (printerIn.available() > 0) got.write(printerIn.read());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return got.size() >= job.length;
        });
        assertEquals(new String(job, "GBK"), got.toString("GBK"));
    }
}
