/*
 * Animator listener for the end of the home fragment's cart animation. It sets the
 * animation-in-progress flag, refreshes the cart count with a new CartQuantity, and clears the
 * flag two seconds later.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.animation.Animator
import android.os.Handler
import android.os.Looper

import com.app.sugarcosmetics.entity.addtocart.CartQuantity

class CartAnimationEndListener(private val fragment: HomeFragment_V2) : Animator.AnimatorListener
{
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator)
    {
        fragment.setCartAnimationInProgress(true)
        try
        {
            // Exceptions from the count update are printed and swallowed, so the delayed reset
            // below is still scheduled.
            fragment.updateCartCount(CartQuantity())
        } catch (e: Exception)
        {
            e.printStackTrace()
        }
        // The 2000 ms reset is posted to a main-looper Handler, so it runs on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({ fragment.setCartAnimationInProgress(false) }, 2000)
    }
}
