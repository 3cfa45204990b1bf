/*
 * Encodes Codabar barcodes by handing each call to zxing's CodaBarWriter.
 */
package com.syrovia.zxing.oned;

import com.syrovia.zxing.ZXingWriter;

public final class CodaBarWriter extends ZXingWriter {

  public CodaBarWriter() {
    super(new com.google.zxing.oned.CodaBarWriter());
  }

}
