/*
 * Wraps a VellvetteMasterResBody payload in the shared SugarResponse type.
 */
package com.app.sugarcosmetics.entity

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class VellvetteMasterResponse (
    val resbody: VellvetteMasterResBody
): SugarResponse()
