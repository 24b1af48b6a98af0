package com.quabevik.towaycommunication.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class ViewPagerTransformer : ViewPager2.PageTransformer {
    private val scaleFactor = 0.85f

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width

        when {
            // Off-screen pages get full alpha back, so a recycled page does not appear faded.
            position < -1 -> {
                // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.alpha = 1f
            }
            position <= 1 -> { // [-1,1]
                // Offset the page against the slide and fade it out as it leaves the centre
                page.translationX = -position * (pageWidth / 2) * scaleFactor
                page.alpha = 1 - abs(position)
            }
            else -> {
                // (1,+Infinity]
                // This page is way off-screen to the right.
                page.alpha = 1f
            }
        }
    }
}
