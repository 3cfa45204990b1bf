/*
 * Drives PosBillListActivity under Robolectric against bills made with the inherited sell helper,
 * checking list order, the filter popup, reprint, the phone detail page and returns. The helpers
 * below read bill numbers from the list adapter and fill the popup's fields directly before
 * pressing its first child. Returns are checked in the local master, detail and pay tables, and
 * for a stored-value bill also through its upload flag and the member's balance. printed() is read
 * from a saved length, so each check sees only the text printed after that step.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.dao.PosDetailDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.dao.PosPayDao;
import com.talvatra.sale.phone.PhoneBillDetailActivity;
import com.talvatra.sale.widget.PosBillListPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The sales bill list: filters, reprint and returns of bills saved by the payment screen. */
public class PosBillListActivityTest extends BillTestBase {

    /**
     * Reads what the screen currently shows, in adapter order, so the tests can compare order as
     * well as content.
     */
    private List<String> shownBills(PosBillListActivity screen) {
        ListView lv = screen.findViewById(R.id.id_lv_master);
        List<String> nos = new ArrayList<>();
        // Each adapter item is cast to PosMaster, so the list's adapter must hold bills and
        // nothing else.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) nos.add(((PosMaster) lv.getAdapter().getItem(i)).getFBillNo());
        return nos;
    }

    /** Opens the filter popup, sets date, bill number and upload state, and confirms. */
    private void filter(PosBillListActivity screen, String date, String billNo, int uploadType) {
        // A null view is passed because the handler only opens the popup, which is then read back
        // from the screen's private posBillListPopup field.
        screen.onShowFactor(null);
        PosBillListPopup popup = ReflectionHelpers.getField(screen, "posBillListPopup");
        popup.tv_billdate.setText(date);
        popup.tv_billno.setText(billNo);
        // Upload index as used in these tests: 0 leaves upload state unfiltered, 1 keeps uploaded
        // bills, 2 keeps bills not yet uploaded.
        popup.spn_uploadtype.setSelection(uploadType);
        // Runs the work queued on the main looper by the text and spinner changes, so the popup
        // holds the new values before it is confirmed.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) popup.PopuWinView).getChildAt(0).performClick(); // 确定
    }

    /** The list shows saved bills newest first; date, number and upload filters narrow it; a bill reprints. */
    @Test
    public void listFiltersByDateNumberAndUploadStateAndReprints() throws Exception {
        // Sells 2 at 3.0 in cash and uploads it, then sells a second bill that stays local, so the
        // two bills differ in upload state.
        PosMaster sent = sell(1001, 2, 3.0, null, R.id.btn_cash);
        uploadAll();
        PosMaster unsent = sell(1002, 1, 4.0, null, R.id.btn_bankcard);
        // The first ten characters of FDate are the day, in the same form as the "2020-01-01"
        // typed below.
        String today = unsent.getFDate().substring(0, 10);

        PosBillListActivity screen = Robolectric.buildActivity(PosBillListActivity.class).setup().get();
        // The bill sold last is listed first.
        assertEquals(List.of(unsent.getFBillNo(), sent.getFBillNo()), shownBills(screen));

        filter(screen, today, "", 2); // 未上传
        assertEquals(List.of(unsent.getFBillNo()), shownBills(screen));
        filter(screen, today, "", 1); // 已上传
        assertEquals(List.of(sent.getFBillNo()), shownBills(screen));
        // A day with no sales empties the list, which the next step needs so there is no bill to
        // return.
        filter(screen, "2020-01-01", "", 0);
        assertEquals(List.of(), shownBills(screen));
        screen.findViewById(R.id.id_btn_return).performClick(); // no bill shown, none to return
        assertEquals("错误：没有可退货的单据。", ShadowToast.getTextOfLatestToast());
        // An empty date with a bill number finds the bill on any day and leaves it as the only
        // row, which the print button then uses.
        filter(screen, "", sent.getFBillNo(), 0);
        assertEquals(List.of(sent.getFBillNo()), shownBills(screen));

        int before = printed().length(); // the sales printed their receipts
        screen.findViewById(R.id.id_btn_print).performClick();
        String slip = printed().substring(before);
        assertTrue(slip, slip.contains("单号:" + sent.getFBillNo()));
        // The paid amount is 2 x 3.0 = 6.00.
        assertTrue(slip, slip.contains("实收金额:6.00"));

        // Constants.sysPara is static and shared across tests, so the phone layout is switched on
        // only for this call and reset straight after.
        Constants.sysPara.Screen_Type = 1; // the phone screen shows the lines on their own page
        screen.onShowDetail(null);
        Constants.sysPara.Screen_Type = 0;
        // Takes the intent the screen started and opens the detail page with it, as the system
        // would.
        Intent shown = shadowOf(screen).getNextStartedActivity();
        PhoneBillDetailActivity detail = Robolectric.buildActivity(PhoneBillDetailActivity.class, shown).setup().get();
        assertEquals(sent.getFBillNo(), ((TextView) detail.findViewById(R.id.id_tv_billno)).getText().toString());
        ListView lines = detail.findViewById(R.id.id_lv_detail);
        assertEquals("Cola 330ml", ((ScanInfo) lines.getAdapter().getItem(0)).getFName());
    }

    private void returnShownBill(PosBillListActivity screen) {
        screen.findViewById(R.id.id_btn_return).performClick();
        // Confirms the return dialog with its left button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick(); // 确定退货
    }

    /** A return stores the negated copy of the bill (master, lines, tenders) once, and prints. */
    @Test
    public void returnMakesTheNegatedBillOnce() throws Exception {
        PosMaster sale = sell(1001, 2, 3.0, null, R.id.btn_cash);
        PosBillListActivity screen = Robolectric.buildActivity(PosBillListActivity.class).setup().get();

        int before = printed().length();
        returnShownBill(screen);

        // The return is stored under the sold bill's number plus "RT".
        PosMaster ret = bill(sale.getFBillNo() + "RT");
        // Every amount is the negated sale: quantity -2, and -6.0 for the amount, paid amount and
        // line total.
        assertEquals(-2.0, ret.getFQty(), 1e-9);
        assertEquals(-6.0, ret.getFAmount(), 1e-9);
        assertEquals(-6.0, ret.getFRealAmount(), 1e-9);
        assertEquals(1, ret.getFState().intValue());
        assertEquals(0, ret.getFUpLoadFlag().intValue());
        PosDetail line = db.getPosDetailDao().queryBuilder().where(PosDetailDao.Properties.MInterID.eq(ret.getKInterID())).unique();
        assertEquals(-2.0, line.getFQty(), 1e-9);
        assertEquals(-6.0, line.getFActualAmount(), 1e-9);
        // Return lines are marked with data type -1.
        assertEquals(-1, line.getFDataType().intValue());
        PosPay pay = db.getPosPayDao().queryBuilder().where(PosPayDao.Properties.MInterID.eq(ret.getKInterID())).unique();
        // The cash tender keeps pay ID 0 and carries -6.0.
        assertEquals(0L, pay.getFPayID().longValue());
        assertEquals(-6.0, pay.getFAmount(), 1e-9);
        assertTrue(printed().substring(before).contains("单号:" + sale.getFBillNo()));

        screen.findViewById(R.id.id_btn_return).performClick();
        assertEquals("错误：该零售单据已退货，不能重复退货。", ShadowToast.getTextOfLatestToast());
        // The LIKE pattern counts any bill number that starts with the return number, so exactly
        // one return must exist.
        assertEquals(1, db.getPosMasterDao().queryBuilder().where(PosMasterDao.Properties.FBillNo.like(sale.getFBillNo() + "RT%")).count());
    }

    /** A bill paid from the member's stored value is returned through the back office, which gives the money back. */
    @Test
    public void storedValueReturnIsUploadedAndRefundsTheCard() {
        syncMembers();
        Member member = db.getMemberDao().queryBuilder().where(MemberDao.Properties.FNumber.eq("V0001")).unique();
        PosMaster sale = sell(1001, 2, 3.0, member, R.id.btn_membercard);
        // The stored-value sale is uploaded by the sale itself; its 6.0 brings the balance to
        // 94.0, so it started at 100.0.
        assertEquals(1, sale.getFUpLoadFlag().intValue());
        assertEquals(94.0, db.getMemberDao().load(member.getFItemID()).getFAmount(), 1e-9);

        PosBillListActivity screen = Robolectric.buildActivity(PosBillListActivity.class).setup().get();
        returnShownBill(screen);
        // The return's upload happens in the background, so the test polls until its flag turns 1.
        waitFor(() -> bill(sale.getFBillNo() + "RT").getFUpLoadFlag() == 1);

        PosMaster ret = bill(sale.getFBillNo() + "RT");
        assertEquals(1, ret.getFState().intValue());
        assertTrue(ret.getFHeaQ_InterID() > 0);
        // The 6.0 is back on the card, so the balance is 100.0 again.
        assertEquals(100.0, db.getMemberDao().load(member.getFItemID()).getFAmount(), 1e-9);
    }
}
