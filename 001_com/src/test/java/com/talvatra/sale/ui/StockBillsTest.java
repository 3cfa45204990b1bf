/*
 * Checks the stock bill screens against the data synced at login. A purchase receipt is scanned,
 * saved and audited, a second audit is refused by the server, and a stock count is finished with
 * uncounted goods set to zero. Further tests cover stock on hand filtered by category, searches
 * that find nothing in the stock and supplier lists, and a bill with no lines refused before
 * sending. billIntent supplies the extras the bill screens read, scan types a code and presses
 * Enter, lines reads the local scan rows of one bill type, and stockOnHand reads quantities from a
 * newly opened stock screen. Results arrive after the click, so most steps wait on a toast, a
 * dialog or a list count.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.bean.BillOrderRet;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.bean.StcGoodsBean;
import com.talvatra.sale.bean.StockTotal;
import com.talvatra.sale.dao.ScanInfoDao;
import com.talvatra.sale.phone.PhoneOrderActivity;
import com.talvatra.sale.report.RptStcSumActivity;
import com.talvatra.sale.report.StockCheckUnActivity;
import com.talvatra.sale.task.BillCheckTask;
import com.talvatra.sale.task.BillDataTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stock bills (purchase receipt, stock count), finishing a stock count and stock on hand. */
public class StockBillsTest extends AppTestBase {

	/**
	 * The code of Cola 330ml in the synced goods, used as the scanned barcode.
	 */
	private static final String COLA = "6900000000011";

	/**
	 * The tests use type 1 for a purchase receipt and type 4 for a stock count.
	 */
	private static Intent billIntent(int type, String title, String save, String object) {
		// the bundle MainActivity.onIndata / onStockCheck builds
		return new Intent().putExtra("mDataType", type).putExtra("mTitleText", title)
				.putExtra("mSaveName", save).putExtra("mBaseInfo", object);
	}

	/**
	 * Only the key-down of Enter is sent, and it makes the screen look up the typed code.
	 */
	private static void scan(Activity screen, String code) {
		EditText input = screen.findViewById(R.id.id_et_input);
		input.setText(code);
		input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
	}

	/**
	 * Scan rows are kept locally by data type until the bill is saved, so an empty result shows
	 * that a save has cleared them.
	 */
	private static List<ScanInfo> lines(int type) {
		return BaseApplication.getInstance().getDaoSession().getScanInfoDao().queryBuilder()
				.where(ScanInfoDao.Properties.FDataType.eq(type)).list();
	}

	/**
	 * Null until a dialog has been shown; the latest dialog may still be one from an earlier step.
	 */
	private static TextView dialogText(int id) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog == null ? null : (TextView) dialog.findViewById(id);
	}

	/**
	 * Waits for this exact message, so an older dialog cannot satisfy the wait.
	 */
	private static void waitForDialog(String text) {
		waitFor(() -> dialogText(R.id.tv_message) != null && text.equals(dialogText(R.id.tv_message).getText().toString()));
	}

	/** Stock on hand by goods name, as the stock screen lists it. */
	private static Map<String, Double> stockOnHand() {
		// A new screen on each call reads the current stock; rows are keyed by name, so a repeated
		// name would keep only the last quantity.
		StockTotalActivity screen = Robolectric.buildActivity(StockTotalActivity.class).setup().get();
		ListView list = screen.findViewById(R.id.id_lv_datalist);
		waitFor(() -> list.getAdapter().getCount() > 0);
		Map<String, Double> stock = new HashMap<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			StockTotal row = (StockTotal) list.getAdapter().getItem(i);
			stock.put(row.getFName(), row.getFQty());
		}
		return stock;
	}

	/** A purchase receipt: goods scanned, supplier picked, saved and audited; the store's stock rises. */
	@Test
	public void purchaseReceiptSavedAndAuditedRaisesStockOnHand() {
		login("1001", "1234");
		syncGoods();
		// 48 colas on hand before the receipt.
		assertEquals(48.0, stockOnHand().get("Cola 330ml"), 0);

		BillDataActivity bill = Robolectric.buildActivity(BillDataActivity.class,
				billIntent(1, "采购入库", "确认收货", "供应商")).setup().get();
		scan(bill, COLA);
		scan(bill, COLA);
		scan(bill, COLA);
		List<ScanInfo> lines = lines(1);
		// Three scans of the same code merge into one line with quantity 3 rather than three
		// lines.
		assertEquals(1, lines.size());
		assertEquals(3.0, lines.get(0).getFQty(), 0);
		assertEquals("3.00", ((TextView) bill.findViewById(R.id.tv_total_qty)).getText().toString());

		bill.findViewById(R.id.btn_getbaseinfo).performClick();
		Intent pick = shadowOf(bill).getNextStartedActivityForResult().intent;
		BaseInfoSelActivity sel = Robolectric.buildActivity(BaseInfoSelActivity.class, pick).setup().get();
		ListView suppliers = sel.findViewById(R.id.id_lv_datalist);
		// Two suppliers are listed, and row 0 is returned to the bill as Fresh Drinks Ltd.
		waitFor(() -> suppliers.getAdapter().getCount() == 2);
		suppliers.performItemClick(null, 0, 0);
		assertTrue(sel.isFinishing());
		shadowOf(bill).receiveResult(pick, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
		assertEquals("Fresh Drinks Ltd", ((TextView) bill.findViewById(R.id.tv_objectname)).getText().toString());

		bill.findViewById(R.id.btn_savedata).performClick();
		waitForDialog("保存成功，要进行审核吗？");
		// The left button answers yes to auditing; the audit toast comes first, and the local
		// lines are cleared afterwards.
		dialogText(R.id.btn_left).performClick();
		waitFor(() -> "提示：单据审核成功！".equals(ShadowToast.getTextOfLatestToast()));
		waitFor(() -> lines(1).isEmpty());

		// 48 on hand plus the 3 received gives 51.
		assertEquals(51.0, stockOnHand().get("Cola 330ml"), 0);
	}

	/** The server refuses a second audit of the same bill, and the screen's task reports its text. */
	@Test
	public void auditingABillTwiceIsRefused() {
		login("1001", "1234");
		syncGoods();
		BillDataActivity bill = Robolectric.buildActivity(BillDataActivity.class,
				billIntent(1, "采购入库", "确认收货", "供应商")).setup().get();
		scan(bill, COLA);
		Map<String, Object> save = new HashMap<>();
		save.put("FCorpID", 3);
		save.put("FStockID", 101);
		save.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
		save.put("FObjectID", 91);
		save.put("FDataType", 1);
		save.put("FTimestamp", 1L);
		// The bill's detail is the locally stored scan lines, serialised as JSON.
		save.put("DataDetail", new Gson().toJson(lines(1)));
		List<Message> replies = new ArrayList<>();
		// Replies are copied with Message.obtain, because the looper recycles the original message
		// after handleMessage returns.
		Handler out = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				replies.add(Message.obtain(msg));
			}
		};
		BillDataTask saveTask = new BillDataTask(new Gson().toJson(save));
		saveTask.setOutHandler(out);
		saveTask.execute();
		waitFor(() -> replies.size() == 1);
		// The new bill id is the Fbillid of the first entry in the save reply's data array.
		long id = JSON.parseArray(((RequestMsg) replies.get(0).obj).getData().toString(), BillOrderRet.class).get(0).getFbillid();

		// An audit request is the save request without its detail, plus the bill id as KInterID.
		Map<String, Object> check = new HashMap<>(save);
		check.remove("DataDetail");
		check.put("KInterID", id);
		for (int i = 0; i < 2; i++) {
			BillCheckTask checkTask = new BillCheckTask(new Gson().toJson(check));
			checkTask.setOutHandler(out);
			checkTask.execute();
			// The wait needs a fixed count for each pass: after audit i there are i+2 replies,
			// counting the save.
			int n = i + 2;
			waitFor(() -> replies.size() == n);
		}
		// The first audit answers 8800, and the second answers 9901 with a text containing 不能重复审核.
		assertEquals(8800, replies.get(1).what);
		assertEquals(9901, replies.get(2).what);
		assertTrue(replies.get(2).obj.toString(), replies.get(2).obj.toString().contains("不能重复审核"));
	}

	/** A stock count of 2 colas (48 on the books, shown in the stock count report); finishing it with uncounted goods set to zero leaves only the counted stock. */
	@Test
	public void stockCountFinishedWithUncountedGoodsZeroedGivesTheCountedQuantities() {
		login("1001", "1234");
		syncGoods();
		BillDataActivity bill = Robolectric.buildActivity(BillDataActivity.class,
				billIntent(4, "库存盘点", "保存", "盘点仓库")).setup().get();
		scan(bill, COLA);
		scan(bill, COLA);
		bill.findViewById(R.id.btn_savedata).performClick();
		waitForDialog("保存成功.");
		// A stock count save shows 保存成功. without asking to audit, and its local lines are then
		// cleared.
		waitFor(() -> lines(4).isEmpty());

		RptStcSumActivity report = Robolectric.buildActivity(RptStcSumActivity.class).setup().get();
		report.findViewById(R.id.tv_msg2).performClick();
		ViewPager pager = report.findViewById(R.id.cartoon_viewpager);
		View goodsTab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
		waitFor(() -> goodsTab != null && ((ListView) goodsTab.findViewById(R.id.lv_dataview)).getCount() == 1);
		StcGoodsBean counted = (StcGoodsBean) ((ListView) goodsTab.findViewById(R.id.lv_dataview)).getItemAtPosition(0);
		assertEquals(48.0, counted.getMFQty(), 0);
		// 48 on the books against 2 counted gives 2 - 48 = -46.
		assertEquals(-46.0, counted.getMDiffQty(), 0);

		StockCheckUnActivity uncounted = Robolectric.buildActivity(StockCheckUnActivity.class).setup().get();
		ListView unList = uncounted.findViewById(R.id.id_lv_datalist);
		waitFor(() -> unList.getAdapter().getCount() == 3);

		StockCheckEndActivity end = Robolectric.buildActivity(StockCheckEndActivity.class).setup().get();
		TextView bills = end.findViewById(R.id.id_tv_billcount);
		waitFor(() -> "1".equals(bills.getText().toString()));
		// The finishing screen shows 1 saved count bill and 2 uncounted goods.
		assertEquals("2", ((TextView) end.findViewById(R.id.id_tv_itemun)).getText().toString());
		assertEquals(1, ((ListView) end.findViewById(R.id.lv_billlist)).getAdapter().getCount());
		// This option sets uncounted goods to zero when the count is finished, which the checks
		// below depend on.
		end.findViewById(R.id.id_rb_uncheck1).performClick();
		end.findViewById(R.id.btn_classoff).performClick();
		waitForDialog("确定要完成盘点吗？");
		dialogText(R.id.btn_left).performClick();
		waitForDialog("已完成盘点。");

		Map<String, Double> stock = stockOnHand();
		// Only the counted cola keeps stock (2); the uncounted goods drop to 0.
		assertEquals(2.0, stock.get("Cola 330ml"), 0);
		assertEquals(0.0, stock.get("Lemon Soda 500ml"), 0);
		assertEquals(0.0, stock.get("Potato Chips"), 0);
	}

	/** Stock on hand narrowed to the category picked on the category screen. */
	@Test
	public void stockOnHandFiltersByThePickedCategory() {
		login("1001", "1234");
		syncGoods();
		StockTotalActivity screen = Robolectric.buildActivity(StockTotalActivity.class).setup().get();
		ListView list = screen.findViewById(R.id.id_lv_datalist);
		waitFor(() -> list.getAdapter().getCount() == 3);
		screen.findViewById(R.id.btn_selclass).performClick();
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		GoodsTypeActivity types = Robolectric.buildActivity(GoodsTypeActivity.class, pick).setup().get();
		((ListView) types.findViewById(R.id.lv_type_big)).performItemClick(null, 1, 1);
		types.onSubmit(null);
		// The category screen's result is handed back to the stock screen, which reloads with the
		// filter applied.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(types).getResultIntent());
		waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("Potato Chips", ((StockTotal) list.getAdapter().getItem(0)).getFName());
	}

	/** A stock search that finds nothing takes the shown rows away; tapping where they were does nothing. */
	@Test
	public void stockSearchThatFindsNothingLeavesNoRowToTap() {
		login("1001", "1234");
		ActivityController<StockTotalActivity> controller = Robolectric.buildActivity(StockTotalActivity.class).setup();
		StockTotalActivity screen = controller.get();
		ListView list = screen.findViewById(R.id.id_lv_datalist);
		// Rows show only once the on-screen keyboard is closed.
		screen.findViewById(R.id.id_keyboard_back).performClick(); // keyboard closed: the rows show
		waitFor(() -> list.getChildCount() > 0);
		((EditText) screen.findViewById(R.id.id_txt_number)).setText("Nothing");
		click(screen, "查询");
		waitFor(() -> "没有次卡信息。".equals(ShadowToast.getTextOfLatestToast()));
		// A tap at (10, 10), where the first row was shown, must find no row to act on.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(0, list.getChildCount());
		// The controller is kept so the screen can be torn down after the tap.
		controller.pause().stop().destroy();
	}

	/** 选择 after a supplier search that finds nothing picks nothing: the picker stays open. */
	@Test
	public void choosingAfterASupplierSearchThatFindsNothingKeepsThePickerOpen() {
		login("1001", "1234");
		BillDataActivity bill = Robolectric.buildActivity(BillDataActivity.class,
				billIntent(1, "采购入库", "确认收货", "供应商")).setup().get();
		bill.findViewById(R.id.btn_getbaseinfo).performClick();
		BaseInfoSelActivity sel = Robolectric.buildActivity(BaseInfoSelActivity.class,
				shadowOf(bill).getNextStartedActivityForResult().intent).setup().get();
		ListView suppliers = sel.findViewById(R.id.id_lv_datalist);
		waitFor(() -> suppliers.getAdapter().getCount() == 2);
		((EditText) sel.findViewById(R.id.id_txt_number)).setText("Nobody");
		click(sel, "查询");
		waitFor(() -> "没有信息。".equals(ShadowToast.getTextOfLatestToast()));
		// With no rows after the search there is nothing to return, so the picker must not finish.
		click(sel, "选择");
		assertFalse(sel.isFinishing());
	}

	/** Saving a bill with no lines stops on the screen with a notice; nothing is sent. */
	@Test
	public void billWithNoLinesIsRefusedBeforeSending() {
		login("1001", "1234");
		PhoneOrderActivity order = Robolectric.buildActivity(PhoneOrderActivity.class,
				billIntent(4, "库存盘点", "保存", "盘点仓库")).setup().get();
		// Called with no scanned lines, so the toast refuses the bill before anything is sent.
		order.onSavedata(null);
		assertEquals("错误：没有选择商品，不能结算。", ShadowToast.getTextOfLatestToast());
		StockCheckEndActivity end = Robolectric.buildActivity(StockCheckEndActivity.class).setup().get();
		TextView bills = end.findViewById(R.id.id_tv_billcount);
		// The finishing screen shows 0 count bills, which confirms that nothing was saved.
		waitFor(() -> "0".equals(bills.getText().toString()));
	}
}
