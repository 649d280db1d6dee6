/*
 * Makes a search-text request Parcelable: writeToParcel writes its one string and CREATOR reads it
 * back in the same order.
 */
package com.app.sugarcosmetics.entity.updatesearch

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class PostSearchRequest(var search_text: String?) : SugarRequest() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(search_text)
    }

    class Creator : Parcelable.Creator<PostSearchRequest> {
        /**
         * Reads the one string written by writeToParcel, so a null search_text comes back as null.
         */
        override fun createFromParcel(source: Parcel): PostSearchRequest = PostSearchRequest(source.readString())
        override fun newArray(size: Int): Array<PostSearchRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostSearchRequest> = PostSearchRequest.Creator()
    }
}
