package com.app.sugarcosmetics.collections

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.microsoft.clarity.p5.g9
import com.microsoft.clarity.wc.c
import com.microsoft.clarity.xc.d

/**
 * Target that sets a loaded bitmap as the background of the free product alert layout.
 */
class FreeProductAlertTarget internal constructor(private val binding: g9
): c<Drawable>() {
    /**
     * Only bitmap drawables are applied; any other drawable type leaves the current background as
     * it is.
     */
    fun setAlertBackground(resource: Drawable, transition: d<in Drawable>?) {
        if (resource is BitmapDrawable) {
            binding.C.background = resource
        }
    }

    /**
     * Nothing is done on clear, so the last background set stays on the layout.
     */
    override fun j(placeholder: Drawable?) {
    }

    override fun f(
        resource: Drawable,
        transition: d<in Drawable>?
    ) = setAlertBackground(resource, transition)
}
