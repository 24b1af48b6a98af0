/*
 * Home screen of the walkie-talkie app. On creation it inflates the layout, starts loading a
 * native ad and an interstitial, and closes any earlier socket and Wi-Fi Direct connections.
 * Tapping the walkie-talkie button first checks the runtime permissions for the running Android
 * version. When all are held, it shows the interstitial and, once the ad closes, opens the
 * device-name screen on first launch or the walkie-talkie screen otherwise. When any are missing,
 * requestRunTimePermissions asks for them, and onRequestPermissionsResult handles the answer to
 * request code 123. Between onStart and onStop the activity is registered with EventBus, so
 * ad-model events can hide or show the native ad view.
 */
package com.quabevik.towaycommunication.actvities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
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
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.quabevik.towaycommunication.ads.AdmobAdManager
import com.quabevik.towaycommunication.ads.MediumNativeAdsManager
import com.quabevik.towaycommunication.databinding.ActivityHomeBinding
import com.quabevik.towaycommunication.databinding.DialogboxExitBinding
import com.quabevik.towaycommunication.exts.setOnSingleClickListener
import com.quabevik.towaycommunication.new_backend.WalkieTalkieMainActivity
import com.quabevik.towaycommunication.utils.AdModel
import com.quabevik.towaycommunication.utils.MySocketManager
import com.quabevik.towaycommunication.utils.MyWifiDirectManager
import com.quabevik.towaycommunication.utils.SharedPrefeNew

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityHomeSSA : AppCompatActivity() {

    lateinit var binding: ActivityHomeBinding
    /**
     * Counts calls to requestRunTimePermissions on Android 13 and later; the settings dialog there
     * is only offered once this reaches 2, and nothing resets it while the activity lives.
     */
    private var permissionCheckForTiramisu = 0
    /**
     * Set to true in each branch that finds the needed permissions granted.
     */
    private var permissionStatus = false
    /**
     * Holds the first-time flag that decides whether the walkie-talkie button leads to
     * DeviceNameSSA or WalkieTalkieMainActivity.
     */
    lateinit var sharedPref: SharedPrefeNew
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPref = SharedPrefeNew(this)

        // The native ad load runs asynchronously, so the connection cleanup below does not wait
        // for it.
        loadAd()
        AdmobAdManager.loadInterstitial(this)
        // Each creation of the home screen closes the previous socket connections and, below, the
        // Wi-Fi Direct connection.
        MySocketManager.getInstance().closePreviousConnections()
        // A fresh Wi-Fi Direct channel is initialized on the main looper with no channel listener,
        // and is used here only to close the previous connection.
        val manager = getSystemService(Context.WIFI_P2P_SERVICE) as WifiP2pManager
        val channel = manager.initialize(this, mainLooper, null)
        val myWifiDirectManager = MyWifiDirectManager(manager, channel)
        myWifiDirectManager.closePreviousConnection()
        binding.btnSettings.setOnClickListener {
            startActivity(Intent(this, SettingsActivitySSA::class.java))
        }
        binding.btnWalkieTalkie.setOnSingleClickListener {
            Log.d("ActivityHomeSSA1", "WalkieTalkie button clicked")
           // Navigation happens only inside onAdClosed, so the next screen opens only once the ad
           // manager calls that listener back.
           if (checkPermission()) {
                Log.d("ActivityHomeSSA1", "Permission granted")
                AdmobAdManager.showInterstitial(
                    this@ActivityHomeSSA, true, this,
                    object : AdmobAdManager.InterstitialAdListener {
                        override fun onAdClosed() {
                            Log.d("ActivityHomeSSA1", "Ad dismissed")
                            if (sharedPref.isFirstTime()) {
                                Log.d("ActivityHomeSSA1", "First time launch")
                                // The flag is cleared before DeviceNameSSA starts, so every later
                                // tap goes straight to WalkieTalkieMainActivity, even if the
                                // device-name screen is left early.
                                sharedPref.setIsFirstTime(false)
                                startActivity(Intent(this@ActivityHomeSSA, DeviceNameSSA::class.java))

                            } else {
                                Log.d("ActivityHomeSSA1", "Not first time launch")
                                startActivity(
                                    Intent(
                                        this@ActivityHomeSSA,
                                        WalkieTalkieMainActivity::class.java
                                    )
                                )
                            }
                        }
                    })
            } else {
                Log.d("ActivityHomeSSA1", "Permission not granted, requesting permissions")
                // No screen opens from this tap unless requestRunTimePermissions finds everything
                // already granted.
                requestRunTimePermissions()
            }
        }
            binding.cardViewRateus.setOnClickListener {
            rateApp()
        }


    }

    private fun loadAd() {
        // The coroutine starts on Main and switches to IO for the wait; the Boolean that
        // loadNativeAd returns is discarded.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                loadNativeAd()
            }
        }
    }

    // Suspends until the native ad manager reports that loading has finished
    suspend fun loadNativeAd(): Boolean = suspendCancellableCoroutine { continuation ->
        MediumNativeAdsManager.loadNative(this@ActivityHomeSSA, binding.topNative, object : MediumNativeAdsManager.NativeAdLoadListener {
            override fun onAdLoadStatus() {
                // The listener carries no status, so the coroutine resumes with true whatever the
                // load outcome was.
                continuation.resume(true)
            }
        })
    }

    /**
     * Silences the lint warning for permission constants newer than the minimum SDK; they are used
     * only inside the Android 13+ branch.
     */
    @SuppressLint("InlinedApi")
    private fun requestRunTimePermissions() {
        // These two states are read before any request is made and are used only by the
        // pre-Android-13 branch, so they reflect the grant state at call time.
        val fineLocationState = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val recordAudioState = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        )
        // Android 13+ path: all eight permissions are requested with code 333, and the grant state
        // is then checked right away. The request is asynchronous, so this check sees the state
        // from before the user answers. On a first call with nothing granted, control goes to the
        // else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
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
            // Example: the first call makes this 1, so no dialog appears; from the second call on
            // it is at least 2, and the settings dialog can show.
            permissionCheckForTiramisu += 1
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.NEARBY_WIFI_DEVICES
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_ADVERTISE
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_SCAN
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // When everything is already granted, this path opens WalkieTalkieMainActivity
                // directly, with no interstitial, and finishes the home screen.
                val intent = Intent(this, WalkieTalkieMainActivity::class.java)
                startActivity(intent)
                finish()
                permissionStatus = true
            } else {
                // shouldShowRequestPermissionRationale is false both before the first request and
                // after the user blocks further prompts. Requiring the counter to be at least 2
                // limits the dialog to later calls, and it shows only when none of the eight
                // permissions wants a rationale.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.NEARBY_WIFI_DEVICES
                    ) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.BLUETOOTH_ADVERTISE
                    ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.BLUETOOTH_SCAN
                    ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.BLUETOOTH
                    ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.RECORD_AUDIO
                    ) && permissionCheckForTiramisu >= 2
                ) {
                    val alertDialogBuilder = AlertDialog.Builder(
                        this
                    )
                    alertDialogBuilder.setMessage(
                        "This app needs the following permissions: bluetooth, nearby devices, " +
                                "location and record audio."
                    )
                    alertDialogBuilder.setTitle("Permission Required")
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setNegativeButton(
                        "Cancel"
                    ) { dialog, which -> dialog.dismiss() }
                    // OK opens the system app-details page for this package, where the user can
                    // grant the permissions by hand.
                    alertDialogBuilder.setPositiveButton(
                        "OK"
                    ) { dialog, which ->
                        startActivityForResult(
                            Intent(
                                Settings
                                    .ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            ),
                            333
                        )
                        dialog.dismiss()
                    }
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                }
            }
        }
        // Before Android 13, only fine location and record audio are requested, with code 123,
        // whose answer onRequestPermissionsResult handles.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Both are granted: the user sees a toast, WalkieTalkieMainActivity opens, and the
            // home screen finishes.
            if (fineLocationState == PackageManager.PERMISSION_GRANTED && recordAudioState == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this@ActivityHomeSSA,
                    "Permissions Granted.",
                    Toast.LENGTH_SHORT
                )
                    .show()
                val intent = Intent(
                    this,
                    WalkieTalkieMainActivity::class.java
                )
                startActivity(intent)
                finish()
                permissionStatus = true
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) &&
                ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                val alertDialogBuilder = AlertDialog.Builder(
                    this
                )
                alertDialogBuilder.setMessage(
                    "This app needs the following permissions: bluetooth, nearby devices, " +
                            "location and record audio."
                )
                alertDialogBuilder.setTitle("Permission Required")
                alertDialogBuilder.setCancelable(false)
                alertDialogBuilder.setNegativeButton(
                    "Cancel"
                ) { dialog, which -> dialog.dismiss() }
                alertDialogBuilder.setPositiveButton(
                    "OK"
                ) { dialog, which ->
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.RECORD_AUDIO
                        ),
                        123
                    )
                }
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    123
                )
            }
        }
    }

    /**
     * Before Android 13, record audio, coarse location and fine location are all required. From 13
     * on, bluetooth connect, nearby Wi-Fi devices, both locations, record audio and bluetooth
     * advertise are required. Any denial makes the result false.
     */
    private fun checkPermission(): Boolean {
        var result = false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Log.e("TESTTAG", "< Build.VERSION_CODES.TIRAMISU")
            val recordAudioPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            )
            val coarseAccess = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            val fineAccess = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            result = (recordAudioPermission == PackageManager.PERMISSION_GRANTED
                    && coarseAccess == PackageManager.PERMISSION_GRANTED
                    && fineAccess == PackageManager.PERMISSION_GRANTED
                    )
        } else {
            Log.e("TESTTAG", "> Build.VERSION_CODES.TIRAMISU")
            val bluetoothConnect = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_CONNECT
            )
            val nearbyWifiDevice = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.NEARBY_WIFI_DEVICES
            )
            val coarseAccess = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            val fineAccess = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val bluetoothAdvertise = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.BLUETOOTH_ADVERTISE
            )
            val recordAudioPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            )
            result = (bluetoothConnect == PackageManager.PERMISSION_GRANTED
                    && nearbyWifiDevice == PackageManager.PERMISSION_GRANTED
                    && coarseAccess == PackageManager.PERMISSION_GRANTED
                    && fineAccess == PackageManager.PERMISSION_GRANTED
                    && recordAudioPermission == PackageManager.PERMISSION_GRANTED
                    && bluetoothAdvertise == PackageManager.PERMISSION_GRANTED
                    )
        }
        return result
    }

    /**
     * Only request code 123, used on the pre-Android-13 path, is handled here; answers to code 333
     * go no further than the superclass.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            // The indices follow the request order, fine location then record audio, and both must
            // be granted. The size check covers an interrupted request, which returns an empty
            // result array.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(
                    this, "All permissions Granted",
                    Toast.LENGTH_SHORT
                ).show()
                // A grant only shows a toast; the user must tap the walkie-talkie button again to
                // go on.
                permissionStatus = true
            } else {
                // If neither permission wants a rationale after a denial, the user has blocked
                // further prompts, so the dialog points to app settings. Otherwise
                // requestRunTimePermissions runs again and either explains or re-asks.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.
                        RECORD_AUDIO
                    )
                ) {
                    val alertDialogBuilder =
                        AlertDialog.Builder(this)
                    alertDialogBuilder.setMessage(
                        "This app cannot go forward because it needs the permissions mentioned earlier. " +
                                "Please allow permissions from settings to proceed."
                    )
                    alertDialogBuilder.setTitle("Permission Required")
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setNegativeButton(
                        "Cancel"
                    ) { dialog, which -> dialog.dismiss() }
                    alertDialogBuilder.setPositiveButton(
                        "Settings"
                    ) { dialog, which ->
                        startActivity(
                            Intent(
                                Settings
                                    .ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                        )
                        dialog.dismiss()
                    }
                    val alertDialog = alertDialogBuilder.create()
                    alertDialog.show()
                } else {
                    requestRunTimePermissions()
                }
            }
        }
    }


    /**
     * Back does not finish the activity directly, because the superclass is not called; the exit
     * dialog decides.
     */
    override fun onBackPressed() {
        exitDialog()
    }

    fun exitDialog() {
        val exitDialog = Dialog(this)
        exitDialog.setCancelable(true)
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val exitBinding = DialogboxExitBinding.inflate(layoutInflater)
        exitDialog.setContentView(exitBinding.root)
        exitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        exitDialog.window?.setGravity(Gravity.CENTER)
        exitDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Yes dismisses the dialog and finishes every activity in this task, which closes the
        // app's visible stack.
        exitBinding.btnYes.setOnClickListener {
            exitDialog.dismiss()
            finishAffinity()
        }
        // btnExit only dismisses the dialog and keeps the user on the home screen.
        exitBinding.btnExit.setOnClickListener { exitDialog.dismiss() }
        // Touching outside or pressing back cancels the dialog, since it is cancelable, and this
        // listener dismisses it.
        exitDialog.setOnCancelListener { exitDialog.dismiss() }
        exitDialog.show()
    }

    private fun rateIntentForUrl(url: String): Intent {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url + packageName))
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
        // MULTIPLE_TASK together with NEW_DOCUMENT opens the page in its own task, separate from
        // this app's.
        val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        intent.addFlags(flags)
        return intent
    }

    private fun rateApp() {
        // The market scheme is tried first; if no installed app handles it, the
        // ActivityNotFoundException leads to the same page as an https web link.
        try {
            val rateIntent = rateIntentForUrl("market://details?id=")
            startActivity(rateIntent)
        } catch (e: ActivityNotFoundException) {
            val rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details?id=")
            startActivity(rateIntent)
        }
    }


    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the two calls paired; EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes view visibility. INVISIBLE keeps the ad's layout
     * space, and a null model or a false flag makes the ad visible again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(model: AdModel?) {
        binding.topNative.visibility = if (model?.isAppOpenVisible == true) View.INVISIBLE else View.VISIBLE
    }

}
