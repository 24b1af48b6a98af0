/*
 * Process-wide mutable flag held in a singleton, false until some code sets it.
 */
package com.quabevik.towaycommunication.utils

object Constants {
    var hasMoveToNext = false
}
