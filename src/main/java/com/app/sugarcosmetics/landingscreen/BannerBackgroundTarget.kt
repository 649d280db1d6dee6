/*
 * Receives a loaded image resource and, only when it is a BitmapDrawable, sets it as the
 * background of a view in the bound layout. Other drawables are ignored, and clearing to a
 * placeholder does nothing.
 */
package com.app.sugarcosmetics.landingscreen

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.wc.c
import com.microsoft.clarity.xc.d

internal class BannerBackgroundTarget(private val binding: g9):
    c<Any>() {
    fun applyBackground(resource: Drawable, transition: d<in Drawable>?) {
        if (resource is BitmapDrawable){
            val drawable:Drawable = resource
            binding.C.background = drawable
        }
    }

    /**
     * The cast requires a Drawable; any other resource type throws ClassCastException before
     * applyBackground runs.
     */
    override fun f(resource: Any, transition: d<in Any>?) {
        applyBackground(resource=resource as Drawable, transition=transition)
    }

    override fun j(placeholder: Drawable?) {

    }
}
