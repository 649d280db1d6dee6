/*
 * Declares only the Listener pair; both callbacks take a network that may be null.
 */
package com.microsoft.clarity.availability

/** The network check of the landing page: its answer, a network or none. */
object AvailabilityChecker {
    interface Listener {
        fun onAvailable(network: String?)
        fun onNotAvailable(network: String?)
    }
}
