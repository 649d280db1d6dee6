/*
 * Requests wishlist ids with an empty SugarRequest and observes them with the host activity as
 * lifecycle owner rather than the fragment; a null LiveData means nothing is observed.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class WishlistHandler(private val fragment: HomeFragment_V2,activity: FragmentActivity):SugarHttpHandler(activity as AppCompatActivity){
    override fun execute() {
        fragment.bagViewModel.fetchWishlistIds(SugarRequest())?.observe(fragment.requireActivity(), WishlistObserver(this,fragment, fragment.requireActivity()))
    }
}
