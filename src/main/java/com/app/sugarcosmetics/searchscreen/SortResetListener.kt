/*
 * Clear action for the sort sheet: closes the sheet, restores the Relevance sort on the activity,
 * and reruns the product search when a query exists. Before searching it registers a
 * SearchResultsAdapterObserver, so the grid scrolls back to item 0 whenever items are inserted
 * starting at position 0.
 */
package com.app.sugarcosmetics.searchscreen

import androidx.recyclerview.widget.GridLayoutManager
import com.app.sugarcosmetics.collections.CollectionBottomSheetDialogFragment
import com.app.sugarcosmetics.entity.sort.SortType

class SortResetListener(
    private val fragment: CollectionBottomSheetDialogFragment,
    private val activity: UpdateSearchScreenActivity,
) :
    CollectionBottomSheetDialogFragment.ClearListener() {
    override fun onClear() {
        fragment.dismiss()
        activity.currentSortType = SortType("Relevance", "relevance")
        activity.setSortType(activity.currentSortType)
        if (activity.query != null) {
            // The cast throws if the results RecyclerView's layout manager is not a
            // GridLayoutManager.
            val layoutManager: GridLayoutManager =
                activity.binding .recyclerViewSearchResults.layoutManager as GridLayoutManager
            activity.searchAdapter ?. registerAdapterDataObserver(
                SearchResultsAdapterObserver(layoutManager)
            )
            activity.searchViewModel.searchProducts(activity.query)
        }
    }
}
