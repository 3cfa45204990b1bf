/*
 * Prints sale receipts, top-up slips and printer test pages for several printer types, then reads
 * back what each printer wrote. The stubs.device.dir property points device output at a temporary
 * folder, and each printer writes there to a text file that printed() reads by name. Connection
 * state lives in static fields of the printer classes and in Constants.printSet. setUp clears the
 * connections and saves the chosen type and USB name, and putBackPrinter restores both after each
 * test. A test picks a printer by setting PrinterType and connecting it before calling PrintUtils.
 */
package com.talvatra.sale.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.elrero.npsdk.api.IServiceManager;
import com.elrero.npsdk.bind.IServiceConnector;
import com.elrero.npsdk.bind.SmartService;
import com.elrero.psdk.SmartDesktopService;
import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.MemberDepPrint;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.PrintTestGpActivity;
import com.talvatra.sale.ui.PrintTestHsActivity;
import com.talvatra.sale.ui.PrintTestXyActivity;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.service.PosprinterService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import woyou.aidlservice.jiuiv5.WoyouService;

/**
 * Runs with the app's BaseApplication, so BaseApplication.getInstance() and its DAO session are
 * available to the tests.
 */
@Config(application = BaseApplication.class)
public class PrintUtilsTest extends AppTestBase {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private Application app;
    /**
     * Holds the printer settings seen before the test, so they can be restored after it.
     */
    private int type;
    private String usbName;

    @After
    public void putBackPrinter() {
        Constants.printSet.PrinterType = type;
        Constants.printSet.UsbDeviceName = usbName;
    }

    @Before
    public void setUp() {
        System.setProperty("stubs.device.dir", dir.getRoot().getPath());
        app = RuntimeEnvironment.getApplication();
        // Clears connections left by an earlier test, so each test connects the printer it uses.
        PrinterPd.ISCONNECT = false;
        PrinterXy.ISCONNECT = false;
        PrinterHs.printer = null;
        type = Constants.printSet.PrinterType;
        usbName = Constants.printSet.UsbDeviceName;
        UsbOperation.mPrinter = null;
        // the USB receipt printer both the GP and the Paida code accept
        UsbDevice usb = Shadow.newInstanceOf(UsbDevice.class);
        // This path is the one later tests put in UsbDeviceName to connect the same device.
        ReflectionHelpers.setField(usb, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(usb, "mVendorId", 10473);
        ReflectionHelpers.setField(usb, "mProductId", 649);
        // The true flag grants USB permission for the device, so opening it does not wait on a
        // permission request.
        shadowOf((UsbManager) app.getSystemService(Application.USB_SERVICE)).addOrUpdateUsbDevice(usb, true);
    }

    /** A sale of 3 x 2.00 with 0.50 off, paid 10.00 in cash. */
    private long saveSale() {
        DaoSession session = BaseApplication.getInstance().getDaoSession();
        Goods goods = new Goods();
        goods.setFItemID(7L);
        goods.setFCode("6901234567892");
        goods.setFName("矿泉水");
        session.getGoodsDao().insert(goods);
        PosMaster master = new PosMaster();
        master.setKInterID(101L);
        master.setFBillNo("XS0001");
        master.setFDate("2026-12-18");
        master.setFMemberID(0L);
        master.setFQty(3.0);
        master.setFAmount(6.0);
        // 3 × 2.00 = 6.00, less 0.50 off, gives the 5.50 charged.
        master.setFRealAmount(5.5);
        session.getPosMasterDao().insert(master);
        PosDetail detail = new PosDetail();
        detail.setFEntryID(1L);
        // MInterID 101 ties the detail and the payment to the master's KInterID.
        detail.setMInterID(101L);
        detail.setFGoodsID(7L);
        detail.setFQty(3.0);
        detail.setFActualPrice(2.0);
        detail.setFActualAmount(6.0);
        session.getPosDetailDao().insert(detail);
        PosPay pay = new PosPay();
        pay.setFEntryID(1L);
        pay.setMInterID(101L);
        pay.setFPayID(0L);
        pay.setFPayName("现金");
        pay.setFAmount(5.5);
        // 10.00 is paid against 5.50 due, so the receipt's change line reads 4.50.
        pay.setFPayAmount(10.0);
        session.getPosPayDao().insert(pay);
        return 101L;
    }

    private String printed(String printer) throws Exception {
        // Reads the given printer's file from the temporary folder as UTF-8; it throws if that
        // printer wrote nothing.
        return new String(Files.readAllBytes(new File(dir.getRoot(), printer + ".txt").toPath()), StandardCharsets.UTF_8);
    }

    private static void assertReceipt(String text) {
        assertTrue(text, text.contains("单号:XS0001"));
        assertTrue(text, text.contains("矿泉水"));
        // Quantity 3 times price 2.00, as the receipt's line shows it.
        assertTrue(text, text.contains("3*2.00"));
        assertTrue(text, text.contains("实收金额:5.50"));
        assertTrue(text, text.contains("支付金额:10.00"));
        assertTrue(text, text.contains("找零金额:4.50"));
    }

    /** The receipt of a sale, printed on the GP and on the Paida USB printer, carries its lines and totals. */
    @Test
    public void saleReceiptCarriesTheBillOnGpAndPaidaPrinters() throws Exception {
        long bill = saveSale();

        Constants.printSet.PrinterType = 1;
        // The USB list is read before printing, so the type 1 code finds the device added in
        // setUp.
        PrinterGp.getUsbDeviceList(app);
        new PrintUtils().setPosBillPrint(bill);
        assertReceipt(printed("gprinter"));

        Constants.printSet.PrinterType = 5;
        // Type 5 needs a UsbOperation instance in place before its device list is read.
        UsbOperation.myOpertion = new UsbOperation(app, null);
        PrinterPd.getUsbDeviceList(app);
        new PrintUtils().setPosBillPrint(bill);
        assertReceipt(printed("paida"));
    }

    /** A printer that is not connected asks to be connected and prints nothing. */
    @Test
    public void unconnectedPrinterAsksToConnectInsteadOfPrinting() {
        long bill = saveSale();
        // Type 5 is chosen but no device list is read, so PrinterPd.ISCONNECT stays false, as
        // setUp left it.
        Constants.printSet.PrinterType = 5;

        new PrintUtils().setPosBillPrint(bill);

        assertEquals(app.getString(R.string.connect_first), ShadowToast.getTextOfLatestToast());
        // No file means nothing reached the printer.
        assertFalse(new File(dir.getRoot(), "paida.txt").exists());
    }

    /** Lets a bind by this intent reach the stand-in service, as the installed vendor app would answer it. */
    private void installService(Intent intent, Class<? extends android.app.Service> service) {
        // The service is created and bound here once; a later bind with an equal intent receives
        // this binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, service),
                Robolectric.setupService(service).onBind(null));
    }

    /** Registers the npsdk service of the built-in printer as MainActivity.initPrinter does. */
    private void registerBuiltInPrinter() {
        installService(new Intent().setPackage("com.elrero.psdk"), SmartDesktopService.class);
        SmartService.getInstance().register(app, new IServiceConnector() {
            @Override
            public void onServiceDisconnected() {
            }

            @Override
            public void onServiceConnected(IServiceManager serviceManager) {
                // Keeps the manager in the static GlobalDefines.sm once the connection is made.
                GlobalDefines.sm = serviceManager;
            }
        });
        // The connection callback is delivered through the main looper, so idling runs it before
        // any printing starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The test pages Settings opens for the GP, built-in and posprinter printers connect and print their sample. */
    @Test
    public void printerTestPagesPrint() throws Exception {
        Robolectric.setupActivity(PrintTestGpActivity.class).btnPrinBill(null);
        assertTrue(printed("gprinter").contains("打印测试"));

        // The built-in printer's page needs the registered service, so registration comes first.
        registerBuiltInPrinter();
        Robolectric.setupActivity(PrintTestHsActivity.class).btnPrinBill(null);
        assertTrue(printed("psdk").contains("Welcome"));

        // The IMyBinder comes from a PosprinterService created directly, and it is set before the
        // page connects.
        PrinterXy.myBinder = (IMyBinder) Robolectric.setupService(PosprinterService.class).onBind(null);
        // This is the device path setUp registered, so the USB connection finds it.
        Constants.printSet.UsbDeviceName = "/dev/bus/usb/001/002";
        Robolectric.setupActivity(PrintTestXyActivity.class).btnPrinBill(null);
        // The check looks for the sample's change line.
        assertTrue(printed("posprinter").contains("找零: 25.25"));
    }

    /** A member's top-up slip (200.00 paid in cash, 20.00 given), printed on the Sunmi and on the posprinter printer. */
    @Test
    public void memberTopUpSlipOnSunmiAndPosprinter() throws Exception {
        login("1001", "1234");
        // as MemberDepositActivity builds it after SetMemberDeposit answers
        MemberDepPrint slip = new MemberDepPrint();
        slip.setFBillNo("CZ0001");
        slip.setFCardNo("V0001");
        // The 200.00 deposit and the 20.00 given appear together on the slip as 220.00.
        slip.setFDepAmount(200.0);
        slip.setFGiveAmt(20.0);
        // 320.00 is the card balance the slip shows.
        slip.setFAmount(320.0);
        slip.setFQty(3.0);
        slip.setFPayName("现金");

        // Sunmi: bound by package and action as MainActivity.initPrinter does
        Constants.printSet.PrinterType = 4;
        Intent sunmi = new Intent().setPackage("woyou.aidlservice.jiuiv5").setAction("woyou.aidlservice.jiuiv5.IWoyouService");
        installService(sunmi, WoyouService.class);
        // Binds with the connection object of the type 4 printer class. The idle below delivers
        // onServiceConnected, so that printer has its service before the slip is printed.
        app.bindService(sunmi, PrinterSm.connService, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        new PrintUtils().setMemberDepPrint(slip);

        // posprinter: its service bound, then the USB printer named in the settings connected
        Constants.printSet.PrinterType = 3;
        PrinterXy.myBinder = (IMyBinder) Robolectric.setupService(PosprinterService.class).onBind(null);
        Constants.printSet.UsbDeviceName = "/dev/bus/usb/001/002";
        // Connects the USB device named above through the bound service before the slip is
        // printed.
        PrinterXy.connectUSB_Xy();
        new PrintUtils().setMemberDepPrint(slip);

        for (String text : new String[]{printed("sunmi"), printed("posprinter")}) {
            assertTrue(text, text.contains("充值单号:CZ0001"));
            assertTrue(text, text.contains("会员卡号:V0001"));
            assertTrue(text, text.contains("充值金额:220.00"));
            assertTrue(text, text.contains("卡值余额:320.00"));
            assertTrue(text, text.contains("付款方式:现金"));
            // The operator name comes from the login of user 1001.
            assertTrue(text, text.contains("操 作 员:Alice"));
        }
    }

    /** A timed-card top-up slip (10 uses bought, 2 given) shows the 10 bought on the posprinter and the Paida printer. */
    @Test
    public void timedCardSlipShowsUsesBoughtOnPosprinterAndPaida() throws Exception {
        login("1001", "1234");
        // as MemberDepTimeActivity builds it after SetMemberDeposit answers
        MemberDepPrint slip = new MemberDepPrint();
        slip.setFTimeName("10 car washes");
        slip.setFTimeQty(10.0);
        // Two uses are given on top of the ten bought.
        slip.setFGiveQty(2.0);
        slip.setFPayAmount(200.0);
        slip.setFAmount(100.0);
        slip.setFQty(15.0);

        Constants.printSet.PrinterType = 3;
        PrinterXy.myBinder = (IMyBinder) Robolectric.setupService(PosprinterService.class).onBind(null);
        Constants.printSet.UsbDeviceName = "/dev/bus/usb/001/002";
        PrinterXy.connectUSB_Xy();
        new PrintUtils().setMemberDepTimePrint(slip);

        Constants.printSet.PrinterType = 5;
        UsbOperation.myOpertion = new UsbOperation(app, null);
        PrinterPd.getUsbDeviceList(app);
        new PrintUtils().setMemberDepTimePrint(slip);

        for (String text : new String[]{printed("posprinter"), printed("paida")}) {
            // The count shown is the 10 bought; the 2 given are not added to it.
            assertTrue(text, text.contains("充值次数:10"));
        }
    }

    /** The built-in printer behind the npsdk service prints a sale's receipt once the service is registered. */
    @Test
    public void saleReceiptOnTheBuiltInPrinter() throws Exception {
        long bill = saveSale();
        Constants.printSet.PrinterType = 2;
        registerBuiltInPrinter();
        // Called after registration, because the printer is reached through the registered
        // service.
        PrinterHs.initPrinter();

        new PrintUtils().setPosBillPrint(bill);

        String text = printed("psdk");
        assertTrue(text, text.contains("XS0001"));
        assertTrue(text, text.contains("矿泉水"));
        assertTrue(text, text.contains("5.50"));
        assertTrue(text, text.contains("10.00"));
    }

    /** The printer's status broadcast, taken by the receiver the manifest registers, is shown in words. */
    @Test
    public void printerStatusIsShown() {
        // Sends request code 0xfe with status 3. The receiver is registered by the manifest, not
        // by the test.
        app.sendBroadcast(new Intent("action.device.real.status").putExtra("printer.request_code", 0xfe)
                .putExtra("action.printer.real.status", 3));
        shadowOf(Looper.getMainLooper()).idle();

        // This is the toast text expected for that status.
        assertEquals("打印机状态：打印机 脱机缺纸", ShadowToast.getTextOfLatestToast());
    }
}
