/*
 * Holds the current search query and passes Pages a page size of 20 with a loader that turns a
 * page number into the query's skip and count. Every way of starting or changing a search stores
 * the query and calls reload, and the screen reads the products and per-page answers through u()
 * and q(). The other calls send single requests for notify-me, the search history and the landing
 * data.
 */
package com.microsoft.clarity.u7

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.notifyme.NotifyProduct
import com.app.sugarcosmetics.entity.search.Query
import com.app.sugarcosmetics.entity.search.SearchResponse
import com.app.sugarcosmetics.entity.updatesearch.PostSearchRequest
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.Pages
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/**
 * The search view model: the products of a search query page by page (skip and count of the
 * query), with each answer's facets and state; the searches the customer made; notify-me.
 */
class k : ViewModel() {
    private var query: Query? = null

    private val results = Pages(
        PAGE_SIZE,
        { page -> api().search(query?.copy(skip = (page - 1) * PAGE_SIZE, count = PAGE_SIZE)) },
        { it.results },
        { answer, state -> (answer ?: SearchResponse()).also { it.statusForUI = state } },
        { true }
    )

    /** Whether a search has started (the results' observers are attached). */
    fun z() = query != null

    fun isSearchStarted() = z()

    /** Starts searching with the query. */
    fun x(query: Query?) = y(query)

    fun startSearch(query: Query?) = y(query)

    /** Searches again with a changed query (term, sort or filters). */
    fun y(query: Query?) {
        // Set before the reload because the reload's page loads read this field.
        this.query = query
        results.reload()
    }

    fun updateSearch(query: Query?) = y(query)

    fun searchProducts(query: Query?) = y(query)

    fun search(query: Query?) = y(query)

    /** The products found, as a paged list. */
    fun u() = results.list

    /** Each page's answer (facets, hits), with its state. */
    fun q() = results.answers

    fun notifyProduct(product: NotifyProduct?) = api().notifyMe(product.own()).live()

    /** Keeps a term among the customer's searches. */
    fun postSearch(request: PostSearchRequest?) = api().postSearch(request.own()).live()

    /** Forgets the customer's searches. */
    fun deleteSearchHistory() = api().deleteSearches(SugarRequest().own()).live()

    /** The landing's recent and trending searches, hot picks and wishlist. */
    fun fetchSearchScreenData() = api().searchScreen(SugarRequest().own()).live()

    companion object {
        const val PAGE_SIZE = 20
    }
}
