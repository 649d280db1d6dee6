/*
 * Holds a guest customer's identity, contact and address fields, all optional, and moves them
 * through an Android Parcel. writeToParcel writes a presence flag for the id, then sixteen strings
 * in declaration order, and CREATOR.createFromParcel reads them back in that same order. The two
 * methods must change together whenever a field is added, removed or reordered, or every later
 * value is read into the wrong field.
 */
package com.app.sugarcosmetics.entity.guest_checkout

import android.os.Parcel
import android.os.Parcelable
import com.microsoft.clarity.ln.c

data class GuestUserDetails(
    @c("id")
    val id: Int? = null,
    @c("guest_customer_id")
    val guestCustomerId: String? = null,
    @c("full_name")
    val fullName: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    @c("email_id")
    val emailId: String? = null,
    @c("phone")
    val phone: String? = null,
    @c("address1")
    val address1: String? = null,
    @c("address2")
    val address2: String? = null,
    @c("city")
    val city: String? = null,
    @c("province")
    val province: String? = null,
    @c("country")
    val country: String? = null,
    @c("zip")
    val zip: String? = null,
    @c("country_name")
    val countryName: String? = null,
    @c("createdAt")
    val createdAt: String? = null,
    @c("updatedAt")
    val updatedAt: String? = null,
    @c("token")
    val token: String? = null
) : Parcelable {
    /**
     * Returns 0 because none of the fields is a file descriptor that needs special parcel
     * handling.
     */
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.apply {
            // A nullable Int has no direct parcel form, so a 0 marker stands for null, or a 1
            // marker is followed by the value; id = 42 writes 1 then 42, while a null id writes
            // only 0.
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }
            // writeString accepts null and readString returns it, so the string fields need no
            // marker of their own.
            writeString(guestCustomerId)
            writeString(fullName)
            writeString(first_name)
            writeString(last_name)
            writeString(emailId)
            writeString(phone)
            writeString(address1)
            writeString(address2)
            writeString(city)
            writeString(province)
            writeString(country)
            writeString(zip)
            writeString(countryName)
            writeString(createdAt)
            writeString(updatedAt)
            writeString(token)


        }
    }

    companion object CREATOR : Parcelable.Creator<GuestUserDetails> {
        override fun createFromParcel(parcel: Parcel): GuestUserDetails {
            // The marker is read first, and the value is read only when the marker is not 0; after
            // a null id the next read already belongs to guestCustomerId. Kotlin evaluates
            // arguments in the order they are written, so these reads follow the write order.
            return GuestUserDetails(id = if (parcel.readInt() == 0) null else parcel.readInt(),
                guestCustomerId = parcel.readString(),
                fullName = parcel.readString(),
                first_name = parcel.readString(),
                last_name = parcel.readString(),
                emailId = parcel.readString(),
                phone = parcel.readString(),
                address1 = parcel.readString(),
                address2 = parcel.readString(),
                city = parcel.readString(),
                province = parcel.readString(),
                country = parcel.readString(),
                zip = parcel.readString(),
                countryName = parcel.readString(),
                createdAt = parcel.readString(),
                updatedAt = parcel.readString(),
                token = parcel.readString())
        }

        /**
         * Gives Parcelable arrays their size with every slot null until they are filled.
         */
        override fun newArray(size: Int): Array<GuestUserDetails?> {
            return arrayOfNulls(size)
        }
    }
}
