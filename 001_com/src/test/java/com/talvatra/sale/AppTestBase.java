package com.talvatra.sale;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import com.alibaba.fastjson.JSON;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.User;
import com.talvatra.sale.dao.UserDao;
import com.talvatra.sale.task.LoginTask;
import com.talvatra.sale.task.MemberDepositGiveTask;
import com.talvatra.sale.task.MemberTask;
import com.talvatra.sale.task.PosOrderTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.MainActivity;
import com.talvatra.sale.ui.SettingActivity;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Test helper: each test gets a fresh back-office stand-in (seeded shops, users, goods, members) that
 * Constants.BASE_URL points at, and can log a seeded user in through the app's own LoginTask.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected stubs.backoffice.Server server;
	/** The app builds its HTTP service once (AccessNet), so every test's stand-in takes the first one's port. */
	private static int port;

	@Before
	public void startBackOffice() throws Exception {
		server = (stubs.backoffice.Server) stubs.backoffice.Server.start(port);
		port = server.port();
		Constants.BASE_URL = server.baseUrl();
		Constants.sysPara.Screen_Type = 0;   // the login screen sets it from the screen size; tests pick it themselves
		Constants.IMG_URL = "http://127.0.0.1:" + server.port();
	}

	/** A screen's last request may still be out: its reply is handled here, not in the next test's start. */
	@After
	public void stopBackOffice() {
		waitFor(() -> {
			shadowOf(Looper.getMainLooper()).idle();
			return Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t != Thread.currentThread()
					&& Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getClassName().startsWith("com.talvatra.sale.")));
		});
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

	/** Clicks a settings text and types into its dialog, as the user edits it. */
	protected static void enter(Activity screen, int id, String text) {
		screen.findViewById(id).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_dialog_exit)).setText(text);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The main screen as it opens after a login whose first sync is done; the caller destroys it. */
	protected static ActivityController<MainActivity> mainScreen() {
		Constants.spClass.SP_FIRST_LOAD = false;
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** The screen that a button of the main screen opens. */
	protected static Intent fromMainScreen(String label) {
		ActivityController<MainActivity> main = mainScreen();
		click(main.get(), label);
		Intent next = shadowOf(main.get()).getNextStartedActivity();
		main.pause().stop().destroy();
		return next;
	}

	/** The screen that a button of the settings screen's last page, 更多选项, opens. */
	protected static Intent fromMoreOptions(String label) {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		ListView pages = settings.findViewById(R.id.id_lv_type);
		int last = pages.getAdapter().getCount() - 1;
		pages.performItemClick(null, last, last);
		click(settings, label);
		return shadowOf(settings).getNextStartedActivity();
	}

	/** Clicks the button of that label on the screen, as its user does. */
	protected static void click(Activity activity, String label) {
		View button = find(activity.getWindow().getDecorView(), label);
		assertTrue(label, button != null);
		button.performClick();
	}

	private static View find(View view, String label) {
		if (view instanceof Button && label.equals(((Button) view).getText().toString())) return view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), label);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Runs the main looper until the condition holds (replies arrive from worker threads), 30 s at most. */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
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

	/** Downloads the user's goods and categories into the local tables through GoodsListTask and CategoryTask (sync steps 1, 2). */
	protected static void syncGoods() {
		final int[] done = {0};
		Handler out = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				done[0]++;
			}
		};
		com.talvatra.sale.task.GoodsListTask goods = new com.talvatra.sale.task.GoodsListTask(1, true);
		goods.setOutHandler(out, 1);
		goods.execute();
		com.talvatra.sale.task.CategoryTask categories = new com.talvatra.sale.task.CategoryTask(2, true);
		categories.setOutHandler(out, 2);
		categories.execute();
		waitFor(() -> done[0] == 2);
	}

	/** Downloads members (sync step 9) and the deposit give rules (step 14) as the sync chain does. */
	protected static void syncMembers() {
		final int[] done = {0};
		Handler h = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				done[0]++;
			}
		};
		MemberTask members = new MemberTask(9, false);
		members.setOutHandler(h, 9);
		members.execute();
		MemberDepositGiveTask gives = new MemberDepositGiveTask(14, false);
		gives.setOutHandler(h, 14);
		gives.execute();
		waitFor(() -> done[0] == 2);
	}

	/** Uploads the unsent bills the way the sync does (PosOrderTask.executeAll). */
	protected void uploadAll() {
		final boolean[] done = {false};
		PosOrderTask task = new PosOrderTask("", true);
		task.setOutHandler(new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				done[0] = true;
			}
		});
		task.executeAll();
		waitFor(() -> done[0]);
	}

	/** The AI box on this machine (ports 8081 and 8900, as the app calls it); it checks the app's signatures. */
	protected static void startAiBox() throws Exception {
		System.setProperty("stubs.ai.key", "ai-test-key");
		System.setProperty("stubs.ai.registerKey", "ai-test-register-key");
		Constants.paraAI.ai_key = "ai-test-key";
		Constants.paraAI.ai_key_register = "ai-test-register-key";
		stubs.ai.Server.start(8081);
	}
}
