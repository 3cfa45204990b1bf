/*
 * Encodes text as a barcode bitmap through com.syrovia.zxing.MultiFormatWriter, black modules on
 * a white or transparent background.
 */
package com.syrovia.lpapi.helper;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.syrovia.zxing.BarcodeFormat;
import com.syrovia.zxing.EncodeHintType;
import com.syrovia.zxing.MultiFormatWriter;
import com.syrovia.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class EncodeHelper {
    /** 条码类型：一维码 CODE 128 */
    public static final int BARCODE_CODE128 = 60;
    /** 条码类型：二维码，取值同 AtBitmap.BarcodeType2D */
    public static final int BARCODE_QR_CODE = 41;
    public static final int BARCODE_DATA_MATRIX = 42;
    public static final int BARCODE_PDF_417 = 43;

    private final String contents;
    private BarcodeFormat format = null;
    private int backgroundColor = Color.TRANSPARENT;

    public EncodeHelper(String contents) {
        this.contents = contents;
    }

    /** An unknown type leaves no format, so encodeAsBitmap gives null. */
    public void setBarcodeFormat(int barcodeType) {
        switch (barcodeType) {
            case BARCODE_CODE128: format = BarcodeFormat.CODE_128; break;
            case BARCODE_QR_CODE: format = BarcodeFormat.QR_CODE; break;
            case BARCODE_DATA_MATRIX: format = BarcodeFormat.DATA_MATRIX; break;
            case BARCODE_PDF_417: format = BarcodeFormat.PDF_417; break;
            default: format = null; break;
        }
    }

    /** true for a white background, false for a transparent one */
    public void setBackgroundColor(boolean white) {
        backgroundColor = white ? Color.WHITE : Color.TRANSPARENT;
    }

    /**
     * @return the barcode, at least width x height pixels, or null when the contents cannot be
     * encoded in the format
     */
    public Bitmap encodeAsBitmap(int width, int height) {
        if (contents == null || format == null || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, format, width, height, hints);
        } catch (Exception e) {
            return null;
        }
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : backgroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
