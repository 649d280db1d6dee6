/*
 * Wraps an offers BodyDTO, under resbody, as a SugarResponse.
 */
package com.app.sugarcosmetics.entity.new_offer

import com.app.sugarcosmetics.sugar_customs.SugarResponse

data class ResponseDTO(
    var resbody: BodyDTO
) : SugarResponse()
