package com.app.sugarcosmetics.searchscreen

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Watches the results adapter so fresh result sets start at the top of the grid.
 */
class SearchResultsAdapterObserver(private val manager: GridLayoutManager) :
    RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Move the grid back to the first item when the change starts at the top
        if (positionStart == 0) {
            manager.scrollToPosition(0)
        }
    }
}
