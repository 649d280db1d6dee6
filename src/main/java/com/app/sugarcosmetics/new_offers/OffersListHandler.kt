/*
 * Requests the offers response from the fragment's Cv view model and observes it, with the
 * activity as lifecycle owner, through an OffersListObserver bound to J. The new_offer_layout id
 * is passed to the base handler.
 */
package com.app.sugarcosmetics.new_offers

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.new_offer.ResponseDTO
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class OffersListHandler(
    private val offersFragment: OffersFragment,
    activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity, R.id.new_offer_layout) {

    override fun execute() {
        val responsDTOLiveData: LiveData<ResponseDTO>? = offersFragment.getCvViewModel().m()

        // A null LiveData means no observer is attached.
        if (responsDTOLiveData != null) {
            responsDTOLiveData.observe(
                offersFragment.activity as AppCompatActivity,
                OffersListObserver(this, offersFragment, offersFragment.binding?.J, offersFragment.activity)
            )
        }
    }

}
