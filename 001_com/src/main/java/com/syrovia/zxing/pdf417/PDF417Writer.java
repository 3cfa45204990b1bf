/*
 * Encodes PDF417 codes by handing each call to zxing's PDF417Writer.
 */
package com.syrovia.zxing.pdf417;

import com.syrovia.zxing.ZXingWriter;

public final class PDF417Writer extends ZXingWriter {

  public PDF417Writer() {
    super(new com.google.zxing.pdf417.PDF417Writer());
  }

}
