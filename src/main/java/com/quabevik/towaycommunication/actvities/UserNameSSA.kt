/*
 * Lets the user set a display name and choose one of eight avatar images, saving both through
 * SharePrefHelperSSA. onCreate reads the stored name and avatar, highlights the matching avatar
 * and then wires the clicks. Tapping an avatar stores its index at once and shows it in the
 * preview. The start button saves a new non-empty name and closes the screen only once a real name
 * is stored.
 */
package com.quabevik.towaycommunication.actvities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.quabevik.towaycommunication.R
import com.quabevik.towaycommunication.databinding.ActivityEditnameBinding
import com.quabevik.towaycommunication.utils.SharePrefHelperSSA

class UserNameSSA : AppCompatActivity() {
    lateinit var binding: ActivityEditnameBinding
    private lateinit var sharedPreferences: SharePrefHelperSSA
    val avatars = ArrayList<ImageView>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditnameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharedPreferences=SharePrefHelperSSA(this)
        // The saved name is shown only as a hint, so the field starts empty. If start is pressed
        // with nothing typed, the stored name is kept.
        if (!SharePrefHelperSSA.getName().isNullOrEmpty()) {
            binding.etName.hint = SharePrefHelperSSA.getName()
        }

        // This value is a drawable resource id, since it is passed to setBackgroundResource.
        val avatarDrawable = sharedPreferences.getAvatar()
        binding.ivPickedAvater.setBackgroundResource(avatarDrawable)
        avatars.add(binding.avatar1)
        avatars.add(binding.avatar2)
        avatars.add(binding.avatar3)
        avatars.add(binding.avatar4)
        avatars.add(binding.avatar5)
        avatars.add(binding.avatar6)
        avatars.add(binding.avatar7)
        avatars.add(binding.avatar8)
        // AVATARS.indexOf turns the stored drawable back into a position. This only works if
        // avatar1 to avatar8 were added in the same order as AVATARS.
        setUpSelectedAvatar(SharePrefHelperSSA.AVATARS.indexOf(avatarDrawable))
        for (i in 0..<avatars.size) {
            avatars[i].setOnClickListener {
                setUpSelectedAvatar(i)
                // The position i is saved, not the drawable, so later reads depend on the order of
                // AVATARS.
                sharedPreferences.setAvatar(i)
                binding.ivPickedAvater.setImageDrawable(avatars[i].drawable)
            }
        }
        binding.btnStart.setOnClickListener {
            // Empty input and an unchanged name both skip the write.
            if (binding.etName.text.length > 0) {
                if (binding.etName.text.toString() != SharePrefHelperSSA.getName()) {
                    sharedPreferences.setName(binding.etName.text.toString())
                }
            }
            // The placeholder text means no name has been entered yet
            if (SharePrefHelperSSA.getName()!="Enter Your Name"){
                sharedPreferences.setIsFirstTime(false)
                if (sharedPreferences.canReceiveCallsInBackground()){
                    sharedPreferences.isFirstTime()
                }
                finish()

            }

        }
    }

    /**
     * Marks selectedAvatar with the grey circle and resets every other avatar to the plain circle.
     * The index must be from 0 to 7, or avatars[] throws.
     */
    private fun setUpSelectedAvatar(selectedAvatar: Int) {
        avatars[selectedAvatar].background =
            getDrawable(R.drawable.circle_grey_shape)

        for (i in 0..<avatars.size) {
            if (i != selectedAvatar) {
                avatars[i].background =
                    getDrawable(R.drawable.circular_shape)
            }
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()


    }

    override fun onStop() {
        super.onStop()

    }
}
