/*
 * Callback interface with a stop request and a click handler that receives a SettingsModelClassSSA
 * item.
 */
package com.quabevik.towaycommunication.callbacks

import com.quabevik.towaycommunication.utils.SettingsModelClassSSA

interface SettingsCallBacksSSA {

    fun stopMyService()
    fun itemClicked(item: SettingsModelClassSSA)
}
