/*
 * Observes the collection load reply and relies on the base network observer for handling it.
 */
package com.app.sugarcosmetics.collections

import com.app.sugarcosmetics.sugar_customs.SugarBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse

class CollectionLoadObserver(activity: CollectionActivityV2, CollectionLoadHandler: CollectionLoadHandler):
    SugarBlockingUiNetworkObserver<SugarResponse>(activity, CollectionLoadHandler) {

        /**
         * Only forwards to the base success handling, so this override adds no behavior of its
         * own.
         */
        override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
            super.responseIsOkWithSuccessFromSugarServer(response)
        }
}
