/*
 * Holds e-mail or social registration fields as a parcelable request. writeToParcel and
 * createFromParcel handle the seven strings in constructor order, and the reader passes them
 * positionally. Reordering the writes, the reads or the constructor would put values into the
 * wrong fields without any error.
 */
package com.app.sugarcosmetics.entity.login

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class RegistrationRequest(
    var email: String?,
    var facebook_id: String?,
    var first_name: String?,
    var google_id: String?,
    var last_name: String?,
    var login_type: String?,
    var password: String?
) : SugarRequest() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(facebook_id)
        parcel.writeString(first_name)
        parcel.writeString(google_id)
        parcel.writeString(last_name)
        parcel.writeString(login_type)
        parcel.writeString(password)
    }

    /**
     * Besides creating instances from a Parcel, this companion offers an invoke overload that
     * reorders the screen's arguments into the constructor's order. That overload always leaves
     * facebook_id and google_id null.
     */
    companion object CREATOR : Parcelable.Creator<RegistrationRequest> {
        /** The request as the e-mail login screen names its parts: a display name or fresh token has no field and is not sent. */
        operator fun invoke(
            email: String?, password: String?, firstName: String?, displayName: String?, lastName: String?,
            loginType: String?, freshSocialAuthToken: String?,
        ) = RegistrationRequest(email, null, firstName, null, lastName, loginType, password)

        override fun createFromParcel(parcel: Parcel): RegistrationRequest {
            return RegistrationRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            parcel.readString())
        }

        override fun newArray(size: Int): Array<RegistrationRequest?> {
            return arrayOfNulls(size)
        }
    }

}
