/*
 * Shows a full-screen incoming-call screen that can appear over the lock screen and turn the
 * display on, with the caller name taken from the `CALLER_NAME` extra. Accept opens
 * `WalkieTalkieMainActivity` with `CALL_ACCEPTED` set to true. Deny, or a one-minute timer, just
 * finishes the screen. Each `onStart` vibrates for 500 ms and, on API 27 and below, schedules a
 * looping ringtone from assets; `onStop` cancels the vibration and any pending ringtone start, and
 * releases the player. Between `onStart` and `onStop` the activity is registered with EventBus, so
 * `AdModel` events can toggle the top banner.
 */
package com.quabevik.towaycommunication.actvities

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.quabevik.towaycommunication.databinding.ActivityIncomingcallBinding
import com.quabevik.towaycommunication.new_backend.WalkieTalkieMainActivity
import com.quabevik.towaycommunication.utils.AdModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IncomingCallSSA : AppCompatActivity() {
    lateinit var binding: ActivityIncomingcallBinding
    /**
     * Created in `onCreate`, released and set to null in `onStop`, and recreated by `playBeep`
     * whenever it is null.
     */
    var mediaPlayer: MediaPlayer? = null
    // Holds the ringtone's delayed start, so onStop can cancel it.
    private val beepHandler = Handler()

    /**
     * Fetched again on every `onStart`.
     */
    var vibrator: Vibrator? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIncomingcallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        mediaPlayer = MediaPlayer()

        val callerName = intent.getStringExtra("CALLER_NAME")
        // If the extra is absent, `callerName` is null and `toString` shows the text "null".
        binding.tvCallerName.text = callerName.toString()

        binding.btnAccept.setOnClickListener {
            val intent = Intent(this, WalkieTalkieMainActivity::class.java)
            intent.putExtra("CALL_ACCEPTED", true)
            startActivity(intent)
            finish()
        }

        // Close the incoming call screen automatically after one minute
        val autoCloseHandler = Handler()
        // Wrapped in a runnable so the deny button can remove this exact callback from
        // `autoCloseHandler`.
        val autoClose = Runnable {
            try {
                finish()
            } catch (e: Exception) {
                Log.e("Incomming call", "error is:$e")
            }
        }
        // 60 × 1000 = 60000 ms, so the screen closes after one minute if the user does nothing.
        autoCloseHandler.postDelayed(autoClose, 60 * 1000L)

        binding.btnDeny.setOnClickListener {
            // Removes the pending auto-close before finishing, so the timer does not fire after
            // the user has already denied.
            autoCloseHandler.removeCallbacks(autoClose)
            finish()

        }
    }

    override fun onStart() {
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // API 26 and above use `VibrationEffect`; older versions use the duration overload. Both
        // give a single 500 ms pulse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator?.vibrate(500)
        }
        // The ringtone is only scheduled up to API 27; on newer versions this class plays no
        // sound.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            playBeep()
        }

        super.onStart()
        // Registered after `super.onStart` and unregistered in `onStop`, so banner events are
        // delivered only while the screen is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        try {
            vibrator?.cancel()
            // A null token removes every callback on `beepHandler`, which cancels the 800 ms
            // ringtone start if it has not run yet.
            beepHandler.removeCallbacksAndMessages(null)
            // The player is stopped if it is playing, then released and nulled. playBeep creates a
            // new one whenever mediaPlayer is null.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (_: Exception) {
        }
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AdModel?) {
        // A null event, or one with `isAppOpenVisible` false, shows the banner. `INVISIBLE` hides
        // it but keeps its layout space.
        binding.topBanner.visibility =
            if (event?.isAppOpenVisible == true) View.INVISIBLE else View.VISIBLE
    }

    fun playBeep() {
        // After an `onStop`/`onStart` cycle, `mediaPlayer` is null at this point, so a fresh
        // player is created here.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        try {
            // Runs after 800 ms, unless onStop comes first. A player that is already playing is
            // replaced, because setDataSource needs a fresh player.
            beepHandler.postDelayed({
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer()
                }
                val afd = assets.openFd("call_ringer.mp3")
                mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                afd.close()
                mediaPlayer?.prepare()
                mediaPlayer?.setVolume(1f, 1f)
                // Looping keeps the ringtone playing until `onStop` stops and releases the player.
                mediaPlayer?.isLooping = true
                mediaPlayer?.start()
            }, 800)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
