/*
 * Checks that a sub-category added from the goods-category screen is saved and listed under the
 * selected top-level row. Each test logs in, syncs goods, and opens GoodsTypeActivity. It then
 * starts GoodsTypeEditActivity for result through the small list's add button and saves a name.
 * Next it leaves the edit screen and passes that screen's result code and intent back with
 * receiveResult. The assertions read the sub-category list and the local Category table.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.dao.CategoryDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class GoodsTypeActivityTest extends AppTestBase {

    /** A category added under "Snacks" is stored by the server and listed under its parent. */
    @Test
    public void newCategoryShowsUnderItsParent() {
        // Logs in as the seeded user; syncGoods then fills the local tables the category lists are
        // built from.
        login("1001", "1234");
        syncGoods();
        GoodsTypeActivity types = Robolectric.buildActivity(GoodsTypeActivity.class).setup().get();
        ListView big = types.findViewById(R.id.lv_type_big), small = types.findViewById(R.id.lv_type_small);
        // The top-level list holds "Drinks" at index 0 and "Snacks" at index 1.
        assertEquals("Snacks", ((Category) big.getAdapter().getItem(1)).getFName());
        // Clicking Snacks refills the sub-category list with its children, and Snacks starts with
        // none.
        shadowOf(big).performItemClick(1);
        assertEquals(0, small.getCount());

        types.findViewById(R.id.tv_small_add).performClick();
        // Keeps the request intent so the result can later be sent back with receiveResult, the
        // way the framework would.
        IntentForResult add = shadowOf(types).getNextStartedActivityForResult();
        GoodsTypeEditActivity edit = Robolectric.buildActivity(GoodsTypeEditActivity.class, add.intent).setup().get();
        EditText name = edit.findViewById(R.id.et_name);
        name.setText("Nuts");
        // The save button is found by its visible text, using the helper that
        // GoodsEditActivityTest provides.
        GoodsEditActivityTest.button(edit.getWindow().getDecorView(), "保存").performClick();
        // The name field is cleared once the save has finished, so the test waits for that instead
        // of asserting on a reply that has not arrived.
        waitFor(() -> name.getText().length() == 0);
        edit.findViewById(R.id.id_title_back).performClick();
        assertTrue(edit.isFinishing());
        // Without this hand-back the category screen never learns of the new row, and the count
        // below would stay 0.
        shadowOf(types).receiveResult(add.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertEquals(1, small.getCount());
        Category nuts = (Category) small.getAdapter().getItem(0);
        assertEquals("Nuts", nuts.getFName());
        // The parent is the clicked Snacks row, whose id the test expects to be 3.
        assertEquals(3L, (long) nuts.getFParentID());
        assertTrue(nuts.getFItemID() > 3); // the server's id
        // Exactly one local row, so the saved category was stored once and not duplicated.
        assertEquals(1, BaseApplication.getInstance().getDaoSession().getCategoryDao().queryBuilder()
                .where(CategoryDao.Properties.FName.eq("Nuts")).count());
    }

    /** With no row clicked, the first top-level row ("Drinks") is shown selected, so a new sub-category goes under it. */
    @Test
    public void newCategoryGoesUnderTheRowShownSelected() {
        login("1001", "1234");
        syncGoods();
        GoodsTypeActivity types = Robolectric.buildActivity(GoodsTypeActivity.class).setup().get();
        ListView small = types.findViewById(R.id.lv_type_small);
        // Nothing was clicked, yet the sub-category list already shows the children of Drinks.
        assertEquals("Soft drinks", ((Category) small.getAdapter().getItem(0)).getFName());

        types.findViewById(R.id.tv_small_add).performClick();
        IntentForResult add = shadowOf(types).getNextStartedActivityForResult();
        GoodsTypeEditActivity edit = Robolectric.buildActivity(GoodsTypeEditActivity.class, add.intent).setup().get();
        EditText name = edit.findViewById(R.id.et_name);
        name.setText("Juice");
        GoodsEditActivityTest.button(edit.getWindow().getDecorView(), "保存").performClick();
        waitFor(() -> name.getText().length() == 0);
        edit.findViewById(R.id.id_title_back).performClick();
        shadowOf(types).receiveResult(add.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        // The 2 rows are the existing "Soft drinks" plus the new "Juice" at index 1.
        assertEquals(2, small.getCount());
        // Parent id 1 is the id the test expects for the Drinks row shown selected.
        assertEquals(1L, (long) ((Category) small.getAdapter().getItem(1)).getFParentID());
    }
}
