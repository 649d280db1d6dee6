/*
 * Screen that loads categories from the view model into a two-column grid and submits the names
 * the user selected. onCreate starts FetchCategoriesHandler, and the result comes back through the
 * categories observer, which appends items to categoryList and builds the adapter. On button_done,
 * sendSelectedCategories reads the adapter's items, keeps the unique names flagged selected, and
 * posts them through SubmitCategoriesHandler. The subcategories observer then either records
 * availability and leaves the screen, or shows the returned message.
 */
package com.app.sugarcosmetics.sugar_streaming.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.entity.sugar_streaming.Categories
import com.app.sugarcosmetics.entity.sugar_streaming.PostSelectedCategoriesRequest
import com.app.sugarcosmetics.entity.sugar_streaming.SugarStreamingCategoriesResponse
import com.app.sugarcosmetics.local_storage.SugarPreferences
import com.app.sugarcosmetics.sugar_customs.SugarHttpHandler
import com.app.sugarcosmetics.sugar_customs.SugarResponse
import com.app.sugarcosmetics.sugar_streaming.viewmodel.SugarStreamingCategoryViewModel
import com.microsoft.clarity.g5.i0
import com.microsoft.clarity.i5.f
import com.microsoft.clarity.k5.b
import com.microsoft.clarity.p5.n2
import com.microsoft.clarity.q5.i
import com.microsoft.clarity.s4.a
import com.microsoft.clarity.x7.c
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SugarStreamingCategoryActivity : Hilt_SugarStreamingCategoryActivity(),
    View.OnClickListener {

    private val viewModel: SugarStreamingCategoryViewModel by viewModels()
    /**
     * Assigned first thing in onCreate; being lateinit, reading it any earlier throws.
     */
    lateinit var binding: n2
    /**
     * Stays null until the first f.b result reaches setupRecyclerView, so the safe calls on it do
     * nothing before then.
     */
    var categoryAdapter: c? = null
        private set
    /**
     * Each f.b emission appends to this list, and it is the same list handed to the adapter.
     */
    val categoryList: ArrayList<Categories> = ArrayList()
    /**
     * Only read by the dataResult observer, where null or any value other than 200 lets the error
     * message show.
     */
    var httpStatusCode: Int? = null
        private set
    /**
     * Set from the "isUpdated" extra, defaulting to false. It chooses which i.a_6 call Done makes
     * and what back navigation does.
     */
    private var updateMode = false
    private val selectedNames: ArrayList<String> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = n2.T(layoutInflater)
        setContentView(binding.a())

        fetchCategories()

        if (intent.extras != null) {
            updateMode = intent.getBooleanExtra("isUpdated", false)
        }


        // In the f.b branch, a null response or null resbody adds nothing, but the grid is still
        // set up from the current list.
        viewModel.categories.observe(this) {
            when (it) {
                is f.b -> {
                    binding.F.visibility = View.GONE
                    @Suppress("UNCHECKED_CAST")
                    val response = it.a() as SugarStreamingCategoriesResponse?
                    if (response != null) {
                        response.resbody?.let { resbody ->
                            categoryList.addAll(resbody)
                        }
                    }
                    // Runs on every f.b emission, each time creating a new adapter and calling
                    // addItemDecoration on binding.G again.
                    setupRecyclerView()
                    categoryList.toString()

                    categoryAdapter?.i(categoryList)
                    categoryAdapter?.notifyDataSetChanged()
                }
                is f.a -> {
                    binding.F.visibility = View.GONE
                    com.microsoft.clarity.k5.c(this).a(it.b().toString())
                }
            }
        }

        viewModel.completionFlag.observe(this) {
            if (it) {
                binding.F.visibility = View.VISIBLE
            } else {
                binding.F.visibility = View.GONE
            }
        }

        // string() reads the OkHttp body, which can be consumed once. A body that isn't JSON, or
        // has no "message" key, makes JSONObject or getString throw JSONException, and that is
        // silently dropped.
        viewModel.dataResult.observe(this) {
            if (httpStatusCode == null || httpStatusCode != 200) {
                if (it != null) {
                    val responseBodyString = it.string()
                    try {
                        val jsonObject = JSONObject(responseBodyString)
                        com.microsoft.clarity.k5.c(this).a(jsonObject.getString("message"))
                    } catch (e: JSONException) {
                    }
                }
            }
        }

        viewModel.subcategories.observe(this) {
            if (it != null) {
                val response: SugarResponse = it
                // Any other statusId, including null, only shows the message. A null message shows
                // as the text "null", because toString on a null String? returns that.
                if (response.statusId == 1) {
                    SugarPreferences.putSugarStreamingCategoryAvailability(this, true)
                    com.microsoft.clarity.k5.c(this)
                        .a(response.message.toString())
                    a.a.s0(this)
                    finish()
                } else {
                    com.microsoft.clarity.k5.c(this)
                        .a(response.message.toString())
                }

            }
        }


        // onClick matches view ids button_done and button_skip, so these listeners act only if B
        // and C carry those ids.
        binding.B.setOnClickListener(this)
        binding.C.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()

        WebEngage.get().analytics().screenNavigated("Sugar Streaming Category Screen")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_done -> {
                // Built from every item in categoryList, not just the selected ones. Names "Lips"
                // and "Eyes" give "Lips , Eyes , ".
                var selectedCategories = ""
                for (category in categoryList) {
                    selectedCategories += category.name + " , "
                }

                if (updateMode) {
                    i.a_6.t1(selectedCategories)
                } else {
                    i.a_6.O0(selectedCategories)
                }

                // May return without sending anything when no category is selected.
                sendSelectedCategories()
            }
            R.id.button_skip -> {

                // Unlike the success path of the subcategories observer, skipping calls a.a.s0
                // without finish().
                i.a_6.s1()

                a.a.s0(this)
            }
        }
    }

    override fun onBackPressed() {
        // super runs first; afterwards, update mode also calls a.a.s0, and otherwise finish() is
        // called.
        super.onBackPressed()
        if (updateMode) {
            a.a.s0(this)
        } else {
            finish()
        }
    }

    fun sendSelectedCategories() {
        // selectedNames is a field, so it is cleared first to drop names from earlier Done taps.
        selectedNames.clear()
        val categories = categoryAdapter?.e()

        if (categories != null) {
            for (i in 0 until categories.size) {
                // Each element from e() is cast to Categories, so an element of any other type
                // throws ClassCastException.
                val category = categories[i] as Categories
                if (category.selected == true) {
                    category.name?.let { selectedNames.add(it) }
                }
            }
        }
        // Removes repeated names but loses their order: ["Lips","Eyes","Lips"] becomes two names
        // in unspecified order.
        val uniqueList = HashSet(selectedNames)


        selectedNames.clear()


        selectedNames.addAll(uniqueList)

        // With nothing selected, only a prompt is shown and no request is built.
        if (selectedNames.isEmpty()) {
            b(this)
                .a("Please select categories")

            return
        }

        val id = com.microsoft.clarity.j5.b.a.c()


        submitSelectedCategories(PostSelectedCategoriesRequest(id, selectedNames))
    }

    private fun setupRecyclerView() {
        // Two columns, scrolling vertically, not reversed.
        binding.G.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        categoryAdapter = c(this, categoryList, viewModel)
        binding.G.adapter = categoryAdapter
        binding.G.addItemDecoration(i0())
    }

    /**
     * Hands the activity and R.id.layout_categories to SugarHttpHandler. Its execute shows
     * binding.F and asks the view model to load categories.
     */
    inner class FetchCategoriesHandler : SugarHttpHandler(
        this@SugarStreamingCategoryActivity,
        R.id.layout_categories
    ) {
        override fun execute() {

            binding.F.visibility = View.VISIBLE

            viewModel.loadCategories()
        }
    }

    private fun fetchCategories() {
        val categoriesHandler = FetchCategoriesHandler()
        categoriesHandler.start(true)
    }

    /**
     * Holds the request built by sendSelectedCategories until execute shows binding.F and posts
     * it.
     */
    inner class SubmitCategoriesHandler(private val request: PostSelectedCategoriesRequest) :
        SugarHttpHandler(
            this@SugarStreamingCategoryActivity,
            R.id.layout_categories
        ) {
        override fun execute() {

            binding.F.visibility = View.VISIBLE

            viewModel.postSelectedCategories(request)
        }
    }

    private fun submitSelectedCategories(request: PostSelectedCategoriesRequest) {
        // A new handler is made per submission, each carrying its own request.
        val selectedCategoriesHandler = SubmitCategoriesHandler(request)
        selectedCategoriesHandler.start(true)
    }
}
