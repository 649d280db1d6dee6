/*
 * Records network availability as "yes" or "no" in a shared holder that the caller passes in and
 * reads after a callback fires.
 */
package com.app.sugarcosmetics.landingscreen

import com.microsoft.clarity.availability.AvailabilityChecker
import kotlin.jvm.internal.Ref

class NetworkStateListener(result: Ref.ObjectRef<String>) : AvailabilityChecker.Listener {

    private val result: Ref.ObjectRef<String> = result

    override fun onAvailable(network: String?) {
       result.element = "yes"
    }

    override fun onNotAvailable(network: String?) {
        result.element ="no"
    }
}
