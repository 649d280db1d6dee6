/*
 * In f, a BitmapDrawable resource becomes the background of binding.C, while other drawables are
 * ignored. The transition is never used, and j has an empty body.
 */
package com.app.sugarcosmetics.cartscreen2

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.wc.c
import com.microsoft.clarity.xc.d

class FreeProductBackgroundTarget(private val binding: g9) :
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
