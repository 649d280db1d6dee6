/*
 * A SugarResponse subclass whose body is an Invoice that may be null.
 */
package com.app.sugarcosmetics.entity

import com.app.sugarcosmetics.entity.addtocart.Invoice
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class ApplyCouponCodeResponse(
    var resbody : Invoice?
) : SugarResponse()
