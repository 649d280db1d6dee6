package com.app.sugarcosmetics.collections

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarRequest

/**
 * Fetches the Vellvette home data; an active CV block from it is handed
 * to the fragment by [VellvetteHomeObserver].
 */
class VellvetteHomeHandler(
    private val fragment: SelectShadesDialogFragment,
    activity: FragmentActivity,
) : SugarHttpHandler(activity as AppCompatActivity) {

    /**
     * The observer is bound to the dialog fragment, and nothing is observed when the view model
     * returns no LiveData.
     */
    override fun execute() {
        fragment.vellvetteViewModel().fetchVellvetteHome(SugarRequest())?.observe(
            fragment,
            VellvetteHomeObserver(this, fragment, fragment.requireActivity()),
        )
    }
}
