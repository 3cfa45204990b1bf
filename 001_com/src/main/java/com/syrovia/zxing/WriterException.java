package com.syrovia.zxing;

/**
 * Thrown when the contents cannot be encoded in the requested format.
 */
public final class WriterException extends Exception {

  public WriterException(Throwable cause) {
    super(cause);
  }

}
