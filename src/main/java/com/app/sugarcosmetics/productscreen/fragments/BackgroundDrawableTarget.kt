/*
 * Receives a Drawable through f and sets it as the background of binding.C, but only when it is a
 * BitmapDrawable; any other drawable, and the placeholder passed to j, leaves the background
 * unchanged.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.wc.c
import com.microsoft.clarity.xc.d

class BackgroundDrawableTarget constructor(private val binding: g9) : c<Drawable>() {
    private fun applyBackground(resource: Drawable, transition: d<in Drawable>?) {
        if (resource is BitmapDrawable) {
            binding.C.setBackground(resource)
        }
    }

    override fun j(placeholder: Drawable?) {

    }

    override fun f(resource: Drawable, transition: d<in Drawable>?) {
        applyBackground(resource, transition)
    }

}
