package com.talvatra.sale.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.ParaData;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.handler.PhotoHandler;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.GoodsListActivity;
import com.talvatra.sale.ui.PosOrderActivity;
import com.talvatra.sale.ui.SettingActivity;
import com.talvatra.sale.utils.DBUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The AI box: goods synced to it from the goods list come back as proposals on the sale screen. */
public class AccessAITest extends AppTestBase {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private File scale;

    @Before
    public void setUp() throws Exception {
        System.setProperty("stubs.device.dir", dir.getRoot().getPath());
        scale = new File(dir.getRoot(), "ttyS1");
        scale.createNewFile();
        startAiBox();
        HttpURLConnection reset = (HttpURLConnection) new URL("http://127.0.0.1:8900/db/reset").openConnection();
        assertEquals(200, reset.getResponseCode());
        login("1001", "1234");
        syncGoods();
        // settings row: an old AI address where no box answers, the Aclas scale on /dev/ttyS1; then the app starts again
        ParaData row = new DBUtils().getParaData();
        row.setFAIDeviceType(1);
        row.setFAIIPAdress("127.0.0.2");
        row.setFScaleType(2);
        row.setFScaleDevicePatch("/dev/ttyS1");
        BaseApplication.getInstance().getDaoSession().getParaDataDao().insertOrReplace(row);
        Constants.paraAI.AI_URL = "";
        ((BaseApplication) RuntimeEnvironment.getApplication()).onCreate();
        // the box at this machine is saved on the settings screen, and used with no restart
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        enter(settings, R.id.id_tv_getaiip, "127.0.0.1");
        settings.onSubmit(null);
    }

    @After
    public void tearDown() {
        Constants.freshSet.Scale_Type = 0;
        Constants.sysPara.paraRow.setFAIDeviceType(0);
    }

    /** The text of the message box showing, if any. */
    private static String message() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        android.widget.TextView m = d == null || !d.isShowing() ? null : d.findViewById(R.id.tv_message);
        return m == null ? null : m.getText().toString();
    }

    @Test
    public void weighingProposesTheSyncedGoods() throws Exception {
        // the goods list: search "Co", sync the goods found to the box
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.id_lv_datalist);
        waitFor(() -> rows.getAdapter().getCount() == 4);
        list.onSubmit(null);
        ShadowActivity.IntentForResult search = shadowOf(list).getNextStartedActivityForResult();
        shadowOf(list).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("mResultName", "Co"));
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // the goods' pictures as the download step keeps them, then sync; the screen goes on to recognise them
        File pictures = new File(list.getExternalFilesDir(null), "GoodsImg");
        pictures.mkdirs();
        for (long id : new long[]{1001, 1004}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, id + ".jpg"))) {
                out.write(("picture of " + id).getBytes("US-ASCII"));
            }
        }
        list.btnLoadGoods(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        waitFor(() -> "识别完成.".equals(message()));

        // the sale screen: an item on the scale is photographed and the box proposes goods
        PosOrderActivity sale = Robolectric.buildActivity(PosOrderActivity.class).setup().get();
        GridView grid = sale.findViewById(R.id.lv_goodsview);
        waitFor(() -> grid.getAdapter().getCount() == 4);
        try (FileOutputStream out = new FileOutputStream(scale, true)) {
            out.write("S 0.235kg\n".getBytes("US-ASCII"));
        }
        waitFor(() -> grid.getAdapter().getCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((Goods) grid.getAdapter().getItem(i)).getFName());
        }
        Collections.sort(names);
        assertEquals("[Chocolate Bar, Cola 330ml]", names.toString());
    }

    /** Recognition marks each row's picture with that row's goods, so the box proposes those goods first for it. */
    @Test
    public void recognitionMarksEachPictureWithItsOwnGoods() throws Exception {
        // weighed goods with their PLU numbers and 13-digit barcodes, each with its picture
        long[] ids = {1001, 1002, 1003, 1004};
        GoodsDao goodsDao = BaseApplication.getInstance().getDaoSession().getGoodsDao();
        File pictures = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "GoodsImg");
        pictures.mkdirs();
        for (long id : ids) {
            Goods goods = goodsDao.load(id);
            goods.setFNumber(String.valueOf(id));
            goods.setFCode("690000000" + id);
            goodsDao.update(goods);
            try (FileOutputStream out = new FileOutputStream(new File(pictures, id + ".jpg"))) {
                out.write(("picture of " + id).getBytes("US-ASCII"));
            }
        }
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.id_lv_datalist);
        waitFor(() -> rows.getAdapter().getCount() == 4);
        list.btnLoadGoods(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        waitFor(() -> "识别完成.".equals(message()));

        String[] first = new String[1];
        Handler replies = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 115) {
                    first[0] = JSON.parseObject(msg.obj.toString()).getJSONArray("items").getJSONObject(0).getString("sku_code");
                }
            }
        };
        for (long id : ids) {
            first[0] = null;
            new PhotoHandler(list, replies).setMatchingAI(new File(pictures, id + ".jpg").getPath());
            waitFor(() -> first[0] != null);
            assertEquals(String.valueOf(id), first[0]);
        }
    }

    /** A sync to an address where no box answers, or with no address set, ends with 同步失败 instead of waiting forever. */
    @Test
    public void syncToABoxThatDoesNotAnswerFails() {
        for (String address : new String[]{"127.0.0.2", ""}) {
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            enter(settings, R.id.id_tv_getaiip, address);
            settings.onSubmit(null);
            if (address.isEmpty()) {
                // as on a start with no address: no client was ever built
                ReflectionHelpers.setField(AccessAI.getInstance(), "excuteCommandApi", null);
            }
            GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
            ListView rows = list.findViewById(R.id.id_lv_datalist);
            waitFor(() -> rows.getAdapter().getCount() == 4);
            list.btnLoadGoods(null);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
            waitFor(() -> "同步失败".equals(message()));
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    /** Weighed goods whose pictures cannot be downloaded are still synced to the box once every row is tried. */
    @Test
    public void downloadWithoutPicturesStillSyncs() throws Exception {
        GoodsDao goodsDao = BaseApplication.getInstance().getDaoSession().getGoodsDao();
        for (long id : new long[]{1001, 1003}) {
            Goods goods = goodsDao.load(id);
            goods.setFPriceType(1);
            goodsDao.update(goods);
        }
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.id_lv_datalist);
        waitFor(() -> rows.getAdapter().getCount() == 4);
        list.findViewById(R.id.id_rb_pricetype1).performClick();
        waitFor(() -> rows.getAdapter().getCount() == 2);
        list.btnDownLoadGoodsImg(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        waitFor(() -> "识别完成.".equals(message()));
    }
}
