/*
 * Forgot-password response type that adds nothing to SugarResponse.
 */
package com.app.sugarcosmetics.entity.forgetpassword

import com.app.sugarcosmetics.sugar_customs.SugarResponse

class ForgetPasswordResponse : SugarResponse()
