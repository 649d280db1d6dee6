/*
 * The write lambda passed to writeToParcel must itself write a list's size before its items,
 * because createIfAvailableArrayList reads the flag, then the size, then that many items. For
 * example, [a, b] is laid out as 1, 2, a, b, and an absent list as 0 alone.
 */
package com.app.sugarcosmetics.entity.addtocart

import android.os.Parcel

/*
 * Optional fields of the cart requests in a Parcel: a 0/1 flag, then the value (a list: its size,
 * then each item) only when there is one.
 */

internal inline fun <T> createIfAvailable(parcel: Parcel, read: () -> T): T? =
    if (parcel.readInt() == 0) null else read()

internal inline fun <T> createIfAvailableArrayList(parcel: Parcel, read: () -> T): ArrayList<T>? =
    if (parcel.readInt() == 0) null else ArrayList<T>().apply { repeat(parcel.readInt()) { add(read()) } }

internal inline fun writeToParcel(value: Any?, parcel: Parcel, flags: Int, write: () -> Unit) {
    if (value == null) {
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        write()
    }
}
