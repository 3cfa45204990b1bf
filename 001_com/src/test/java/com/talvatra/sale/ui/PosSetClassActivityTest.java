/*
 * Checks the shift handover screen against bills made through the payment screen and a member
 * top-up. It sells two goods and records a 100 top-up, then opens the handover screen and checks
 * its totals, tender lists and printed slip. It then closes the shift and checks that the next
 * shift opens with no bills. openShift builds the screen with shift id 0 and returns only once the
 * shift number has loaded, and every field is read through text after that wait.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.dao.PosMasterDao;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The shift handover over bills saved by the payment screen (made as in BillTestBase). */
public class PosSetClassActivityTest extends BillTestBase {

    /**
     * Opens the screen with the mSelClassID extra set to 0 and waits until the shift number text
     * is filled, so callers never read fields before the screen has loaded its shift.
     */
    private PosSetClassActivity openShift() {
        // as MainActivity.onSetClass opens it
        PosSetClassActivity screen = Robolectric.buildActivity(PosSetClassActivity.class,
                new Intent().putExtra("mSelClassID", 0L)).setup().get();
        TextView classNo = screen.findViewById(R.id.id_tv_classno);
        waitFor(() -> classNo.getText().length() > 0);
        return screen;
    }

    private static String text(PosSetClassActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Closing a shift shows and prints the sums of its bills and tenders, and the next shift starts empty. */
    @Test
    public void closingTheShiftSumsItsBillsAndOpensANewOne() throws Exception {
        // Two sales: 2 at 3.0 in cash and 1 at 4.0 by bank card, so the shift total checked below
        // is 2*3.0 + 1*4.0 = 10.00.
        PosMaster a = sell(1001, 2, 3.0, null, R.id.btn_cash);
        PosMaster b = sell(1002, 1, 4.0, null, R.id.btn_bankcard);
        uploadAll();
        // a member's 100 cash top-up in the same shift
        syncMembers();
        // The top-up screen finishes after the deposit is saved, so waiting for isFinishing makes
        // the 100 part of the shift before the handover screen opens.
        Activity dep = MemberDepositActivityTest.depositScreen(MemberDepositActivity.class);
        ((EditText) dep.findViewById(R.id.id_txt_amount)).setText("100");
        dep.findViewById(R.id.btn_deposit).performClick();
        waitFor(dep::isFinishing);

        PosSetClassActivity screen = openShift();
        // the top-up row comes with the shift's detail, and the tender list grows to show it
        ListView tenders = screen.findViewById(R.id.lv_paylist);
        // The height is taken before the top-up row arrives, so the later check shows the list was
        // resized to fit the extra row.
        int before = tenders.getLayoutParams().height;
        // The member deposit field fills after the shift number, so it gets its own wait.
        waitFor(() -> "100.00".equals(text(screen, R.id.id_tv_memberdep)));
        // Two sale tenders plus the top-up row.
        assertEquals(3, tenders.getAdapter().getCount());
        assertTrue(tenders.getLayoutParams().height > before);
        // Kept to match against the printed slip and against the next shift's number.
        String shiftNo = text(screen, R.id.id_tv_classno);
        assertEquals("2", text(screen, R.id.id_tv_billcount));
        assertEquals("10.00", text(screen, R.id.id_tv_amount));
        assertEquals("10.00", text(screen, R.id.id_tv_acamount));
        assertEquals(a.getFDate(), text(screen, R.id.id_tv_begintime));
        assertEquals(b.getFDate(), text(screen, R.id.id_tv_lasttime));
        ListView all = screen.findViewById(R.id.lv_paylistall);
        assertEquals(2, all.getAdapter().getCount());
        // Pay id 0 is the cash row, which holds sales cash and top-up cash together: 2*3.0 + 100 =
        // 106.
        double cash = 0;
        for (int i = 0; i < all.getAdapter().getCount(); i++) {
            PosPay p = (PosPay) all.getAdapter().getItem(i);
            if (p.getFPayID() == 0) cash = p.getFAmount();
        }
        assertEquals(106.0, cash, 1e-9); // sales and top-ups together

        // Closing finishes the screen, and the slip and database are read only after that.
        screen.findViewById(R.id.btn_classoff).performClick();
        waitFor(screen::isFinishing);

        String slip = printed();
        // The slip prints the total with one decimal (10.0), unlike the screen's 10.00.
        assertTrue(slip, slip.contains("交班单号:" + shiftNo));
        assertTrue(slip, slip.contains("总 单 数:2"));
        assertTrue(slip, slip.contains("实收金额合计:10.0"));
        // Counts bills still carrying FClassID 0, the id the screen was opened with; none may
        // remain once the shift is closed.
        long closed = db.getPosMasterDao().queryBuilder().where(PosMasterDao.Properties.FClassID.eq(0)).count();
        assertEquals(0, closed);

        // A fresh screen with the same extra shows a different shift number, zero bills and a zero
        // amount.
        PosSetClassActivity next = openShift();
        assertNotEquals(shiftNo, text(next, R.id.id_tv_classno));
        assertEquals("0", text(next, R.id.id_tv_billcount));
        assertEquals("0.00", text(next, R.id.id_tv_amount));
    }
}
