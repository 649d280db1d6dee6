/*
 * Parcelable guest checkout address and contact record in which every field is optional and
 * defaults to null.
 */
package com.app.sugarcosmetics.entity.guest_checkout

import android.os.Parcelable
import com.microsoft.clarity.ln.c
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestAddress(
    @c("device_id")
    val deviceId: String? = null,
    @c("address1")
    val address1: String? = null,
    @c("address2")
    val address2: String? = null,
    @c("full_name")
    val fullName: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    @c("phone_no")
    val phoneNo: String? = null,
    @c("email_id")
    val emailId: String? = null,
    @c("zip")
    val zip: String? = null,
    @c("city")
    val city: String? = null,
    @c("province")
    val province: String? = null,
    @c("country")
    val country: String? = null,
    @c("country_name")
    val countryName: String? = null
) : Parcelable
