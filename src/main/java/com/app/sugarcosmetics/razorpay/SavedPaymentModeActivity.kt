/*
 * Loads the user's saved payment cards when the screen is created, and deletes a card when a view
 * carrying a token tag is clicked. Each request runs inside an anonymous SugarHttpHandler that is
 * started at once. Its execute asks the shared view model for a result and observes it with a
 * SugarBlockingUiNetworkObserver bound to this activity. On a successful server response the
 * observer passes the resbody items to onFetchedCards or onDeletedCards.
 */
package com.app.sugarcosmetics.razorpay

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.razorpay.DeleteCardResponse
import com.app.sugarcosmetics.entity.razorpay.FetchCardMainResponse
import com.app.sugarcosmetics.entity.razorpay.FetchCardRequest
import com.app.sugarcosmetics.entity.razorpay.Items
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.microsoft.clarity.l7.e

class SavedPaymentModeActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * The view model is created on first access, so it is looked up only when a request runs;
     * ViewModelProviders keeps it for this activity across configuration changes.
     */
    val viewModel by lazy { ViewModelProviders.of(this).get(e::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_payment_mode)
        // Cards are requested on every onCreate, including when the activity is recreated after
        // rotation.
        fetchCards()
    }

    /**
     * Only the home (up) button is handled, and it closes the screen; other items return false so
     * default handling continues.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    private fun fetchCards() {
        object : SugarHttpHandler() {
            override fun execute() {
                // If the view model call returns null, the safe call skips observing and no
                // callback fires.
                viewModel.m(FetchCardRequest())
                    ?.observe(this@SavedPaymentModeActivity,
                        object : SugarBlockingUiNetworkObserver<FetchCardMainResponse>(
                            this@SavedPaymentModeActivity,
                            this
                        ) {
                            // The base handler runs first; items may be null when resbody or items
                            // is missing.
                            override fun responseIsOkWithSuccessFromSugarServer(fetchCardMainResponse: FetchCardMainResponse?) {
                                super.responseIsOkWithSuccessFromSugarServer(fetchCardMainResponse)
                                onFetchedCards(fetchCardMainResponse?.resbody?.items)
                            }
                        })
            }
        }.start()
    }

    private fun onFetchedCards(items: ArrayList<Items>?) {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The token comes from the view's tag under R.string.tag_token; a missing tag gives
            // null, while a tag that is not a String throws ClassCastException.
            R.id.image_view_card_delete -> deleteCard(view?.getTag(R.string.tag_token) as String?)
        }
    }

    private fun deleteCard(token: String?) {
        object : SugarHttpHandler() {
            override fun execute() {
                // A null token is still sent, wrapped in the same request type used for fetching.
                viewModel.l(FetchCardRequest(token))
                    ?.observe(this@SavedPaymentModeActivity,
                        object : SugarBlockingUiNetworkObserver<DeleteCardResponse>(
                            this@SavedPaymentModeActivity,
                            this
                        ) {
                            override fun responseIsOkWithSuccessFromSugarServer(deleteCardResponse: DeleteCardResponse?) {
                                super.responseIsOkWithSuccessFromSugarServer(deleteCardResponse)
                                onDeletedCards(deleteCardResponse?.resbody?.items)
                            }
                        })
            }
        }.start()
    }

    private fun onDeletedCards(items: ArrayList<Items>?) {

    }
}
