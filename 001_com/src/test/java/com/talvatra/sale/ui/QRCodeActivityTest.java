package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QRCodeActivityTest extends AppTestBase {

    /** The sign-up QR code the back office makes for the shop is shown. */
    @Test
    public void showsTheShopsQrCode() {
        login("1001", "1234");
        Activity qr = Robolectric.buildActivity(QRCodeActivity.class, fromMainScreen("会员二维码")).setup().get();
        ImageView image = qr.findViewById(R.id.iv_qrcode);
        waitFor(() -> image.getDrawable() != null);
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(300, code.getWidth());
    }

    /** On trial the screen asks the back office for nothing. */
    @Test
    public void trialAsksForNoQrCode() {
        login("1001", "1234");
        BaseApplication.getInstance().getSpUtil().addBoolean("SP_PROBATIONAL", true);
        Activity qr = Robolectric.buildActivity(QRCodeActivity.class, fromMainScreen("会员二维码")).setup().get();
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end); // time enough for a reply
        assertNull(((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable());
    }
}
