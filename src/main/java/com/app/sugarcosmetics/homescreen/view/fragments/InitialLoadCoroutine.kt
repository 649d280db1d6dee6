/*
 * Starts the fragment's first data load, then loads fallback content unless the trial flag reads
 * true. A null flag counts as not active.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.app.sugarcosmetics.AppStore

internal fun HomeFragment_V2.initialLoad() {
    loadInitialData()
    if (AppStore.accessor.getTrialActive() != true) {
        loadFallbackContent()
    }
}
