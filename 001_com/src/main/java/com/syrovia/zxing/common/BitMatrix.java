package com.syrovia.zxing.common;

/**
 * A 2D matrix of bits, (x, y) set meaning a dark module, read from a com.google.zxing matrix.
 */
public final class BitMatrix {

  private final com.google.zxing.common.BitMatrix matrix;

  public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
    this.matrix = matrix;
  }

  public boolean get(int x, int y) {
    return matrix.get(x, y);
  }

  public int getWidth() {
    return matrix.getWidth();
  }

  public int getHeight() {
    return matrix.getHeight();
  }

}
