/*
 * Data holder with one mutable flag that callers can change in place.
 */
package com.quabevik.towaycommunication.utils

data class AdModel(var isAppOpenVisible:Boolean)
