/*
 * Updates the wishlist screen as the non-blocking fetch moves through its stages. Before the reply
 * arrives, it hides the base progress bar and shows binding view O, and every end state hides O
 * again. A null reply, a server failure or an empty list all show K and set T to "My Wishlist". A
 * non-empty list is handed to the activity, N is shown, K is hidden, and one of two analytics
 * calls is made, chosen by member data.
 */
package com.app.sugarcosmetics.wishlist

import android.view.View
import android.widget.RelativeLayout
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.VellvetteMasterResBody
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponse
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.j5.b
import com.microsoft.clarity.q5.h

class WishListResponseObserver :
    SugarNonBlockingUiNetworkObserver<SugarResponse> {
    val mActivity: WishListActivity

    constructor(
        mActivity: WishListActivity,
        restHandler: WishListFetchHandler?,
        view: RelativeLayout?
    ) : super(view, mActivity, restHandler) {
        this.mActivity = mActivity
    }

    override fun loadingBeforeResponse() {
        progressBar?.visibility = View.GONE
        mActivity.activityWishListBinding.O.visibility = View.VISIBLE
    }

    override fun responseIsNull() {
        super.responseIsNull()
        mActivity.activityWishListBinding.O.visibility = View.GONE
        mActivity.activityWishListBinding.K.visibility = View.VISIBLE
        mActivity.activityWishListBinding.T.text = "My Wishlist"
    }

    /**
     * Both outcome callbacks cast the generic response to GetWishListResponse and route it to a
     * private method, which calls the base implementation before changing any views.
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        showWishListFailure(response as GetWishListResponse?)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        showWishListResult(response as GetWishListResponse?)
    }

    private fun showWishListFailure(response: GetWishListResponse?) {
        super.responseIsOkWithFailFromSugarServer(response)
        mActivity.activityWishListBinding.O.visibility = View.GONE
        mActivity.activityWishListBinding.K.visibility = View.VISIBLE
        mActivity.activityWishListBinding.T.text = "My Wishlist"
    }


    private fun showWishListResult(response: GetWishListResponse?) {
        super.responseIsOkWithSuccessFromSugarServer(response)
        mActivity.activityWishListBinding.O.visibility = View.GONE
        val list = response?.resbody
        // A null list and an empty list take the same path as a server failure, so N is only made
        // visible when there are items.
        if (list != null && list.isNotEmpty()) {
            mActivity.setWishListItems(list)
            mActivity.activityWishListBinding.N.visibility = View.VISIBLE
            val intent = mActivity.intent
            val extra = intent.extras
            // Stays null when the launching intent has no extras or no value under this key; the
            // analytics calls below receive whatever is read here.
            mActivity.sourceScreenName = extra?.getString(Constants.source_Screen_Name)
            var vellvetteMasterResBody: VellvetteMasterResBody? = null
            // The lambda reads memberLiveData's value when it runs, not when it is created; if cv
            // is null, the call without member data is used, otherwise the member body is passed
            // along.
            b.m(mActivity, b.whenChecked {
                vellvetteMasterResBody = mActivity.memberLiveData.value

                if (vellvetteMasterResBody?.cv == null) {
                    h.e(mActivity, "WishList", list, mActivity.sourceScreenName)
                } else {
                    h.f(
                        mActivity,
                        "WishList", list,
                        mActivity.sourceScreenName,
                        vellvetteMasterResBody
                    )
                }
            })
            mActivity.activityWishListBinding.K.visibility = View.GONE
        } else {
            mActivity.activityWishListBinding.O.visibility = View.GONE
            mActivity.activityWishListBinding.K.visibility = View.VISIBLE
            mActivity.activityWishListBinding.T.text = "My Wishlist"
        }
    }
}
