/*
 * Returns a single AddressV2 in resbody as a SugarResponse; resbody stays null when the body has
 * no address.
 */
package com.app.sugarcosmetics.entity.address

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class CreateAddressReponse(
    var resbody: AddressV2? = null
) : SugarResponse()
