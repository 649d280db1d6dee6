/*
 * Carries a link URL and its UTM source, medium and campaign, plus an optional first-session flag,
 * as a SugarRequest that can travel in an Android Parcel. writeToParcel and the private Parcel
 * constructor must keep the same field order.
 */
package com.app.sugarcosmetics.entity.branch_api

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarRequest

class BranchRequest(
    val url: String?,
    val utm_source: String?,
    val utm_medium: String?,
    val utm_campaign: String?,
    @Transient
    private val is_first_session: Boolean?
) : SugarRequest() {

    /**
     * The flag's backing field is JVM-transient, so serializers that skip transient fields leave
     * it out, while parceling still carries it.
     */
    fun is_first_session(): Boolean? = is_first_session

    /**
     * A flag marker of 0 means null and no second int is read; the pair 1,1 gives true and 1,0
     * gives false.
     */
    private constructor(parcel: Parcel) : this(
        url = parcel.readString(),
        utm_source = parcel.readString(),
        utm_medium = parcel.readString(),
        utm_campaign = parcel.readString(),
        is_first_session = if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(utm_source)
        parcel.writeString(utm_medium)
        parcel.writeString(utm_campaign)
        // A null flag is written as a single 0; otherwise a presence marker followed by the value
        if (is_first_session == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_first_session) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BranchRequest> {
        override fun createFromParcel(parcel: Parcel): BranchRequest = BranchRequest(parcel)
        override fun newArray(size: Int): Array<BranchRequest?> = arrayOfNulls(size)
    }
}
