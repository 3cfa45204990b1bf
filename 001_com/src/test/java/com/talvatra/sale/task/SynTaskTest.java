package com.talvatra.sale.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.bean.User;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.dao.SysAutoNoDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.MainActivity;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.utils.DBUtils;
import com.talvatra.sale.utils.PosOrderUtil;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The base-data download (SynTask chain) and the upload of unsent sales bills. */
public class SynTaskTest extends AppTestBase {

	/** Result codes and error texts posted through EventCenter, in order. */
	private final List<Object> events = new ArrayList<>();

	private DaoSession db() {
		return BaseApplication.getInstance().getDaoSession();
	}

	private void listen() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		EventCenter.bindContainerAndHandler(screen, new SimpleEventHandler() {
			@Subscribe
			public void onEvent(Result result) {
				events.add(result.getCode());
			}

			@Subscribe
			public void onEvent(String error) {
				events.add(error);
			}
		});
	}

	/** Runs the whole chain as the main screen's sync button does and waits for its end. */
	private void sync() {
		events.clear();
		new SynTask(false).execute();
		waitFor(() -> events.contains(SynTask.SQL_SYN_FINISHED));
	}

	/** A back-office user's edit, made on the stand-in through its own protocol. */
	private void backOffice(String method, Map<String, Object> row) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + method).openConnection();
		c.setDoOutput(true);
		String datainfo = Base64.encodeToString(JSON.toJSONString(row).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
		try (OutputStream out = c.getOutputStream()) {
			out.write(("datainfo=" + URLEncoder.encode(datainfo, "UTF-8")).getBytes(StandardCharsets.UTF_8));
		}
		assertEquals(200, c.getResponseCode());
	}

	/** A paid, not yet uploaded sale as the checkout stores it: 2 colas paid 6.00 from member V0001's card. */
	private PosMaster saveUnsentBill() {
		PosMaster master = new PosOrderUtil().getPosMaster();
		master.setFBillID(null);
		master.setFMemberID(501L);
		master.setFQty(2.0);
		master.setFAmount(6.0);
		master.setFRealAmount(6.0);
		master.setFPoint(6.0);
		master.setFState(1);
		db().getPosMasterDao().insert(master);
		db().getPosDetailDao().insert(new PosDetail(null, master.getKInterID(), 1001L, 2.0, 3.0, 3.0, 6.0, 6.0, 1.0, 0.0, 0.0, 1, 0, 0L));
		db().getPosPayDao().insert(new PosPay(null, master.getKInterID(), 2L, 6.0, 6.0, "储值卡", ""));
		return master;
	}

	private Member member(long id) {
		return db().getMemberDao().queryBuilder().where(MemberDao.Properties.FItemID.eq(id)).unique();
	}

	/** The main screen's first resume after a login syncs in its progress dialog: the local tables fill with the shop's rows of all twelve data types. */
	@Test
	public void mainScreenSyncFillsTheLocalTables() {
		login("1001", "1234");
		Constants.spClass.SP_FIRST_LOAD = true;   // as the login screen leaves it
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		Dialog dialog = ReflectionHelpers.getField(main.get(), "mSynDialog");
		assertTrue(dialog.isShowing());
		waitFor(() -> !dialog.isShowing());
		assertEquals("1/1", ((TextView) dialog.findViewById(R.id.load_info_progress)).getText().toString());
		assertNull(ShadowToast.getTextOfLatestToast());
		// the background upload service gets the screen's Messenger (its run: unsentBillIsUploadedAndMarkedSent)
		assertNotNull(shadowOf(main.get()).getNextStartedService().getParcelableExtra("messenger"));

		DaoSession s = db();
		assertEquals(4, s.getGoodsDao().count());
		assertEquals("Cola 330ml", s.getGoodsDao().queryBuilder().where(GoodsDao.Properties.FCode.eq("6900000000011")).unique().getFName());
		assertEquals(3, s.getCategoryDao().count());
		assertEquals(2, s.getUserDao().count());
		assertEquals(2, s.getUserRightDao().count());
		assertEquals(2, s.getMemberDao().count());
		assertEquals(100.0, member(501).getFAmount(), 0.001);
		assertEquals(1, s.getMemberIntRuleDao().count());
		assertEquals(2, s.getEmployeeDao().count());
		assertEquals(1, s.getAdjPriceDetailDao().count());
		assertEquals(2, s.getMemberDepositGiveDao().count());
		assertEquals(1, s.getSalesPromotionDao().count());
		assertEquals(1, s.getAdjPointDetailDao().count());
		assertEquals(1, s.getMemberTimeGiveDao().count());
		assertTrue(CommonUtil.getBaseInfoLastTime("Goods_FLastTime").getFDateID() > 0);

		ArrayList<View> button = new ArrayList<>();
		main.get().getWindow().getDecorView().findViewsWithText(button, "数据同步", View.FIND_VIEWS_WITH_TEXT);
		button.get(0).performClick();
		assertTrue(dialog.isShowing());
		waitFor(() -> !dialog.isShowing());
		assertNull(ShadowToast.getTextOfLatestToast());
		main.pause().stop().destroy();
	}

	/** The second sync asks only for rows changed since the first: rows removed locally stay away, an edited member comes. */
	@Test
	public void secondSyncBringsOnlyWhatChanged() throws Exception {
		login("1001", "1234");
		listen();
		sync();
		db().getGoodsDao().deleteAll();
		db().getMemberDao().deleteAll();
		backOffice("SetMemberInfo", Map.of("FItemID", 502, "FCorpID", 3, "FNumber", "V0002", "FName", "Erin"));

		sync();

		assertEquals(0, db().getGoodsDao().count());
		List<Member> members = db().getMemberDao().loadAll();
		assertEquals(List.of("Erin"), members.stream().map(Member::getFName).collect(Collectors.toList()));
	}

	/** The background service uploads an unsent bill and answers 9900: the stand-in charges the member's card and the bill is marked sent with its server id. */
	@Test
	public void unsentBillIsUploadedAndMarkedSent() {
		login("1001", "1234");
		listen();
		sync();
		PosMaster bill = saveUnsentBill();

		events.clear();
		List<Integer> replies = new ArrayList<>();
		Intent start = new Intent().putExtra("messenger", new Messenger(new Handler(Looper.getMainLooper(), m -> replies.add(m.what))));
		Robolectric.buildService(TransferService.class, start).create().startCommand(0, 1);
		waitFor(() -> events.contains(SynTask.SQL_SYN_FINISHED) && replies.contains(9900));

		db().clear();
		PosMaster sent = db().getPosMasterDao().load(bill.getFBillID());
		assertEquals(Integer.valueOf(1), sent.getFUpLoadFlag());
		assertTrue(sent.getFHeaQ_InterID() > 0);
		assertEquals(94.0, member(501).getFAmount(), 0.001);
		assertEquals(16.0, member(501).getFPoint(), 0.001);

		sync();
		assertEquals(94.0, member(501).getFAmount(), 0.001);
	}

	/** A step the back office refuses stops the chain: its message is posted, no later step runs and the sync never finishes. */
	@Test
	public void refusedStepStopsTheChainWithItsMessage() {
		// A till still holding a user the back office has since removed.
		User gone = new User(19L);
		gone.setFCorpID(3);
		gone.setFStockID(101L);
		BaseApplication.getInstance().getSpUtil().addString("SP_USER_INFO", JSON.toJSONString(gone));
		BaseApplication.getInstance().setUser(gone);
		listen();

		new SynTask(false).execute();
		waitFor(() -> events.contains("用户不存在或已停用"));
		long settled = System.currentTimeMillis() + 500;
		waitFor(() -> System.currentTimeMillis() > settled);

		assertFalse(events.contains(SynTask.SQL_SYN_FINISHED));
		assertEquals(0, db().getGoodsDao().count());
		assertEquals(0, db().getCategoryDao().count());
	}

	/** The day's purge drops rows the back office deleted and past POS bills; clearing for another shop drops the first shop's rows. */
	@Test
	public void purgeAndShopClearingWorkOnSyncedRows() throws Exception {
		login("1001", "1234");
		listen();
		sync();
		backOffice("SetMemberInfo", Map.of("FItemID", 502, "FCorpID", 3, "FNumber", "V0002", "FName", "Eve", "FDeleted", -1));
		sync();
		PosMaster old = saveUnsentBill();
		old.setFDate(CommonUtil.getDateSub(-3) + " 10:00:00");
		db().getPosMasterDao().update(old);
		PosMaster today = saveUnsentBill();
		SysAutoNo cleaned = new SysAutoNo();
		cleaned.setFName("DataCleaning");
		cleaned.setFLastID(0L);
		cleaned.setFDateID(20000101L);
		cleaned.setFUseFlag(0);
		db().getSysAutoNoDao().insertOrReplace(cleaned);

		new DBUtils().setDataCleaning();

		assertNull(member(502));
		assertEquals(100.0, member(501).getFAmount(), 0.001);
		assertEquals(4, db().getGoodsDao().count());
		assertEquals(1, db().getSalesPromotionDao().count());
		assertEquals(List.of(today.getKInterID()), db().getPosMasterDao().loadAll().stream().map(PosMaster::getKInterID).collect(Collectors.toList()));
		assertEquals(CommonUtil.getDateID(), db().getSysAutoNoDao().queryBuilder().where(SysAutoNoDao.Properties.FName.eq("DataCleaning")).unique().getFDateID());

		login("2001", "1234");
		new SynTask(false).setClearCorpData();

		assertEquals(0, db().getGoodsDao().count());
		assertEquals(0, db().getMemberDao().count());
		assertEquals(0, db().getCategoryDao().count());
		assertEquals(0, db().getEmployeeDao().count());
		assertEquals(0, db().getPosMasterDao().count());
		assertEquals(List.of("2001"), db().getUserDao().loadAll().stream().map(User::getFNumber).collect(Collectors.toList()));
	}
}
