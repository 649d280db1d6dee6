/*
 * An email and password login payload that travels as a SugarRequest, flattens itself to a Parcel
 * and is rebuilt through CREATOR.
 */
package com.app.sugarcosmetics.entity.login

import android.os.Parcel
import android.os.Parcelable

import com.app.sugarcosmetics.sugar_customs.SugarRequest

data class LoginRequest(
        var email: String?,
        var password: String?,
        ) : SugarRequest() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Email goes first and password second; the Creator reads two strings by position, so
        // swapping these lines would swap the fields on the other side.
        out.writeString(email)
        out.writeString(password)
    }

    class Creator : Parcelable.Creator<LoginRequest> {
        override fun createFromParcel(parcel: Parcel): LoginRequest {
            return LoginRequest(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LoginRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRequest> = Creator()
    }
}
