/*
 * Checked exception with an optional message; it declares nothing beyond serialVersionUID.
 */
package com.dormetia.front.Exception;

public class CheckSignException extends Exception
{
  private static final long serialVersionUID = 1L;

  public CheckSignException()
  {
  }

  public CheckSignException(String msg)
  {
    super(msg);
  }
}
