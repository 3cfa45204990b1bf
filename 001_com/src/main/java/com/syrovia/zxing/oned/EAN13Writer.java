/*
 * Encodes EAN-13 barcodes by handing each call to zxing's EAN13Writer.
 */
package com.syrovia.zxing.oned;

import com.syrovia.zxing.ZXingWriter;

public final class EAN13Writer extends ZXingWriter {

  public EAN13Writer() {
    super(new com.google.zxing.oned.EAN13Writer());
  }

}
