/*
 * Immutable data holder that pairs an Int image value with a title and a description.
 */
package com.quabevik.towaycommunication.new_backend.model

data class ViewPagerModel(val image: Int,val title: String,val desc: String)
