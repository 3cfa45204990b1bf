/*
 * Takes a mobile wallet payment code from the custom keypad, the hardware Enter key or a scanner
 * screen, and charges the amount passed in the launch extras. The launcher gets back the order
 * number and payment type. onCreate builds a 28-character order number and initView wires the
 * inputs; XJL_pay checks the code, picks the payment type and sends the charge. Reply "P" starts a
 * timer that rechecks the order every 3.2 s for about a minute and then ends the charge unpaid, and
 * "S" goes to setGotoBack, which returns RESULT_OK. While isFinish is false, back, cancel and
 * setGotoBack refuse to close the screen.
 */
package com.talvatra.sale.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.dormetia.xjl.sdk.client.PayByQrcode;
import com.dormetia.xjl.sdk.client.entity.GoodDetail;
import com.dormetia.xjl.sdk.client.entity.PayByQrcodeRequest;
import com.dormetia.xjl.sdk.client.entity.PayByQrcodeResponse;
import com.dormetia.xjl.sdk.client.entity.PayCheckRequest;
import com.dormetia.xjl.sdk.client.entity.PayCheckResponse;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class PosMobilePayActivity extends BaseActivity {
	private CustomKeyboard numKeybord;
	private Animation enterAnim, exitAnim;
	private ArrayList<Map<String, String>> valueList;
	private GridView gridView;
	private EditText et_Number;
	/**
	 * True when no charge is in flight; XJL_pay clears it before sending and sets it again on
	 * success, failure or exception.
	 */
	private boolean isFinish = true;
	private String orderNo;
	/**
	 * Starts at 8, may be overwritten by getPaymentID, and is returned to the caller as
	 * "mPaymentID".
	 */
	private int mPaymentID = 8;
	private Double paymoney;
	private Timer timer;
	private TextView tv_massge, tv_amount;
	/**
	 * Set when the first scan result is accepted; nothing here clears it, so later scan results
	 * only show a toast and are ignored.
	 */
	private boolean ispaying = false;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_pos_mobilepay);
		Bundle bundle = getIntent().getExtras();
		paymoney = bundle.getDouble("mAmount");
		String str = bundle.getString("mBillNo");
		// Bill number, "at", a millisecond timestamp, a random 0–999 and the timestamp again; with
		// two 13-digit timestamps the string is at least 29 characters even for an empty bill
		// number, so the cut to 28 cannot fail.
		orderNo = str + "at" + System.currentTimeMillis() + new Random().nextInt(1000) + System.currentTimeMillis();
		orderNo = orderNo.substring(0, 28);
		initView();
	}

	private void initView() {
		setTitleText("移动支付");
		setSubmit("帮助");
		enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
		exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
		tv_massge = (TextView) findViewById(R.id.id_tv_massge);
		et_Number = (EditText) findViewById(R.id.id_txt_number);
		et_Number.setSelectAllOnFocus(true);
		tv_massge.setText("提示：等待支付中...");
		numKeybord = (CustomKeyboard) findViewById(R.id.id_numkeyboard);
		numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				numKeybord.startAnimation(exitAnim);
			}

		});
		valueList = numKeybord.getValueList();
		gridView = numKeybord.getGridView();
		gridView.setOnItemClickListener(onItemClickListener);
		findViewById(R.id.btn_sendpay).setOnClickListener(new BtnOnClickListener());
		findViewById(R.id.btn_cancelme).setOnClickListener(new BtnOnClickListener());
		tv_amount = (TextView) findViewById(R.id.id_tv_amount);
		// Two-decimal text, e.g. 12.5 shows "12.50"; onScanBarcode forwards this text, not the raw
		// double.
		tv_amount.setText(ArithUtils.formatDoubleToStr(paymoney, "#0.00"));
		et_Number.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acts only on ACTION_UP so one Enter press charges once, ignores codes under 18
				// characters, and returns false so default key handling still runs.
				if ((event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
					if (KeyEvent.ACTION_UP == event.getAction()) {
						String str = et_Number.getText().toString();
						if (str.length() >= 18) {
							XJL_pay();
						}
					}
				}
				return false;
			}
		});
		// With Screen_Type 1 the scanner opens at once instead of waiting for a tap.
		if (Constants.sysPara.Screen_Type == 1) {
			onScanBarcode();
		}
	}

	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
			// The keypad helper maps the pressed grid position through valueList and edits
			// et_Number.
			CustomKeyboard.OnNumKeyItemClick(et_Number, position, valueList);
		}
	};

	// The first two digits of the payment code tell which wallet issued it
	private void getPaymentID(String payID) {
		// Callers only pass codes of 18 or more characters, so the two-character prefix exists.
		// Example: "134…" gives 9; a prefix outside 10–15 and 28 keeps the previous value.
		String cardtype = payID.substring(0, 2);
		switch (cardtype) {
		case "12":
		case "13":
		case "14":
		case "15":
		case "10":
		case "11":
			mPaymentID = 9;
			break;
		case "28":
			mPaymentID = 8;
			break;
		}
	}

	public void XJL_pay() {
		String inputnumber = et_Number.getText().toString();
		if (inputnumber.equals("")) {
			tv_massge.setText("错误：支付码不能为空...");
			Toast.makeText(this, "错误：支付码不能为空.", Toast.LENGTH_SHORT).show();
			return;
		} else if (inputnumber.length() < 18) {
			tv_massge.setText("错误：支付码无效。");
			Toast.makeText(this, "错误：支付码无效。", Toast.LENGTH_SHORT).show();
			return;
		}
		// Cleared before the request so back and cancel are blocked for the whole charge.
		isFinish = false;
		getPaymentID(inputnumber);
		PayByQrcodeRequest req = new PayByQrcodeRequest();
		req.setOrderNo(orderNo);
		req.setPayerAccount(inputnumber);
		// Sent as Double text, so 12.5 goes out as "12.5", not the formatted "12.50".
		req.setRealAmt("" + paymoney);
		req.setLoginName(Constants.payNet.payUserName);
		// One goods line carrying the whole amount with quantity 1.
		List<GoodDetail> goodsList = new ArrayList<GoodDetail>();
		GoodDetail goodDetail = new GoodDetail();
		goodDetail.setGoods_id("1");
		goodDetail.setGoods_name("222");
		goodDetail.setPrice("" + paymoney);
		goodDetail.setQuantity("1");
		goodsList.add(goodDetail);
		req.setGoodsDetailList(goodsList);
		tv_massge.setText("提示：正在支付，请勿退出...");
		showLoadingDialog("正在支付，请稍候...");
		// The pay request runs on a worker thread, and its reply is handled on the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				PayByQrcodeResponse rsp = PayByQrcode.XJL_PayByQrcode(req);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							Log.d("零售支付,", "rsp:" + rsp + ",");
							// Any code other than "P" or "S", or any exception, including a null
							// reply, shows the error, restores isFinish and hides the dialog so
							// the user can retry or leave.
							if (rsp.getReturn_code().equals("P")) {
								// The loading dialog stays up while polling.
								startTimer();
							} else if (rsp.getReturn_code().equals("S")) {
								isFinish = true;
								setGotoBack();
							} else {
								tv_massge.setText("提示：支付失败，错误码->" + rsp.getReturn_code());
								isFinish = true;
								hideLoadingDialog();
							}
						} catch (Exception e) {
							isFinish = true;
							tv_massge.setText("提示：支付失败，错误信息->" + e.getMessage());
							hideLoadingDialog();
						}
					}
				});
			}
		}).start();
	}

	private void startTimer() {
		// Deadline is 60 s from now.
		final long time2 = System.currentTimeMillis() + 1000 * 60;
		this.timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// With a 3.2 s first delay and period, ticks before the deadline fall at 3.2 s up
				// to 57.6 s. The tick at 60.8 s cancels the timer but still posts one last check.
				if (System.currentTimeMillis() >= time2) {
					if (timer != null) {
						timer.cancel();
					}
					timer = null;
				}
				// TimerTask runs off the UI thread, where the check runs; its UI changes are posted
				// to the main looper.
				Handler mHandler = new Handler(getActivity().getMainLooper());
				PayCheckRequest req = new PayCheckRequest();
				req.setOrderNo(orderNo);
				req.setLoginName(Constants.payNet.payUserName);
				PayCheckResponse rsp = PayByQrcode.XJL_PayCheck(req);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						System.out.println("下单并支付结果===" + rsp.getReturn_code() + "===="
								+ rsp.getReturn_msg());
						// "S" stops polling and finishes. Any other code on the check after the
						// deadline ends the charge unpaid, as a declined charge does. Before it,
						// "F" only updates the hint and polling goes on, and any other code is
						// ignored.
						if (rsp.getReturn_code().equals("S")) {
							if (timer != null) {
								timer.cancel();
							}
							timer = null;
							isFinish = true;
							setGotoBack();
						} else if (timer == null) {
							tv_massge.setText("提示：支付失败，错误码->" + rsp.getReturn_code());
							isFinish = true;
							hideLoadingDialog();
						} else if (rsp.getReturn_code().equals("F")) {
							tv_massge.setText("提示：正在检测支付,请稍后...");
						}
					}
				});
			}
		}, 3200, 3200);
	}

	private void setGotoBack() {
		hideLoadingDialog();
		// isFinish is still false here only when some other path calls this during a charge, and
		// then the screen stays open.
		if (isFinish == false) {
			Toast.makeText(getActivity(), "支付中，不能退出!", Toast.LENGTH_LONG).show();
			return;
		}
		Intent dataIntent = new Intent();
		dataIntent.putExtra("payBillNo", orderNo);
		dataIntent.putExtra("mPaymentID", mPaymentID);
		setResult(RESULT_OK, dataIntent);
		defaultFinish();
	}

	public void scanCode(View view) {
		onScanBarcode();
	}

	private void onScanBarcode() {
		Bundle mBundle = new Bundle();
		// Request code 1001 is matched in onActivityResult; the scanner gets data type 8 and the
		// shown amount.
		mBundle.putInt("mDataType", 8);
		mBundle.putString("mPayAmount", tv_amount.getText().toString());
		Intent mIntent = new Intent();
		mIntent.setClass(getActivity(), MipcaActivityCapture.class);
		mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mIntent.putExtras(mBundle);
		startActivityForResult(mIntent, 1001);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A non-OK result for any request code goes to setCancel, which closes this screen too
		// unless a charge is in flight.
		if (resultCode != RESULT_OK) {
			setCancel();
			return;
		}
		if (requestCode == 1001) {
			if (ispaying == true) {
				showShortToast("正在支付，请勿重复操作");
				return;
			}
			ispaying = true;
			Bundle extras = data.getExtras();
			BaseApplication.getInstance().playScanBeep();
			String scanResult = extras.getString("result");
			et_Number.setText(scanResult);
			// Scanned codes under 18 characters only fill the field.
			if (scanResult.length() >= 18) {
				XJL_pay();
			}
		}
	}

	@Override
	public void back() {
		// Same guard as setCancel: leaving is refused while a charge is unsettled.
		if (isFinish == false) {
			Toast.makeText(getActivity(), "支付中，不能退出!", Toast.LENGTH_LONG).show();
			return;
		}
		defaultFinish();
	}

	public void setCancel() {
		if (isFinish == false) {
			Toast.makeText(getActivity(), "支付中，不能退出!", Toast.LENGTH_LONG).show();
			return;
		}
		defaultFinish();
	}

	/**
	 * 帮助
	 */
	@Override
	public void onSubmit(View v) {
		String text = "1、扫描支付宝或微信支付的支付码；";
		text += "\n2、输入支付宝或微信支付的支付码，然后点确定进行支付。";
		CommonUtil.showContent(PosMobilePayActivity.this, "帮助", text);
	}

	/**
	 * 按钮点击事件
	 *
	 */
	private class BtnOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Both buttons share this listener and are told apart by view id.
			switch (v.getId()) {
			case R.id.btn_sendpay:
				XJL_pay();
				break;
			case R.id.btn_cancelme:
				setCancel();
				break;
			}
		}
	}
}
