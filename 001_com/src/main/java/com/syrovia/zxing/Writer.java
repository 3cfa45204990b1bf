package com.syrovia.zxing;

import com.syrovia.zxing.common.BitMatrix;

import java.util.Map;

/**
 * Encodes contents as a barcode image of the given format and size.
 */
public interface Writer {

  BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException;

  BitMatrix encode(String contents,
                   BarcodeFormat format,
                   int width,
                   int height,
                   Map<EncodeHintType, ?> hints) throws WriterException;

}
