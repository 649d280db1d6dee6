/*
 * Shows the category list and reloads it on demand. fetchCategories disables the binding's F, then
 * starts a CategoriesLoader. The loader observes the view model's l() result with a
 * CategoriesObserver tied to the view lifecycle. On success the observer puts a new h adapter on
 * the binding's D. On success, failure or a null response it re-enables F, clears F's refreshing
 * state and resets the shared loading flag. Loads start in onActivityCreated, in every onResume
 * and on each pull refresh. A category click passes the name to several helpers and then opens the
 * category url.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.category.Category
import com.app.sugarcosmetics.entity.category.CategoryResponse
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarNonBlockingUiNetworkObserver
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.microsoft.clarity.b6.h
import com.microsoft.clarity.g6.f
import com.microsoft.clarity.p5.vd
import com.microsoft.clarity.q5.b
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s4.a

class CategoriesFragment : Fragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private var title = ""
    private var subtitle = ""

    companion object {
        /**
         * Lives in the companion, so every instance of this fragment shares it.
         * loadingBeforeResponse reads it, and each terminal observer callback sets it back to
         * false.
         */
        var loading : Boolean = false
    }

    lateinit var fragmentCategoriesBinding: vd
    var adapter: h? = null

    /**
     * Built on first access and scoped to this fragment, so repeated loads and the loader all
     * reach the same view model instance.
     */
    val viewModel: f by lazy {
        ViewModelProvider(this).get(f::class.java)
    }

    private fun fetchCategories() {
        // Stays disabled until the observer's success, failure or null-response callback turns it
        // back on.
        fragmentCategoriesBinding.F.isEnabled = false
        CategoriesLoader(this, requireActivity()).start()
    }

    private fun setupSwipeRefresh(){
        fragmentCategoriesBinding.F.setOnRefreshListener(this)
        fragmentCategoriesBinding.F.setColorSchemeColors(resources.getColor(R.color.colorAccent))
    }

    fun loadData() {
        fetchCategories()
    }

    override fun onRefresh() {
        loadData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        // Runs after onCreateView, so the binding is assigned by now. onResume also calls
        // loadData, so the first display of the fragment requests the categories twice.
        loadData()
        setupSwipeRefresh()
    }

    /**
     * Only views with id root_main are handled. The view must carry a Category under
     * tag_clicked_category and an Int under tag_position, or the casts throw.
     */
    override fun onClick(view: View?) {
        view?.let { it ->
            when (it.id) {
                R.id.root_main -> {
                    val category = it.getTag(R.string.tag_clicked_category) as Category
                    val position = it.getTag( R.string.tag_position) as Int

                    // The category text and row position go to i.Q1 with a screen label, to the
                    // q5.h E0 helper and to b.q before navigation.
                    i.Q1(category.text.toString(),
                        "Category Screen",position)
                    com.microsoft.clarity.q5.h.E0(
                        activity as AppCompatActivity, category.text.toString(),position
                    )
                    b.q(
                        context,
                        category.text.toString()
                    )
                    val bundle = Bundle()
                    bundle.putString(Constants.Source_Screen_Name, "categories screen")
                    // a.x gets the host activity, the category url and a bundle naming this screen
                    // as the source.
                    a.x(
                        activity as AppCompatActivity,
                        category.url,
                        bundle
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Needs navigation_notification to be in the menu already. Menu.findItem returns null
        // otherwise, and this access would throw.
        menu.findItem(R.id.navigation_notification).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container. The binding field must be set here, because
        // every load and observer callback reads it.
        fragmentCategoriesBinding = vd.T(inflater, container, false)

        return fragmentCategoriesBinding.a()

    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment returns to the foreground.
        loadData()
    }

    /**
     * Hands fragment_categories_holder to SugarHttpHandler. execute() reads the view model's l()
     * result and observes it against viewLifecycleOwner only when it is non-null.
     */
    class CategoriesLoader(private val fragment: CategoriesFragment, activity: FragmentActivity) : SugarHttpHandler(activity as AppCompatActivity, R.id.fragment_categories_holder) {
        override fun execute() {

            val data = fragment.viewModel.l()

            data?.let {

                it.observe(
                    fragment.viewLifecycleOwner,
                    CategoriesObserver(
                        this,
                        fragment,
                        fragment.fragmentCategoriesBinding.C,
                        fragment.activity
                    )
                )
            }
        }

        /**
         * Gets the binding's C as its progress bar. It casts server success and failure responses
         * to CategoryResponse and routes them to onSuccess or onFailure, and each of those calls
         * the base handling first.
         */
        class CategoriesObserver(loader: CategoriesLoader, private val fragment: CategoriesFragment, bar: ProgressBar, activity: FragmentActivity?) : SugarNonBlockingUiNetworkObserver<SugarResponse>(bar, activity as AppCompatActivity, loader) {
            override fun responseIsOkWithSuccessFromSugarServer(response: SugarResponse?) {
                onSuccess(response as CategoryResponse?)
            }

            override fun responseIsOkWithFailFromSugarServer(response: SugarResponse?) {
                onFailure(response as CategoryResponse?)
            }

            // The loading view is only shown when no refresh is already running
            override fun loadingBeforeResponse() {
                if(loading.not()) {
                    fragment.fragmentCategoriesBinding.E.visibility = View.VISIBLE
                }
            }

            override fun responseIsNull() {
                // After the base handling, re-enables F so the user can pull to retry.
                super.responseIsNull()
                fragment.fragmentCategoriesBinding.F.isRefreshing = false
                fragment.fragmentCategoriesBinding.F.isEnabled = true
                loading = false
            }

            fun onSuccess(response: CategoryResponse?) {
                // Set before the visibility changes below, so later layout changes in B animate.
                fragment.fragmentCategoriesBinding.B.layoutTransition = LayoutTransition()
                super.responseIsOkWithSuccessFromSugarServer(response)
                fragment.fragmentCategoriesBinding.E.visibility = View.GONE
                response.toString()
                fragment.fragmentCategoriesBinding.D.visibility = View.VISIBLE
                fragment.fragmentCategoriesBinding.D.layoutManager =
                    LinearLayoutManager(
                        fragment.activity as AppCompatActivity,
                        RecyclerView.VERTICAL,
                        false
                    )

                // Each success builds a new h adapter from resbody and replaces the previous one.
                // resbody is null when the response itself is null.
                fragment.adapter = h(
                    fragment,
                    response?.resbody
                )
                fragment.fragmentCategoriesBinding.D.adapter = fragment.adapter
                fragment.fragmentCategoriesBinding.F.isRefreshing = false
                fragment.fragmentCategoriesBinding.F.isEnabled = true
                loading = false
            }

            fun onFailure(response: CategoryResponse?) {
                // Leaves the current list untouched. It only restores F and the loading flag.
                super.responseIsOkWithFailFromSugarServer(response)
                fragment.fragmentCategoriesBinding.F.isRefreshing = false
                fragment.fragmentCategoriesBinding.F.isEnabled = true
                loading = false
            }

        }
    }

}
