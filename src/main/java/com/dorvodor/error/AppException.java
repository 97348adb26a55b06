/*
 * Checked exception with an optional message, which is passed to Exception.
 */
package com.dorvodor.error;

public class AppException
  extends Exception
{
  public AppException() {}
  
  public AppException(String message)
  {
    super(message);
  }
}
