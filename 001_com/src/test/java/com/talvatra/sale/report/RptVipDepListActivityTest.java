/*
 * Exercises the member top-up list report. topUp50 makes a cash deposit of 50 through the deposit
 * screen and is shared with other report tests. balance reloads member V0001 through MemberSelTask
 * and reads row 501 from the local database. refund presses the return button and confirms its
 * dialog. The tests check that a refund applies only once, that the print button appends a top-up
 * slip to the printer file, and that a member filter narrows the list. The static printer type is
 * reset to 0 after each test.
 */
package com.talvatra.sale.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.MemberDepList;
import com.talvatra.sale.task.MemberSelTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.MemberDepositActivity;
import com.talvatra.sale.ui.MemberDepositActivityTest;
import com.talvatra.sale.ui.MemberSelActivity;
import com.talvatra.sale.ui.PosOrderActivityTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RptVipDepListActivityTest extends AppTestBase {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @After
    public void noPrinter() {
        // PrinterType is a global setting, so it goes back to 0 after every test.
        Constants.printSet.PrinterType = 0;
    }

    /** A cash top-up of 50 through the deposit screen. */
    static void topUp50() {
        // depositScreen builds the deposit screen from the class it is given. The amount field
        // then takes text the way a user would type it.
        Activity dep = MemberDepositActivityTest.depositScreen(MemberDepositActivity.class);
        ((EditText) dep.findViewById(R.id.id_txt_amount)).setText("50");
        dep.findViewById(R.id.btn_deposit).performClick();
        // The deposit screen finishes once the top-up is done, so isFinishing marks that the
        // deposit has completed.
        waitFor(dep::isFinishing);
    }

    /** V0001's balance as the back office now holds it, read again into the till. */
    private static double balance() {
        boolean[] done = {false};
        // The request names member V0001. Its reply refreshes the local member row, which is then
        // loaded by key 501.
        MemberSelTask read = new MemberSelTask("{\"FSystemAppID\":\"\",\"FUserID\":11,\"FCorpID\":3,\"FNumber\":\"V0001\"}");
        read.setOutHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only completion matters here; the content of the message is not read.
                done[0] = true;
            }
        });
        read.execute();
        waitFor(() -> done[0]);
        // Reading key 501 relies on V0001 being stored under that key.
        return BaseApplication.getInstance().getDaoSession().getMemberDao().load(501L).getFAmount();
    }

    private static void refund(Activity list) {
        list.findViewById(R.id.id_btn_return).performClick();
        // The refund asks for confirmation, and btn_left confirms. No wait comes between the two
        // clicks, so the dialog must exist right after the first one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
    }

    /** Today's top-up is listed; its refund takes the 50 back once, and a second refund is refused. */
    @Test
    public void refundDepositOnceOnly() {
        login("1001", "1234");
        syncMembers();
        topUp50();
        Activity rpt = Robolectric.buildActivity(RptVipDepListActivity.class).setup().get();
        ListView rows = rpt.findViewById(R.id.id_lv_master);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        MemberDepList row = (MemberDepList) rows.getAdapter().getItem(0);
        assertEquals(50.0, row.getFAmount(), 0.001);
        assertEquals("V0001", row.getFNumber());
        assertEquals("1/1", ((TextView) rpt.findViewById(R.id.id_tv_pageindex)).getText().toString());

        // Selecting the row first gives the refund and print buttons a top-up to act on.
        rows.performItemClick(null, 0, 0);
        refund(rpt);
        waitFor(() -> "会员充值退款成功".equals(ShadowToast.getTextOfLatestToast()));
        // The reprint test expects a balance of 150 right after this top-up, so 100 here means the
        // 50 was taken back.
        assertEquals(100.0, balance(), 0.001);

        // Refunding the same row again must fail with a dialog message containing 已退款, and the
        // balance must stay at 100.
        refund(rpt);
        waitFor(() -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
            return message != null && message.getText().toString().contains("已退款");
        });
        assertEquals(100.0, balance(), 0.001);
    }

    /** The print button reprints the selected top-up's slip, not a sale's. */
    @Test
    public void reprintPrintsTheDepositSlip() throws Exception {
        login("1001", "1234");
        syncMembers();
        MemberDepositActivityTest.gpPrinter(dir.getRoot());
        topUp50();
        File printer = new File(dir.getRoot(), "gprinter.txt");
        // Bytes already in the printer file, from the top-up slip, are counted so the check below
        // reads only the reprint.
        int before = Files.readAllBytes(printer.toPath()).length;
        Activity rpt = Robolectric.buildActivity(RptVipDepListActivity.class).setup().get();
        ListView rows = rpt.findViewById(R.id.id_lv_master);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        rpt.findViewById(R.id.id_btn_print).performClick();

        byte[] all = Files.readAllBytes(printer.toPath());
        // Decodes only the bytes appended after before.
        String slip = new String(all, before, all.length - before, StandardCharsets.UTF_8);
        String billNo = ((MemberDepList) rows.getAdapter().getItem(0)).getFBillNo();
        // The slip must carry the selected row's bill number, an amount of 50.00 and a balance of
        // 150.00.
        assertTrue(slip, slip.contains("会员充值小票") && slip.contains("充值单号:" + billNo)
                && slip.contains("充值金额:50.00") && slip.contains("卡值余额:150.00"));
    }

    /** A cancelled member pick keeps the list; picking V0002 lists only its top-ups, so none of V0001's. */
    @Test
    public void memberFilterListsOnlyThatMember() {
        login("1001", "1234");
        syncMembers();
        topUp50();
        RptVipDepListActivity rpt = Robolectric.buildActivity(RptVipDepListActivity.class).setup().get();
        ListView rows = rpt.findViewById(R.id.id_lv_master);
        waitFor(() -> rows.getAdapter().getCount() == 1);

        // onSubmit opens the filter, and getMemberInfo starts member selection. open takes that
        // selection with request code 2003, and the cancel button ends it.
        rpt.onSubmit(null);
        rpt.getMemberInfo(null);
        Activity sel = PosOrderActivityTest.open(rpt, MemberSelActivity.class, 2003);
        sel.findViewById(R.id.btn_cancelme).performClick();
        // The cancelled pick is returned first, so the real pick that follows shows a cancel does
        // not break the filter.
        PosOrderActivityTest.returnResult(rpt, sel);
        rpt.getMemberInfo(null);
        PosOrderActivityTest.pickMember(rpt, "V0002");
        // Applying the filter for V0002 must leave none of V0001's top-ups in the list.
        rpt.getPopuWindowValues(null);
        waitFor(() -> rows.getAdapter().getCount() == 0);
    }
}
