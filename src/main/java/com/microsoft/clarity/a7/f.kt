/*
 * p sends cancelReasons a fresh SugarRequest on each call and returns it wrapped by live();
 * nothing is cached.
 */
package com.microsoft.clarity.a7

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The cancel-order view model: the reasons a customer may give. */
class f : ViewModel() {
    fun p() = api().cancelReasons(SugarRequest()).live()
}
