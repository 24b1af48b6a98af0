/*
 * Acts as the launch screen. It first closes any socket and Wi-Fi Direct connections left from an
 * earlier session, then waits for ad consent before it initializes ads, at most once. After that
 * it optionally shows an app-open ad and arms a 12-second timer that leads to onboarding or home.
 * Every route onward goes through moveToNextActivity, which is gated by the shared
 * Constants.hasMoveToNext flag and by isShowingAd. Ad events arrive over EventBus and set
 * isShowingAd. The start button either moves on or runs the runtime-permission flow, which opens
 * WalkieTalkieMainActivity directly once every permission is held.
 */
package com.quabevik.towaycommunication.actvities

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.ump.ConsentInformation
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.ads.AdmobAdManager
import com.quabevik.towaycommunication.ads.AppOpenEvents
import com.quabevik.towaycommunication.ads.GoogleMobileAdsConsentManager
import com.quabevik.towaycommunication.ads.GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener
import com.quabevik.towaycommunication.databinding.ActivitySplashBinding
import com.quabevik.towaycommunication.new_backend.WalkieTalkieMainActivity
import com.quabevik.towaycommunication.utils.Constants
import com.quabevik.towaycommunication.utils.MySocketManager
import com.quabevik.towaycommunication.utils.MyWifiDirectManager
import com.quabevik.towaycommunication.utils.SharePrefHelperSSA

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashScreenSSA : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    /**
     * Assigned in showGDPRConsentForm from the singleton built on the application context, so it
     * must not be read before onCreate reaches that call.
     */
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    /**
     * True from AD_SHOWED until a dismiss, fail or subscribe event; while it is true,
     * moveToNextActivity does nothing, so the 12-second timer cannot leave a showing ad.
     */
    private var isShowingAd = false
    /**
     * Counts start-button permission requests on API 33 and above; the settings dialog can only
     * appear once it reaches 2, from the second press on.
     */
    var permissionCheckForTiramisu = 0
    /**
     * Set only together with finish() after every permission checks as granted; until then the
     * start button runs the permission flow instead of navigating.
     */
    var permissionStatus = false
    private val TAG = javaClass.simpleName

    /**
     * getAndSet(true) returns the old value, so only the first consent outcome to arrive runs
     * loadAds, even if several callbacks fire.
     */
    val isMobileAdsInitializeCalled = AtomicBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MySocketManager.getInstance().closePreviousConnections()
        val wifiP2pManager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        // Binding the channel to mainLooper delivers Wi-Fi P2P callbacks on the UI thread.
        val wifiP2pManagerChannel = wifiP2pManager.initialize(this, mainLooper, null)
        MyWifiDirectManager(wifiP2pManager, wifiP2pManagerChannel!!).closePreviousConnection()

        // The same button either moves on or re-runs the permission flow, depending on whether a
        // previous check passed.
        binding.btnStart.setOnClickListener{
            if (permissionStatus){
                moveToNextActivity()
            }else{
                requestRunTimePermissions()
            }
        }
        binding.policy.setText(getVersion())
        val availability = GoogleApiAvailability.getInstance()
        availability.isGooglePlayServicesAvailable(this)


        // EventBus throws if a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    // Consent runs after EventBus registration, so AppOpenEvents posted by the ad it leads to can
    // reach onMessageEvent.
    showGDPRConsentForm()
    }

    /**
     * If the package lookup throws, the text stays at the bare prefix; with versionName "1.2" the
     * result is "Version: 1.2".
     */
    private fun getVersion(): String {
        var version = "Version:"
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            version = "Version: ${packageInfo.versionName}"
        } catch (e: Exception) {
        }
        return version
    }


    /**
     * Each branch of the status callback ends in at most one loadAds call. A consent form that
     * fails to load, or a status other than REQUIRED, passes true. A dismissed form passes false,
     * so no app-open ad follows the form.
     */
    private fun showGDPRConsentForm() {
        googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(applicationContext)
        googleMobileAdsConsentManager.checkUpdate(this@SplashScreenSSA
        ) { consentStatus: Int ->
            // Consent has to be gathered before ads are initialized.
            if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                googleMobileAdsConsentManager.gatherConsent(this@SplashScreenSSA,
                    object : OnConsentGatheringCompleteListener {
                        // A failed form still lets ads start, with the app-open ad enabled.
                        override fun consentLoadedFailed() {
                            if (!isMobileAdsInitializeCalled.getAndSet(true)) {
                                loadAds(true)
                            }
                        }

                        // The user just closed the consent form, so no app-open ad is shown on top
                        // of it.
                        override fun onConsentDismiss() {
                            if (!isMobileAdsInitializeCalled.getAndSet(true)) {
                                loadAds(false)
                            }
                        }
                    })
            } else {
                if (!isMobileAdsInitializeCalled.getAndSet(true)) {
                    loadAds(true)
                }
            }
        }
    }

    /**
     * MobileAds.initialize runs on the IO dispatcher. Showing ads, preloading and scheduling then
     * switch back to Main, because they touch this activity. The timer uses lifecycleScope, so it
     * is cancelled if the activity is destroyed before it fires.
     */
    fun loadAds(shouldShowOpenAppAd:Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            MobileAds.initialize(this@SplashScreenSSA)
            withContext(Dispatchers.Main) {
                if (shouldShowOpenAppAd) {
                    AdmobAdManager.showOpenAppAd(this@SplashScreenSSA)
                }

                // The onboarding native ad is preloaded only while the first-time flag is set,
                // which matches the case where moveToNextActivity opens BoardingScreensActivity.
                if (SharePrefHelperSSA(this@SplashScreenSSA).isFirstTime()) {
                    AdmobAdManager.loadNativeForOnBoarding(
                        this@SplashScreenSSA,
                        this@SplashScreenSSA
                    )
                }

                // Constants.hasMoveToNext is shared state and may still be true from an earlier
                // pass; it is cleared here so this screen can navigate again.
                Constants.hasMoveToNext = false
                lifecycleScope.launch {
                    // Fallback after 12000 ms (12 s). If an ad event already navigated,
                    // hasMoveToNext is true and this call does nothing; if an ad is still showing,
                    // isShowingAd blocks it.
                    delay(12000)
                    moveToNextActivity()
                }
            }

        }
    }


    /**
     * Every state is read once, up front, before any request. API 33 and above re-checks live
     * permissions after each request. Below 33, the states read up front decide between moving on,
     * explaining, or requesting.
     */
    private fun requestRunTimePermissions() {
        val context: Context = this

        // A permission that the running SDK does not have yet (Bluetooth connect, advertise and
        // scan before API 31, nearby Wi-Fi devices before API 33) can never be granted: it counts
        // as held.
        val bluetoothConnectState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) else PackageManager.PERMISSION_GRANTED
        val nearbyWifiState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ContextCompat.checkSelfPermission(this, Manifest.permission.NEARBY_WIFI_DEVICES) else PackageManager.PERMISSION_GRANTED
        val bluetoothAdvertiseState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) else PackageManager.PERMISSION_GRANTED
        val bluetoothScanState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) else PackageManager.PERMISSION_GRANTED
        // Read on every SDK with no version guard, unlike the three Bluetooth permissions above.
        val bluetoothState = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH)
        val fineLocationState = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        val recordAudioState = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)

        // requestPermissions only starts the system prompt, so the check below sees grants as they
        // were before the user answers this prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            ActivityCompat.requestPermissions(
                this@SplashScreenSSA, arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.NEARBY_WIFI_DEVICES,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.RECORD_AUDIO
                ), 333
            )
            // Incremented before the checks, so the first press gives 1 and cannot open the
            // settings dialog; a second press gives 2 and can.
            permissionCheckForTiramisu++
            if (ActivityCompat.checkSelfPermission(context, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.NEARBY_WIFI_DEVICES
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context, android.Manifest.permission.BLUETOOTH_ADVERTISE
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context, android.Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context, android.Manifest.permission.BLUETOOTH
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context, android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context, android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                    context, android.Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // With all eight permissions granted this opens the walkie-talkie screen directly,
                // bypassing moveToNextActivity and its flags.
                val intent = Intent(context, WalkieTalkieMainActivity::class.java)
                startActivity(intent)
                finish()
                permissionStatus = true
            } else if (!shouldShowRequestPermissionRationale(
                    Manifest.permission.BLUETOOTH_CONNECT
                ) && !shouldShowRequestPermissionRationale(
                    Manifest.permission.NEARBY_WIFI_DEVICES
                ) && !shouldShowRequestPermissionRationale(
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ) && !shouldShowRequestPermissionRationale(
                    Manifest.permission.BLUETOOTH_SCAN
                ) && !shouldShowRequestPermissionRationale(
                    Manifest.permission.BLUETOOTH
                ) && !shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) && !shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) && !shouldShowRequestPermissionRationale(
                    Manifest.permission.RECORD_AUDIO
                ) && permissionCheckForTiramisu >= 2
            ) {
                // Reached when no permission asks for a rationale and this is at least the second
                // press; the dialog offers the system app-details settings page.
                val builder = AlertDialog.Builder(this@SplashScreenSSA)
                builder.setMessage("This app needs the following permissions: bluetooth, nearby devices, location and record audio.")
                builder.setTitle("Permission Required")
                builder.setCancelable(false)
                builder.setNegativeButton(
                    "Cancel"
                ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                builder.setPositiveButton(
                    "OK"
                ) { dialog: DialogInterface, which: Int ->
                    val intent: Intent =
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                    // Opens the app's own details page, built from packageName, with request code
                    // 333.
                    startActivityForResult(intent, 333)
                    dialog.dismiss()
                }
                builder.show()
            }

    }

        // Below API 33 the decision uses the states read at the top of this method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            // Permissions absent from the running SDK count as granted. On API 30, for example,
            // only BLUETOOTH, fine location and record audio are actually checked.
            if (bluetoothConnectState == PackageManager.PERMISSION_GRANTED && nearbyWifiState == PackageManager.PERMISSION_GRANTED && bluetoothAdvertiseState == PackageManager.PERMISSION_GRANTED && bluetoothScanState == PackageManager.PERMISSION_GRANTED && bluetoothState == PackageManager.PERMISSION_GRANTED && fineLocationState == PackageManager.PERMISSION_GRANTED && recordAudioState == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permissions Granted.", Toast.LENGTH_SHORT).show()
                val intent = Intent(this, WalkieTalkieMainActivity::class.java)
                startActivity(intent)
                finish()
                permissionStatus = true
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.NEARBY_WIFI_DEVICES
                )
                && ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.BLUETOOTH_SCAN
                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.BLUETOOTH
                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) && ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                // Shown only when every one of the seven permissions asks for a rationale; OK asks
                // again with request code 123.
                val builder = AlertDialog.Builder(this)
                builder.setMessage("This app needs the following permissions: bluetooth, nearby devices, location and record audio.")
                builder.setTitle("Permission Required")
                builder.setCancelable(false)
                builder.setNegativeButton(
                    "Cancel"
                ) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                }
                builder.setPositiveButton(
                    "OK"
                ) { dialog: DialogInterface?, which: Int ->
                    ActivityCompat.requestPermissions(
                        this@SplashScreenSSA,
                        arrayOf<String>(
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.NEARBY_WIFI_DEVICES,
                            Manifest.permission.BLUETOOTH_ADVERTISE,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.RECORD_AUDIO
                        ),
                        123
                    )
                }
                builder.show()
            } else {
                // Any other mix of denied permissions requests all seven directly, with request
                // code 123.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.NEARBY_WIFI_DEVICES,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    123
                )
            }
        }
    }

    /**
     * Runs at most once per hasMoveToNext reset and never while an ad is showing. The first-time
     * flag sends new users to BoardingScreensActivity and everyone else to ActivityHomeSSA;
     * finish() removes the splash screen from the back stack.
     */
    fun moveToNextActivity(){
        if (!Constants.hasMoveToNext && !isShowingAd){
            Constants.hasMoveToNext = true
            if (!SharePrefHelperSSA(this).isFirstTime()){
                startActivity(Intent(this,ActivityHomeSSA::class.java))
                finish()
            }else{
                startActivity(Intent(this,BoardingScreensActivity::class.java))
                finish()
            }
        }
    }

    private fun rateIntentForUrl(url: String): Intent {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url + packageName)
        )
        var flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        flags = flags or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        intent.addFlags(flags)
        return intent
    }

    /**
     * Opens the app's store page, falling back to the web page.
     */
    private fun rateApp() {
        try {
            startActivity(rateIntentForUrl("market://details?id="))
        } catch (e: ActivityNotFoundException) {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details?id="))
        }
    }




    /**
     * Full-screen dialog with a transparent window background. The later
     * setCanceledOnTouchOutside(true) overrides the earlier false, so touching outside or pressing
     * back closes it, as does btn_okay.
     */
    private fun privacyDialog() {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_privacy_policy)
        dialog.setCanceledOnTouchOutside(false)
        if (dialog.window != null) {
            // The window is sized to MATCH_PARENT in both directions, so the layout fills the
            // screen.
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }

        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        // The button is looked up after setContentView has inflated the layout, so it is found
        // inside the dialog.
        val okay = dialog.findViewById<Button>(R.id.btn_okay)
        okay.setOnClickListener { dialog.dismiss() }
    }


    /**
     * Delivered on the main thread, so the isShowingAd writes and navigation happen on the UI
     * thread. Dismiss, fail and subscribe all clear the ad flag and retry navigation. AD_SHOWED
     * only sets the flag, and any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppOpenEvents) {
        Log.e(TAG, "onMessageEvent: $event")
        when (event) {
            AppOpenEvents.AD_DISMISSED -> {
                Log.d(TAG, "AD_DISMISSED moveToNextActivity()")
                isShowingAd = false
                moveToNextActivity()

            }
            AppOpenEvents.AD_FAILED -> {

                Log.d(TAG, "AD_FAILED moveToNextActivity()")
                isShowingAd = false
                moveToNextActivity()

            }
            AppOpenEvents.SUBSCRIBED -> {
                isShowingAd = false
                moveToNextActivity()
            }
            AppOpenEvents.AD_SHOWED ->{
                isShowingAd = true
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onCreate, so a destroyed activity no longer receives
        // ad events.
        EventBus.getDefault().unregister(this)
    }

}
