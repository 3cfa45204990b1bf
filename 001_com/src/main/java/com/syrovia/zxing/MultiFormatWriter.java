/*
 * Encodes text into a BitMatrix for any of eleven barcode formats by choosing a format-specific
 * Writer and passing the whole call to it. Each call creates a fresh writer, so no state is kept
 * between calls. Formats without a case are rejected with IllegalArgumentException before any
 * encoding starts.
 */
package com.syrovia.zxing;

import com.syrovia.zxing.aztec.AztecWriter;
import com.syrovia.zxing.common.BitMatrix;
import com.syrovia.zxing.datamatrix.DataMatrixWriter;
import com.syrovia.zxing.oned.CodaBarWriter;
import com.syrovia.zxing.oned.Code128Writer;
import com.syrovia.zxing.oned.Code39Writer;
import com.syrovia.zxing.oned.EAN13Writer;
import com.syrovia.zxing.oned.EAN8Writer;
import com.syrovia.zxing.oned.ITFWriter;
import com.syrovia.zxing.oned.UPCAWriter;
import com.syrovia.zxing.pdf417.PDF417Writer;
import com.syrovia.zxing.qrcode.QRCodeWriter;

import java.util.Map;

public final class MultiFormatWriter implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format,
                          int width, int height) throws WriterException {
    // Hint-free form: forwards null as the hints map.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType, ?> hints) throws WriterException {

    Writer writer;
    // A null format makes this switch throw NullPointerException before any writer is chosen.
    switch (format) {
      case AZTEC:
        writer = new AztecWriter();
        break;
      case CODABAR:
        writer = new CodaBarWriter();
        break;
      case CODE_39:
        writer = new Code39Writer();
        break;
      case CODE_128:
        writer = new Code128Writer();
        break;
      case DATA_MATRIX:
         writer = new DataMatrixWriter();
         break;
      case EAN_8:
        writer = new EAN8Writer();
        break;
      case EAN_13:
        writer = new EAN13Writer();
        break;
      case ITF:
        writer = new ITFWriter();
        break;
      case PDF_417:
        writer = new PDF417Writer();
        break;
      case QR_CODE:
        writer = new QRCodeWriter();
        break;
      case UPC_A:
        writer = new UPCAWriter();
        break;
      default:
        throw new IllegalArgumentException("No encoder available for format " + format);
    }
    // Contents, format, size and hints pass through unchanged; the result and any WriterException
    // come straight from the chosen writer.
    return writer.encode(contents, format, width, height, hints);
  }

}
