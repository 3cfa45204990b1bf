package com.talvatra.sale;

import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.http.XJLPay;
import com.talvatra.sale.task.GoodsListTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.SharedPreferencesUtil;
import java.net.InetSocketAddress;
import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper for the mobile-wallet jobs: one pay-service stand-in for all tests of the JVM (the pay SDK
 * reads its address once, ComConstant.SERVICE_URL), the seeded user logged in with the goods of the shop.
 */
public abstract class PayTestBase extends AppTestBase {

	private static String payUrl;
	private static long serial = System.currentTimeMillis() % 100000000L;

	@Before
	public void startPayService() throws Exception {
		if (payUrl == null) {
			InetSocketAddress address = (InetSocketAddress) stubs.xjl.Server.start(0);
			payUrl = "http://127.0.0.1:" + address.getPort() + "/ShopCashier_SI/";
		}
		System.setProperty("xjl.service.url", payUrl);
		login("1001", "1234");
		final boolean[] done = {false};
		GoodsListTask goods = new GoodsListTask(1, false);
		goods.setOutHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				done[0] = true;
			}
		}, 1);
		goods.execute();
		waitFor(() -> done[0]);
		// the beep on a scanned code: the app's alarm sound, which Robolectric's media player must be told of
		BaseApplication app = BaseApplication.getInstance();
		Uri alarm = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.alarm);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, alarm), new ShadowMediaPlayer.MediaInfo(200, 0));
		ReflectionHelpers.setField(app, "r", RingtoneManager.getRingtone(app, alarm));
	}

	/** The pay settings as the settings screen keeps them, then the pay login of the main screen's start. */
	protected void payLogin() {
		SharedPreferencesUtil sp = BaseApplication.getInstance().getSpUtil();
		sp.addBoolean("SP_PAY_OPEN", true);
		sp.addString("SP_PAY_ACCOUNT", "demo001");
		sp.addString("SP_PAY_PASSWORD", "123456");
		Constants.sysPara.paraRow.setFMobilePayType(1);
		Constants.payNet.payUserName = sp.get("SP_PAY_ACCOUNT", "");
		Constants.payNet.payPassword = sp.get("SP_PAY_PASSWORD", "");
		XJLPay.xjlLogin(BaseApplication.getInstance());
	}

	/** A payer's wallet code (each is accepted once): 18 digits, prefix 13 WeChat, 28 Alipay. */
	protected static String payerCode(String prefix) {
		return prefix + String.format("%016d", ++serial);
	}
}
