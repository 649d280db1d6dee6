/*
 * Holds one UTM attribution record, with ids, timestamps, the link URL and five UTM parameters, as
 * a SugarResponse that is also Parcelable. The private constructor reads back exactly the sequence
 * writeToParcel produces, so adding or reordering a field means changing both together. CREATOR is
 * what the platform calls to rebuild instances and arrays from a Parcel.
 */
package com.app.sugarcosmetics.entity.branch_api

import android.os.Parcel
import android.os.Parcelable
import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class UTMSource(
    val created_at: String?,
    val customer_id: String?,
    val device_id: String?,
    val id: Int?,
    val updated_at: String?,
    val url: String?,
    val utm_campaign: String?,
    val utm_content: String?,
    val utm_medium: String?,
    val utm_source: String?,
    val utm_term: String?
) : SugarResponse(), Parcelable {

    /**
     * The nullable id is read as a marker int and then, only when the marker is nonzero, a second
     * int holding the value, so 1,42 gives 42 and a lone 0 gives null.
     */
    private constructor(parcel: Parcel) : this(
        created_at = parcel.readString(),
        customer_id = parcel.readString(),
        device_id = parcel.readString(),
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        updated_at = parcel.readString(),
        url = parcel.readString(),
        utm_campaign = parcel.readString(),
        utm_content = parcel.readString(),
        utm_medium = parcel.readString(),
        utm_source = parcel.readString(),
        utm_term = parcel.readString()
    )

    /**
     * Zero declares that the parceled data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_at)
        parcel.writeString(customer_id)
        parcel.writeString(device_id)
        // A null id is written as a single 0; otherwise a presence marker followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(updated_at)
        parcel.writeString(url)
        parcel.writeString(utm_campaign)
        parcel.writeString(utm_content)
        parcel.writeString(utm_medium)
        parcel.writeString(utm_source)
        parcel.writeString(utm_term)
    }

    companion object CREATOR : Parcelable.Creator<UTMSource> {
        override fun createFromParcel(parcel: Parcel): UTMSource {
            return UTMSource(parcel)
        }

        override fun newArray(size: Int): Array<UTMSource?> {
            return arrayOfNulls(size)
        }
    }
}
