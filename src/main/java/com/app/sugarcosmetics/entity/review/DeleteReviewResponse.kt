/*
 * Wraps the body of a review-deletion result as a SugarResponse that can travel through a Parcel,
 * with resbody as the only field it writes.
 */
package com.app.sugarcosmetics.entity.review

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class DeleteReviewResponse(
    var resbody: RatingResbody?
) : SugarResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(resbody, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteReviewResponse> {
        override fun createFromParcel(parcel: Parcel): DeleteReviewResponse {
            // This class's class loader lets the nested RatingResbody be rebuilt, and a resbody
            // written as null reads back as null.
            return DeleteReviewResponse(
                parcel.readParcelable<RatingResbody?>(DeleteReviewResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<DeleteReviewResponse?> {
            return arrayOfNulls(size)
        }
    }

}
