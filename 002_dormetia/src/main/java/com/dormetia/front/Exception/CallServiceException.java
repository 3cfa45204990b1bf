/*
 * Checked exception that carries an optional message and no other state.
 */
package com.dormetia.front.Exception;

public class CallServiceException extends Exception
{
  private static final long serialVersionUID = 1L;

  public CallServiceException()
  {
  }

  public CallServiceException(String msg)
  {
    super(msg);
  }
}
