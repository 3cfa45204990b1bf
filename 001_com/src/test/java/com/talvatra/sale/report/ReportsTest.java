/*
 * Creates bills either directly in the local database or through BillDataTask, then opens report
 * activities and reads the list adapters inside their tab fragments. sale writes detail, master
 * and pay rows that share one id, and nextLine keeps entry ids distinct across all of them. tab
 * reaches a tab's fragment through the view pager's adapter and returns null until that fragment
 * has a view, so each wait checks for null before counting. Of the four tests, the restock one
 * registers a USB printer in Robolectric and saves a bill from the phone screen. The paging one
 * sends 21 purchase receipts to fill two report pages.
 */
package com.talvatra.sale.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.BillDataList;
import com.talvatra.sale.bean.GoodsSumBean;
import com.talvatra.sale.bean.PosDataSum;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.phone.PhoneBillDataActivity;
import com.talvatra.sale.print.PrinterGp;
import com.talvatra.sale.task.BillDataTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.BaseInfoSelActivity;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.widget.PosDataRptPopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.HashMap;
import java.util.Map;

/** The sales summary, purchase receipt and restock reports, read from bills the stand-in holds. */
public class ReportsTest extends AppTestBase {

	@Rule
	public TemporaryFolder printerDir = new TemporaryFolder();

	/**
	 * One counter serves both detail and pay rows, so no two rows inserted in a test share an
	 * entry id. JUnit makes a new instance per test, so each test starts again at 1.
	 */
	private long nextLine = 1;

	/** A finished sale stored as the payment screen stores it (FState 1, not uploaded): lines {goods, qty, price}. */
	private void sale(long id, long payId, double[]... lines) {
		DaoSession session = BaseApplication.getInstance().getDaoSession();
		double total = 0;
		for (double[] l : lines) {
			PosDetail d = new PosDetail();
			d.setFEntryID(nextLine++);
			d.setMInterID(id);
			d.setFGoodsID((long) l[0]);
			d.setFQty(l[1]);
			d.setFPrice(l[2]);
			d.setFActualPrice(l[2]);
			// Actual amounts equal list amounts, qty x price with no discount, e.g. {1001, 2, 3.0}
			// gives 6.0 for both.
			d.setFAmount(l[1] * l[2]);
			d.setFActualAmount(l[1] * l[2]);
			d.setFEmItemID(0L);
			session.getPosDetailDao().insert(d);
			// total adds up every line, e.g. 2 x 3.0 + 1 x 6.5 = 12.5. That sum becomes the
			// master's amounts and the single payment.
			total += l[1] * l[2];
		}
		PosMaster m = new PosMaster();
		m.setKInterID(id);
		// The bill number is XS plus the id, so ids must differ within one test.
		m.setFBillNo("XS" + id);
		m.setFDate(CommonUtil.getDateTime());
		m.setFCorpID(3);
		m.setFStockID(101L);
		m.setFUserID(11L);
		m.setFMemberID(0L);
		m.setFAmount(total);
		m.setFRealAmount(total);
		m.setFState(1);
		m.setFUpLoadFlag(0);
		session.getPosMasterDao().insert(m);
		// One payment covers the whole total. payId chooses the payment method the by-payment tab
		// groups on.
		PosPay p = new PosPay();
		p.setFEntryID(nextLine++);
		p.setMInterID(id);
		p.setFPayID(payId);
		p.setFAmount(total);
		p.setFPayAmount(total);
		session.getPosPayDao().insert(p);
	}

	private static ListAdapter tab(android.app.Activity report, int index) {
		ViewPager pager = report.findViewById(R.id.cartoon_viewpager);
		// Takes the pager's adapter as a FragmentPagerAdapter and asks it for the fragment at
		// index. Only a fragment the pager has already laid out has a view.
		Fragment fragment = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
		// Returns null instead of throwing while the fragment has no view, so waitFor conditions
		// can keep retrying.
		return fragment.getView() == null ? null : ((ListView) fragment.getView().findViewById(R.id.lv_dataview)).getAdapter();
	}

	private static Map<String, Double> amounts(ListAdapter rows) {
		// Rows are keyed by name, so if two rows share a name only the later amount is kept.
		Map<String, Double> byName = new HashMap<>();
		for (int i = 0; i < rows.getCount(); i++) {
			PosDataSum row = (PosDataSum) rows.getItem(i);
			byName.put(row.getFName(), row.getFAmount());
		}
		return byName;
	}

	/** Two uploaded sales summed by goods (tab 2) and by payment (tab 4). */
	@Test
	public void salesSummaryByGoodsAndByPaymentMatchesUploadedBills() {
		login("1001", "1234");
		// Sale 1 pays with method 0 for 6.0 + 6.5 = 12.5, and sale 2 pays with method 9 for 3.0.
		// These are the two payment rows expected in tab 4.
		sale(1, 0, new double[]{1001, 2, 3.0}, new double[]{1003, 1, 6.5});
		sale(2, 9, new double[]{1001, 1, 3.0});
		// The reports are read from uploaded bills, so the sales are uploaded before any report
		// opens.
		uploadAll();

		RptPosSumActivity report = Robolectric.buildActivity(RptPosSumActivity.class).setup().get();
		// tv_msg2 selects the by-goods tab at index 1. tv_msg4 further down selects index 3.
		report.findViewById(R.id.tv_msg2).performClick();
		waitFor(() -> tab(report, 1) != null && tab(report, 1).getCount() == 2);
		PosDataSum cola = (PosDataSum) tab(report, 1).getItem(0);
		assertEquals("Cola 330ml", cola.getFName());
		// Goods 1001 sold 2 + 1 = 3 units at 3.0 each, giving 9.0.
		assertEquals(3.0, cola.getFQty(), 0);
		assertEquals(9.0, cola.getFAmount(), 0);
		assertEquals(6.5, amounts(tab(report, 1)).get("Potato Chips"), 0);

		report.findViewById(R.id.tv_msg4).performClick();
		waitFor(() -> tab(report, 3) != null && tab(report, 3).getCount() == 2);
		assertEquals(12.5, amounts(tab(report, 3)).get("Cash"), 0);
		assertEquals(3.0, amounts(tab(report, 3)).get("WeChat"), 0);
	}

	/** Today's sale shows by store; a date range without bills gives an empty list. */
	@Test
	public void dateRangeWithNoBillsShowsAnEmptyReport() {
		login("1001", "1234");
		sale(1, 0, new double[]{1001, 2, 3.0});
		uploadAll();

		RptPosSumActivity report = Robolectric.buildActivity(RptPosSumActivity.class).setup().get();
		waitFor(() -> tab(report, 0) != null && tab(report, 0).getCount() == 1);
		// onSubmit opens the filter popup, which the test takes as the application's latest popup
		// window.
		report.onSubmit(null);
		PosDataRptPopup popup = (PosDataRptPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.tv_stardate.setText("2020-01-01");
		popup.tv_enddate.setText("2020-01-31");
		// Applies the popup's dates. A range with no bills empties tab 0, and the page index then
		// reads 1/0.
		report.getPopuWindowValues(null);
		waitFor(() -> tab(report, 0).getCount() == 0);
		assertEquals("1/0", ((TextView) report.findViewById(R.id.id_tv_pageindex)).getText().toString());

		// today again, but only the warehouse (picked from the user's stores), which sold nothing
		report.onSubmit(null);
		popup = (PosDataRptPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// onGetObject starts the store picker for a result. The test builds the picker itself and
		// delivers its result back by hand.
		report.onGetObject(null);
		Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
		BaseInfoSelActivity sel = Robolectric.buildActivity(BaseInfoSelActivity.class, pick).setup().get();
		ListView stores = sel.findViewById(R.id.id_lv_datalist);
		waitFor(() -> stores.getAdapter().getCount() == 2);
		// Position 1 is the second of the user's two stores, which the next assertion expects to
		// be the warehouse.
		stores.performItemClick(null, 1, 1);
		shadowOf(report).receiveResult(pick, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
		assertEquals("Demo Mart Warehouse", popup.getObjecName());
		// The dates go back to today, so only the store choice can leave the list empty.
		popup.tv_stardate.setText(CommonUtil.getDate());
		popup.tv_enddate.setText(CommonUtil.getDate());
		report.getPopuWindowValues(null);
		waitFor(() -> "1/0".equals(((TextView) report.findViewById(R.id.id_tv_pageindex)).getText().toString()));
		assertEquals(0, tab(report, 0).getCount());
	}

	/** A restock request saved on the phone screen is printed, audited, and shows in the restock report by bill and by goods. */
	@Test
	public void restockRequestFromThePhoneScreenIsPrintedAndShowsInTheRestockReport() throws Exception {
		login("1001", "1234");
		syncGoods();
		// the bundle MainActivity.onPraOrder builds on a phone
		Intent request = new Intent().putExtra("mDataType", 10).putExtra("mTitleText", "补货申请")
				.putExtra("mSaveName", "保存").putExtra("mBaseInfo", "发货仓库");
		// a GP USB receipt printer, connected as the home screen does at start
		System.setProperty("stubs.device.dir", printerDir.getRoot().getPath());
		// A shadow UsbDevice gets its name, vendor id and product id by reflection. It is then
		// registered with the shadow UsbManager, and the true argument grants permission.
		UsbDevice usb = Shadow.newInstanceOf(UsbDevice.class);
		ReflectionHelpers.setField(usb, "mName", "/dev/bus/usb/001/002");
		ReflectionHelpers.setField(usb, "mVendorId", 10473);
		ReflectionHelpers.setField(usb, "mProductId", 649);
		shadowOf((UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(usb, true);
		// PrinterType is a static setting. The old value is kept here and put back once printing
		// is done.
		int printerType = Constants.printSet.PrinterType;
		Constants.printSet.PrinterType = 1;
		// Called only after the device is registered and the type is set, so the printer lookup
		// sees both.
		PrinterGp.getUsbDeviceList(RuntimeEnvironment.getApplication());
		PhoneBillDataActivity bill = Robolectric.buildActivity(PhoneBillDataActivity.class, request).setup().get();
		ListView classes = bill.findViewById(R.id.id_lv_type);
		// Three goods classes load. Clicking position 1 lists two goods, and the first of them is
		// added to the bill once.
		waitFor(() -> classes.getAdapter().getCount() == 3);
		classes.performItemClick(null, 1, 1);
		ListView goods = bill.findViewById(R.id.lv_dataview);
		waitFor(() -> goods.getAdapter().getCount() == 2);
		goods.performItemClick(null, 0, 0);
		// onGetObject opens the warehouse picker for a result, and exactly one warehouse is
		// offered.
		bill.onGetObject(null);
		Intent pick = shadowOf(bill).getNextStartedActivityForResult().intent;
		BaseInfoSelActivity sel = Robolectric.buildActivity(BaseInfoSelActivity.class, pick).setup().get();
		ListView warehouses = sel.findViewById(R.id.id_lv_datalist);
		waitFor(() -> warehouses.getAdapter().getCount() == 1);
		warehouses.performItemClick(null, 0, 0);
		shadowOf(bill).receiveResult(pick, Activity.RESULT_OK, shadowOf(sel).getResultIntent());
		// Saving asks for confirmation, and btn_left in the latest dialog confirms it. The success
		// toast then reports that the bill was audited.
		bill.onSavedata(null);
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_left) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
		waitFor(() -> "提示：单据审核成功！".equals(ShadowToast.getTextOfLatestToast()));
		Constants.printSet.PrinterType = printerType;
		// The printer output is read as UTF-8 from gprinter.txt in the folder given as
		// stubs.device.dir. It must contain the bill title, the goods name and a BH bill number.
		String printed = new String(Files.readAllBytes(new File(printerDir.getRoot(), "gprinter.txt").toPath()), StandardCharsets.UTF_8);
		assertTrue(printed, printed.contains("补货申请") && printed.contains("Cola 330ml") && printed.contains("BH"));

		RptPraSumActivity report = Robolectric.buildActivity(RptPraSumActivity.class).setup().get();
		// The restock report's first tab lists bills. Its supplier column shows the warehouse
		// chosen above.
		waitFor(() -> tab(report, 0) != null && tab(report, 0).getCount() == 1);
		assertEquals("Demo Mart Warehouse", ((BillDataList) tab(report, 0).getItem(0)).getFSuppName());
		report.findViewById(R.id.tv_msg2).performClick();
		waitFor(() -> tab(report, 1) != null && tab(report, 1).getCount() == 1);
		GoodsSumBean line = (GoodsSumBean) tab(report, 1).getItem(0);
		assertEquals("Cola 330ml", line.getFName());
		// One unit, because the goods was clicked once.
		assertEquals(1.0, line.getFQty(), 0);
	}

	/** 21 purchase receipts fill one report page of 20 and a second page, which the next-page button fetches. */
	@Test
	public void nextPageIsFetchedWhenThereIsOne() {
		login("1001", "1234");
		final int[] saved = {0};
		// Counts BillDataTask replies on the main thread. Each bill is waited for before the next
		// one is sent, so all 21 are saved before the report opens.
		Handler out = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				saved[0]++;
			}
		};
		for (int i = 0; i < 21; i++) {
			Map<String, Object> bill = new HashMap<>();
			bill.put("FCorpID", 3);
			bill.put("FStockID", 101);
			bill.put("FUserID", 11);
			bill.put("FObjectID", 91);
			bill.put("FDataType", 1);
			// Each of the 21 bills gets its own timestamp, 1000 to 1020.
			bill.put("FTimestamp", 1000L + i);
			// DataDetail is itself a JSON string inside the bill's JSON: one line of 1 x 1.5.
			bill.put("DataDetail", "[{\"FItemID\":1001,\"FQty\":1,\"FPrice\":1.5,\"FAmount\":1.5}]");
			BillDataTask task = new BillDataTask(new Gson().toJson(bill));
			task.setOutHandler(out);
			task.execute();
			// Copied into an effectively final local so the lambda can use it.
			int n = i + 1;
			waitFor(() -> saved[0] == n);
		}

		RptInsSumActivity report = Robolectric.buildActivity(RptInsSumActivity.class).setup().get();
		TextView page = report.findViewById(R.id.id_tv_pageindex);
		// 21 bills at 20 per page make 2 pages: 20 rows on page 1 and 1 row on page 2.
		waitFor(() -> "1/2".equals(page.getText().toString()));
		assertEquals(20, tab(report, 0).getCount());
		report.gotoNextPage(null);
		waitFor(() -> "2/2".equals(page.getText().toString()));
		assertEquals(1, tab(report, 0).getCount());
		assertEquals("Fresh Drinks Ltd", ((BillDataList) tab(report, 0).getItem(0)).getFSuppName());
		// 查询 opened and cancelled: the previous-page button still goes back to page 1
		report.onSubmit(null);
		report.onSetCancel(null);
		report.gotoPrevPage(null);
		waitFor(() -> "1/2".equals(page.getText().toString()));
		assertEquals(20, tab(report, 0).getCount());
	}
}
