/*
 * Walks both phone bill screens from adding goods to payment. Each test logs in and syncs, sets
 * the shared Screen_Type setting to 1, and builds the screen with the extras the main menu passes.
 * It reaches the child screens through helpers shared with the tablet sale tests: open expects the
 * given request code, and returnResult hands a child screen's result back to the sale screen. The
 * first test also pays, then checks the saved bill, its detail rows and the member's balance.
 */
package com.talvatra.sale.phone;

import static com.talvatra.sale.ui.PosOrderActivityTest.loginAndSync;
import static com.talvatra.sale.ui.PosOrderActivityTest.open;
import static com.talvatra.sale.ui.PosOrderActivityTest.pickMember;
import static com.talvatra.sale.ui.PosOrderActivityTest.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.PosPaymentActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

/** Selling on the phone screens (Screen_Type 1): both bill screens lead to the same payment screen. */
public class PhoneSaleTest extends AppTestBase {

    /** The extras MainActivity.onPosOrder gives the phone sale screens. */
    private static Intent saleIntent(Class<?> screen) {
        // Both screens get the same keys and values; only the target class differs.
        Bundle b = new Bundle();
        b.putInt("mDataType", 8);
        b.putString("mTitleText", "零售开单");
        b.putString("mSaveName", "结算");
        b.putString("mBaseInfo", "会员");
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(b);
    }

    @After
    public void tabletAgain() {
        // Screen_Type is static and outlives the test, so it is set back to the tablet value for
        // the tests that follow.
        Constants.sysPara.Screen_Type = 0;
    }

    /**
     * Clicks the first row whose name matches, whether the adapter holds Goods or ScanInfo rows,
     * and passes a real row view to the click. If no row matches, the test fails with the missing
     * name.
     */
    private static void clickRow(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (name.equals(row instanceof Goods ? ((Goods) row).getFName() : ((ScanInfo) row).getFName())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Category screen (FPosBillType 0): a cola from the soft-drinks class, chips found by a typed
     * search, member V0001; the cart screen adds one more chips; checkout opens the payment screen
     * with the member-priced bill, and paying from the member's stored value saves and uploads it.
     */
    @Test
    public void categoryScreenSellsThroughThePaymentScreen() {
        login("1001", "1234");
        loginAndSync(this);
        Constants.sysPara.Screen_Type = 1;
        PhoneBillDataActivity sale = Robolectric.buildActivity(PhoneBillDataActivity.class, saleIntent(PhoneBillDataActivity.class)).setup().get();
        ListView classes = sale.findViewById(R.id.id_lv_type);
        ListView goods = sale.findViewById(R.id.lv_dataview);
        // All three classes must be loaded before the second one, at position 1, can be clicked.
        waitFor(() -> classes.getAdapter().getCount() == 3);
        classes.performItemClick(null, 1, 1);
        waitFor(() -> goods.getAdapter().getCount() == 2);
        clickRow(goods, "Cola 330ml");

        // The popup's click listener is called directly with the goods-search item, as a tap on
        // that item would call it.
        sale.showPopupMenu(sale.findViewById(R.id.btn_savedata));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.id_mnu_searchGoods));
        InputCharActivity search = open(sale, InputCharActivity.class, 3008);
        ((EditText) search.findViewById(R.id.id_txt_number)).setText("Chips");
        search.findViewById(R.id.id_title_submit).performClick();
        // Hands the typed text back as the search result, and the goods list then narrows to the
        // one match.
        returnResult(sale, search);
        waitFor(() -> goods.getAdapter().getCount() == 1);
        clickRow(goods, "Potato Chips");

        // Opens the member picker. pickMember chooses card V0001, so member prices apply from here
        // on.
        sale.onGetObject(null);
        pickMember(sale, "V0001");

        sale.gotoBillScan(null);
        PhoneBillScanActivity cart = open(sale, PhoneBillScanActivity.class, 2009);
        ListView lines = cart.findViewById(R.id.lv_dataview);
        assertEquals(2, lines.getAdapter().getCount());
        // The cart's row order is not fixed, so the chips row is found by name before its add
        // button takes chips from 1 to 2.
        int chips = ((ScanInfo) lines.getAdapter().getItem(0)).getFName().equals("Potato Chips") ? 0 : 1;
        lines.getAdapter().getView(chips, null, lines).findViewById(R.id.btn_qty_add).performClick();
        // Saving the cart and returning its result carries the new quantity back to the sale
        // screen.
        cart.onSavedata(null);
        returnResult(sale, cart);

        sale.onSavedata(null);
        PosPaymentActivity pay = open(sale, PosPaymentActivity.class, 2008);
        // list 3.00 + 2 x 6.50; member prices 2.52 + 2 x 5.40
        assertEquals("16.00", ((TextView) pay.findViewById(R.id.id_tv_amount)).getText().toString());
        assertEquals("13.32", ((TextView) pay.findViewById(R.id.id_tv_acamount)).getText().toString());
        // the member's stored value (balance 100) is the tender offered first
        assertEquals("储值卡", ((TextView) pay.findViewById(R.id.id_tv_payname)).getText().toString());
        pay.findViewById(R.id.btn_payment).performClick();
        waitFor(pay::isFinishing);
        DaoSession db = BaseApplication.getInstance().getDaoSession();
        // Clears the session's cached entities, so the checks below read what the payment screen
        // wrote.
        db.clear();
        PosMaster bill = db.getPosMasterDao().queryBuilder().unique();
        // 501 is the id of member V0001.
        assertEquals(501L, (long) bill.getFMemberID());
        assertEquals(13.32, bill.getFRealAmount(), 1e-9);
        // An upload flag of 1 shows that the saved bill was uploaded.
        assertEquals(1, (int) bill.getFUpLoadFlag());
        assertEquals(2, db.getPosDetailDao().count());
        // The stored value drops by the amount paid: 100.00 − 13.32 = 86.68.
        assertEquals(86.68, db.getMemberDao().queryBuilder().where(MemberDao.Properties.FItemID.eq(501L)).unique().getFAmount(), 1e-9);
        returnResult(sale, pay);
        // After the payment result comes back, the sale screen empties its scan lines; the wait
        // covers this happening after the call.
        waitFor(() -> db.getScanInfoDao().count() == 0);
    }

    /**
     * Scan-list screen (FPosBillType 1): the hand-held scanner's broadcast adds a known barcode and
     * nothing for an unknown one; a goods picked on the search screen is added; checkout opens the
     * same payment screen with that bill.
     */
    @Test
    public void scanScreenAddsScannedGoodsOnlyAndReachesThePaymentScreen() {
        login("1001", "1234");
        loginAndSync(this);
        Constants.sysPara.Screen_Type = 1;
        // The scan-type setting is 1 before the screen is built, to match the broadcast scanner
        // used below.
        Constants.sysPara.paraRow.setFScanType(1);
        PhoneOrderActivity sale = Robolectric.buildActivity(PhoneOrderActivity.class, saleIntent(PhoneOrderActivity.class)).setup().get();
        ListView lines = sale.findViewById(R.id.lv_dataview);
        scan("6900000000011");
        // A second scan of the same code raises the existing line's quantity to 2 instead of
        // adding a line.
        scan("6900000000011");
        // An unknown barcode shows a message box and leaves the list at one line.
        scan("6901234567892");
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
        assertEquals("商品条码[6901234567892]不存在。", message);
        assertEquals(1, lines.getAdapter().getCount());
        assertEquals(2.0, ((ScanInfo) lines.getAdapter().getItem(0)).getFQty(), 1e-9);

        sale.onSearchGoods(null);
        GoodsSearchActivity search = open(sale, GoodsSearchActivity.class, 3008);
        ((EditText) search.findViewById(R.id.id_txt_number)).setText("Chocolate");
        search.findViewById(R.id.btn_search).performClick();
        ListView found = search.findViewById(R.id.lv_dataview);
        waitFor(() -> found.getAdapter().getCount() == 1);
        clickRow(found, "Chocolate Bar");
        returnResult(sale, search);
        assertEquals(2, lines.getAdapter().getCount());
        // No member is picked, so list prices apply: two colas at 3.00 make 6.00, which leaves
        // 8.00 for the chocolate bar.
        assertEquals("¥14.00", ((TextView) sale.findViewById(R.id.tv_total_amt)).getText().toString());

        sale.onSavedata(null);
        PosPaymentActivity pay = open(sale, PosPaymentActivity.class, 2008);
        assertEquals("14.00", ((TextView) pay.findViewById(R.id.id_tv_acamount)).getText().toString());
        // The payment screen gets the bill's lines as the parcelable list under "mScanList", with
        // one entry per line.
        List<ScanInfo> sold = pay.getIntent().getExtras().getParcelableArrayList("mScanList");
        assertEquals(2, sold.size());
    }

    private static void scan(String code) {
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.android.scancontext").putExtra("Scan_context", code));
        // Runs the broadcast receiver now, so the next scan or check sees its effect.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }
}
