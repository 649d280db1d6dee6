/*
 * Response type that adds a nullable UpiResbody to the fields inherited from SugarResponse.
 */
package com.app.sugarcosmetics.entity.referral

import com.app.sugarcosmetics.sugar_customs.SugarResponse

class UpdateUpiResponse(
    var resbody : UpiResbody?
):SugarResponse(){

}
