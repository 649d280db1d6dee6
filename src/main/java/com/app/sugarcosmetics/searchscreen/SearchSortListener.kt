/*
 * Reacts to a sort choice from the collection bottom sheet by closing the sheet, reporting the
 * sort label under "search", and applying the type to the activity. It then reruns the activity's
 * default query.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.CollectionBottomSheetDialogFragment
import com.app.sugarcosmetics.collections.CollectionBottomSheetDialogFragment.DoneListener
import com.app.sugarcosmetics.entity.sort.SortType
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

internal class SearchSortListener(private val fragment: CollectionBottomSheetDialogFragment,
                                  private val activity: SearchScreenActivity) : DoneListener() {
    override fun onDone(type: SortType?) {
        fragment.dismiss()
        i.a2(activity, "search", "", type?.label)
        h.O0(activity, "search", "", type?.label)
        activity.applySortType(type)
        // A null type, or a type with a null key, is still applied above but starts no new search.
        if (type?.key != null) {
            activity.searchView?.clearFocus()
            activity.searchViewModel.search(activity.buildDefaultQuery())
        }
    }
}
