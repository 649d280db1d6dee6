/*
 * When f receives a Drawable, sets it as the background of binding.C only if it is a
 * BitmapDrawable. Other Drawable types are ignored, the transition argument is unused, and j does
 * nothing.
 */
package com.app.sugarcosmetics.cartscreen2

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.wc.c
import com.microsoft.clarity.xc.d

class FreeProductAlertBackgroundTarget(private val binding: g9) :
    c<Drawable>() {
    override fun f(
        resource: Drawable,
        transition: d<in Drawable>?,
    ) {
        if (resource is BitmapDrawable) {
            binding.C.background = resource
        }
    }

    override fun j(placeholder: Drawable?) {}
}
