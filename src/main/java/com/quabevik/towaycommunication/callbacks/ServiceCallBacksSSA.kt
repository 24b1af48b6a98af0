/*
 * Callback interface: an implementer receives recording, playback and connection-state events and
 * supplies a name and a service id string.
 */
package com.quabevik.towaycommunication.callbacks

interface ServiceCallBacksSSA {
    fun onStartRecording()
    fun onStopRecording()
    fun onFinishedPlaying()
    fun onStopPlaying()
    fun onStateUnKnow()
    fun onStateSearching()
    fun onStateConnected()
    fun getName(): String
    fun getServiceId():String
}
