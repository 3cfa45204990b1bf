/*
 * Tests member lookup on MemberSelActivity in two ways. A number that is not held locally is
 * fetched from the back office, stored, and returned. A key matching several local members opens
 * MemberGetActivity, and the member picked there is handed back with receiveResult. The test
 * changes the static screen type, and the @After method resets it.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MemberSelActivityTest extends AppTestBase {

    /**
     * Screen_Type is static, so it is put back to 0 for later tests.
     */
    @After
    public void resetScreen() {
        Constants.sysPara.Screen_Type = 0;
    }

    private static Activity open(Class<? extends Activity> screen, Bundle extras) {
        return Robolectric.buildActivity(screen, new Intent().putExtras(extras)).setup().get();
    }

    /**
     * Extras for a screen opened with no member chosen yet: id 0 and a null member.
     */
    private static Bundle noMember() {
        Bundle b = new Bundle();
        b.putLong("mPosMemberID", 0);
        b.putParcelable("mPosMember", null);
        return b;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A phone number not held locally is read from the back office, stored, and shown. */
    @Test
    public void unknownCardIsReadFromTheBackOffice() {
        // No members are synced here, so the phone number can only be found through the back
        // office.
        login("1001", "1234");
        MemberDao dao = BaseApplication.getInstance().getDaoSession().getMemberDao();
        Activity sel = open(MemberSelActivity.class, noMember());

        ((EditText) sel.findViewById(R.id.id_txt_number)).setText("13800000001");
        sel.findViewById(R.id.btn_getmember).performClick();
        waitFor(() -> "Dan".equals(text(sel, R.id.tv_name)));

        assertEquals("V0001", text(sel, R.id.tv_cardno));
        assertEquals("100.00", text(sel, R.id.tv_amount));
        // The fetched member is now in the local table.
        assertNotNull(dao.queryBuilder().where(MemberDao.Properties.FNumber.eq("V0001")).unique());

        sel.findViewById(R.id.btn_selmember).performClick();
        // The selection returns member 501's id in its result intent.
        assertEquals(501L, shadowOf(sel).getResultIntent().getLongExtra("mPosMemberID", 0));
    }

    /** Several local members match the key: the picker lists them and the one picked is shown. */
    @Test
    public void severalLocalHitsArePicked() {
        login("1001", "1234");
        // The test sets screen type 1 for this test only.
        Constants.sysPara.Screen_Type = 1;
        MemberDao dao = BaseApplication.getInstance().getDaoSession().getMemberDao();
        // Inserts members 7 and 8, whose phone numbers both contain "00001", so the key below
        // matches two rows.
        for (String[] m : new String[][] {{"7", "V0007", "Ann", "13800000001"}, {"8", "V0008", "Ben", "13900000001"}}) {
            dao.insert(new Member(Long.valueOf(m[0]), m[1], m[2], 1, 3, 1L, 1.0, 0.0, 0.0, 0.0, m[3], "", "", "", "",
                    1, 1, "", "", "", 0L, 1, 1, 0, ""));
        }
        Activity sel = open(MemberSelActivity.class, noMember());

        ((EditText) sel.findViewById(R.id.id_txt_number)).setText("00001");
        sel.findViewById(R.id.btn_getmember).performClick();

        // Two hits start the picker instead of filling the screen.
        Intent pick = shadowOf(sel).getNextStartedActivity();
        assertEquals(MemberGetActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(MemberGetActivity.class, pick).setup().get();
        ListView list = picker.findViewById(R.id.id_lv_employee);
        assertEquals(2, list.getAdapter().getCount());
        // a key of the picker's keypad goes into its number field
        ((CustomKeyboard) picker.findViewById(R.id.id_numkeyboard)).getGridView().performItemClick(null, 0, 0);
        assertEquals("1", ((EditText) picker.findViewById(R.id.id_txt_number)).getText().toString());
        // Picks position 1, Ben, the second member inserted.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(sel).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        assertEquals("Ben", text(sel, R.id.tv_name));
    }
}
