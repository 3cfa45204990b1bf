/*
 * Adds member V0100 through the edit screen and reads it back from the local table and through the
 * member lookup screen. It then edits the synced member 501 and checks that the name changes while
 * the balance does not. Each edit screen is used only after its two member classes have loaded,
 * and each save waits for the success toast.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.dao.MemberDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MemberEditActivityTest extends AppTestBase {

    /**
     * An id of 0 with a null member opens the screen for a new member; otherwise the given row is
     * edited.
     */
    private static Activity editScreen(long id, Member row) {
        Activity a = Robolectric.buildActivity(MemberEditActivity.class,
                new Intent().putExtra("mPosMemberID", id).putExtra("mPosMember", row)).setup().get();
        Spinner classes = a.findViewById(R.id.id_spn_class);
        // Waits for both member classes to be loaded, so selecting by position works.
        waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 2);
        return a;
    }

    private static void save(Activity a) {
        a.findViewById(R.id.id_title_submit).performClick();
        // Waits until the latest toast reads the save-success text.
        waitFor(() -> "保存成功.".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A new member is stored by the back office in the class picked and can be looked up; an edit keeps the balance. */
    @Test
    public void addThenEditMember() {
        login("1001", "1234");
        syncMembers();
        MemberDao dao = BaseApplication.getInstance().getDaoSession().getMemberDao();

        Activity add = editScreen(0, null);
        ((Spinner) add.findViewById(R.id.id_spn_class)).setSelection(1);
        ((EditText) add.findViewById(R.id.et_cardno)).setText("V0100");
        ((EditText) add.findViewById(R.id.et_name)).setText("Zoe");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700009999");
        save(add);
        Member zoe = dao.queryBuilder().where(MemberDao.Properties.FNumber.eq("V0100")).unique();
        assertEquals(2L, (long) zoe.getFClassID());
        assertEquals("13700009999", zoe.getFPhone());
        Activity sel = Robolectric.buildActivity(MemberSelActivity.class,
                new Intent().putExtra("mPosMemberID", 0L).putExtra("mPosMember", (Member) null)).setup().get();
        ((EditText) sel.findViewById(R.id.id_txt_number)).setText("V0100");
        // Looks up the new card number on the selection screen, which shows the values the back
        // office filled in.
        sel.findViewById(R.id.btn_getmember).performClick();   // sex and both flags as the back office defaults them
        assertEquals("男", ((TextView) sel.findViewById(R.id.tv_sex)).getText().toString());
        assertTrue(((CheckBox) sel.findViewById(R.id.id_chk_amountflag)).isChecked());

        // Clears the first save's toast; otherwise the second save's wait would pass at once on
        // the old text.
        ShadowToast.reset();
        Activity edit = editScreen(501, dao.load(501L));
        ((EditText) edit.findViewById(R.id.et_name)).setText("Daniel");
        save(edit);
        Member dan = dao.load(501L);
        assertEquals("Daniel", dan.getFName());
        // The balance of 100 is unchanged by the edit.
        assertEquals(100.0, dan.getFAmount(), 0.001);
    }
}
