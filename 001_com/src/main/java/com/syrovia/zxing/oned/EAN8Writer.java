/*
 * Encodes EAN-8 barcodes by handing each call to zxing's EAN8Writer.
 */
package com.syrovia.zxing.oned;

import com.syrovia.zxing.ZXingWriter;

public final class EAN8Writer extends ZXingWriter {

  public EAN8Writer() {
    super(new com.google.zxing.oned.EAN8Writer());
  }

}
