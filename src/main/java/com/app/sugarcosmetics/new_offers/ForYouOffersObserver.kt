/*
 * Handles the offers response for OffersLoadHandler. On success it stores the for-you and general
 * offer lists on the fragment and lets the fragment set up their views. It then saves the two list
 * sizes as badge count and pending position and hands them to i.F0 and h.Y. Success, server
 * failure and a null response each end by clearing P's isRefreshing, re-enabling P and clearing
 * the shared new_offers fetch flag.
 */
package com.app.sugarcosmetics.new_offers

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.app.sugarcosmetics.entity.new_offer.ForYouDTO
import com.app.sugarcosmetics.entity.new_offer.GeneralOffersDTO
import com.app.sugarcosmetics.entity.new_offer.ResponseDTO
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class ForYouOffersObserver(
    handler: OffersLoadHandler,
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

    override fun loadingBeforeResponse() {
        // While the shared fetch flag is set, O keeps its current visibility.
        if (!new_offers.isFetchActive()) {
            fragment.binding?.O?.visibility = View.VISIBLE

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
        fragment.binding?.O?.visibility = View.GONE

        println("Offers : $reponse")


        // Both lists must be present and must be ArrayLists, or the !! or the cast throws.
        fragment.forYouList = reponse?.resbody?.for_you!! as ArrayList<ForYouDTO>
        fragment.generalOffersList = reponse?.resbody?.general_offers!! as ArrayList<GeneralOffersDTO>
        // With no personal offers, only the general list is set up and D is hidden.
        if (fragment.forYouList.isEmpty()) {
            fragment.setBadgeCountOf(0)

            fragment.binding?.E?.visibility = View.VISIBLE
            fragment.setupGeneralOffersList(fragment.generalOffersList)
            fragment.binding?.D?.visibility = View.GONE
        } else {
            fragment.binding?.D?.visibility = View.VISIBLE
            fragment.binding?.E?.visibility = View.VISIBLE
            fragment.binding?.C?.visibility = View.VISIBLE

            //setupForYouList
            fragment.setupForYouList(fragment.forYouList)
            fragment.setupGeneralOffersList(fragment.generalOffersList)
            fragment.binding?.B?.visibility = View.GONE
        }

        // For example, 3 for-you offers and 5 general offers store badge count 3 and pending
        // position 5, and these two values go to i.F0 and h.Y.
        fragment.setBadgeCountOf(fragment.forYouList.size)
        println("personal offers" + fragment.getBadgeCountOf())

        fragment.setPendingPositionOf(fragment.generalOffersList.size)
        println("general offers" + fragment.getPendingPositionOf())

        val size = fragment.forYouList.size - 1
        val generalOfferssize = fragment.generalOffersList.size - 1

        val storeIds = ArrayList<String>()
        val titles = ArrayList<String>()
        var index = 0;
        // Walks indices 0..size and breaks at size. With 3 offers, size is 2 and titles 0, 1 and 2
        // are added. An empty list gives size -1 and adds nothing.
        while (index <= size) {
            storeIds.add(fragment.forYouList[index].title.toString())
            if (index == size) {
                break
            }
            index++
        }

        index = 0;
        while (index <= generalOfferssize) {
            titles.add(fragment.generalOffersList[index].title.toString())
            if (index == generalOfferssize) {
                break
            }
            index++
        }
        i.F0((fragment.activity as AppCompatActivity),fragment.getBadgeCountOf(), fragment.getPendingPositionOf())

        h.Y(
            (fragment.activity as AppCompatActivity),
            fragment.getBadgeCountOf(),
            fragment.getPendingPositionOf()
        )
        // refreshing becomes true only on success, while failure and null responses set it to
        // false.
        fragment.refreshing = true
        fragment.binding?.P?.isRefreshing = false
        fragment.binding?.P?.isEnabled = true
        new_offers.setFetchActive(false)

    }


    /**
     * A server failure hides O and H, shows B and resets the refresh state, but leaves the stored
     * lists as they were.
     */
    private fun handleFailResponse(reponse: ResponseDTO?) {
        super.responseIsOkWithFailFromSugarServer(reponse)
        fragment.binding?.O?.visibility = View.GONE
        fragment.binding?.B?.visibility = View.VISIBLE
        fragment.binding?.H?.visibility = View.GONE
        fragment.refreshing = false
        fragment.binding?.P?.isRefreshing = false
        fragment.binding?.P?.isEnabled = true
        new_offers.setFetchActive(false)
    }
}
