package com.syrovia.zxing;

/**
 * The barcode formats MultiFormatWriter can encode; each maps to the com.google.zxing format of
 * the same name.
 */
public enum BarcodeFormat {
  AZTEC,
  CODABAR,
  CODE_39,
  CODE_128,
  DATA_MATRIX,
  EAN_8,
  EAN_13,
  ITF,
  PDF_417,
  QR_CODE,
  UPC_A;

  com.google.zxing.BarcodeFormat toZXing() {
    return com.google.zxing.BarcodeFormat.valueOf(name());
  }
}
