package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.bean.MemberTimeStock;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MemberTimeConActivityTest extends AppTestBase {

    /** The card V0001 holds, as the consumption screen lists it after reading the card number. */
    private static ListView heldCards(Activity con) {
        ((EditText) con.findViewById(R.id.id_txt_number)).setText("V0001");
        con.findViewById(R.id.btn_search).performClick();
        ListView cards = con.findViewById(R.id.id_lv_membertime);
        waitFor(() -> cards.getAdapter().getCount() == 1 && (Long) ReflectionHelpers.getField(con, "mOrderBillID") > 0);
        return cards;
    }

    private static Dialog useDialog(ListView cards, String uses) {
        cards.getAdapter().getView(0, null, cards).findViewById(R.id.id_btn_sendcon).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.id_txt_number)).setText(uses);
        d.findViewById(R.id.btn_confirm).performClick();
        return d;
    }

    private static Activity conScreen() {
        return Robolectric.buildActivity(MemberTimeConActivity.class, new Intent().putExtra("mPosMemberID", 0L)).setup().get();
    }

    /** Two of the three car washes are used: the card and the member keep one. */
    @Test
    public void useTimedCard() {
        login("1001", "1234");
        syncMembers();
        Activity con = conScreen();
        ListView cards = heldCards(con);

        useDialog(cards, "2");
        waitFor(() -> BaseApplication.getInstance().getDaoSession().getMemberDao().load(501L).getFQty() == 1.0);
        waitFor(() -> cards.getAdapter().getCount() == 1
                && ((MemberTimeStock) cards.getAdapter().getItem(0)).getFQty() == 1.0);
        // no row was tapped: the cancel button still hands the used card back
        con.findViewById(R.id.btn_cancelme).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(con).getResultCode());
    }

    /** Four uses of a card holding three are refused before anything is sent. */
    @Test
    public void moreUsesThanHeldAreRefused() {
        login("1001", "1234");
        syncMembers();
        ListView cards = heldCards(conScreen());

        Dialog d = useDialog(cards, "4");

        assertEquals("选择的次数不能大于剩余次数", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
        assertEquals(3.0, BaseApplication.getInstance().getDaoSession().getMemberDao().load(501L).getFQty(), 0.001);
    }
}
