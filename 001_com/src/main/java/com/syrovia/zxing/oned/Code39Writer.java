/*
 * Encodes Code 39 barcodes by handing each call to zxing's Code39Writer.
 */
package com.syrovia.zxing.oned;

import com.syrovia.zxing.ZXingWriter;

public final class Code39Writer extends ZXingWriter {

  public Code39Writer() {
    super(new com.google.zxing.oned.Code39Writer());
  }

}
