/*
 * Stateless view model: m makes one redirect call on api() with the category's Url and returns its
 * live() result for the screen to observe.
 */
package com.microsoft.clarity.b8

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.urlredirect.Url
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live

/** The sub-categories view model: where a category's link leads. */
class b : ViewModel() {
    fun m(url: Url?) = api().redirect(url).live()
}
