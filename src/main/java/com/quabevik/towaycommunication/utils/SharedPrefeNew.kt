/*
 * Persists a single first-run flag in private preferences and logs each read and write.
 */
package com.quabevik.towaycommunication.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

class SharedPrefeNew(context: Context) {


    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("WalkieTalkie", Context.MODE_PRIVATE)
    private val IS_FIRST_KEY = "ISFIRST"
    fun isFirstTime(): Boolean {

        // Defaults to true when the key was never written, so every run counts as a first run
        // until setIsFirstTime(false) is called.
        var isFirst = sharedPreferences.getBoolean(IS_FIRST_KEY,true)
        Log.d("ActivityHomeSSA1", "isFirstTime: "+isFirst)
        return isFirst
    }

    fun setIsFirstTime(isFirstTime: Boolean) {
        Log.d("ActivityHomeSSA1", "setIsFirstTime: "+isFirstTime)
        // apply persists asynchronously, but later reads still see the new value.
        sharedPreferences.edit().putBoolean(IS_FIRST_KEY, isFirstTime).apply()
    }
}
