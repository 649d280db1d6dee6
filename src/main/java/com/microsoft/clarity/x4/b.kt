/*
 * Keeps one holder per address field for the form to bind, and each getter returns the same holder
 * every time, so what the form writes is what o reads. B maps the PIN-code answer before the
 * screen sees it. o reads every field's value at the moment it runs and sends them as one
 * AddressV2, together with the value of j5.b.c().
 */
package com.microsoft.clarity.x4

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.app.sugarcosmetics.entity.address.AddressV2
import com.app.sugarcosmetics.entity.address.PincodeResponse
import com.app.sugarcosmetics.entity.address.PincodeResponseBody
import com.google.gson.Gson
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.w1.n

/**
 * The checkout address form's view model: the fields the form binds, the city of a PIN code, and
 * saving the address the fields make.
 */
class b : ViewModel() {
    private val firstName = n<String>()
    private val lastName = n<String>()
    private val address1 = n<String>()
    private val address2 = n<String>()
    private val city = n<String>()
    private val province = n<String>()
    /**
     * An unset country goes out as "India".
     */
    private val country = n<String>()
    /**
     * A non-empty zip passed to o wins over this field; o(null) or o("") falls back to it.
     */
    private val zip = n<String>()
    private val phone = n<String>()
    private val email = n<String>()
    private val default = n<Boolean>()

    fun t(): n<String> = firstName

    fun u(): n<String> = lastName

    fun l(): n<String> = address1

    fun q(): n<String> = address2

    fun r(): n<String> = city

    fun F(): n<String> = province

    fun s(): n<String> = country

    fun C(): n<String> = zip

    fun A(): n<String> = phone

    fun v(): n<String> = email

    fun E(): n<Boolean> = default

    /** The city, state and country of a PIN code; the answer's resbody arrives as the form reads it. */
    @Suppress("UNCHECKED_CAST")
    fun B(zip: String?) = (api().pincode(zip).live() as LiveData<*>).map { answer ->
        (answer as? PincodeResponse)?.let { it.resbody = it.resbody?.let { body -> Gson().run { fromJson(toJsonTree(body), PincodeResponseBody::class.java) } } }
        // Every answer passes through. A PincodeResponse with a non-null resbody first has it
        // rebuilt in place, by turning it into a JSON tree and reading that tree back as a
        // PincodeResponseBody.
        answer
    } as LiveData<PincodeResponse>

    /** Saves the address of the form, to the PIN code given (the form's own when none is, or ""). */
    fun o(zip: String?) = api().saveAddress(
        AddressV2(address1.value, address2.value, city.value, country.value ?: "India", default.value, firstName.value,
            lastName.value, phone.value, province.value, zip?.ifEmpty { null } ?: this.zip.value, email = email.value),
        com.microsoft.clarity.j5.b.c()
    ).live()
}
