/*
 * Adapts a com.google.zxing writer to this package's Writer: the four-argument encode passes null
 * hints to the five-argument one, which maps format and hints by enum name, wraps the result in a
 * BitMatrix and rethrows zxing's WriterException as this package's.
 */
package com.syrovia.zxing;

import com.syrovia.zxing.common.BitMatrix;

import java.util.Map;

/**
 * A Writer handing on to the com.google.zxing writer of the same format.
 */
public abstract class ZXingWriter implements Writer {

  private final com.google.zxing.Writer writer;

  protected ZXingWriter(com.google.zxing.Writer writer) {
    this.writer = writer;
  }

  @Override
  public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public final BitMatrix encode(String contents,
                                BarcodeFormat format,
                                int width,
                                int height,
                                Map<EncodeHintType, ?> hints) throws WriterException {
    try {
      // Null hints stay null through toZXing.
      return new BitMatrix(writer.encode(contents, format.toZXing(), width, height, EncodeHintType.toZXing(hints)));
    } catch (com.google.zxing.WriterException e) {
      throw new WriterException(e);
    }
  }

}
