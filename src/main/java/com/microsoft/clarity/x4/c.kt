/*
 * Holds the same field holders as the checkout form and, when z runs, sends their current values
 * as one AddressV2 with the value of j5.b.c(). It also remembers the address under edit and passes
 * its id along, so y must be called before z for the save to carry that id.
 */
package com.microsoft.clarity.x4

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.address.AddressV2
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.w1.n

/** The edit-address form's view model: the fields the form binds, and saving the address they make. */
class c : ViewModel() {
    private val firstName = n<String>()
    private val lastName = n<String>()
    private val address1 = n<String>()
    private val address2 = n<String>()
    private val city = n<String>()
    private val province = n<String>()
    private val country = n<String>()
    /**
     * Unlike the checkout form, the save takes the zip only from here.
     */
    private val zip = n<String>()
    private val phone = n<String>()
    private val email = n<String>()
    private val default = n<Boolean>()

    fun r(): n<String> = firstName

    fun s(): n<String> = lastName

    fun l(): n<String> = address1

    fun m(): n<String> = address2

    fun n(): n<String> = city

    fun w(): n<String> = province

    fun o(): n<String> = country

    fun u(): n<String> = zip

    fun t(): n<String> = phone

    fun q(): n<String> = email

    fun v(): n<Boolean> = default

    /**
     * Null until y runs, and y(null) clears it again; while it is null the saved address has a
     * null id.
     */
    private var editing: AddressV2? = null

    /** The saved address the form edits: the save then replaces that address (its id). */
    fun y(address: AddressV2?) {
        editing = address
    }

    /** Saves the address of the form (the screen sends no payload of its own). */
    @Suppress("UNUSED_PARAMETER")
    fun z(payload: String?) = api().saveAddress(
        AddressV2(address1.value, address2.value, city.value, country.value ?: "India", default.value, firstName.value,
            lastName.value, phone.value, province.value, zip.value, id = editing?.id, email = email.value),
        com.microsoft.clarity.j5.b.c()
    ).live()
}
