/*
 * Tests the member top-up screen: the give amount each typed amount earns, the new balance, and
 * the printed receipt. depositScreen and gpPrinter are shared helpers; MemberDepTimeActivityTest
 * reuses depositScreen. gpPrinter registers a USB device and sets the static printer type. The
 * @After method resets that type so later tests do not print.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.dao.MemberDao;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MemberDepositActivityTest extends AppTestBase {
    /**
     * Gives each test its own empty folder, where the printer writes its output.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void noPrinter() {
        // PrinterType is static and would otherwise keep a printer on for every later test.
        Constants.printSet.PrinterType = 0;
    }

    /** Member V0001 as synced, on the deposit screen once its order number has come. */
    public static Activity depositScreen(Class<? extends Activity> screen) {
        // Needs V0001 in the local table, so callers sync members first.
        Member m = BaseApplication.getInstance().getDaoSession().getMemberDao().queryBuilder()
                .where(MemberDao.Properties.FNumber.eq("V0001")).unique();
        Intent intent = new Intent().putExtra("mPosMemberID", m.getFItemID()).putExtra("mPosMember", m);
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        // Reads the private order id by reflection; the wait's result is ignored, so on a timeout
        // the screen is returned anyway.
        waitFor(() -> (Long) ReflectionHelpers.getField(a, "mOrderBillID") > 0);
        return a;
    }

    /** The GP USB receipt printer, writing into the test's folder. */
    public static void gpPrinter(File folder) {
        // Points the device output at the given folder, where the receipt test reads gprinter.txt.
        System.setProperty("stubs.device.dir", folder.getPath());
        UsbDevice usb = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(usb, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(usb, "mVendorId", 10473);
        ReflectionHelpers.setField(usb, "mProductId", 649);
        Application app = RuntimeEnvironment.getApplication();
        // The true flag grants USB permission, so no permission request stands in the way.
        shadowOf((UsbManager) app.getSystemService(Application.USB_SERVICE)).addOrUpdateUsbDevice(usb, true);
        Constants.printSet.PrinterType = 1;
    }

    /** 100 in cash earns the 10 of the give rule: the balance goes 100 -> 210 and a receipt prints. */
    @Test
    public void topUpWithGiveRuleRaisesBalanceAndPrints() throws Exception {
        login("1001", "1234");
        syncMembers();
        gpPrinter(dir.getRoot());
        Activity dep = depositScreen(MemberDepositActivity.class);

        ((EditText) dep.findViewById(R.id.id_txt_amount)).setText("100");
        assertEquals("10.00", ((TextView) dep.findViewById(R.id.id_txt_giveamt)).getText().toString());
        dep.findViewById(R.id.btn_deposit).performClick();
        waitFor(dep::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(dep).getResultCode());
        Member m = BaseApplication.getInstance().getDaoSession().getMemberDao().load(501L);
        // The balance of 100 plus 100 paid plus 10 given makes 210.
        assertEquals(210.0, m.getFAmount(), 0.001);
        // The receipt is read as UTF-8 text and must name the card and the new balance.
        String receipt = new String(Files.readAllBytes(new File(dir.getRoot(), "gprinter.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(receipt, receipt.contains("V0001") && receipt.contains("210"));
    }

    /** The largest rule the amount reaches applies; below the smallest, nothing is given. */
    @Test
    public void giveAmountFollowsTheLargestRuleReached() {
        login("1001", "1234");
        syncMembers();
        Activity dep = depositScreen(MemberDepositActivity.class);
        EditText amount = dep.findViewById(R.id.id_txt_amount);
        TextView give = dep.findViewById(R.id.id_txt_giveamt);

        amount.setText("99");
        // 99 reaches no rule, so the field stays empty.
        assertEquals("", give.getText().toString());
        amount.setText("499");
        // 499 still earns only the 10 that 100 earns.
        assertEquals("10.00", give.getText().toString());
        amount.setText("600");
        // 600 earns 80, so that rule starts above 499 and at or below 600.
        assertEquals("80.00", give.getText().toString());
    }
}
