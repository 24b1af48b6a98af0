// Stand-in for the User Messaging Platform (consent) SDK, which is not served here. It answers as
// an unreachable consent server does: every request fails with a network error.
package com.google.android.ump;

public class FormError {
  public static final int INTERNET_ERROR = 2;

  private final String message;

  /**
   * The errorCode is dropped, whereas the SDK keeps it for getErrorCode.
   */
  public FormError(int errorCode, String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
