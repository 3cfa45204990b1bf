/*
 * Buys a timed card for member V0001 over two pickers. MemberTimeSelActivity chooses the card type
 * and MemberTimeGoodsActivity chooses the goods it covers. Each picker's result is handed back to
 * the deposit screen with receiveResult. After that, the deposit finishes and the member's use
 * count and the order lines are checked in the local database.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.dao.DaoSession;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MemberDepTimeActivityTest extends AppTestBase {

    /** Buys the drink card (5 uses, one drink a use): picks the card type and the drink, and the member holds 5 more uses. */
    @Test
    public void buyTimedCardWithItsGoods() {
        login("1001", "1234");
        syncMembers();
        // Opens the deposit screen only after its order number has arrived, so the button clicks
        // below have a bill to work on.
        Activity dep = MemberDepositActivityTest.depositScreen(MemberDepTimeActivity.class);

        dep.findViewById(R.id.btn_seltime).performClick();
        Intent selIntent = shadowOf(dep).getNextStartedActivity();
        Activity sel = Robolectric.buildActivity(MemberTimeSelActivity.class, selIntent).setup().get();
        ListView types = sel.findViewById(R.id.id_lv_membertime);
        waitFor(() -> types.getAdapter().getCount() == 2);
        // Shows that the confirm button does nothing until a type is chosen.
        sel.findViewById(R.id.btn_selmembertime).performClick();   // no card type tapped yet: the screen stays
        assertFalse(sel.isFinishing());
        // Picks position 1, the second of the two card types.
        types.performItemClick(null, 1, 1);
        sel.findViewById(R.id.btn_selmembertime).performClick();
        shadowOf(dep).receiveResult(selIntent, Activity.RESULT_OK, shadowOf(sel).getResultIntent());

        dep.findViewById(R.id.btn_deposit).performClick();
        Intent goodsIntent = shadowOf(dep).getNextStartedActivity();
        Activity goods = Robolectric.buildActivity(MemberTimeGoodsActivity.class, goodsIntent).setup().get();
        ListView list = goods.findViewById(R.id.id_lv_membertime);
        waitFor(() -> list.getAdapter().getCount() == 2);
        // The add button on a freshly built row view for position 1 raises that goods' quantity.
        // The test relies on this changing the adapter's data, not just the throwaway view.
        list.getAdapter().getView(1, null, list).findViewById(R.id.id_btn_qtyadd).performClick();
        goods.findViewById(R.id.id_title_submit).performClick();
        shadowOf(dep).receiveResult(goodsIntent, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        // The deposit screen finishes once the purchase is saved.
        waitFor(dep::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(dep).getResultCode());
        DaoSession db = BaseApplication.getInstance().getDaoSession();
        // 3 uses held before plus the 5 bought gives 8.
        assertEquals(8.0, db.getMemberDao().load(501L).getFQty(), 0.001);
        // Only goods 1002, the drink picked, has quantity 1; every other line stays at 0.
        for (PosDetail line : db.getPosDetailDao().loadAll()) {
            assertEquals(line.getFGoodsID() == 1002L ? 1.0 : 0.0, line.getFQty(), 0.001);
        }
    }
}
