/*
 * Click-listener extension that makes the view unclickable while the action runs and for 700 ms
 * afterwards, so repeated taps are dropped.
 */
package com.quabevik.towaycommunication.exts

import android.view.View

fun View.setOnSingleClickListener(action: (v: View) -> Unit) {
    setOnClickListener { view ->
        isClickable = false
        action(view)
        postDelayed({ isClickable = true }, 700L)
    }
}
