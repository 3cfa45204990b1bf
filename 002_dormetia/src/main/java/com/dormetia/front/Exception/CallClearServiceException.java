/*
 * Checked exception adding no fields; either constructor sets only the inherited message.
 */
package com.dormetia.front.Exception;

public class CallClearServiceException extends Exception
{
  private static final long serialVersionUID = 1L;

  public CallClearServiceException()
  {
  }

  public CallClearServiceException(String msg)
  {
    super(msg);
  }
}
