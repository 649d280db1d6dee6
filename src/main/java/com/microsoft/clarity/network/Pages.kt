/*
 * Feeds a paged list from numbered pages. loadInitial and loadAfter each load one page by number.
 * load sends fetch synchronously, posts withState's result to answers and returns the page's
 * items. A next page number is offered only while pages come back full. The default ok accepts
 * only a response-base answer with statusId SUCCESS, so other answer types need their own ok.
 * reload starts paging again at page 1.
 */
package com.microsoft.clarity.network

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.sugar_customs.DataSourceFactory
import com.app.sugarcosmetics.sugar_customs.PaginationCallback
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.g2.f
import com.microsoft.clarity.i5.e
import com.microsoft.clarity.w1.n

/**
 * A list the server answers page by page (pages 1, 2, ... of pageSize items), as a paged list for
 * the screens' adapters. fetch sends the request of a page; items takes the page's items from its
 * answer; withState makes of an answer (null while loading) and its state what the screen reads, which
 * goes to answers; ok tells an answer that succeeded. A page shorter than pageSize is the last.
 */
class Pages<R : Any, V : Any, A>(
    private val pageSize: Int,
    private val fetch: (page: Int) -> e<R>,
    private val items: (R) -> List<V>?,
    private val withState: (R?, Constants.Status) -> A?,
    private val ok: (R) -> Boolean = { (it as? SugarResponse)?.statusId == Constants.ResponseStatus.SUCCESS }
) {
    val answers = n<A?>()

    private val factory = DataSourceFactory(object : PaginationCallback<Int, V>() {
        // Every value posted through the callback is cast unchecked to A and sent to answers.
        @Suppress("UNCHECKED_CAST")
        override fun <Input> postValue(input: Input) = answers.postValue(input as A?)

        override fun loadInitial(params: f.e<Int>, callback: f.c<Int, V>) {
            // The requested load size is not used; the first page is whatever the server returns
            // for page 1.
            val page = load(1)
            // With pageSize 20, a full first page offers key 2; a page of 7 items offers no key,
            // and paging stops.
            callback.onResult(page, null, if (page.size >= pageSize) 2 else null)
        }

        override fun loadAfter(params: f.f_2<Int>, callback: f.a<Int, V>) {
            val page = load(params.key)
            // A failed page returns no items, which is fewer than pageSize, so the list also stops
            // there until reload.
            callback.onResult(page, if (page.size >= pageSize) params.key + 1 else null)
        }

        // No page comes before page 1, so loading backwards returns nothing and no key.
        override fun loadBefore(params: f.f_2<Int>, callback: f.a<Int, V>) = callback.onResult(emptyList(), null)

        /** Sends the page's request on the paging thread and posts its answer with its state. */
        private fun load(page: Int): List<V> {
            // Only the first page posts LOADING, so later pages do not put the screen back into a
            // loading state.
            if (page == 1) postValue(withState(null, Constants.Status.LOADING))
            val answer = try {
                // execute() blocks this thread until the answer arrives; only IOException is
                // turned into a null answer.
                fetch(page).execute()
            } catch (failure: java.io.IOException) {
                null
            }
            // An answer counts only when it arrived and ok accepts it; otherwise FAILED is posted
            // with the answer, which may be null.
            val answered = answer != null && ok(answer)
            postValue(withState(answer, if (answered) Constants.Status.SUCCESS else Constants.Status.FAILED))
            return if (answered) items(answer!!).orEmpty() else emptyList()
        }
    })

    // pageSize is also the paged list's page size; nothing loads until the list is observed.
    val list: LiveData<PagedList<V>> = LivePagedListBuilder(factory, pageSize).build()

    /** Loads the list again from its first page (the request's values may have changed). */
    fun reload() {
        // Before the list has created a data source there is nothing to invalidate, and the call
        // does nothing; after that, the paged list builds a new source that starts at page 1.
        factory.dataSource?.invalidate()
    }
}
