package com.talvatra.sale.report;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.bean.MemberDepList;
import com.talvatra.sale.ui.MemberSelActivity;
import com.talvatra.sale.ui.PosOrderActivityTest;
import com.talvatra.sale.widget.PosDataRptPopup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

public class RptVipSumActivityTest extends AppTestBase {

    private static ListView rows(RptVipSumActivity rpt, String fragment) {
        Fragment f = ReflectionHelpers.getField(rpt, fragment);
        return f.getView().findViewById(R.id.lv_dataview);
    }

    /** Today's top-up shows in the detail tab, in the summary tab as one deposit of 50, and not under another bill number. */
    @Test
    public void depositDetailAndSummary() {
        login("1001", "1234");
        syncMembers();
        RptVipDepListActivityTest.topUp50();
        RptVipSumActivity rpt = Robolectric.buildActivity(RptVipSumActivity.class).setup().get();
        ListView detail = rows(rpt, "vipDepListFragment");
        waitFor(() -> detail.getAdapter() != null && detail.getAdapter().getCount() == 1);
        assertEquals("V0001", ((MemberDepList) detail.getAdapter().getItem(0)).getFNumber());

        rpt.findViewById(R.id.tv_msg2).performClick();
        ListView sum = rows(rpt, "vipDepSumFragment");
        waitFor(() -> sum.getAdapter() != null && sum.getAdapter().getCount() == 1);
        MemberDepList day = (MemberDepList) sum.getAdapter().getItem(0);
        assertEquals(50.0, day.getFAmount(), 0.001);
        assertEquals(1, day.getFRowCount());

        rpt.findViewById(R.id.tv_msg1).performClick();
        // the tab click sends two unfiltered queries (onPageSelected and onClick): let their replies land
        // before the filtered one, so a late one can't refill the list
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settled && detail.getAdapter().getCount() == 1);
        rpt.onSubmit(null);
        // a member pick cancelled from the filter leaves no member in it
        rpt.getMemberInfo(null);
        Activity sel = PosOrderActivityTest.open(rpt, MemberSelActivity.class, 2003);
        sel.findViewById(R.id.btn_cancelme).performClick();
        PosOrderActivityTest.returnResult(rpt, sel);
        PosDataRptPopup popup = ReflectionHelpers.getField(rpt, "posDataRptPopup");
        ((TextView) popup.getContentView().findViewById(R.id.id_tv_billno)).setText("NONE");
        rpt.getPopuWindowValues(null);
        waitFor(() -> detail.getAdapter().getCount() == 0);
    }
}
