/*
 * Checks the settings screen from end to end. One test sets spinners, texts and the serial port,
 * saves, and then calls restart, which resets the settings held in memory and opens the database
 * again. The same values must then load both into memory and into a newly opened screen. Further
 * tests cover clearing one group of tables, a test print to a USB printer picked from the device
 * list, and the activation, shop info and reset calls to the AI box at the address typed into the
 * screen. The helpers share one rule: the main looper is idled after each UI action, so toasts,
 * dialogs and saves are complete before anything is checked.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.preference.ListPreference;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.http.AccessAIRegister;
import com.talvatra.sale.print.UsbDeviceList;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.receiver.SerialPortPreferences;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Settings: the settings row and preferences survive a restart; clearing tables; AI activation. */
public class SettingActivityTest extends AppTestBase {
    /**
     * A fresh folder for each test holds the fake serial device file and the output file of the
     * USB test print.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // The folder is published under stubs.device.dir before login; the empty ttyS1 file
        // created in it is then listed as /dev/ttyS1 on the serial-port screen.
        System.setProperty("stubs.device.dir", dir.getRoot().getPath());
        new File(dir.getRoot(), "ttyS1").createNewFile();   // a serial port /dev/ttyS1 to choose
        com.talvatra.sale.print.DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] = null;   // no GP printer left open by an earlier test
        login("1001", "1234");   // writes the first settings row (AI address 192.168.2.176, never called)
    }

    /**
     * The screen loads its values through the main looper, so it is idled before being returned.
     */
    private static SettingActivity open() {
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        return screen;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Selection listeners run from the looper, so idling after setSelection lets the screen take
     * up the new position.
     */
    private static void choose(SettingActivity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void save(SettingActivity screen) {
        screen.findViewById(R.id.id_title_submit).performClick();
        idle();
    }

    /** The user picks an entry of a list on the serial-port screen. */
    private static void pick(ListPreference list, String value) {
        // Runs the preference's change listener directly with the value, as a picked entry would,
        // without opening the list dialog.
        list.getOnPreferenceChangeListener().onPreferenceChange(list, value);
    }

    /** Confirms the latest yes/no dialog (its left button). */
    private static void confirm() {
        // In the app's yes/no dialog the left button is the yes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        idle();
    }

    /** The app starts again: what it keeps in memory starts over, the database is opened again. */
    private static void restart() {
        // Each value is set to something other than what the test saves (PrinterType 0 against 4,
        // for example), so the checks after restart pass only if the value is read back from
        // storage.
        Constants.printSet.PrinterType = 0;
        Constants.printSet.PtHeader1 = "";
        Constants.printSet.PtHeaderNulls = 0;
        Constants.freshSet.Scale_Type = 0;
        Constants.freshSet.Scale_Device_Patch = "";
        Constants.freshSet.Scale_Baudrate = 9600;
        Constants.paraAI.AI_URL = "";
        Constants.sysPara.paraRow = null;
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Clearing the cached session and preferences makes onCreate open both again instead of
        // reusing them.
        ReflectionHelpers.setField(app, "daoSession", null);
        ReflectionHelpers.setField(app, "spUtil", null);
        app.onCreate();
    }

    @Test
    public void savedSettingsAreInForceAfterRestart() {
        SettingActivity screen = open();
        // Printer type 4 and paper size 1 are the positions read back after the restart.
        choose(screen, R.id.id_spn_printertype, 4);
        choose(screen, R.id.id_spn_papersize, 1);
        choose(screen, R.id.id_spn_posscaletype, 2);
        choose(screen, R.id.id_spn_mscantype, 1);
        choose(screen, R.id.id_spn_mpaytype, 1);
        choose(screen, R.id.id_spn_posbilltype, 1);
        choose(screen, R.id.id_spn_aitype, 1);
        enter(screen, R.id.id_tv_header1, "Corner Shop");
        enter(screen, R.id.id_tv_footer2, "Thank you");
        enter(screen, R.id.id_tv_getaiip, "127.0.0.1");
        enter(screen, R.id.id_tv_aicdkey, "CD-42");
        enter(screen, R.id.id_tv_getxjluserno, "demo001");
        // Mobile pay is on (position 1) and no password is set, so the save is refused with a
        // toast and nothing is stored.
        save(screen);   // mobile pay on with no password: nothing is saved
        assertEquals("移动支付开启时，必须录入支付密码", ShadowToast.getTextOfLatestToast());
        enter(screen, R.id.id_tv_getxjlpasswor, "pw");
        // Two presses give the 2 blank header lines checked afterwards, both as PtHeaderNulls and
        // as the htqty text.
        screen.setHeaderNullAdd(null);
        screen.setHeaderNullAdd(null);
        // the scale's port and speed on the serial-port screen (2006)
        screen.onSerialPort(null);
        // The serial-port screen is built from the very intent the settings screen started for a
        // result.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        SerialPortPreferences ports = Robolectric.buildActivity(SerialPortPreferences.class, started).setup().get();
        ListPreference device = (ListPreference) ports.findPreference("DEVICE");
        // The device list is built from the temporary folder, so the ttyS1 file appears as its
        // first entry.
        assertEquals("/dev/ttyS1", device.getEntryValues()[0].toString());
        pick(device, "/dev/ttyS1");
        pick((ListPreference) ports.findPreference("BAUDRATE"), "19200");
        // The result carries no data, and the screen shows the chosen port afterwards, so the port
        // is taken from the preferences set above.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals("/dev/ttyS1", text(screen, R.id.tv_scale_device_patch));
        save(screen);

        restart();
        assertEquals(4, Constants.printSet.PrinterType);
        assertEquals("Corner Shop", Constants.printSet.PtHeader1);
        assertEquals(2, Constants.printSet.PtHeaderNulls);
        assertEquals(2, Constants.freshSet.Scale_Type);
        assertEquals("/dev/ttyS1", Constants.freshSet.Scale_Device_Patch);
        assertEquals(19200, Constants.freshSet.Scale_Baudrate);
        assertEquals("http://127.0.0.1:8081", Constants.paraAI.AI_URL);
        assertEquals(1, (int) Constants.sysPara.paraRow.getFPosBillType());

        // Reopening the screen checks that the saved spinner positions and texts are shown again,
        // not only held in memory.
        screen = open();
        assertEquals(4, ((Spinner) screen.findViewById(R.id.id_spn_printertype)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) screen.findViewById(R.id.id_spn_papersize)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) screen.findViewById(R.id.id_spn_mscantype)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) screen.findViewById(R.id.id_spn_mpaytype)).getSelectedItemPosition());
        assertEquals(1, ((Spinner) screen.findViewById(R.id.id_spn_aitype)).getSelectedItemPosition());
        assertEquals("Thank you", text(screen, R.id.id_tv_footer2));
        assertEquals("2", text(screen, R.id.id_tv_htqty));
        assertEquals("127.0.0.1", text(screen, R.id.id_tv_getaiip));
        assertEquals("CD-42", text(screen, R.id.id_tv_aicdkey));
        assertEquals("19200", text(screen, R.id.tv_scale_baudrate));
        assertEquals("demo001", text(screen, R.id.id_tv_getxjluserno));
    }

    @Test
    public void clearsOnlyTheChosenTables() {
        // Goods must exist first, or the zero counts below would prove nothing.
        syncGoods();
        DaoSession db = BaseApplication.getInstance().getDaoSession();
        assertTrue(db.getGoodsDao().count() > 0);

        SettingActivity screen = open();
        // Only the goods toggle is switched on, so goods and categories are emptied while users
        // remain.
        screen.findViewById(R.id.tb_clear_goods).performClick();
        screen.onClearData(null);
        confirm();
        assertEquals(0, db.getGoodsDao().count());
        assertEquals(0, db.getCategoryDao().count());
        assertTrue(db.getUserDao().count() > 0);
    }

    @Test
    public void testPrintOnTheChosenPrinter() throws Exception {
        // the Paida built-in printer on USB
        UsbDevice usb = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(usb, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(usb, "mVendorId", 10473);
        ReflectionHelpers.setField(usb, "mProductId", 649);
        // Registered with the USB manager with permission granted, so the device list can offer
        // it.
        shadowOf((UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE))
                .addOrUpdateUsbDevice(usb, true);
        SettingActivity screen = open();
        // Position 5 is the printer type whose picker is the USB device list.
        choose(screen, R.id.id_spn_printertype, 5);
        screen.getUsbPrinter(null);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        UsbDeviceList list = Robolectric.buildActivity(UsbDeviceList.class, pick).setup().get();
        ((ListView) list.findViewById(R.id.lv_usb_devices)).performItemClick(null, 0, 0);
        // Picking row 0 sets the list's result intent, which is handed back to the settings screen
        // as its chosen device.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        idle();
        try {
            screen.onPrint(null);
            // The test print writes to this file in the temporary folder, and it must contain the
            // goods barcode.
            File printed = new File(dir.getRoot(), "paida.txt");
            waitFor(() -> printed.length() > 0);
            assertTrue(new String(Files.readAllBytes(printed.toPath()), StandardCharsets.UTF_8).contains("6901234567892"));
        } finally {
            // mPrinter is static, so it is cleared even on failure to keep it out of later tests.
            UsbOperation.mPrinter = null;
        }
    }

    @Test
    public void activationWithAnEmptyKeyIsRefusedThenShopInfoIsSent() throws Exception {
        startAiBox();
        SettingActivity screen = open();
        enter(screen, R.id.id_tv_getaiip, "127.0.0.1");
        enter(screen, R.id.id_tv_aicdkey, "");
        // Saving first makes the screen use the typed address and key for the activation call.
        save(screen);
        screen.btnActivate(null);
        confirm();
        // message returns text only for a message box that is showing, so the wait ends when the
        // answer arrives and not on the confirm dialog.
        waitFor(() -> message(screen) != null);
        assertEquals("激活码不能为空", message(screen));

        // Dismissed, so the next wait sees the new answer instead of this one.
        ShadowDialog.getLatestDialog().dismiss();
        enter(screen, R.id.id_tv_aicdkey, "CD-42");
        screen.btnActivate(null);
        confirm();
        waitFor(() -> message(screen) != null);
        assertEquals("激活成功", message(screen));

        // then the shop goes to the box: the logged-in user's store and name
        ShadowDialog.getLatestDialog().dismiss();
        // Shop info is sent after the successful activation and must also be reported as a
        // success.
        screen.btnSetShopinfo(null);
        confirm();
        waitFor(() -> message(screen) != null);
        assertEquals("门店信息设置成功", message(screen));
    }

    @Test
    public void resetThatTheBoxRefusesIsShown() throws Exception {
        // A server on port 8900 of the address typed below answers every request with status 500
        // and no body.
        HttpServer box = HttpServer.create(new InetSocketAddress("127.0.0.3", 8900), 0);
        box.createContext("/", ex -> {
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        box.start();
        try {
            SettingActivity screen = open();
            enter(screen, R.id.id_tv_getaiip, "127.0.0.3");
            save(screen);
            screen.onClearDataAI(null);
            confirm();
            waitFor(() -> message(screen) != null);
            assertEquals("初始化失败.", message(screen));
        } finally {
            box.stop(0);
        }
        // no box answers at that address any more, and then no address is set at all
        for (String address : new String[]{"127.0.0.3", ""}) {
            ShadowDialog.getLatestDialog().dismiss();
            SettingActivity screen = open();
            enter(screen, R.id.id_tv_getaiip, address);
            save(screen);
            if (address.isEmpty()) {
                // as on a start with no address: no client was ever built
                ReflectionHelpers.setField(AccessAIRegister.getInstance(), "excuteCommandApi", null);
            }
            screen.onClearDataAI(null);
            confirm();
            waitFor(() -> message(screen) != null);
            assertEquals("初始化失败.", message(screen));
        }
    }

    /** The text of the message box the screen shows, if one is up. */
    private static String message(Activity screen) {
        // Returns null when there is no dialog, when it is hidden, or when it has a right button
        // (a yes/no question), so waits succeed only on a message box.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView m = d == null || !d.isShowing() ? null : d.findViewById(R.id.tv_message);
        return m == null || d.findViewById(R.id.btn_right) != null ? null : m.getText().toString();
    }
}
