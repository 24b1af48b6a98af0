/*
 * Holds one settings entry as mutable nullable fields; only description has a default, so callers
 * may omit it.
 */
package com.quabevik.towaycommunication.utils

import android.graphics.drawable.Drawable

class SettingsModelClassSSA(
    var iconDrawable: Drawable?,
    var title: String?,
    var canReceiveCallInBackground: Boolean?,
    var description: String? = "",
    var isIcon : Int?,
    var isSwitch : Int?,
)
