// Stand-in for the User Messaging Platform (consent) SDK, which is not served here. It answers as
// an unreachable consent server does: every request fails with a network error.
package com.google.android.ump;

public final class ConsentRequestParameters {
  private ConsentRequestParameters() {}

  public static final class Builder {
    /**
     * This builder has no options, unlike the SDK's, which takes debug settings and an age tag.
     */
    public ConsentRequestParameters build() {
      return new ConsentRequestParameters();
    }
  }
}
