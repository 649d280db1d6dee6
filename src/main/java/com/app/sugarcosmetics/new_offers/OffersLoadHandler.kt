/*
 * Observes the view model's getForYouOffers LiveData and feeds each result to
 * ForYouOffersObserver, with new_offer_layout passed as the layout id to SugarHttpHandler.
 */
package com.app.sugarcosmetics.new_offers

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler

class OffersLoadHandler(
  private val offersFragment: OffersFragment,
  activity: FragmentActivity?
) : SugarHttpHandler(activity as AppCompatActivity, R.id.new_offer_layout) {

  override fun execute() {
    // A null LiveData means nothing is observed; the activity is the lifecycle owner, so updates
    // follow the activity rather than the fragment.
    offersFragment.getCvViewModel().getForYouOffers()?.observe(
      offersFragment.activity as AppCompatActivity,
      ForYouOffersObserver(this, offersFragment, offersFragment.binding?.J, offersFragment.activity)
    )
  }
}
