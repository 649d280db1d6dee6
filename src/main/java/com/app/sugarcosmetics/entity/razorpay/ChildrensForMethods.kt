/*
 * ChildrensForMethods is a mutable holder for one payment-method entry, such as an app, card,
 * wallet, bank or VPA, and can be parcelled. Every field defaults to null, so callers fill in only
 * what applies. The parcel layout is ten strings plus a flagged last4 int, and reading must follow
 * the same order as writing.
 */
package com.app.sugarcosmetics.entity.razorpay

import android.os.Parcel
import android.os.Parcelable

data class ChildrensForMethods(var packageName: String? = null,var iconBase64: String? = null,var appName: String? = null,var token: String? = null,var last4: Int? = null,var walletKey: String? = null,var bankTitle: String? = null,var bankKey: String? = null,var network: String? = null,var description: String? = null,var vpaID: String? = null):
        Parcelable{
    /**
     * Runs on every construction, including rebuilding from a Parcel, and prints some of the
     * fields to standard output.
     */
    init{
        println("ChildrensForMethod: packageName: "+packageName+" appName: "+appName+" last4: "+last4+" walletKey: "+walletKey+" bankTitle: "+bankTitle+" bankKey: "+bankKey+" description: "+description)
    }
    /**
     * Field order must mirror writeToParcel. last4 is the only field with a presence flag, because
     * readString already returns null for strings written as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0)null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(iconBase64)
        parcel.writeString(appName)
        parcel.writeString(token)
        if(last4 == null)parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The !! is needed because last4 is a var, and Kotlin will not smart-cast a mutable
            // property after the null check.
            parcel.writeInt(last4!!)
        }

        parcel.writeString(walletKey)
        parcel.writeString(bankTitle)
        parcel.writeString(bankKey)
        parcel.writeString(network)
        parcel.writeString(description)
        parcel.writeString(vpaID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildrensForMethods> {
        override fun createFromParcel(parcel: Parcel): ChildrensForMethods {
            return ChildrensForMethods(parcel)
        }

        override fun newArray(size: Int): Array<ChildrensForMethods?> {
            return arrayOfNulls(size)
        }
    }
}
