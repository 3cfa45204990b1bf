/*
 * Checked exception with no state of its own, carrying only an optional message.
 */
package com.dormetia.front.Exception;

public class AccountConfigException extends Exception
{
  private static final long serialVersionUID = 1L;

  public AccountConfigException()
  {
  }

  public AccountConfigException(String msg)
  {
    super(msg);
  }
}
