/*
 * Carries the five lists of payment options (UPI apps, saved VPAs, wallets, net banking and pay
 * later) and lets them travel through an Android Parcel. writeToParcel and the Parcel constructor
 * must walk the lists in the same order: upi, vpa, wallet, net banking, then pay later. Each item
 * is written and read by its own type's writeToParcel and CREATOR, so those types' formats sit
 * nested inside this one and must keep matching it. A list that is null stays null after the round
 * trip, while an empty list comes back as an empty list.
 */
package com.app.sugarcosmetics.entity.juspay

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

// Root container for juspay payments method lists
data class JusPaymentsMethodListsData(
    var upiAppsList: ArrayList<JusUPI>? = arrayListOf(),
    val vpaList: ArrayList<JusVPA>? = arrayListOf(),
    val walletsList: ArrayList<JusWallet>? = arrayListOf(),
    val netBankingList: ArrayList<JusNetBank>? = arrayListOf(),
    val payLaterList: ArrayList<JusPayLater>? = arrayListOf()
) : Parcelable {
    // Each list is stored as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<JusUPI>(size).apply { repeat(size) { add(JusUPI.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<JusVPA>(size).apply { repeat(size) { add(JusVPA.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<JusWallet>(size).apply { repeat(size) { add(JusWallet.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<JusNetBank>(size).apply { repeat(size) { add(JusNetBank.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<JusPayLater>(size).apply { repeat(size) { add(JusPayLater.CREATOR.createFromParcel(parcel)) } }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because upiAppsList is a var, which Kotlin will not smart-cast to
        // non-null; the other lists are vals and are checked directly.
        val upiAppsList = upiAppsList
        if (upiAppsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two UPI apps write 1, then 2, then two JusUPI records, while an empty list
            // writes 1 then 0 and reads back as an empty list rather than null.
            parcel.writeInt(upiAppsList.size)
            for (upi in upiAppsList) upi.writeToParcel(parcel, flags)
        }
        if (vpaList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vpaList.size)
            for (vpa in vpaList) vpa.writeToParcel(parcel, flags)
        }
        if (walletsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(walletsList.size)
            for (wallet in walletsList) wallet.writeToParcel(parcel, flags)
        }
        if (netBankingList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(netBankingList.size)
            for (bank in netBankingList) bank.writeToParcel(parcel, flags)
        }
        if (payLaterList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payLaterList.size)
            for (later in payLaterList) later.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the name Android looks up to rebuild a Parcelable, and
     * createFromParcel hands the work to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<JusPaymentsMethodListsData> {
        override fun createFromParcel(parcel: Parcel): JusPaymentsMethodListsData {
            return JusPaymentsMethodListsData(parcel)
        }

        override fun newArray(size: Int): Array<JusPaymentsMethodListsData?> {
            return arrayOfNulls(size)
        }
    }
}
