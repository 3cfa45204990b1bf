/*
 * Builds a ZXingWriter around the ZXing library's QR code writer.
 */
package com.syrovia.zxing.qrcode;

import com.syrovia.zxing.ZXingWriter;

public final class QRCodeWriter extends ZXingWriter {

  public QRCodeWriter() {
    super(new com.google.zxing.qrcode.QRCodeWriter());
  }

}
