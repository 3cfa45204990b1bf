/*
 * Encodes Code 128 barcodes by handing each call to zxing's Code128Writer.
 */
package com.syrovia.zxing.oned;

import com.syrovia.zxing.ZXingWriter;

public final class Code128Writer extends ZXingWriter {

  public Code128Writer() {
    super(new com.google.zxing.oned.Code128Writer());
  }

}
