/*
 * Searches the goods synced from the server on the phone search screen, first by the end of a
 * barcode and then by name, and checks that the picked row is handed back to the caller.
 */
package com.talvatra.sale.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.bean.Goods;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GoodsSearchActivityTest extends AppTestBase {

    /** The phone goods search (as PhoneOrderActivity opens it) finds local goods by the end of the barcode and by name. */
    @Test
    public void findsGoodsByCodeAndName() {
        // Logging in and syncing fill the local goods table that the search reads.
        login("1001", "1234");
        syncGoods();
        Intent intent = new Intent().putExtra("mDataType", 8).putExtra("mTitleText", "搜索商品").putExtra("mSeachText", "搜索");
        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class, intent).setup().get();
        EditText key = search.findViewById(R.id.id_txt_number);
        ListView list = search.findViewById(R.id.lv_dataview);

        key.setText("0035");
        search.findViewById(R.id.btn_search).performClick();
        // The search can finish after the click returns, so the test waits for the list.
        waitFor(() -> list.getCount() == 1);
        assertEquals("Potato Chips", ((Goods) list.getAdapter().getItem(0)).getFName());

        key.setText("Soda");
        search.findViewById(R.id.btn_search).performClick();
        // The previous result also had one row, so the barcode is checked as well; a count alone
        // would pass on the old list.
        waitFor(() -> list.getCount() == 1 && "6900000000028".equals(((Goods) list.getAdapter().getItem(0)).getFCode()));

        shadowOf(list).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // 1002 is the goods id of the Soda row that was clicked.
        assertEquals(1002L, shadowOf(search).getResultIntent().getLongExtra("mGoodsID", 0));
    }
}
