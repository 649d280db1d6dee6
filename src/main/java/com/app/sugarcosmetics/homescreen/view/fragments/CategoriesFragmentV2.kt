/*
 * Inflates fragment_categories_v2 and routes both activity creation and pull refresh through
 * refresh(), which calls initViews().
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.R
import com.microsoft.clarity.g6.f

class CategoriesFragmentV2 : Fragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private var items: MutableList<Any> = mutableListOf()
    private var loading = false

    companion object {
        /**
         * Shared through the companion, so a pull refresh on any instance marks it true for all of
         * them.
         */
        private var refreshed : Boolean = false
    }



    /**
     * Created lazily with ViewModelProviders and scoped to this fragment.
     */
    private val viewModel: f by lazy {
        ViewModelProviders.of(this).get(f::class.java)
    }

    private fun initViews() {


    }

    fun refresh(){
        initViews()
    }

    override fun onRefresh() {
        // Resets the per-instance loading flag and records the pull in the shared refreshed flag
        // before refreshing.
        loading = false
        refreshed = true
        refresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        setupOptionsMenu()
        refresh()
    }

    private fun setupOptionsMenu() {
    }

    override fun onClick(view: View?) {
        view?.let { it ->
            when (it.id) {
         
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val binding = inflater.inflate(R.layout.fragment_categories_v2, container, false)

        return binding
    }
}
