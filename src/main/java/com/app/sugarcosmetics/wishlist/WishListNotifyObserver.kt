/*
 * Handles the server reply to a notify-me request made from the wishlist. Each server-outcome
 * callback casts the response to NotifyProductResponse and hands it to a private method. That
 * method first calls the matching base-class method with no arguments, then shows the reply
 * message in a dialog. On success it also passes the item title, first-variant details, the source
 * screen name and price values stored on the view to several analytics calls.
 */
package com.app.sugarcosmetics.wishlist

import android.widget.TextView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.notifyme.NotifyProductResponse
import com.app.sugarcosmetics.entity.wishlist.GetWishListResponseBody
import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class WishListNotifyObserver(
    private val mActivity: WishListActivity,
    restHandler: WishListNotifyHandler?,
    private val mWishListItem: GetWishListResponseBody?,
    private val mView: TextView
) :
    SugarBlockingUiNetworkObserver<SugarResponse>(
        mActivity, restHandler!!
    ) {
    /**
     * The cast expects a NotifyProductResponse or null, which is what the notify request in this
     * flow delivers.
     */
    override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
        showNotifyFailure(response as NotifyProductResponse?)
    }

    override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
        showNotifySuccess(response as NotifyProductResponse?)
    }

    private fun showNotifySuccess(response: NotifyProductResponse?) {
        super.responseIsOkWithSuccessFromSugarServer()
        val notifyDialog = b(mActivity)
        // Calling toString on a null message gives the text "null", so the dialog always receives
        // a non-null string.
        notifyDialog.a(response?.message.toString())
        h.a0(mActivity,"product_collection_screen",mWishListItem?.title,null)
        i.I0(
            mActivity,
            "product_collection_screen",
            mWishListItem?.title,
            null
        )


        // The first variant supplies the variant fields below; a null item or a null variant list
        // leaves them all null.
        val defaultVariant = mWishListItem?.variants?.get(0)

        // cvPrice and cvDiscount are read from tags on mView and must have been stored there as
        // Int values before the reply arrives.
        i.y0(
            appCompatActivity,
            redirectedFrom = mActivity.sourceScreenName,
            productName = mWishListItem?.title,
            varientName = defaultVariant?.title,
            productId = mWishListItem?.id,
            productType = mWishListItem?.product_type,
            images = mWishListItem?.image?.src.toString(),
            priceSugar = defaultVariant?.price,
            productHandle = mWishListItem?.handle,
            variantId = defaultVariant?.id,
            variantsSku = defaultVariant?.sku,
            cvPrice = mView.getTag(R.string.tag_cv_price) as Int,
            cvDiscount = mView.getTag(R.string.tag_cv_discount) as Int,
            memberState = mActivity.memberLiveData.value?.cv?.memberState
        )

        // Receives the same item and first-variant fields as above, read again directly from
        // mWishListItem.
        h.V(
            appCompatActivity,
            mActivity.sourceScreenName,
            mWishListItem?.title,
            mWishListItem?.variants?.get(0)?.title,
            mWishListItem?.id,
            mWishListItem?.product_type,
            mWishListItem?.image?.src.toString(),
            mWishListItem?.variants?.get(0)?.price
        )
    }

    private fun showNotifyFailure(response: NotifyProductResponse?) {
        super.responseIsOkWithFailFromSugarServer()
        val notifyDialog = b(mActivity)
        notifyDialog.a(response?.message.toString())
    }
}
