/*
 * Drives PosOrderActivity under Robolectric after a real login and the app's own sync. Sub-screens
 * opened for a result (member, clerk, payment) are built from the intent the till started and are
 * handed back through open and returnResult, so each flow runs in the order the till expects. The
 * first test carries a full cash sale through to saved tables, a printed receipt and the upload
 * flag. The others cover an unknown barcode, a stored-value payment the back office refuses,
 * deleting a line, and the price of the no-code goods. Several steps are asynchronous, so state is
 * polled with waitFor or the main looper is idled.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.AdjPriceDetail;
import com.talvatra.sale.bean.MemberIntRule;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.PosDetailDao;
import com.talvatra.sale.dao.PosPayDao;
import com.talvatra.sale.dao.ScanInfoDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.receiver.WeighingTestActivity;
import com.talvatra.sale.task.SynTask;
import com.talvatra.sale.utils.PosOrderUtil;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Selling at the tablet till: goods, member, discount, then the tender on PosPaymentActivity. */
public class PosOrderActivityTest extends AppTestBase {
    /**
     * Gives each test a fresh directory for the printer output read back in the first test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Logs Alice in and fills the local tables with the app's own sync. */
    public static void loginAndSync(AppTestBase test) {
        // A one-element array lets the event handler set a flag the polling lambda can read.
        final boolean[] done = {false};
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The subscriber needs a live host activity to bind to, which is why a bare Activity is
        // built first.
        EventCenter.bindContainerAndHandler(host, new SimpleEventHandler() {
            @Subscribe
            public void onEvent(Result result) {
                // With |= the flag stays true once the finished code has arrived, and other
                // results never clear it.
                done[0] |= SynTask.SQL_SYN_FINISHED.equals(result.getCode());
            }
        });
        new SynTask(false).execute();
        // Blocks until the sync reports that it has finished, so the local tables are filled
        // before any screen opens.
        waitFor(() -> done[0]);
    }

    /** Starts the screen the caller asked for and hands its result back to the caller. */
    public static <T extends Activity> T open(Activity caller, Class<T> screen, int requestCode) {
        // Takes the pending request off the caller, so each call handles the next screen opened,
        // and checks both its class and its request code.
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        assertEquals(requestCode, next.requestCode);
        return Robolectric.buildActivity(screen, next.intent).setup().get();
    }

    /** Hands the finished screen's result back to the screen that opened it. */
    public static void returnResult(Activity caller, Activity screen) {
        // A result is handed back only after the screen has finished.
        assertTrue(screen.isFinishing());
        // The screen's own intent is the one the caller started, so the shadow can match it to the
        // pending request and its request code.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Sends both key-down and key-up for Enter after the text, the way a scanner ends a code.
     */
    static void enterKey(EditText input, String text) {
        input.setText(text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Picks member V0001 on the member screen the sale opened (request 2003). */
    public static void pickMember(Activity sale, String key) {
        // Member selection must be the next screen the sale started, opened with request 2003.
        Activity sel = open(sale, MemberSelActivity.class, 2003);
        ((EditText) sel.findViewById(R.id.id_txt_number)).setText(key);
        // The member is looked up first and then chosen; both presses are needed before the screen
        // returns.
        sel.findViewById(R.id.btn_getmember).performClick();
        sel.findViewById(R.id.btn_selmember).performClick();
        returnResult(sale, sel);
    }

    /**
     * The payment screen is opened with request 2008.
     */
    private static PosPaymentActivity openPayment(Activity sale) {
        return open(sale, PosPaymentActivity.class, 2008);
    }

    /**
     * Two colas from the grid, a lemon soda by its barcode, member V0001 (member prices), the
     * whole bill discounted to 8.00, paid 10.00 in cash: the bill, its lines, the tender and the
     * points are saved locally.
     */
    @Test
    public void saleWithMemberDiscountAndCashIsSaved() throws Exception {
        login("1001", "1234");
        loginAndSync(this);
        DaoSession db = BaseApplication.getInstance().getDaoSession();
        // The device directory property points at the temporary folder, which is where
        // gprinter.txt is read from later.
        System.setProperty("stubs.device.dir", tmp.getRoot().getPath());
        UsbDevice usb = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(usb, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(usb, "mVendorId", 10473);
        ReflectionHelpers.setField(usb, "mProductId", 649);
        // Adds the USB device to the shadow UsbManager with permission granted, then selects
        // printer type 1.
        shadowOf((UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(usb, true);
        Constants.printSet.PrinterType = 1;
        // points: 1 for each 2.00 paid on discounted lines
        MemberIntRule rule = new MemberIntRule();
        rule.setPRidh(9L);
        rule.setPRG_zdm("3");
        // With 2.0 per point, the 8.00 finally paid gives 8.00 / 2.0 = 4 points, the value checked
        // on the bill.
        rule.setSalesJe(2.0);
        rule.setIsPile(1);
        db.getMemberIntRuleDao().insert(rule);

        PosOrderActivity sale = Robolectric.buildActivity(PosOrderActivity.class).setup().get();
        GridView goods = sale.findViewById(R.id.lv_goodsview);
        GridView classes = sale.findViewById(R.id.lv_goodsclass);
        // Goods and classes load in the background; the full grid has 4 goods and 3 classes.
        waitFor(() -> goods.getAdapter().getCount() == 4 && classes.getAdapter().getCount() == 3);
        // The class at position 1 narrows the grid to 2 goods.
        classes.performItemClick(null, 1, 1); // Soft drinks
        waitFor(() -> goods.getAdapter().getCount() == 2);
        // The cola is found by name because its place in the grid is not fixed; if it were
        // missing, -1 would be clicked.
        int cola = -1;
        for (int i = 0; i < goods.getAdapter().getCount(); i++)
            if ("Cola 330ml".equals(((com.talvatra.sale.bean.Goods) goods.getAdapter().getItem(i)).getFName())) cola = i;
        goods.performItemClick(null, cola, 0);
        // Two clicks on the same goods make one line of 2 rather than two lines, which is why the
        // bill later has only 2 lines.
        goods.performItemClick(null, cola, 0);
        enterKey(sale.findViewById(R.id.id_et_input), "6900000000028");
        // Lemon Soda at its adjusted retail price 3.50
        assertEquals("9.50", ((TextView) sale.findViewById(R.id.tv_total_acamt)).getText().toString());

        sale.findViewById(R.id.btn_selmember).performClick();
        pickMember(sale, "V0001");
        // Lets the repricing queued by the member choice run on the main looper before the totals
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("V0001 Dan", ((TextView) sale.findViewById(R.id.tv_memberno)).getText().toString());
        // member price: FVipPrice x 0.9 -> 2 x 2.52 + 3.42
        assertEquals("8.46", ((TextView) sale.findViewById(R.id.tv_total_acamt)).getText().toString());

        sale.findViewById(R.id.btn_discount).performClick();
        Dialog discount = ShadowDialog.getLatestDialog();
        EditText due = discount.findViewById(R.id.id_txt_acamount);
        // The amount-due field gets focus before typing, as a user tapping it would.
        due.requestFocus();
        due.setText("8");
        discount.findViewById(R.id.btn_result_ok).performClick();
        // The whole bill is set to a total of 8, shown as 8.00.
        assertEquals("8.00", ((TextView) sale.findViewById(R.id.tv_total_acamt)).getText().toString());

        sale.findViewById(R.id.btn_employee).performClick();
        EmployeeSelActivity clerk = open(sale, EmployeeSelActivity.class, 2006);
        ((ListView) clerk.findViewById(R.id.id_lv_employee)).performItemClick(null, 1, 1);
        clerk.findViewById(R.id.btn_selemployee).performClick();
        returnResult(sale, clerk);
        assertEquals("导购:Heidi", ((TextView) sale.findViewById(R.id.btn_employee)).getText().toString());

        sale.findViewById(R.id.btn_totalamt).performClick();
        PosPaymentActivity pay = openPayment(sale);
        pay.findViewById(R.id.btn_cash).performClick();
        ((EditText) pay.findViewById(R.id.id_txt_number)).setText("10");
        // Tendering 10 against 8.00 due leaves 2 in change.
        assertEquals("2", ((TextView) pay.findViewById(R.id.id_tv_refound)).getText().toString());
        pay.findViewById(R.id.btn_payment).performClick();
        assertTrue(pay.isFinishing());

        PosMaster bill = db.getPosMasterDao().queryBuilder().unique();
        assertNotNull(bill);
        assertEquals(501L, (long) bill.getFMemberID());
        assertEquals(32L, (long) bill.getFEmItemID());
        // Quantity 3 is the 2 colas plus the lemon soda.
        assertEquals(3.0, bill.getFQty(), 1e-9);
        assertEquals(10.0, bill.getFAmount(), 1e-9);
        assertEquals(8.0, bill.getFRealAmount(), 1e-9);
        assertEquals(4.0, bill.getFPoint(), 1e-9);
        assertEquals(1, (int) bill.getFState());
        List<PosDetail> lines = db.getPosDetailDao().queryBuilder()
                .where(PosDetailDao.Properties.MInterID.eq(bill.getKInterID())).orderAsc(PosDetailDao.Properties.FGoodsID).list();
        assertEquals(2, lines.size());
        assertEquals(4.8, lines.get(0).getFActualAmount(), 1e-9);
        // On the first line, 4.80 paid plus 1.20 off gives 6.00, and 4.80 / 6.00 = 0.8 is its
        // discount; the two lines make 4.80 + 3.20 = 8.00.
        assertEquals(1.2, lines.get(0).getFDisAmount(), 1e-9);
        assertEquals(0.8, lines.get(0).getFDiscount(), 1e-9);
        assertEquals(3.2, lines.get(1).getFActualAmount(), 1e-9);
        List<PosPay> pays = db.getPosPayDao().queryBuilder().where(PosPayDao.Properties.MInterID.eq(bill.getKInterID())).list();
        assertEquals(1, pays.size());
        assertEquals(0L, (long) pays.get(0).getFPayID());
        assertEquals(8.0, pays.get(0).getFAmount(), 1e-9);
        // The tender stores the 8.00 applied to the bill and the 10.00 the customer handed over.
        assertEquals(10.0, pays.get(0).getFPayAmount(), 1e-9);
        String receipt = new String(Files.readAllBytes(new File(tmp.getRoot(), "gprinter.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(receipt, receipt.contains("单号:" + bill.getFBillNo()) && receipt.contains("实收金额:8.00"));
        // Constants.printSet is static, so the printer type is set back for the tests that follow.
        Constants.printSet.PrinterType = 0;

        // back on the till, the sale starts afresh and the bill goes up to the back office
        returnResult(sale, pay);
        // The till's working rows carry data type 8, as in the checkout cart; once the result
        // reaches the till they are cleared.
        waitFor(() -> db.getScanInfoDao().queryBuilder().where(ScanInfoDao.Properties.FDataType.eq(8)).count() == 0);
        // db.clear() empties the greenDAO session cache, so each poll reloads the bill from the
        // database and sees the upload flag change.
        waitFor(() -> { db.clear(); return db.getPosMasterDao().queryBuilder().unique().getFUpLoadFlag() == 1; });
    }

    /**
     * An unknown barcode adds nothing; member V0002 (balance 0) pays by stored-value card: the
     * back office refuses the bill, the screen says why and stays open, and nothing is uploaded.
     */
    @Test
    public void unknownBarcodeAddsNothingAndStoredValueBeyondBalanceIsRefused() {
        login("1001", "1234");
        loginAndSync(this);
        DaoSession db = BaseApplication.getInstance().getDaoSession();
        PosOrderActivity sale = Robolectric.buildActivity(PosOrderActivity.class).setup().get();
        EditText input = sale.findViewById(R.id.id_et_input);
        enterKey(input, "6901234567892");
        // An unknown code stores no scanned row and leaves the total at 0.00.
        assertEquals(0, db.getScanInfoDao().count());
        assertEquals("0.00", ((TextView) sale.findViewById(R.id.tv_total_acamt)).getText().toString());

        enterKey(input, "6900000000042");
        sale.findViewById(R.id.btn_selmember).performClick();
        pickMember(sale, "V0002");
        sale.findViewById(R.id.btn_totalamt).performClick();
        PosPaymentActivity pay = openPayment(sale);
        // With a zero balance, the pay screen offers cash first.
        assertEquals("现金", ((TextView) pay.findViewById(R.id.id_tv_payname)).getText().toString());   // no balance: cash first
        pay.findViewById(R.id.btn_membercard).performClick();
        assertEquals("储值卡", ((TextView) pay.findViewById(R.id.id_tv_payname)).getText().toString());
        pay.findViewById(R.id.btn_payment).performClick();
        // The back office answers in the background, so the test polls until a dialog with a
        // message is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
        assertTrue(message, message.startsWith("会员储值余额不足"));
        // The pay screen stays open after the refusal.
        assertFalse(pay.isFinishing());
        PosMaster bill = db.getPosMasterDao().queryBuilder().unique();
        assertEquals(0, (int) bill.getFUpLoadFlag());
        // The bill is still saved locally, but it stays unuploaded with state 0.
        assertEquals(0, (int) bill.getFState());
    }

    /** Cola and Lemon Soda; deleting the Cola line leaves Lemon Soda current, so the scale test opens for it. */
    @Test
    public void deletingALineLeavesTheNextOneCurrent() {
        login("1001", "1234");
        loginAndSync(this);
        PosOrderActivity sale = Robolectric.buildActivity(PosOrderActivity.class).setup().get();
        enterKey(sale.findViewById(R.id.id_et_input), "6900000000011");
        enterKey(sale.findViewById(R.id.id_et_input), "6900000000028");
        ((ListView) sale.findViewById(R.id.lv_ScanData)).performItemClick(null, 0, 0);
        sale.findViewById(R.id.btn_rowedit_delete).performClick();
        // Opens the scale test from the menu entry with this label.
        click(sale, "秤测试");
        ShadowActivity.IntentForResult next = shadowOf(sale).getNextStartedActivityForResult();
        assertEquals(WeighingTestActivity.class.getName(), next.intent.getComponent().getClassName());
        // The scale test receives the line that is current after the delete.
        assertEquals("Lemon Soda 500ml", ((ScanInfo) next.intent.getParcelableExtra("mScanInfo")).getFName());
    }

    /** The no-code goods (list price 0) sells at its adjusted retail price 5.00, and keeps it when member V0001 is chosen. */
    @Test
    public void memberKeepsAdjustedPriceOfNoCodeGoods() {
        login("1001", "1234");
        loginAndSync(this);
        // getGoodsNoCode is called before the price row is added, so the no-code goods exists in
        // the local tables first.
        new PosOrderUtil().getGoodsNoCode();
        BaseApplication.getInstance().getDaoSession().getAdjPriceDetailDao().insert(
                new AdjPriceDetail(null, 2L, 101L, 3, 1L, 5.0, "2024-01-01 00:00:00", "2099-12-31 23:59:59", 13, 1));
        PosOrderActivity sale = Robolectric.buildActivity(PosOrderActivity.class).setup().get();
        // Entering 0 adds the no-code goods, which the adjusted price puts at 5.00.
        enterKey(sale.findViewById(R.id.id_et_input), "0");
        assertEquals("5.00", ((TextView) sale.findViewById(R.id.tv_total_acamt)).getText().toString());
        sale.findViewById(R.id.btn_selmember).performClick();
        pickMember(sale, "V0001");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("V0001 Dan", ((TextView) sale.findViewById(R.id.tv_memberno)).getText().toString());
        // Choosing the member does not change the adjusted price.
        assertEquals("5.00", ((TextView) sale.findViewById(R.id.tv_total_acamt)).getText().toString());
    }
}
