package com.talvatra.sale;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.alibaba.fastjson.JSON;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.User;
import com.talvatra.sale.dao.UserDao;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.http.RegisterSerivce;
import com.talvatra.sale.task.LoginTask;
import com.talvatra.sale.ui.BaseApplication;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper: each test gets a fresh back-office stand-in (seeded shops, users, goods, members) that
 * Constants.BASE_URL points at, and can log a seeded user in through the app's own LoginTask.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected stubs.backoffice.Server server;

	@Before
	public void startBackOffice() throws Exception {
		server = (stubs.backoffice.Server) stubs.backoffice.Server.start(0);
		Constants.BASE_URL = server.baseUrl();
		// AccessNet keeps its service in a static field, built at the first test's address
		ReflectionHelpers.setStaticField(AccessNet.class, "registerSerivce",
				BaseApplication.getInstance().getRetrofit().create(RegisterSerivce.class));
	}

	@After
	public void stopBackOffice() {
		server.stop();
	}

	/** Logs in through LoginTask and keeps the user as the login screen does (SP_USER_INFO). */
	protected User login(String userNo, String password) {
		final boolean[] done = {false};
		LoginTask task = new LoginTask("", "", userNo, password);
		task.setOutHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				done[0] = true;
			}
		});
		task.execute();
		waitFor(() -> done[0]);
		BaseApplication app = BaseApplication.getInstance();
		User user = app.getDaoSession().getUserDao().queryBuilder().where(UserDao.Properties.FNumber.eq(userNo)).unique();
		app.getSpUtil().addString("SP_USER_INFO", JSON.toJSONString(user));
		app.setUser(user);
		return user;
	}

	/** Runs the main looper until the condition holds (replies arrive from worker threads), 10 s at most. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		assertTrue("timed out", condition.getAsBoolean());
	}
}
