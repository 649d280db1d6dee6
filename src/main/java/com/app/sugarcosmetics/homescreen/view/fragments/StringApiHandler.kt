/*
 * Wraps homeViewModel.fetchString in an anonymous SugarHttpHandler built with the host activity
 * and an optional request code, then calls it. requireActivity throws when the fragment is not
 * attached.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import androidx.appcompat.app.AppCompatActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

inline fun HomeFragment_V2.callFetchString(string: String, requestCode: Int?) {
    object :
        SugarHttpHandler(requireActivity() as AppCompatActivity, requestCode) {
        override fun execute() {
            homeViewModel.fetchString(string)
        }
    }.call()
}
