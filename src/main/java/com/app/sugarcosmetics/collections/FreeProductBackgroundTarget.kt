/*
 * Glide target that takes a loaded image and assigns it as the background of binding.C, but only
 * when the image is a BitmapDrawable.
 */
package com.app.sugarcosmetics.collections

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.microsoft.clarity.p5.g9

class FreeProductBackgroundTarget(
    private val binding: g9
) : CustomTarget<Drawable>() {

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        setBackgroundFromDrawable(resource, transition)
    }

    private fun setBackgroundFromDrawable(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {

        // Any other Drawable subclass is ignored, so the earlier background stays in place.
        if (resource is BitmapDrawable) {
            binding.C.background = resource
        }
    }

    /**
     * Nothing is released on clear, and the background set earlier is not reset to the
     * placeholder.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
