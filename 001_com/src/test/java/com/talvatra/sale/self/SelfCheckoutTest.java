/*
 * Drives one self-checkout sale end to end on Robolectric. The entry screen starts the order
 * screen, and four items come in through the scan broadcast, the camera result and the typed-code
 * dialog. Checkout then starts the payment screen for result. Robolectric does not route activity
 * results by itself, so each started intent is either built into an activity or answered by hand
 * with receiveResult. Once the upload flag turns to 1, the checks read the stored bill, pay and
 * detail rows through the app's DaoSession.
 */
package com.talvatra.sale.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.talvatra.sale.PayTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.ui.BaseApplication;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The self-checkout kiosk: entry page, goods by scanner, camera and keypad, wallet pay, saved and uploaded bill. */
public class SelfCheckoutTest extends PayTestBase {

	@Test
	public void kioskSaleFromScanToPaidBill() {
		payLogin();
		BaseApplication.getInstance().getSpUtil().addBoolean("SP_LIMIT_APP", true);
		Constants.sysPara.paraRow.setFScanType(1);

		Activity entry = Robolectric.buildActivity(SelfEntryActivity.class, fromMainScreen("自助收银")).setup().get();
		WebView advert = entry.findViewById(R.id.id_webview_advert);
		// The entry screen's advert web view must have loaded the carousel page for corp 3 under
		// the app's base URL.
		assertEquals(Constants.BASE_URL + "Home/AdvertCarousel?FCorpID=3", shadowOf(advert).getLastLoadedUrl());
		click(entry, "开始购物");
		Activity order = Robolectric.buildActivity(SelfOrderActivity.class, shadowOf(entry).getNextStartedActivity())
				.setup().get();

		// two Colas through the hand-held scanner, chips through the camera, a soda typed in
		for (int i = 0; i < 2; i++) {
			// Each broadcast carries one barcode, and sending the same code twice gives that item
			// a quantity of 2; 2 + 1 + 1 gives the 合计:4 checked below.
			order.sendBroadcast(new Intent("com.android.scancontext").putExtra("Scan_context", "6900000000011"));
		}
		click(order, "扫码");
		ShadowActivity.IntentForResult camera = shadowOf(order).getNextStartedActivityForResult();
		// The camera scan answers with the barcode in the extra named result.
		shadowOf(order).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("result", "6900000000035"));
		click(order, "查询商品");
		Dialog typed = ShadowDialog.getLatestDialog();
		((EditText) typed.findViewById(R.id.id_txt_number)).setText("6900000000028");
		typed.findViewById(R.id.btn_result_ok).performClick();
		// The total is polled for rather than read once, and the quantity line is checked only
		// after the total has reached ¥16.50.
		waitFor(() -> "¥16.50".equals(text(order, R.id.tv_total_amt)));
		assertEquals("合计:4", text(order, R.id.tv_total_qty));

		click(order, "结算");
		ShadowActivity.IntentForResult payment = shadowOf(order).getNextStartedActivityForResult();
		Activity pay = Robolectric.buildActivity(SelfPaymentActivity.class, payment.intent).setup().get();
		((EditText) pay.findViewById(R.id.id_txt_number)).setText(payerCode("13"));
		click(pay, "支付");
		waitFor(pay::isFinishing); // pending, paid on a later check
		// Hands the payment screen's own result code and result intent back to the order screen,
		// since nothing else delivers them there.
		shadowOf(order).receiveResult(payment.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

		// The bill counts as uploaded once FUpLoadFlag is 1; only after that are its amount and
		// back-office id checked.
		waitFor(() -> daoSession().getPosMasterDao().loadAll().get(0).getFUpLoadFlag() == 1);
		PosMaster bill = daoSession().getPosMasterDao().loadAll().get(0);
		assertEquals(16.5, bill.getFRealAmount(), 1e-9);
		assertTrue(bill.getFHeaQ_InterID() > 0); // the back office's bill id
		PosPay paid = daoSession().getPosPayDao().loadAll().get(0);
		// The first stored pay row records pay id 9 and the whole 16.5.
		assertEquals(9, paid.getFPayID().intValue());
		assertEquals(16.5, paid.getFAmount(), 1e-9);
		// Quantities are summed over all detail rows, so the check holds whether the two Colas are
		// stored as one row of 2 or two rows of 1.
		assertEquals(4, daoSession().getPosDetailDao().loadAll().stream().mapToDouble(d -> d.getFQty()).sum(), 1e-9);
		waitFor(() -> "¥0.00".equals(text(order, R.id.tv_total_amt))); // a new, empty cart
	}

	/**
	 * Reads a TextView's current text by id; the cast fails if the id names another kind of view.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static DaoSession daoSession() {
		// Fetched from the application on every call rather than kept in a field.
		return BaseApplication.getInstance().getDaoSession();
	}
}
