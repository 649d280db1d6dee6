/*
 * On each non-null session count, decides whether to call requestPermission by comparing it with
 * the count stored in SugarPreferences. AppStore flags stop each branch from repeating while they
 * stay set.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.app.sugarcosmetics.AppStore
import com.app.sugarcosmetics.local_storage.SugarPreferences

internal class PermissionSessionObserver(
    private val fragment:HomeFragment_V2
) : Function1<Int?, Unit>{
    override fun invoke(sessionCount: Int?) {
        sessionCount?.let {
            val noOfSession = SugarPreferences.getNoOfsessionsBeforePermission(fragment.requireContext())
            AppStore.ignore("homeFragment: ${!AppStore.isSearchActive()} && ${(noOfSession == sessionCount)} $sessionCount $noOfSession")
            // Ask for the permission once the stored session count is reached, otherwise count this session only once
            if(!AppStore.isSearchActive() && (noOfSession == sessionCount || noOfSession == 1)){
                SugarPreferences.setNoOfsessionsBeforePermission(fragment.requireContext(),2)
                AppStore.setSearchActive(true)
                fragment.requestPermission()
            }else{
                // Example: a stored 2 with session 5 raises the stored value to 3, and
                // isAppUpdateRequired then blocks more increments while it stays true.
                if(! AppStore.isAppUpdateRequired()){
                    AppStore.setAppUpdateRequired(true)
                    SugarPreferences.setNoOfsessionsBeforePermission(fragment.requireContext(),noOfSession + 1)
                }

            }
        }
    }
}
