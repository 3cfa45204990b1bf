/*
 * Checked exception holding only an optional message passed to Exception.
 */
package com.dormetia.front.Exception;

public class PartnerInfoException extends Exception
{
  private static final long serialVersionUID = 1L;

  public PartnerInfoException()
  {
  }

  public PartnerInfoException(String msg)
  {
    super(msg);
  }
}
