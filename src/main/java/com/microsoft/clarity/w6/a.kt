/*
 * Turns the PIN code into text before the check, so a null zip is sent on as null and 123456
 * becomes "123456".
 */
package com.microsoft.clarity.w6

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The delivery view model: whether a PIN code is served, and how (cash on delivery, prepaid). */
class a : ViewModel() {
    fun m(zip: Long?) = api().pincodeServiceability(zip?.toString()).live()
}
