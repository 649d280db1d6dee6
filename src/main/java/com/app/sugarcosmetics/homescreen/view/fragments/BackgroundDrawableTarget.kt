/*
 * Turns a loaded drawable into the background of binding.C. f forwards each delivered resource to
 * setResourceBackground, and j ignores the drawable it is given.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.wc.c
import com.microsoft.clarity.xc.d

internal class BackgroundDrawableTarget(private val binding: g9) : c<Drawable>() {
    fun setResourceBackground(
        resource: Drawable, transition: d<in Drawable>?) {
        // Only bitmap drawables are applied. Any other kind leaves the current background
        // unchanged.
        if (resource is BitmapDrawable) {

            binding.C.background = (resource)
        }
    }

    override fun j(drawable: Drawable?) {
    }

    override fun f(resource: Drawable, transition: d<in Drawable>?) {
        setResourceBackground(resource, transition)
    }
}
