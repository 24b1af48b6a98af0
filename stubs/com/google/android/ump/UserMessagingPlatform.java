// Stand-in for the User Messaging Platform (consent) SDK, which is not served here. It answers as
// an unreachable consent server does: every request fails with a network error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
  private static final ConsentInformation CONSENT_INFORMATION = new Unreachable();

  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return CONSENT_INFORMATION;
  }

  public static void loadAndShowConsentFormIfRequired(Activity activity,
      ConsentForm.OnConsentFormDismissedListener listener) {
    // No form is shown: the listener always gets an internet error later on the main thread, where
    // the SDK shows a form when consent is required.
    postNetworkError(listener::onConsentFormDismissed);
  }

  public static void showPrivacyOptionsForm(Activity activity,
      ConsentForm.OnConsentFormDismissedListener listener) {
    postNetworkError(listener::onConsentFormDismissed);
  }

  private static void postNetworkError(ConsentInformation.OnConsentInfoUpdateFailureListener to) {
    new Handler(Looper.getMainLooper()).post(() -> to.onConsentInfoUpdateFailure(
        new FormError(FormError.INTERNET_ERROR, "Error making request: the consent server cannot be reached.")));
  }

  /** No answer ever came, so the status stays unknown and no ad may be requested. */
  private static final class Unreachable implements ConsentInformation {
    @Override
    public boolean canRequestAds() {
      return false;
    }

    @Override
    public int getConsentStatus() {
      return ConsentStatus.UNKNOWN;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
      return PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
        OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
      // onSuccess is never called, and the context and params are ignored.
      postNetworkError(onFailure);
    }
  }
}
