/*
 * Wraps the User Messaging Platform consent API in a process-wide singleton. gatherConsent
 * refreshes the stored consent information, then shows the consent form only when the platform
 * says one is required, and reports the result to a two-method listener. canRequestAds and
 * isPrivacyOptionsRequired read that stored information, so they are current only after an update
 * has finished. checkUpdate refreshes the information and hands back the resulting status.
 */
package com.quabevik.towaycommunication.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

class GoogleMobileAdsConsentManager private constructor(context: Context) {

    interface OnConsentGatheringCompleteListener {
        fun consentLoadedFailed()
        fun onConsentDismiss()
    }

    companion object {
        @Volatile
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Uses double-checked locking: the volatile field is read without the lock and then
         * checked again inside it, so concurrent first calls create only one instance. The first
         * call's context is the one kept, and contexts passed later are ignored.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(
                    context
                ).also { instance = it }
            }
    }

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)


    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isPrivacyOptionsRequired: Boolean
        get() =
            consentInformation.privacyOptionsRequirementStatus ==
                    ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED


    /** public method for gathering consent. */
    fun gatherConsent(
        activity: Activity,
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener
    ) {

        // Debug settings are built but not passed to the request parameters
        val debugSettings = ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("47A85F3A20FD43EC2F7D414B178971CB")
            .build()

        val params = ConsentRequestParameters.Builder()
            .build()
        consentInformation.requestConsentInfoUpdate(
            activity, params,
            {
                // Runs only after a successful info update. When no form is required, the
                // dismissed listener is called at once with a null error, so onConsentDismiss also
                // means that no form was needed.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    activity,
                    ConsentForm.OnConsentFormDismissedListener { loadAndShowError ->
                        if (loadAndShowError == null) {
                            // Consent has been gathered.
                            onConsentGatheringCompleteListener.onConsentDismiss()
                        } else {
                            onConsentGatheringCompleteListener.consentLoadedFailed()
                        }
                    })
            },
            { requestConsentError ->
                // Consent gathering failed.
                Log.e(
                    "MyApplicationSubclass", "gatherConsent: " +
                            "Error: ${requestConsentError.message}"
                )
                onConsentGatheringCompleteListener.consentLoadedFailed()
            })
    }

    fun showPrivacyOptionsForm(activity: Activity, onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener) {

        UserMessagingPlatform.showPrivacyOptionsForm(activity , onConsentFormDismissedListener)
    }


    fun checkUpdate( activity: Activity, callback: (Int) -> Unit) {
        val params = ConsentRequestParameters.Builder().build()
        // The success and error callbacks both report consentStatus, one of the
        // ConsentInformation.ConsentStatus int constants. After a failed update, the caller
        // therefore receives the status stored earlier.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            { callback(consentInformation.consentStatus) },
            { error -> callback(consentInformation.consentStatus) }
        )
    }

}
