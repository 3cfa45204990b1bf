package com.syrovia.lpapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowPaint;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AtBitmapTest.MeasuringPaint.class, AtBitmapTest.RecordingCanvas.class})
public class AtBitmapTest {
    /** Records the text drawn, since legacy graphics draw no glyph pixels. */
    @Implements(Canvas.class)
    public static class RecordingCanvas extends ShadowLegacyCanvas {
        static final List<String> texts = new ArrayList<>();

        @Override
        @Implementation
        protected void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            super.drawText(text, x, y, paint);
        }
    }

    /** Legacy graphics measure every glyph as 0 wide; this gives each half the font height. */
    @Implements(Paint.class)
    public static class MeasuringPaint extends ShadowPaint {
        @Implementation
        protected int getTextWidths(String text, float[] widths) {
            for (int i = 0; i < text.length(); i++) widths[i] = getTextSize() / 2;
            return text.length();
        }
    }

    /** A goods label as PrintCodeActivity draws it: the name, and a barcode that scans back to the code. */
    @Test
    public void goodsLabelHasNameAndBarcode() throws Exception {
        RecordingCanvas.texts.clear();
        IAtBitmap at = IAtBitmap.Factory.createInstance();
        assertEquals(0, at.startJob(4800, 4800));
        assertEquals(0, at.drawText("Green tea 500ml", 400, 400, 4000, 2000, 400, 0));
        assertEquals(0, at.draw1DBarcode("6901234567892", 400, 2500, 4000, 1500));
        assertEquals(0, at.endJob());

        List<Bitmap> pages = at.getJobPages();
        assertEquals(1, pages.size());
        Bitmap page = pages.get(0);
        // 48 mm at 203 dpi
        assertEquals(383, page.getWidth());
        assertTrue(RecordingCanvas.texts.contains("Green tea 500ml"));

        int w = page.getWidth(), h = page.getHeight();
        int[] px = new int[w * h];
        page.getPixels(px, 0, w, 0, 0, w, h);
        String code = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
        assertEquals("6901234567892", code);
    }
}
