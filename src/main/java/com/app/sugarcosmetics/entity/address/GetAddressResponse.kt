/*
 * Wraps a GetAddresses value under response and, unlike the other address types here, extends no
 * base class.
 */
package com.app.sugarcosmetics.entity.address

data class GetAddressResponse(
    var response: GetAddresses?
)
