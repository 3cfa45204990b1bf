package com.talvatra.sale.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.ui.BaseApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PrintUtilsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        System.setProperty("stubs.device.dir", dir.getRoot().getPath());
        app = RuntimeEnvironment.getApplication();
        PrinterPd.ISCONNECT = false;
        UsbOperation.mPrinter = null;
        // the USB receipt printer both the GP and the Paida code accept
        UsbDevice usb = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(usb, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(usb, "mVendorId", 10473);
        ReflectionHelpers.setField(usb, "mProductId", 649);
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
        master.setFRealAmount(5.5);
        session.getPosMasterDao().insert(master);
        PosDetail detail = new PosDetail();
        detail.setFEntryID(1L);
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
        pay.setFPayAmount(10.0);
        session.getPosPayDao().insert(pay);
        return 101L;
    }

    private String printed(String printer) throws Exception {
        return new String(Files.readAllBytes(new File(dir.getRoot(), printer + ".txt").toPath()), StandardCharsets.UTF_8);
    }

    private static void assertReceipt(String text) {
        assertTrue(text, text.contains("单号:XS0001"));
        assertTrue(text, text.contains("矿泉水"));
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
        PrinterGp.getUsbDeviceList(app);
        new PrintUtils().setPosBillPrint(bill);
        assertReceipt(printed("gprinter"));

        Constants.printSet.PrinterType = 5;
        UsbOperation.myOpertion = new UsbOperation(app, null);
        PrinterPd.getUsbDeviceList(app);
        new PrintUtils().setPosBillPrint(bill);
        assertReceipt(printed("paida"));
    }

    /** A printer that is not connected asks to be connected and prints nothing. */
    @Test
    public void unconnectedPrinterAsksToConnectInsteadOfPrinting() {
        long bill = saveSale();
        Constants.printSet.PrinterType = 5;

        new PrintUtils().setPosBillPrint(bill);

        assertEquals(app.getString(R.string.connect_first), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir.getRoot(), "paida.txt").exists());
    }
}
