/*
 * Shows a bottom sheet with a list of sort options, marks the selected option, and reports the
 * user's choice. newInstance packs the list and an optional selected sort into the fragment
 * arguments. onViewCreated reads them back, routes two binding views' clicks to onClick, then
 * builds the list and highlights the preselected sort. A row click updates the highlight and calls
 * the done listener, a clear click calls the clear listener, and cancel dismisses the sheet.
 * Listeners must be set through the setters before the user clicks, or those callbacks are
 * skipped.
 */
package com.app.sugarcosmetics.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.sort.SortType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.microsoft.clarity.g5.g0
import com.microsoft.clarity.g5.p0
import com.microsoft.clarity.p5.fd
import com.microsoft.clarity.q5.h

class CollectionBottomSheetDialogFragment : BottomSheetDialogFragment(),
    Toolbar.OnMenuItemClickListener, View.OnClickListener {

    companion object {
        fun newInstance(
            list: ArrayList<SortType>,
            selectedSort: SortType?
        ): CollectionBottomSheetDialogFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(Constants.Bundle.SortList, list)
            // With no selected sort, no key is stored, so onViewCreated reads null and no row
            // starts highlighted.
            selectedSort?.let {
                bundle.putParcelable(Constants.Bundle.SelectedSort, it)
            }
            val fragment = CollectionBottomSheetDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: fd? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the non-null
     * assertion throws.
     */
    private val binding: fd
        get() = _binding!!

    private var sortList: ArrayList<SortType>? = null
    private var selectedSort: SortType? = null
    private var adapter: g0? = null
    private var doneListener: DoneListener? = null
    private var clearListener: ClearListener? = null

    private fun setupList(type: SortType?) {
        adapter = g0(
            this, sortList
        )
        binding.D.adapter = adapter
        binding.D.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Receives the last index of the list, for example 4 for five options, or null when
        // sortList is null.
        binding.D.addItemDecoration(p0(sortList?.size?.minus(1)))
        type?.let { updateSelectedSort(it) }
    }

    /**
     * Saves the choice, passes its label to the adapter, then redraws every row because any row's
     * highlight may change.
     */
    private fun updateSelectedSort(sortType: SortType?) {
        this.selectedSort = sortType
        adapter?.f(sortType?.label)
        adapter?.notifyDataSetChanged()
    }

    fun setClearListener(clearListener: ClearListener) {
        this.clearListener = clearListener
    }

    fun setDoneListener(doneListener: DoneListener) {
        this.doneListener = doneListener
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.main,
            R.id.textview_filter
            -> {
                // The clicked view carries its SortType as a tag. The highlight is updated before
                // doneListener runs, and the sheet stays open afterwards.
                val sort = v?.getTag(R.string.tag_clicked_filter) as SortType
                h.B(activity, sort.label)
                updateSelectedSort(sort)
                doneListener?.onDone(sort)
            }
            R.id.clear_sort -> {
                clearListener?.onClear()
            }
            R.id.btn_cancel -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = fd.T(inflater, container, false)
        val view = binding.root
        view.setBackgroundResource(R.drawable.drawable_bottom_sheet_rounded_corner)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, so later binding access throws.
        _binding = null
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Every menu item is reported as handled.
        return when (item?.itemId) {
            else -> {
                true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments both fields keep their earlier values.
        if (arguments != null) {
            selectedSort = arguments?.getParcelable(Constants.Bundle.SelectedSort) as SortType?
            sortList =
                arguments?.getParcelableArrayList<SortType>(Constants.Bundle.SortList)
        }
        binding.C.setOnClickListener(this)
        binding.B.setOnClickListener(this)

        setupList(selectedSort)
    }

    /**
     * As abstract classes, the listeners are supplied as object subclasses rather than lambdas.
     */
    abstract class DoneListener {
        abstract fun onDone(sortValue: SortType?)
    }

    abstract class ClearListener {
        abstract fun onClear()
    }
}
