/*
 * Follows one photo from the goods list through GoodsImgEditActivity to the server and back into
 * the list row. The list starts the editor for result, with the picked row's fields in a map
 * extra. The test answers the camera intent by writing a JPEG and lets the editor upload and
 * finish. It then hands the editor's result back to the list by hand with receiveResult.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.Goods;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import javax.imageio.ImageIO;

public class GoodsImgEditActivityTest extends AppTestBase {

    /** A photo uploaded for the goods row picked in the goods list is kept by the server at the URL returned, and the row shows it. */
    @Test
    public void uploadedImageIsServedAndShownInTheGoodsList() throws Exception {
        login("1001", "1234");
        syncGoods();
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.id_lv_datalist);
        // All four synced goods must be in the list before a row can be picked.
        waitFor(() -> rows.getCount() == 4);
        rows.performItemClick(null, 0, 0);   // Cola 330ml
        click(list, "修改图片");
        IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        HashMap<?, ?> map = (HashMap<?, ?>) started.intent.getSerializableExtra("map");
        // The model, unit, conversion, purchase price and sale price of the picked row, joined
        // with spaces.
        assertEquals("330ml can 1.0 1.5 2.5", map.get("FModel") + " " + map.get("FUnitName") + " "
                + map.get("FConversion") + " " + map.get("FPurcPrice") + " " + map.get("FSalePrice"));
        GoodsImgEditActivity edit = Robolectric.buildActivity(GoodsImgEditActivity.class, started.intent).setup().get();

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        edit.findViewById(R.id.tv_camera).performClick();
        IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", new File(out.getPath()));
        // RESULT_OK comes with a null data intent, so the editor has only the file at EXTRA_OUTPUT
        // to work from.
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // A click on the image view starts the upload; the editor finishes and returns the image
        // URL as mImageUrl.
        edit.findViewById(R.id.iv_img).performClick();
        waitFor(edit::isFinishing);
        String url = shadowOf(edit).getResultIntent().getStringExtra("mImageUrl");
        File[] photos = new File(Environment.getExternalStorageDirectory(), "yunOS").listFiles();
        // The file with the greatest name in yunOS is taken as the uploaded one and compared byte
        // for byte with what the URL serves.
        File sent = Arrays.stream(photos).max(Comparator.comparing(File::getName)).get();
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(sent.toPath()), in.readAllBytes());
        }

        shadowOf(list).receiveResult(started.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Goods cola = (Goods) rows.getAdapter().getItem(0);
        // After the result reaches the list, the Cola row's FGoodImg is the returned URL without
        // the IMG_URL prefix.
        assertEquals(url, Constants.IMG_URL + cola.getFGoodImg());
        View row = rows.getAdapter().getView(0, null, rows);
        ImageView image = row.findViewById(R.id.iv_goodsimg);
        // The row's image view is polled until it has a drawable, rather than read once.
        waitFor(() -> image.getDrawable() != null);
    }
}
