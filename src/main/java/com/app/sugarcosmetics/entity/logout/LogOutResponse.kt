/*
 * Logout response that adds nothing to SugarResponse.
 */
package com.app.sugarcosmetics.entity.logout

import com.app.sugarcosmetics.sugar_customs.SugarResponse

class LogOutResponse(): SugarResponse() {

}
