/*
 * Shows a vertical list of offers for the stored customer and opens an offer's link when its row
 * is tapped. onCreate inflates the binding and sets up the toolbar, then starts an
 * OffersHttpHandler whose execute observes the view model's offers data, with the activity as
 * lifecycle owner. The nested OffersResponseObserver handles the result. On success it fills the
 * RecyclerView through the companion's updateOffers; on failure it replaces the content layout
 * with the no-offers layout. The nested classes reach the activity's binding and list setup only
 * through the companion, so binding must be inflated before any response arrives.
 */
package com.app.sugarcosmetics.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.offers.Offers
import com.app.sugarcosmetics.entity.offers.OfferResBody
import com.app.sugarcosmetics.local_storage.SugarPreferencesUser
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.databinding.ActivityOffersBinding
import com.microsoft.clarity.navigation.UrlNavigator
import com.microsoft.clarity.offers.OffersAdapter
import com.microsoft.clarity.offers.OffersItemDecoration
import com.microsoft.clarity.offers.OffersViewModel

class OffersActivity : SugarActivity(), View.OnClickListener {

  /**
   * Null until onCreate inflates it, and every access uses safe calls, so any code that runs
   * before then does nothing.
   */
  private var binding: ActivityOffersBinding? = null

  /**
   * Created on first access, which happens when the handler's execute asks it for offers.
   */
  val viewModel by lazy { ViewModelProviders.of(this).get(OffersViewModel::class.java) }

    private fun setupRecyclerView(resbody: ArrayList<OfferResBody?>?) {

        binding?.rvOffers?.layoutManager= LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        // The decoration gets the last index of the list; for example, 5 offers give 4, and a null
        // list passes null.
        binding?.rvOffers?.addItemDecoration(OffersItemDecoration(resbody?.size?.minus(1)))
        binding?.rvOffers?.adapter= OffersAdapter(this,resbody)
    }

    private fun loadOffers(customerId: String?) {
        // The handler is given the activity so its observer can be bound to this lifecycle and
        // reach the views.
        OffersHttpHandler(this, customerId).start()
    }

    class OffersHttpHandler(
        private val activity: OffersActivity,
        private val customerId: String?
    ) :
        SugarHttpHandler(activity, R.id.layout_content_offers) {

        override fun execute() {
            // When getOffers returns null, nothing is observed and no response arrives.
            activity.viewModel.getOffers(customerId)?.let {
                it.observe(
                    activity,
                    OffersResponseObserver(activity, this, getBinding(activity)?.progressBar)

                )
            }
        }

        class OffersResponseObserver(
            private val activity: OffersActivity, handler: OffersHttpHandler?,
            progressBar: ProgressBar?,
        ) : SugarNonBlockingUiNetworkObserver<SugarResponse>(progressBar, activity, handler) {

            /**
             * The server response must be an Offers or null, because the cast throws for any other
             * SugarResponse type.
             */
            override fun responseIsOkWithSuccessFromSugarServer(sugarResponse: SugarResponse?) {
                onSuccessResponse(sugarResponse as Offers?)
            }

            override fun responseIsOkWithFailFromSugarServer(sugarResponse: SugarResponse?) {
                onFailResponse(sugarResponse as Offers?)
            }

            fun onSuccessResponse(offersRes: Offers?) {
                // The base class handling runs first, then the list is rebuilt from resbody and
                // the empty-state layout is hidden.
                super.responseIsOkWithSuccessFromSugarServer(offersRes)
                updateOffers(activity, offersRes?.resbody)
                getBinding(activity)?.layoutNoOffers?.visibility = View.GONE
            }

            fun onFailResponse(offersRes: Offers?) {
                super.responseIsOkWithFailFromSugarServer(offersRes)

                // The content is hidden and the empty-state layout shown, so a failed load looks
                // the same as having no offers.
                getBinding(activity)?.layoutContent?.visibility = View.GONE
                getBinding(activity)?.layoutNoOffers?.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        fun updateOffers(activity: OffersActivity, objBody: ArrayList<OfferResBody?>?) {
            activity.setupRecyclerView(objBody)
        }

        fun getBinding(activity: OffersActivity): ActivityOffersBinding? {
            return activity.binding
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return

        when (v.id) {

            R.id.root_main -> {

                // Each row carries its OfferResBody as a tag under tag_offers_body; without that
                // tag, url is null and is still passed to the navigator.
                var offerListProduct: OfferResBody? = v.getTag(R.string.tag_offers_body) as OfferResBody?
                val url=offerListProduct?.url

                val bu = Bundle()
                // Tells the target screen that the navigation came from this list.
                bu.putString(Constants.source_Screen_Name,"offers screen")
                UrlNavigator.navigateToUrl(this, url,    bu )


            }

            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOffersBinding.inflate(
            LayoutInflater.from(this)
        )

        setContentView(binding?.root)

        setSupportActionBar(binding?.layoutToolbar?.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayUseLogoEnabled(true)

        binding?.layoutToolbar?.tvToolbarTitle?.text="Offers"


        loadOffers(SugarPreferencesUser.getTypeBaseCustomerId(this))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes this screen; any other item returns false without
            // being handled.
            android.R.id.home -> {

                finish()
                return true
            }
        }
        return false
    }


}
