/*
 * Encodes Data Matrix codes by handing each call to zxing's DataMatrixWriter.
 */
package com.syrovia.zxing.datamatrix;

import com.syrovia.zxing.ZXingWriter;

public final class DataMatrixWriter extends ZXingWriter {

  public DataMatrixWriter() {
    super(new com.google.zxing.datamatrix.DataMatrixWriter());
  }

}
