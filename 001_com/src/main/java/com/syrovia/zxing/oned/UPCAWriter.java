/*
 * Encodes UPC-A barcodes by handing each call to zxing's UPCAWriter.
 */
package com.syrovia.zxing.oned;

import com.syrovia.zxing.ZXingWriter;

public final class UPCAWriter extends ZXingWriter {

  public UPCAWriter() {
    super(new com.google.zxing.oned.UPCAWriter());
  }

}
