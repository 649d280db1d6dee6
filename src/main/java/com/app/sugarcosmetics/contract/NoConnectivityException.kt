package com.app.sugarcosmetics.contract

import java.io.IOException

/**
 * Exception thrown when there is no Internet connection
 */
class NoConnectivityException : IOException() {
    override fun getLocalizedMessage(): String {
        return "No Internet Connect"
    }
}
