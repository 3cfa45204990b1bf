/*
 * Drives the goods edit form against the server and the local goods table. The first test types a
 * barcode, lets the form fill from the lookup, picks a category through GoodsTypeActivity and
 * takes a photo through the camera intent, answering both by hand with receiveResult. It then
 * saves and compares the local row and the bytes served for the image. The second test shows one
 * refusal made on the device and one made by the server. The button helper finds a button by its
 * caption anywhere in a view tree.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.dao.GoodsDao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

import javax.imageio.ImageIO;

public class GoodsEditActivityTest extends AppTestBase {

    /** Catalogue barcode → form prefilled; category picked; photo taken; saved: the server keeps goods and image, the local table the row. */
    @Test
    public void goodsWithPhotoIsStoredOnServerAndLocally() throws Exception {
        login("1001", "1234");
        syncGoods();
        GoodsEditActivity edit = Robolectric.buildActivity(GoodsEditActivity.class).setup().get();

        EditText code = edit.findViewById(R.id.et_code), name = edit.findViewById(R.id.et_name);
        // Focus goes to the code field before typing and then moves to the name field, as a user
        // would; the test then waits for the name to fill rather than reading it at once.
        code.requestFocus();
        code.setText("6901234567892");
        name.requestFocus();
        waitFor(() -> name.getText().toString().equals("Mineral Water 550ml"));
        assertEquals("2.0", ((EditText) edit.findViewById(R.id.et_posprice)).getText().toString());

        button(edit.getWindow().getDecorView(), "选择分类").performClick();
        IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        // The started intent is built into the category screen so that its result can be fed back
        // to the edit form by hand below.
        GoodsTypeActivity types = Robolectric.buildActivity(GoodsTypeActivity.class, pick.intent).setup().get();
        ListView small = types.findViewById(R.id.lv_type_small);
        assertEquals(1, small.getCount()); // Drinks is opened first: Soft drinks under it
        // Submitted without clicking any row, and the form then shows Soft drinks, which is saved
        // as class id 2.
        types.findViewById(R.id.id_title_submit).performClick();
        shadowOf(edit).receiveResult(pick.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("Soft drinks", ((TextView) edit.findViewById(R.id.id_tv_class)).getText().toString());

        // Granted first, because the next lines expect the capture intent to be started when
        // tv_camera is clicked.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        button(edit.getWindow().getDecorView(), "选择图片").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 300×400 JPEG at the path the capture intent asked for, then reports RESULT_OK
        // with an empty intent, so the form must read the picture from that path.
        ImageIO.write(new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB), "jpg", new File(out.getPath()));
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        ((EditText) edit.findViewById(R.id.et_unitname)).setText("bottle");
        button(edit.getWindow().getDecorView(), "保存").performClick();
        GoodsDao goodsDao = BaseApplication.getInstance().getDaoSession().getGoodsDao();
        // Polled until exactly one local row has this code.
        waitFor(() -> goodsDao.queryBuilder().where(GoodsDao.Properties.FCode.eq("6901234567892")).count() == 1);
        Goods saved = goodsDao.queryBuilder().where(GoodsDao.Properties.FCode.eq("6901234567892")).unique();
        assertEquals("Mineral Water 550ml", saved.getFName());
        assertEquals(2L, (long) saved.getFClassID());
        waitFor(() -> code.getText().toString().isEmpty()); // form cleared for the next item

        File[] photos = new File(Environment.getExternalStorageDirectory(), "GoodsImg").listFiles();
        // Of the files in GoodsImg, the one with the greatest name is taken as the one sent. Its
        // bytes must equal what the server returns at IMG_URL plus the stored FGoodImg.
        File sent = Arrays.stream(photos).max(Comparator.comparing(File::getName)).get();
        try (InputStream in = new URL(com.talvatra.sale.app.Constants.IMG_URL + saved.getFGoodImg()).openStream()) {
            assertArrayEquals(Files.readAllBytes(sent.toPath()), in.readAllBytes());
        }
    }

    /** A form without a name is refused on the device; one without a price is refused by the server: neither is stored. */
    @Test
    public void emptyNameOrPriceIsRefused() {
        login("1001", "1234");
        GoodsEditActivity edit = Robolectric.buildActivity(GoodsEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.et_code)).setText("6909876543210");
        ((EditText) edit.findViewById(R.id.et_unitname)).setText("bottle");
        ((EditText) edit.findViewById(R.id.et_posprice)).setText("3.5");
        // The name is left empty while code, unit and price are filled, and the device's check
        // answers in its message dialog.
        button(edit.getWindow().getDecorView(), "保存").performClick();
        assertEquals("商品名称不能为空。", message(ShadowDialog.getLatestDialog()));

        ((EditText) edit.findViewById(R.id.et_name)).setText("Green Tea 500ml");
        ((EditText) edit.findViewById(R.id.et_posprice)).setText("");
        // Now the name is set and the price cleared; this refusal comes back from the server, so
        // its dialog is waited for by its 保存失败 prefix.
        button(edit.getWindow().getDecorView(), "保存").performClick();
        waitFor(() -> message(ShadowDialog.getLatestDialog()).startsWith("保存失败"));
        // Neither attempt left a local row with this code.
        assertEquals(0, BaseApplication.getInstance().getDaoSession().getGoodsDao().queryBuilder()
                .where(GoodsDao.Properties.FCode.eq("6909876543210")).count());
    }

    private static String message(Dialog dialog) {
        TextView text = dialog.findViewById(R.id.tv_message);
        // Returns an empty string for a dialog without a tv_message view, so the startsWith poll
        // keeps going instead of failing on null.
        return text == null ? "" : text.getText().toString();
    }

    /** The button with this caption. */
    static Button button(View view, String caption) {
        // Searches depth-first: the view itself is checked before its children, children are
        // checked in order, and the first match is returned. null means no button in the tree has
        // this caption. contentEquals compares the characters, so a styled CharSequence caption
        // still matches.
        if (view instanceof Button && caption.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = button(((ViewGroup) view).getChildAt(i), caption);
                if (b != null) return b;
            }
        }
        return null;
    }
}
