/*
 * Carries the result of adding a product to the cart and extends SugarResponse: bag count, offer
 * text and state, an invoice, heading and collection url, items left, popup and CV flags, and an
 * optional gift nudge. Parceling is written by hand. writeToParcel emits the fields in constructor
 * order and CREATOR reads them back in that same order, so the two methods must change together.
 * Each nullable value is preceded by a presence int, 0 for null and 1 for present. The invoice is
 * required, so it has no flag.
 */
package com.app.sugarcosmetics.entity

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.entity.freeproduct.FreeEventProduct
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class ProductAddToCartResponse(
    var bag_quantity: Int? = 0,
    var offerText: String? = null,
    var isOfferApplied: Boolean? = false,
    val invoice: AddToCartInvoice,
    val heading: String? = null,
    val collectionUrl: String? = null,
    val itemsLeft: Int? = null,
    val triggerAutoApplyPopup: Boolean? = null,
    val isCvAdded: Boolean? = null,
    val giftProductNudge: FreeEventProduct? = null
) : SugarResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAddToCartResponse> = object : Parcelable.Creator<ProductAddToCartResponse> {
            override fun createFromParcel(parcel: Parcel): ProductAddToCartResponse {
                // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for
                // false. For example, isOfferApplied=false is written as 1, 0 and reads back as
                // false.
                return ProductAddToCartResponse(
                    bag_quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    offerText = parcel.readString(),
                    isOfferApplied = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    invoice = AddToCartInvoice.CREATOR.createFromParcel(parcel),
                    heading = parcel.readString(),
                    collectionUrl = parcel.readString(),
                    itemsLeft = if (parcel.readInt() == 0) null else parcel.readInt(),
                    triggerAutoApplyPopup = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isCvAdded = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    giftProductNudge = if (parcel.readInt() == 0) null else FreeEventProduct.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ProductAddToCartResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        bag_quantity?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        out.writeString(offerText)
        isOfferApplied?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        // Writes the invoice with no presence flag because it is non-null. The reader calls
        // AddToCartInvoice.CREATOR at this exact point in the stream.
        invoice.writeToParcel(out, flags)
        out.writeString(heading)
        out.writeString(collectionUrl)
        itemsLeft?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
        triggerAutoApplyPopup?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        isCvAdded?.let { out.writeInt(1); out.writeInt(if (it) 1 else 0) } ?: out.writeInt(0)
        giftProductNudge?.let { out.writeInt(1); it.writeToParcel(out, flags) } ?: out.writeInt(0)
    }
}
