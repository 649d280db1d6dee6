/*
 * Declares only a callback with one method per outcome, and each method is given a message.
 */
package com.microsoft.clarity.utils

/** The login check of the home feed: its answer, logged in or not. */
object LoginChecker {
    interface LoginCallback {
        fun onUserLoggedIn(msg: String)
        fun onUserNotLoggedIn(msg: String)
    }
}
