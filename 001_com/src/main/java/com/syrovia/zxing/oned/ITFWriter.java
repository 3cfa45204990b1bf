/*
 * Encodes ITF barcodes by handing each call to zxing's ITFWriter.
 */
package com.syrovia.zxing.oned;

import com.syrovia.zxing.ZXingWriter;

public final class ITFWriter extends ZXingWriter {

  public ITFWriter() {
    super(new com.google.zxing.oned.ITFWriter());
  }

}
