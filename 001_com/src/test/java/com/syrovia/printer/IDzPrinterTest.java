package com.syrovia.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;

import com.syrovia.lpapi.AtBitmapTest;
import com.syrovia.lpapi.IAtBitmap;
import com.syrovia.printer.IDzPrinter.AddressType;
import com.syrovia.printer.IDzPrinter.PrintProgress;
import com.syrovia.printer.IDzPrinter.PrinterAddress;
import com.syrovia.printer.IDzPrinter.PrinterInfo;
import com.syrovia.printer.IDzPrinter.PrinterState;
import com.syrovia.printer.IDzPrinter.ProgressInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AtBitmapTest.MeasuringPaint.class, AtBitmapTest.RecordingCanvas.class})
public class IDzPrinterTest {
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private final IDzPrinter printer = IDzPrinter.Factory.getInstance();

    private final IDzPrinter.IDzPrinterCallback callback = new IDzPrinter.IDzPrinterCallback() {
        @Override
        public void onStateChange(PrinterAddress address, PrinterState state) {
            events.add(state);
        }

        @Override
        public void onProgressInfo(ProgressInfo info, Object data) {
        }

        @Override
        public void onPrinterDiscovery(PrinterAddress address, PrinterInfo info) {
        }

        @Override
        public void onPrintProgress(PrinterAddress address, Object userData, PrintProgress progress, Object addiInfo) {
            events.add(progress);
        }
    };

    @After
    public void quit() {
        printer.quit();
    }

    /** The label PrintCodeActivity prints for a goods row. */
    private static IAtBitmap goodsLabel() {
        IAtBitmap at = IAtBitmap.Factory.createInstance();
        at.startJob(4800, 4800);
        at.drawText("Green tea 500ml", 400, 400, 4000, 2000, 400, 0);
        at.draw1DBarcode("6901234567892", 400, 2500, 4000, 1500);
        at.endJob();
        return at;
    }

    private Object next() throws InterruptedException {
        return events.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void twoCopiesSendTwoLabels() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        printer.init(app, callback);

        assertTrue(printer.connect(new PrinterAddress("B21-Label", "00:11:22:33:44:55", AddressType.SPP)));
        assertEquals(PrinterState.Connecting, next());
        assertEquals(PrinterState.Connected, next());
        assertEquals("00:11:22:33:44:55", printer.getPrinterInfo().deviceAddress);
        LabelPrinterStandIn standIn = new LabelPrinterStandIn(((DzPrinter) printer).mSocket);

        // no PRINT_DIRECTION: legacy graphics keep no pixels in a rotated bitmap
        Bundle param = new Bundle();
        param.putInt("PRINT_COPIES", 2);
        assertTrue(printer.print(goodsLabel(), param));
        assertEquals(PrintProgress.Success, next());

        standIn.join(10000);
        assertEquals(2, standIn.labels());
        // each label is a whole job: job start (32) first, page end (40) last
        assertEquals(Byte.valueOf((byte) 32), standIn.commands().get(0));
        assertEquals(Byte.valueOf((byte) 40), standIn.commands().get(standIn.commands().size() - 1));
    }

    @Test
    public void printingWhileNotConnectedIsRefused() {
        printer.init(RuntimeEnvironment.getApplication(), callback);

        assertEquals(PrinterState.Disconnected, printer.getPrinterState());
        assertFalse(printer.print(goodsLabel(), new Bundle()));
        assertTrue(events.isEmpty());
    }
}
