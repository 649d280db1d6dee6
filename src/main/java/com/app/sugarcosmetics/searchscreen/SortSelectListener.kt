/*
 * Done action for the sort sheet: closes it, passes the chosen label with "search" and an empty
 * string to i.a2 and h.O0, and applies the sort to the activity. The search for activity.query
 * reruns only when the chosen sort has a non-null key, and only then is focus cleared from the
 * search view.
 */
package com.app.sugarcosmetics.searchscreen

import com.app.sugarcosmetics.collections.CollectionBottomSheetDialogFragment
import com.app.sugarcosmetics.entity.sort.SortType
import com.microsoft.clarity.q5.h
import com.microsoft.clarity.q5.i

class SortSelectListener(
    private val fragment: CollectionBottomSheetDialogFragment,
    private val activity: UpdateSearchScreenActivity,
) :
    CollectionBottomSheetDialogFragment.DoneListener() {
    override fun onDone(sortType: SortType?) {
        fragment.dismiss()
        i.a2(
            activity, "search", "", sortType ?. label
        )
        h.O0(
            activity, "search", "", sortType ?. label
        )
        activity.setSortType(sortType)
        if (sortType ?. key != null) {
            activity.mSearchView ?. clearFocus()
            activity.searchViewModel.searchProducts(activity.query)
        }
    }
}
