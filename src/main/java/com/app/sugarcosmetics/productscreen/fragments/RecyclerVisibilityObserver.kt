/*
 * Reacts to a Boolean flag: a true value makes the x0.i1 list visible and observes the fragment's
 * Vellvette master data for the view's lifetime. Each time that data is emitted, the list's
 * vertical layout manager and adapter are rebuilt from the given items. A false or null flag
 * changes nothing.
 */
package com.app.sugarcosmetics.productscreen.fragments

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.microsoft.clarity.e7.z

// Once the flag turns true, shows the list and fills it whenever the Vellvette master data arrives.
internal class RecyclerVisibilityObserver(
    private val fragment: ProductFragment,
    private val list: ArrayList<*>
) : (Boolean?) -> Unit {

    override fun invoke(flag: Boolean?) {
        onFlagChanged(flag)
    }

    fun onFlagChanged(flag: Boolean?) {
        if (flag == true) {
            fragment.fragmentProductBinding.x0.i1.visibility = View.VISIBLE
            // This step is skipped when vellvetteMasterData is null, and the cast assumes each
            // emitted value is a VellvetteMasterResBody.
            fragment.vellvetteMasterData?.observe(fragment.viewLifecycleOwner) { getResponse ->
                setupRecycler(fragment, list, getResponse as VellvetteMasterResBody)
            }
        }
    }

    private fun setupRecycler(
        fragment: ProductFragment,
        list: ArrayList<*>,
        getResponse: VellvetteMasterResBody
    ) {
        fragment.fragmentProductBinding.x0.i1.layoutManager =
            LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)
        // A new adapter is built for each emission, so the list always reflects the latest master
        // data.
        fragment.fragmentProductBinding.x0.i1.adapter =
            z(
                list,
                fragment,
                fragment.requireActivity() as AppCompatActivity,
                getResponse,
                fragment.pageName
            )
    }
}
