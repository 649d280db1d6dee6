/*
 * Handles the offers response on the path where only general offers are shown. Success stores and
 * sets up the general list, shows E, hides D and B, and calls i.F0 and h.Y with a personal count
 * of 0 and the fragment's stored pending position. Success, server failure and a null response
 * each clear P's isRefreshing, re-enable P and clear the shared new_offers fetch flag. refreshing
 * becomes true only on success.
 */
package com.app.sugarcosmetics.new_offers

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.new_offer.GeneralOffersDTO
import com.app.sugarcosmetics.entity.new_offer.ResponseDTO
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class OffersListObserver(
    handler: OffersListHandler?,
    private val fragment: OffersFragment,
    bar: ProgressBar?,
    activity: FragmentActivity?
) : SugarNonBlockingUiNetworkObserver<ResponseDTO>(bar, activity as AppCompatActivity, handler) {

    override fun responseIsOkWithSuccessFromSugarServer(response: ResponseDTO?) {
        handleSuccessResponse(response)

    }


    override fun responseIsOkWithFailFromSugarServer(response: ResponseDTO?) {
        handleFailResponse(response)
    }

    /**
     * While the shared fetch flag is set, the base loading display is skipped.
     */
    override fun loadingBeforeResponse() {
        if (!new_offers.isFetchActive()) {
            super.loadingBeforeResponse()
        }
    }

    override fun responseIsNull() {
        super.responseIsNull()
        fragment.refreshing = false
        fragment.binding?.P?.isRefreshing = false
        fragment.binding?.P?.isEnabled = true
        new_offers.setFetchActive(false)
    }

    private fun handleSuccessResponse(reponse: ResponseDTO?) {
        super.responseIsOkWithSuccessFromSugarServer(reponse)

        println("Offers : $reponse")

        // general_offers must be present and must be an ArrayList, or the !! or the cast throws.
        fragment.generalOffersList = reponse?.resbody?.general_offers!! as ArrayList<GeneralOffersDTO>


        fragment.setupGeneralOffersList(fragment.generalOffersList)
        //setupGeneralOffersList

        fragment.binding?.E?.visibility = View.VISIBLE
        fragment.binding?.D?.visibility = View.GONE
        fragment.binding?.B?.visibility = View.GONE
        val size = fragment.generalOffersList.size - 1

        val storeIds = ArrayList<String>()
        val titles = ArrayList<String>()
        var index = 0;
        // This is the same index walk as in ForYouOffersObserver. With 4 offers, size is 3 and
        // titles 0 to 3 are added, while an empty list adds nothing.
        while (index <= size) {
            storeIds.add(fragment.generalOffersList[index].title.toString())
            if (index == size) {
                break
            }
            index++
        }

        // This observer does not update the pending position, so the value passed is whatever the
        // fragment last stored.
        i.F0((fragment.activity as AppCompatActivity),0, fragment.getPendingPositionOf())

        h.Y((fragment.activity as AppCompatActivity),0,fragment.getPendingPositionOf())

        fragment.refreshing = true
        fragment.binding?.P?.isRefreshing = false
        fragment.binding?.P?.isEnabled = true
        new_offers.setFetchActive(false)

    }


    private fun handleFailResponse(reponse: ResponseDTO?) {
        super.responseIsOkWithFailFromSugarServer(reponse)
        print("Failed")
        fragment.binding?.B?.visibility = View.VISIBLE
        fragment.binding?.H?.visibility = View.GONE
        fragment.refreshing = false
        fragment.binding?.P?.isRefreshing = false
        fragment.binding?.P?.isEnabled = true
        new_offers.setFetchActive(false)
    }
}
