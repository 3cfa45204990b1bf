/*
 * Gives bill list and shift tests a logged-in till with synced goods, a registered USB receipt
 * printer and a helper that makes real bills. setUp points the device folder at a fresh temporary
 * folder, logs in, syncs goods and registers the printer. sell drives PosPaymentActivity with a
 * prepared master and one scan line, then waits for the stored row. printed reads paida.txt from
 * that folder. The @After hook sets the printer type back to 0 after each test.
 */
package com.talvatra.sale.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.print.PrinterPd;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.utils.PosOrderUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** Bills for the bill list and shift tests, made as the app makes them: goods synced, sold through the payment screen. */
public abstract class BillTestBase extends AppTestBase {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    protected DaoSession db;

    @Before
    public void setUp() {
        // The property carries this test's own folder path; printed() later reads paida.txt from
        // that same root.
        System.setProperty("stubs.device.dir", dir.getRoot().getPath());
        login("1001", "1234");
        db = BaseApplication.getInstance().getDaoSession();
        syncGoods();
        // the Paida USB receipt printer
        Application app = RuntimeEnvironment.getApplication();
        // Both fields are static, so they are cleared on every setUp to keep one test's printer
        // connection out of the next.
        PrinterPd.ISCONNECT = false;
        UsbOperation.mPrinter = null;
        // Builds a UsbDevice without a constructor, sets its device name, vendor id and product id
        // by reflection, and then attaches it with permission already granted.
        UsbDevice usb = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(usb, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(usb, "mVendorId", 10473);
        ReflectionHelpers.setField(usb, "mProductId", 649);
        shadowOf((UsbManager) app.getSystemService(Application.USB_SERVICE)).addOrUpdateUsbDevice(usb, true);
        // A static setting; noPrinter puts it back to 0 after each test.
        Constants.printSet.PrinterType = 5;
    }

    @After
    public void noPrinter() {
        Constants.printSet.PrinterType = 0;
    }

    /** Sells qty of a goods item at price through the payment screen, paid with the given tender button. */
    protected PosMaster sell(long goodsId, double qty, double price, Member member, int tender) {
        // The master's quantity and amounts are qty times price: selling 2 at 3.0 gives FAmount
        // and FRealAmount 6.0, the same as the single scan line below.
        PosMaster master = new PosOrderUtil().getPosMaster();
        master.setFQty(qty);
        master.setFAmount(qty * price);
        master.setFRealAmount(qty * price);
        if (member != null) master.setFMemberID(member.getFItemID());
        ScanInfo line = new ScanInfo();
        line.setFItemID(goodsId);
        line.setFQty(qty);
        line.setFPrice(price);
        line.setFActualPrice(price);
        line.setFAmount(qty * price);
        line.setFActualAmount(qty * price);
        // The actual price equals the price and the discount and reduce amounts are zero, so the
        // line's actual amount equals its amount.
        line.setFDiscount(100.0);
        line.setFDisAmount(0.0);
        line.setFReduceAmount(0.0);
        line.setFPOSType(1);
        line.setFDataType(8);
        ArrayList<ScanInfo> lines = new ArrayList<>();
        lines.add(line);
        Bundle bundle = new Bundle();
        // These keys are the extras the payment screen is started with; member may be null for a
        // sale without a member.
        bundle.putParcelable("mPosMember", member);
        bundle.putParcelable("mPosMaster", master);
        bundle.putParcelableArrayList("mScanList", lines);
        PosPaymentActivity pay = Robolectric.buildActivity(PosPaymentActivity.class, new Intent().putExtras(bundle)).setup().get();
        pay.findViewById(tender).performClick();
        pay.findViewById(R.id.btn_payment).performClick();
        // The bill is looked up by the number the master got, and the helper returns only once
        // that row exists with state 1. It returns the stored row, not the master built above.
        waitFor(() -> bill(master.getFBillNo()) != null && bill(master.getFBillNo()).getFState() == 1);
        return bill(master.getFBillNo());
    }

    protected PosMaster bill(String billNo) {
        // greenDAO's unique() gives null when no row matches and throws when more than one does.
        return db.getPosMasterDao().queryBuilder().where(PosMasterDao.Properties.FBillNo.eq(billNo)).unique();
    }

    protected String printed() throws Exception {
        File f = new File(dir.getRoot(), "paida.txt");
        // Gives an empty string when nothing has been printed yet.
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
    }
}
