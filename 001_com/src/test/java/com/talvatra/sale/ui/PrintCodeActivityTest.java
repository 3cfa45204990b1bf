/*
 * Checks printing of goods labels from the label screen to a paired Bluetooth label printer under
 * Robolectric. Three shadows fill in what legacy graphics leave blank. RecordingCanvas collects
 * every drawn string, MeasuringPaint gives glyphs a width, and TurningBitmap rotates by a quarter
 * turn pixel by pixel, so that a printed page can be decoded as a barcode. openScreen pairs one
 * printer and picks the first goods on the goods list. It then opens the label screen from that
 * list and wraps the screen's printer callback, so that each label passed to onPrintProgress lands
 * in labels. The tests print copies and then check labels, toasts and the decoded barcode.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.syrovia.lpapi.IAtBitmap;
import com.syrovia.printer.IDzPrinter;
import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.bean.Goods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** Goods labels printed from PrintCodeActivity on a paired Bluetooth label printer. */
@Config(shadows = {PrintCodeActivityTest.MeasuringPaint.class, PrintCodeActivityTest.RecordingCanvas.class,
        PrintCodeActivityTest.TurningBitmap.class})
public class PrintCodeActivityTest extends AppTestBase {
    /** Records the text drawn, since legacy graphics draw no glyph pixels. */
    @Implements(Canvas.class)
    public static class RecordingCanvas extends ShadowLegacyCanvas {
        /**
         * Static and shared by every canvas, so openScreen clears it before each test.
         */
        static final List<String> texts = new ArrayList<>();

        @Override
        @Implementation
        protected void drawText(String text, float x, float y, Paint paint) {
            // Recorded before drawing, because the legacy draw leaves no pixels to check the text
            // against.
            texts.add(text);
            super.drawText(text, x, y, paint);
        }
    }

    /** Legacy graphics measure every glyph as 0 wide; this gives each half the font height. */
    @Implements(Paint.class)
    public static class MeasuringPaint extends ShadowPaint {
        @Implementation
        protected int getTextWidths(String text, float[] widths) {
            // Each character measures half the text size: at size 24, the 10 characters of "Cola
            // 330ml" measure 10*12 = 120. widths must hold at least text.length() entries.
            for (int i = 0; i < text.length(); i++) widths[i] = getTextSize() / 2;
            return text.length();
        }
    }

    /** Legacy graphics keep no pixels in a rotated copy; the screen prints its labels a quarter turn round. */
    @Implements(Bitmap.class)
    public static class TurningBitmap extends ShadowLegacyBitmap {
        /**
         * Only quarter-turn rotations are rebuilt here; any matrix with a real x scale goes to the
         * legacy copy.
         */
        @Implementation
        protected static Bitmap createBitmap(Bitmap src, int x, int y, int w, int h, Matrix matrix, boolean filter) {
            float[] v = new float[9];
            matrix.getValues(v);
            // A 90-degree rotation has cosine 0 in MSCALE_X, so a magnitude above 0.001 means the
            // matrix is not a quarter turn.
            if (Math.abs(v[Matrix.MSCALE_X]) > 0.001f) return ShadowLegacyBitmap.createBitmap(src, x, y, w, h, matrix, filter);
            // Width and height swap: a w by h source region gives an h by w result.
            Bitmap out = Bitmap.createBitmap(h, w, src.getConfig());
            // A positive MSKEW_Y (sine 1) turns clockwise and sends source (i, j) to (h-1-j, i);
            // otherwise the turn is counterclockwise to (j, w-1-i). For example, with w=3 and h=2,
            // the clockwise case sends source (0,0) to (1,0).
            for (int i = 0; i < w; i++)
                for (int j = 0; j < h; j++)
                    out.setPixel(v[Matrix.MSKEW_Y] > 0 ? h - 1 - j : j, v[Matrix.MSKEW_Y] > 0 ? i : w - 1 - i, src.getPixel(x + i, y + j));
            return out;
        }
    }

    // The proxy adds to this list from whichever thread calls the callback while the test polls
    // its size, hence the synchronized list.
    private final List<IAtBitmap> labels = Collections.synchronizedList(new ArrayList<>());
    private ActivityController<PrintCodeActivity> screen;

    @Before
    public void openScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before the adapter is used, so the screen's Bluetooth calls are
        // not refused.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("B21-1230000000");
        // The only bonded device, so it is item 0 in the printer chooser that the test clicks.
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(printer)));
        RecordingCanvas.texts.clear();

        // the goods list: Cola picked, then its label button
        login("1001", "1234");
        syncGoods();
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.id_lv_datalist);
        // The first of the four rows must be Cola 330ml, because the label text and barcode checks
        // below rely on it.
        waitFor(() -> rows.getCount() == 4);
        assertEquals("Cola 330ml", ((Goods) rows.getAdapter().getItem(0)).getFName());
        // Row 0 is picked before the label button, so the intent started next carries that goods.
        rows.performItemClick(null, 0, 0);
        click(list, "标签打印");
        screen = Robolectric.buildActivity(PrintCodeActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        // the screen's printer callback, seeing each label it printed on the way
        IDzPrinter.IDzPrinterCallback callback = ReflectionHelpers.getField(screen.get(), "mCallback");
        // The factory is initialised again with a proxy that first forwards every call to the
        // screen's own callback. For onPrintProgress it then also keeps the second argument, the
        // label bitmap of that job.
        IDzPrinter.Factory.getInstance().init(screen.get(), (IDzPrinter.IDzPrinterCallback) Proxy.newProxyInstance(
                IDzPrinter.class.getClassLoader(), new Class<?>[]{IDzPrinter.IDzPrinterCallback.class}, (p, m, a) -> {
                    Object result = m.invoke(callback, a);
                    if (m.getName().equals("onPrintProgress")) labels.add((IAtBitmap) a[1]);
                    return result;
                }));
    }

    @After
    public void closeScreen() {
        // Each test gets a fresh screen, so this one is taken through its full teardown.
        screen.pause().stop().destroy();
    }

    // Sets the copy count, then calls the 1D barcode print handler directly instead of tapping a
    // view.
    private void print(String copies) {
        ((EditText) screen.get().findViewById(R.id.et_printcount)).setText(copies);
        screen.get().printText1DBarcodeOnClick(null);
    }

    /** Two copies of a goods label on the picked printer: two labels go out, each with the name and a barcode of the goods code. */
    @Test
    public void twoCopiesOfAGoodsLabel() throws Exception {
        screen.get().selectPrinterOnClick(null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Item 0 is the one bonded printer, and printing needs the Connected state first.
        waitFor(() -> IDzPrinter.Factory.getInstance().getPrinterState() == IDzPrinter.PrinterState.Connected);
        // LabelPrinterStandIn wraps the factory's private socket to count the labels arriving at
        // the other end.
        LabelPrinterStandIn standIn = new LabelPrinterStandIn(ReflectionHelpers.getField(IDzPrinter.Factory.getInstance(), "mSocket"));

        print("2");
        waitFor(() -> labels.size() == 1);
        // The second copy waits on a 3 s delay, so the main looper's clock is moved forward; the
        // final idle lets the success toast show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the next copy follows after 3 s
        waitFor(() -> labels.size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(screen.get().getString(R.string.printsuccess), ShadowToast.getTextOfLatestToast());
        waitFor(() -> standIn.labels() == 2);
        assertTrue(RecordingCanvas.texts.contains("Cola 330ml"));
        // Decodes the second label's first page with ZXing; its text must equal the picked goods'
        // code.
        Bitmap page = labels.get(1).getJobPages().get(0);
        int w = page.getWidth(), h = page.getHeight();
        int[] px = new int[w * h];
        page.getPixels(px, 0, w, 0, 0, w, h);
        assertEquals("6900000000011", new MultiFormatReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText());
    }

    /** Without a connected printer the screen asks for one and prints nothing. */
    @Test
    public void printingWhileNotConnectedIsRefused() {
        // No printer was chosen, so the print request meets a printer that is not connected.
        print("1");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.get().getString(R.string.pleaseconnectprinter), ShadowToast.getTextOfLatestToast());
        // An empty list shows that onPrintProgress never ran.
        assertTrue(labels.isEmpty());
    }
}
