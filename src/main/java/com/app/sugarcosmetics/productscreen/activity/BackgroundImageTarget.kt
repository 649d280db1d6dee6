/*
 * When f receives a loaded drawable that is a BitmapDrawable, it becomes the background of
 * binding.C; any other drawable kind is ignored. j does nothing with its placeholder, so an
 * earlier background is left in place.
 */
package com.app.sugarcosmetics.productscreen.activity

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.wc.c
import com.microsoft.clarity.xc.d

class BackgroundImageTarget(private val binding: g9) : c<Drawable>() {

    override fun f(resource: Drawable, transition: d<in Drawable>?) {
        setBackgroundFromResource(resource, transition)
    }

    override fun j(placeholder: Drawable?) {
    }

    private fun setBackgroundFromResource(resource: Drawable, transition: d<in Drawable>?) {
        if (resource is BitmapDrawable) {
            binding.C.background = resource as BitmapDrawable?
        }
    }

}
