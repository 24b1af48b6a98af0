// Stand-in for the User Messaging Platform (consent) SDK, which is not served here. It answers as
// an unreachable consent server does: every request fails with a network error.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
  boolean canRequestAds();

  int getConsentStatus();

  PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

  void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

  /**
   * Only two of the SDK's statuses appear here; NOT_REQUIRED and OBTAINED are absent.
   */
  final class ConsentStatus {
    public static final int UNKNOWN = 0;
    public static final int REQUIRED = 2;

    private ConsentStatus() {}
  }

  enum PrivacyOptionsRequirementStatus {
    UNKNOWN,
    REQUIRED
  }

  interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }
}
