package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;
import com.talvatra.sale.PayTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.report.RptVipDepListActivity;
import com.talvatra.sale.utils.PosOrderUtil;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Checkout and member top-up paid by a customer's wallet code, and the refunds of such payments. */
public class PosMobilePayActivityTest extends PayTestBase {

	/** The pay service first answers pending, the screen polls until paid: the sale is saved and closed. */
	@Test
	public void pendingThenPaidWalletPayCompletesTheSale() {
		payLogin();
		String orderNo = payByWallet(payerCode("13"));

		List<PosMaster> bills = daoSession().getPosMasterDao().loadAll();
		assertEquals(1, bills.size());
		assertEquals(1, bills.get(0).getFState().intValue());
		PosPay pay = daoSession().getPosPayDao().loadAll().get(0);
		assertEquals(9, pay.getFPayID().intValue()); // prefix 13: WeChat
		assertEquals(6.0, pay.getFAmount(), 1e-9);
		assertEquals(orderNo, pay.getFBillOrderNo());
	}

	/** A code the pay service declines leaves the pay screen and the sale open, with nothing saved. */
	@Test
	public void declinedWalletPayLeavesTheSaleOpen() {
		payLogin();
		PosPaymentActivity checkout = checkout();
		Activity pay = openWalletPay(checkout);
		((EditText) pay.findViewById(R.id.id_txt_number)).setText("99" + payerCode("13").substring(2));
		pay.findViewById(R.id.btn_sendpay).performClick();
		TextView hint = pay.findViewById(R.id.id_tv_massge);
		// the screen does not wait for the pay service: its answer is handled later, on the main looper
		assertEquals("提示：正在支付，请勿退出...", hint.getText().toString());
		waitFor(() -> "提示：支付失败，错误码->F".equals(hint.getText().toString()));
		assertFalse(pay.isFinishing());
		assertFalse(checkout.isFinishing());
		assertEquals(0, daoSession().getPosMasterDao().count());
	}

	/** A wallet-paid bill is returned once, its payment refunded by the pay service; a second return is refused. */
	@Test
	public void refundingAWalletPaidBillTwiceIsRefused() {
		payLogin();
		payByWallet(payerCode("28"));
		Activity list = Robolectric.buildActivity(PosBillListActivity.class).setup().get();

		list.findViewById(R.id.id_btn_return).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
		// the screen does not wait for the pay service: its answer is handled later, on the main looper
		assertFalse("提示：退货成功。".equals(ShadowToast.getTextOfLatestToast()));
		waitFor(() -> "提示：退货成功。".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, daoSession().getPosMasterDao().count());

		list.findViewById(R.id.id_btn_return).performClick();
		assertEquals("错误：该零售单据已退货，不能重复退货。", ShadowToast.getTextOfLatestToast());
		assertEquals(2, daoSession().getPosMasterDao().count());
	}

	/** A refund the pay service first answers pending is polled; the return is saved for its bill though another row was picked meanwhile. */
	@Test
	public void pendingRefundReturnsTheRefundedBillThoughAnotherRowIsPicked() {
		payLogin();
		PosPaymentActivity cash = checkout();
		cash.findViewById(R.id.btn_cash).performClick();
		cash.findViewById(R.id.btn_payment).performClick();
		assertTrue(cash.isFinishing());
		payByWallet(payerCode("28"));
		Activity list = Robolectric.buildActivity(PosBillListActivity.class).setup().get();
		ListView rows = list.findViewById(R.id.id_lv_master);
		String walletBillNo = ((PosMaster) rows.getAdapter().getItem(0)).getFBillNo();

		System.setProperty("stubs.xjl.refundPending", "true");
		try {
			list.findViewById(R.id.id_btn_return).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
			rows.performItemClick(null, 1, 1); // the cash bill, while the refund is asked for and polled
			waitFor(() -> "提示：退货成功。".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			System.clearProperty("stubs.xjl.refundPending");
		}
		assertEquals(1, daoSession().getPosMasterDao().queryBuilder().where(PosMasterDao.Properties.FBillNo.eq(walletBillNo + "RT")).count());
	}

	/** A member top-up paid by wallet; from the deposit list it is refunded once, the pay service refuses a second refund. */
	@Test
	public void walletPaidTopUpIsRefundedOnlyOnce() {
		payLogin();
		syncMembers();
		Member v1 = daoSession().getMemberDao().queryBuilder().where(MemberDao.Properties.FNumber.eq("V0001")).unique();
		Intent open = new Intent().putExtra("mPosMemberID", v1.getFItemID()).putExtra("mPosMember", v1);
		MemberDepositActivity deposit = Robolectric.buildActivity(MemberDepositActivity.class, open).setup().get();
		waitFor(() -> ReflectionHelpers.getField(deposit, "mOrderBillNo") != null);
		((EditText) deposit.findViewById(R.id.id_txt_amount)).setText("50");
		AbsListView payments = deposit.findViewById(R.id.lv_payment);
		payments.performItemClick(null, 3, 3); // WeChat
		ShadowActivity.IntentForResult request = shadowOf(deposit).getNextStartedActivityForResult();
		Activity pay = Robolectric.buildActivity(PosMobilePayActivity.class, request.intent).setup().get();
		((EditText) pay.findViewById(R.id.id_txt_number)).setText(payerCode("13"));
		pay.findViewById(R.id.btn_sendpay).performClick();
		waitFor(pay::isFinishing);
		shadowOf(deposit).receiveResult(request.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
		waitFor(deposit::isFinishing);

		RptVipDepListActivity list = Robolectric.buildActivity(RptVipDepListActivity.class).setup().get();
		ListView rows = list.findViewById(R.id.id_lv_master);
		waitFor(() -> rows.getAdapter().getCount() == 1);
		rows.performItemClick(null, 0, 0);
		list.findViewById(R.id.id_btn_return).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
		// the screen does not wait for the pay service: its answer is handled later, on the main looper
		assertFalse("退款成功!".equals(ShadowToast.getTextOfLatestToast()));
		waitFor(() -> "会员充值退款成功".equals(ShadowToast.getTextOfLatestToast()));

		list.findViewById(R.id.id_btn_return).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
		waitFor(() -> {
			TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
			return "移动支付退款失败".equals(title.getText().toString());
		});
	}

	/** Checkout of 2 x Cola (3.00) paid in full by a wallet code; returns the pay order number. */
	private String payByWallet(String code) {
		PosPaymentActivity checkout = checkout();
		Activity pay = openWalletPay(checkout);
		ShadowActivity.IntentForResult request = shadowOf(checkout).peekNextStartedActivityForResult();
		((EditText) pay.findViewById(R.id.id_txt_number)).setText(code);
		pay.findViewById(R.id.btn_sendpay).performClick();
		assertEquals("提示：正在支付，请勿退出...", ((TextView) pay.findViewById(R.id.id_tv_massge)).getText().toString());
		assertFalse(pay.isFinishing()); // pending: the screen polls every 3.2 s

		waitFor(pay::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
		Intent result = shadowOf(pay).getResultIntent();
		shadowOf(checkout).receiveResult(request.intent, Activity.RESULT_OK, result);
		assertTrue(checkout.isFinishing());
		return result.getStringExtra("payBillNo");
	}

	/** The checkout screen as the sale screen opens it, for a cart of 2 x Cola. */
	private PosPaymentActivity checkout() {
		Goods cola = daoSession().getGoodsDao().load(1001L);
		ScanInfo row = new ScanInfo();
		row.setFItemID(cola.getFItemID());
		row.setFName(cola.getFName());
		row.setFQty(2.0);
		row.setFPrice(cola.getFPosPrice());
		row.setFActualPrice(cola.getFPosPrice());
		row.setFAmount(6.0);
		row.setFActualAmount(6.0);
		row.setFDiscount(1.0);
		row.setFDisAmount(0.0);
		row.setFReduceAmount(0.0);
		row.setFPOSType(1);
		row.setFDataType(8);
		PosMaster master = new PosOrderUtil().getPosMaster();
		master.setFQty(2.0);
		master.setFAmount(6.0);
		master.setFRealAmount(6.0);
		ArrayList<ScanInfo> rows = new ArrayList<>();
		rows.add(row);
		Bundle bundle = new Bundle();
		bundle.putParcelable("mPosMember", null);
		bundle.putParcelable("mPosMaster", master);
		bundle.putParcelableArrayList("mScanList", rows);
		return Robolectric.buildActivity(PosPaymentActivity.class, new Intent().putExtras(bundle)).setup().get();
	}

	/** The WeChat button opens the wallet pay screen for the amount due. */
	private static Activity openWalletPay(PosPaymentActivity checkout) {
		checkout.findViewById(R.id.btn_wxpay).performClick();
		Intent intent = shadowOf(checkout).peekNextStartedActivityForResult().intent;
		assertEquals(PosMobilePayActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(PosMobilePayActivity.class, intent).setup().get();
	}

	private static DaoSession daoSession() {
		return BaseApplication.getInstance().getDaoSession();
	}
}
