/*
 * Packages two lookups as zero-argument Kotlin function objects, so each can be handed to code
 * that expects a () -> T supplier and is called only when a value is needed. One yields a
 * ViewModelStore, the other a Fragment held from construction.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import com.app.sugarcosmetics.collections.ChooseProductItemsDialogFragment
import com.app.sugarcosmetics.collections.GiftCardDialogFragment
import com.app.sugarcosmetics.collections.SelectShadesDialogFragment
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.ProductScreenResponse
import com.app.sugarcosmetics.entity.home.Product
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.wishlist.RemoveWishListResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.d
import com.microsoft.clarity.jx.k
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s1.m

/**
 * The lookup runs on each call rather than once at construction, so each call reads the store
 * afresh.
 */
class ViewModelStoreProvider(private val owner: k) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is read from the result of m.a applied to owner, not from owner itself.
        return m.a(owner).viewModelStore
    }
}

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Every call returns the same instance passed to the constructor.
        return fragment
    }
}
