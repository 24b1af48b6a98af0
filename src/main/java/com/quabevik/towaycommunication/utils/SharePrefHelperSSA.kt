/*
 * Wraps one private preferences file holding the onboarding flag, the user's name, an avatar index
 * and a background-calls flag. The typed getters supply defaults for keys never written. Each
 * constructor call also stores the file in the companion, so the static getName works only after
 * some instance exists and returns null before that.
 */
package com.quabevik.towaycommunication.utils

import android.content.Context
import android.content.SharedPreferences
import com.quabevik.towaycommunication.R

/**
 * The user's own settings: first-run flag of the onboarding, name and avatar. The first-run flag
 * is not SharedPrefeNew's, which decides the device-name screen of home.
 */
class SharePrefHelperSSA(context: Context) {

    /**
     * Must stay above the property below: Kotlin runs initializers in textual order, so
     * preferences is set before sharedPreferences reads it with !!.
     */
    init {
        preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    private val sharedPreferences: SharedPreferences = preferences!!

    /**
     * Defaults to true, so a fresh install counts as a first run until setIsFirstTime(false) is
     * saved.
     */
    fun isFirstTime(): Boolean = sharedPreferences.getBoolean(KEY_FIRST_TIME, true)

    fun setIsFirstTime(isFirstTime: Boolean) {
        // apply writes to disk in the background, but the next read already sees the new value.
        sharedPreferences.edit().putBoolean(KEY_FIRST_TIME, isFirstTime).apply()
    }

    fun getName(): String = sharedPreferences.getString(KEY_NAME, DEFAULT_NAME) ?: DEFAULT_NAME

    fun setName(name: String) {
        sharedPreferences.edit().putString(KEY_NAME, name).apply()
    }

    /** The drawable of the saved avatar index, 0 to 7 for user1 to user8. */
    fun getAvatar(): Int = AVATARS[sharedPreferences.getInt(KEY_AVATAR, 0)]

    fun setAvatar(index: Int) {
        sharedPreferences.edit().putInt(KEY_AVATAR, index).apply()
    }

    /**
     * False until the key has been written; this class has no setter for it.
     */
    fun canReceiveCallsInBackground(): Boolean =
        sharedPreferences.getBoolean(KEY_RECEIVE_CALLS_IN_BACKGROUND, false)

    companion object {
        private const val PREFS_NAME = "UserSettings"
        private const val KEY_FIRST_TIME = "isFirstTime"
        private const val KEY_NAME = "name"
        private const val KEY_AVATAR = "avatar"
        private const val KEY_RECEIVE_CALLS_IN_BACKGROUND = "receiveCallsInBackground"

        /** Stored until a name is entered; UserNameSSA reads it as "no name yet". */
        private const val DEFAULT_NAME = "Enter Your Name"

        val AVATARS = intArrayOf(
            R.drawable.user1, R.drawable.user2, R.drawable.user3, R.drawable.user4,
            R.drawable.user5, R.drawable.user6, R.drawable.user7, R.drawable.user8
        )

        /** The preferences of the last helper made, so the name can be read without a context. */
        private var preferences: SharedPreferences? = null

        // Reads through the companion's reference, so it reflects the last helper created, and
        // before any helper it returns null.
        fun getName(): String? = preferences?.getString(KEY_NAME, DEFAULT_NAME)
    }
}
