/*
 * Encodes Aztec codes by handing each call to zxing's AztecWriter.
 */
package com.syrovia.zxing.aztec;

import com.syrovia.zxing.ZXingWriter;

public final class AztecWriter extends ZXingWriter {

  public AztecWriter() {
    super(new com.google.zxing.aztec.AztecWriter());
  }

}
