/*
 * Starts out holding a fresh SugarResponse whose statusId is LOADING; the cast to T is unchecked.
 */
package com.app.sugarcosmetics.sugar_customs

import com.app.sugarcosmetics.constants.Constants
import com.microsoft.clarity.w1.n

class SugarNetworkLiveData<T : SugarResponse?> : n<T>() {

    init {
        val responseObject : SugarResponse = SugarResponse()
        responseObject.statusId = Constants.ResponseStatus.LOADING
        value = responseObject as T
    }
}
