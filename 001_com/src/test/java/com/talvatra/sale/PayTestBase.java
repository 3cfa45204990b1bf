package com.talvatra.sale;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.SettingActivity;
import com.talvatra.sale.utils.SharedPreferencesUtil;
import java.net.InetSocketAddress;
import org.junit.Before;
import org.robolectric.Robolectric;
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
		syncGoods();
		// the beep on a scanned code: the app's alarm sound, which Robolectric's media player must be told of
		BaseApplication app = BaseApplication.getInstance();
		Uri alarm = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.alarm);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, alarm), new ShadowMediaPlayer.MediaInfo(200, 0));
		ReflectionHelpers.setField(app, "ringtone", RingtoneManager.getRingtone(app, alarm));
	}

	/** The pay settings entered on the settings screen, then the pay login of the main screen's start. */
	protected void payLogin() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		((Spinner) settings.findViewById(R.id.id_spn_mpaytype)).setSelection(1);
		shadowOf(Looper.getMainLooper()).idle();
		enter(settings, R.id.id_tv_getxjluserno, "demo001");
		enter(settings, R.id.id_tv_getxjlpasswor, "123456");
		settings.onSubmit(null);
		SharedPreferencesUtil sp = BaseApplication.getInstance().getSpUtil();
		assertTrue(sp.getBoolean("SP_PAY_OPEN", false));
		// the main screen logs in to the pay service as it starts (initMobilePay); no first-load sync here
		Constants.spClass.SP_FIRST_LOAD = false;
		Robolectric.buildActivity(com.talvatra.sale.ui.MainActivity.class).setup().pause().stop().destroy();
	}

	/** A payer's wallet code (each is accepted once): 18 digits, prefix 13 WeChat, 28 Alipay. */
	protected static String payerCode(String prefix) {
		return prefix + String.format("%016d", ++serial);
	}
}
