/*
 * Holds the current input and gives it to a Pages object, which loads the collection twenty
 * products at a time. Every page request is built from whatever input is set when it runs. Setting
 * a new input restarts paging. The paged list and the per-page answers both come from that one
 * Pages object.
 */
package com.microsoft.clarity.collection

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.collection.CollectionInput
import com.app.sugarcosmetics.entity.collection.CollectionResponse
import com.microsoft.clarity.network.Pages
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.network.own

/**
 * The collection (product listing) view model: a collection's products page by page for its
 * handle, sort and filters, with each page's answer (title, banners, filters, counts) and state.
 */
class CollectionViewModel : ViewModel() {
    private var input: CollectionInput? = null

    /**
     * The lambdas build page N's request (page 3 skips 40 and asks for 20), pick the result out of
     * the body, give the state to the answer or to an empty one, and call an answer a success when
     * its statusId is SUCCESS.
     */
    private val products = Pages(
        PAGE_SIZE,
        { page -> api().collection(input?.copy(skip = (page - 1) * PAGE_SIZE, count = PAGE_SIZE).own()) },
        { it.resbody?.result },
        { answer, state -> (answer ?: CollectionResponse()).also { it.statusForUI = state } },
        { it.statusId == Constants.ResponseStatus.SUCCESS }
    )

    /** Loads the collection the input asks for (handle, sort, filters). */
    fun setCollectionInput(input: CollectionInput?) {
        // Assigned before reload because the page lambda reads this field at call time; in the
        // other order the first page would use the old input.
        this.input = input
        products.reload()
    }

    /**
     * Does the same as setCollectionInput.
     */
    fun fetchCollection(input: CollectionInput?) = setCollectionInput(input)

    /**
     * Does the same as setCollectionInput.
     */
    fun u(input: CollectionInput?) = setCollectionInput(input)

    /** The sub-categories of a collection (the chips above its grid). */
    fun getSubCategories(handle: String?) = api().collectionSubCategories(handle).live()

    /** The collection's products, as a paged list. */
    fun getPagedList() = products.list

    /** Each page's answer, with its state. */
    fun getCollectionResponse() = products.answers

    companion object {
        const val PAGE_SIZE = 20
    }
}
