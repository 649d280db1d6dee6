/*
 * Holds one wallet option and carries it through a Parcel, with link state, balance and wallet id
 * left null when unknown. The write and the Parcel constructor follow the same field order.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable

// Wallet Structure
data class JusWallet(
    val walletName: String?,
    val payKey: String?,
    val payType: String?,
    val isWalletLinked: Boolean? = null,
    val balance: Long? = null,
    val walletID: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0, // Deserialize Boolean
        if (parcel.readInt() == 0) null else parcel.readLong(), // Deserialize Long
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(walletName)
        parcel.writeString(payKey)
        parcel.writeString(payType)
        // Nullable values get a presence int first: isWalletLinked false writes 1 then 0 and reads
        // back false, while null writes only 0, so the reader skips the value read.
        parcel.writeInt(if (isWalletLinked == null) 0 else 1) // Serialize nullable Boolean
        if (isWalletLinked != null) {
            parcel.writeInt(if (isWalletLinked) 1 else 0)
        }
        // A balance of 500 writes 1 and then the long 500; without the flag a null could not be
        // told apart from a stored value.
        parcel.writeInt(if (balance == null) 0 else 1) // Serialize nullable Long
        if (balance != null) {
            parcel.writeLong(balance)
        }
        parcel.writeString(walletID)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JusWallet> {
        override fun createFromParcel(parcel: Parcel): JusWallet {
            return JusWallet(parcel)
        }

        override fun newArray(size: Int): Array<JusWallet?> {
            return arrayOfNulls(size)
        }
    }
}
