/*
 * Five named events: four ad lifecycle stages plus a subscription state.
 */
package com.quabevik.towaycommunication.ads

enum class AppOpenEvents {
    AD_LOADED,
    AD_FAILED,
    AD_DISMISSED,
    AD_SHOWED,
    SUBSCRIBED
}
