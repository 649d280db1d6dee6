/*
 * Shows a two-pane filter picker for a collection and returns the chosen values to the caller.
 * onCreate reads the facet lists and an applied flag from the intent extras. It builds
 * filterValuesMap (option objects per facet label) and mainFilterWithCountList (label plus count
 * per facet), then shows the first label's options in the child list. Main-row clicks swap the
 * child list to another label's options; child toggles flip each option's isValueSelected, keep
 * selectedCount and selectedFilters in step and restyle the Done button. Done runs applyFilters,
 * which turns the flagged options into a key-to-values map and sends it back through Routes.back
 * under "filterHashMap"; clear-all sends back an empty map.
 */
package com.app.sugarcosmetics.collections

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.FilterConvertedObject
import com.app.sugarcosmetics.entity.collection.Filter
import com.app.sugarcosmetics.entity.collection.MainFilterModel
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.adapter.ChildFilterAdapter
import com.microsoft.clarity.adapter.MainFilterAdapter
import com.microsoft.clarity.databinding.ActivityFiltersBinding
import com.microsoft.clarity.logging.logI
import com.microsoft.clarity.navigation.Routes
import com.microsoft.clarity.tracker.ProductTracker
import com.microsoft.clarity.utils.FilterUtils
import com.microsoft.clarity.w1.n

class FiltersActivity : SugarActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Both adapters stay null until setupMainList and setupChildList run, so every ?. call on them
     * before that does nothing.
     */
    private var mainAdapter: MainFilterAdapter? = null
    private var childAdapter: ChildFilterAdapter? = null
    /**
     * Set once in onCreate; other classes may read it, but only this class can assign it.
     */
    var binding: ActivityFiltersBinding? = null
        private set
    /**
     * Stays null unless the extras carry a non-empty string under the collection response key.
     */
    private var collectionResponse: String? = null
    /**
     * Scratch result of the latest toggle, the inverse of the item's stored flag; the R.id.child
     * branch of onCheckedChanged reuses whatever value the last toggle left here.
     */
    private var isValueSelected: Boolean = false
    /**
     * Filled by applyFilters with filter_key mapped to the selected values; as a field it keeps
     * earlier entries if applyFilters runs again.
     */
    private var filterHashMap: HashMap<String, ArrayList<String>> = HashMap()
    /**
     * One MainFilterModel per incoming facet, holding its label and its option count; this list
     * backs the main adapter.
     */
    private var mainFilterWithCountList: ArrayList<MainFilterModel> = ArrayList()
    /**
     * The facet list that was iterated in onCreate; applyFilters scans it to turn a label back
     * into its filter_key.
     */
    private var filtersList: ArrayList<Filter> = ArrayList()
    /**
     * Filled only in the not-applied flow of onCreate.
     */
    private var listFilterKeys: ArrayList<String> = ArrayList()
    /**
     * Its first entry picks which facet's options the child list shows on open.
     */
    private var filterLabels: ArrayList<String> = ArrayList()
    /**
     * Holds the option list computed for the facet being processed; each pass through the onCreate
     * loops overwrites it.
     */
    private var filteredItems: ArrayList<FilterConvertedObject>? = null
    /**
     * Label of the facet whose options the child list shows; it is handed to ChildFilterAdapter
     * and updated on each main-row click.
     */
    private var selectedLabel = n("")
    /**
     * Drives the Done button's clickability and background; it is true from the start when a
     * filter is already applied, otherwise it tracks selectedCount > 0.
     */
    private var applyEnabledState = n(false)
    private var mainSelectionState = n(false)
    /**
     * Index of the chosen main row, shared with MainFilterAdapter.
     */
    private var selectedPosition = n(0)
    private var enabledItems: ArrayList<FilterConvertedObject> = ArrayList()
    private var disabledItems: ArrayList<FilterConvertedObject> = ArrayList()
    private var firstLoad = true
    private var hasSelection: Boolean = false
    private var isFilterApplied: Boolean = false
    /**
     * Holds the applied facets from the extras; child toggles add or remove option values inside
     * the matching Filter, and the holder is passed to MainFilterAdapter.
     */
    private val selectedFilters = n<ArrayList<Filter>>()
    /**
     * Mirrors the checked state of the option whose value is exactly "Include Out Of Stock".
     */
    private var includeOutOfStock: Boolean = false
    /**
     * Keyed by facet label; being a LinkedHashMap, it keeps facet order, so applyFilters walks
     * facets in the order they arrived. A null label is stored under the text "null" because of
     * toString().
     */
    private var filterValuesMap: HashMap<String, ArrayList<FilterConvertedObject>?> = LinkedHashMap()
    /**
     * Net count of toggles on minus toggles off, changed only when no filter was applied on entry.
     * Example: two selects then one deselect leave 1, so Done stays enabled.
     */
    private var selectedCount: Int = 0
    private var mainListItems: ArrayList<FilterConvertedObject> = ArrayList()
    private var mainListItemsFilters: ArrayList<MainFilterModel> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before setClickListeners, which read
        // its views.
        binding = ActivityFiltersBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.a())
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        setClickListeners()
        // Without extras, no lists are built and the Done button keeps its layout defaults.
        if (intent != null && intent.extras != null) {
            intent.extras?.let { bundle ->

                bundle.getString(Constants.Bundle.collectionResponse)
                    ?.also {
                        // Empty strings are ignored, so the field stays null rather than "".
                        if (it.isNotEmpty()) {
                            collectionResponse = it
                        }
                    }

                // parsedData is the full facet list; appliedFilters carries the facets with their
                // current selections, and isFilterApplied picks which of the two drives the lists.
                var parsedData: ArrayList<Filter>? =
                    bundle.getParcelableArrayList(Constants.Bundle.textFacets)
                var appliedFilters: ArrayList<Filter>? =
                    bundle.getParcelableArrayList(Constants.Bundle.selectedTextFacets)
                isFilterApplied = bundle.getBoolean(Constants.Bundle.isCollectionFilterApplied)

                println("Filter Bundle: $parsedData")
                println("Filter Applied: $appliedFilters")
                //=====================================================================//
                // Filter Applied Flow
                //=====================================================================//
                if (isFilterApplied) {

                    // With a filter already active, Done is enabled at once, so the user can
                    // resubmit without toggling anything.
                    applyEnabledState.value = true

                    if (!appliedFilters.isNullOrEmpty()) {

                        // Entry i of appliedFilters is paired with entry i of parsedData, so both
                        // lists must be in the same facet order, and parsedData must be at least
                        // as long or get(i) throws.
                        appliedFilters.indices.forEach { i ->
                            val nestedItems = appliedFilters[i].filter_options
                            val firstNestedItems = parsedData?.get(i)?.filter_options

                            // Every pass assigns the same list, so the net effect is a single
                            // assignment.
                            filtersList = appliedFilters

                            appliedFilters[i].filter_label?.let {
                                filterLabels.add(it)
                            }

                            // Here the count is the size of the applied facet's option list, not
                            // of the full list in parsedData.
                            mainFilterWithCountList.add(
                                MainFilterModel(
                                    appliedFilters[i].filter_label,
                                    appliedFilters[i].filter_options?.size
                                )
                            )

                            // Merges the facet's full options with its applied options; the result
                            // becomes that label's entry in filterValuesMap.
                            filteredItems = FilterUtils.evaluateAppliedFilterOptions(
                                firstNestedItems,
                                nestedItems
                            )

                            filterValuesMap[appliedFilters[i].filter_label.toString()] =
                                filteredItems
                        }
                    }
                }
                //=====================================================================//
                // Filter Not Applied Flow
                //=====================================================================//
                else {

                    // A null parsedData leaves every list empty, and the child list is then never
                    // set up.
                    if (parsedData != null) {

                        parsedData.indices.forEach { i ->
                            val nestedItems = parsedData[i].filter_options
                            // Same single net assignment as in the applied flow.
                            filtersList = parsedData

                            parsedData[i].filter_label?.let {
                                filterLabels.add(it)
                            }

                            mainFilterWithCountList.add(
                                MainFilterModel(
                                    parsedData[i].filter_label,
                                    parsedData[i].filter_options?.size
                                )
                            )

                            // Keys are collected only here; applyFilters finds keys through
                            // filtersList instead.
                            parsedData[i].filter_key?.let {
                                listFilterKeys.add(it)
                            }

                            parsedData[i].filter_label?.let {
                                filterLabels.add(it)
                            }

                            // Turns the raw options into FilterConvertedObject items for the child
                            // list.
                            filteredItems =
                                FilterUtils.evaluateFiltersList(nestedItems)

                            filterValuesMap[parsedData[i].filter_label.toString()] =
                                filteredItems
                        }
                    }
                }
                println("mainFilterWithCountList: $mainFilterWithCountList, isFilterApplied: ${isFilterApplied}")

                // When nothing was applied this can be null, and the toggle handlers then skip
                // their selectedFilters update.
                selectedFilters.value = appliedFilters

                // The main adapter receives the applied flag and the shared selection holders, so
                // it can mark rows itself.
                setupMainList(
                    mainFilterWithCountList, isFilterApplied,
                    selectedFilters
                )
                // Builds a new list holding the same option objects, so flags set through the
                // child list are read later by applyFilters from filterValuesMap.
                val filterLabelsList = ArrayList<FilterConvertedObject>()
                if (filterLabels.isNotEmpty()) {
                    // The cast needs a non-null list stored under the first label; a missing entry
                    // would throw here.
                    filterLabelsList.addAll(filterValuesMap[filterLabels[0]] as ArrayList<FilterConvertedObject>)
                    selectedLabel.value = filterLabels[0]
                    setupChildList(filterLabelsList)
                }

                // Observe Apply Button State
                if (!isFilterApplied) {
                    // Observing only in the not-applied flow lets Done follow selectedCount; in
                    // the applied flow it is styled as enabled once and left so.
                    applyEnabledState.observe(this) { isEnabled ->
                        if (isEnabled == true) {
                            binding?.buttonDone?.isClickable = true
                            binding?.buttonDone?.background =
                                resources.getDrawable(R.drawable.drawable_rounded_corner_collection)
                        } else {
                            binding?.buttonDone?.isClickable = false
                            binding?.buttonDone?.background =
                                resources.getDrawable(R.drawable.drawable_rounded_corner_out_of_stock_vone)
                        }
                    }
                } else {

                    binding?.buttonDone?.isClickable = true
                    binding?.buttonDone?.background =
                        resources.getDrawable(R.drawable.drawable_rounded_corner_collection)
                }
            }

        }
    }

    /**
     * Creates a new adapter on each call; it is called only from onCreate, and later label
     * switches reuse this adapter through updateChildList.
     */
    private fun setupChildList(list: ArrayList<FilterConvertedObject>) {
        binding?.recyclerViewChild?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        childAdapter = ChildFilterAdapter(
            this,
            list,
            selectedLabel
        )
        binding?.recyclerViewChild?.adapter = childAdapter
    }

    /**
     * Does nothing for a null or empty list, which leaves the main RecyclerView without an
     * adapter.
     */
    private fun setupMainList(
        list: ArrayList<MainFilterModel>?, isFilterApplied: Boolean?,
        selectedTextFacets: n<ArrayList<Filter>>
    ) {
        list?.let {
            if (it.size > 0) {

                binding?.recyclerViewMain?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                mainAdapter = MainFilterAdapter(
                    this,
                    it,
                    isFilterApplied,
                    selectedPosition,
                    selectedTextFacets
                )
                binding?.recyclerViewMain?.adapter = mainAdapter
                // Sets the view cache to the row count, so rows scrolled off screen keep their
                // views.
                binding?.recyclerViewMain?.setItemViewCacheSize(it.size)
            }
        }
    }

    /**
     * Only these three views are wired here; the R.id.main and R.id.child cases in onClick handle
     * row views, and both adapters receive this activity as their first argument.
     */
    private fun setClickListeners() {
        binding?.buttonDone?.setOnClickListener(this)
        binding?.textviewClose?.setOnClickListener(this)
        binding?.textviewClearAll?.setOnClickListener(this)
    }

    /**
     * Walks filterValuesMap in facet order and builds filterHashMap from the flagged options. It
     * then always returns RESULT_OK with a "filterHashMap" bundle, which is empty when nothing is
     * selected.
     */
    private fun applyFilters() {

        val appliedFilters = filterValuesMap
        val sizeOfFiltersList: Int = filtersList.size

        if (appliedFilters != null) {
            // The keys and values iterators walk the same map, so calling next() on both per loop
            // keeps each label paired with its own options.
            val keys = appliedFilters.keys.iterator()
            val values = appliedFilters.values.iterator()

            while (keys.hasNext()) {
                val key = keys.next()
                // The cast throws if a label was stored with a null list.
                val items = values.next() as ArrayList<FilterConvertedObject>
                var filter_key = ""

                // Linear scan; if several facets share a label the last match wins, and with no
                // match filter_key stays "".
                for (i in 0..sizeOfFiltersList - 1) {
                    if (key.equals(filtersList[i].filter_label)) {
                        filter_key = filtersList[i].filter_key.toString()
                    }
                }


                val list = ArrayList<String>()
                for (k in items.indices) {
                    if (items[k].isValueSelected == true) {
                        // For colour, only values containing "-" are kept, and only the text
                        // before the first dash is kept: "Red-12" gives "Red", and "Red" alone is
                        // dropped.
                        if (filter_key == "colour") {
                            if (items[k].value?.contains("-") == true) {
                                list.add(items[k].value?.split("-")?.get(0) ?: "")
                            }
                        } else {
                            items[k].value?.let {
                                list.add(it)
                            }
                        }
                        // The same list is stored again for each selected option, so a facet gets
                        // an entry only when at least one of its options is flagged.
                        hasSelection = true
                        filterHashMap[filter_key] = list
                    }
                }
            }

            // hasSelection is a field, so once set it stays true for the life of the activity.
            if (hasSelection == true) {
                "filterHashMap".logI(filterHashMap.toString())

                Bundle().apply {
                    putSerializable("filterHashMap", filterHashMap)
                    Routes.back(this@FiltersActivity, this, RESULT_OK)
                }
            } else {
                val filterHashMapToSend = HashMap<String, ArrayList<String>>()

                Bundle().apply {
                    putSerializable("filterHashMap", filterHashMapToSend)
                    Routes.back(this@FiltersActivity, this, RESULT_OK)
                }
            }
        } else {

            val filterHashMapToSend = HashMap<String, ArrayList<String>>()

            Bundle().apply {
                putSerializable("filterHashMap", filterHashMapToSend)
                Routes.back(this@FiltersActivity, this, RESULT_OK)
            }
        }
    }


    /**
     * Refills the existing adapter's list in place with the given items; a null list leaves the
     * child list empty, and a null adapter makes this a no-op.
     */
    private fun updateChildList(list: ArrayList<FilterConvertedObject>?) {
        if (childAdapter?.items != null) {
            childAdapter?.items?.clear()
            list?.let { childAdapter?.items?.addAll(it) }
            childAdapter?.notifyDataSetChanged()
        } else {
            childAdapter?.items = arrayListOf()
            list?.let { childAdapter?.items?.addAll(it) }
            childAdapter?.notifyDataSetChanged()
        }

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.textview_clear_all -> {
                // Clear-all reports to the tracker and then returns an empty map with RESULT_OK,
                // the same result as submitting with no selection.
                ProductTracker.instance.clearAll(this)

                val filterHashMapToSend = HashMap<String, ArrayList<String>>()
                Bundle().apply {
                    putSerializable("filterHashMap", filterHashMapToSend)
                    Routes.back(this@FiltersActivity, this, RESULT_OK)
                }

            }

            R.id.textview_close -> {
                finish()
            }

            R.id.button_done -> {

                // Blocks repeat taps for 3 seconds; the timer makes Done clickable again in
                // onFinish, and onTick does nothing.
                binding?.buttonDone?.isClickable = false
                val enableCountDown = object : CountDownTimer(3000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {

                    }

                    override fun onFinish() {
                        binding?.buttonDone?.isClickable = true
                    }
                }
                enableCountDown.start()

                applyFilters()
            }

            // The row carries its MainFilterModel and position as tags; the position and the
            // adapter are updated before the child list is swapped to that label's options.
            R.id.main -> {
                //===================================================================//
                // On Main List Selection Click
                //===================================================================//

                val itemFilterKey = view.getTag(R.string.tag_filters_key) as MainFilterModel
                val selectionPosition = view.getTag(R.string.tag_filters_key_position) as Int

                selectedPosition.value = selectionPosition
                mainAdapter?.updateSelectedFilter(itemFilterKey)
                selectedLabel.value = itemFilterKey.filter_label
                mainAdapter?.notifyDataSetChanged()
                updateChildList(filterValuesMap[itemFilterKey.filter_label])
            }

            R.id.child -> {

                //===================================================================//
                // On Child List Selection Click
                //===================================================================//
                val checkbox: CheckBox = findViewById(R.id.checkbox_filter)
                isValueSelected = !checkbox.isPressed
                checkbox.isChecked = isValueSelected

                val itemObject = view.getTag(R.string.tag_filter_converted_object) as FilterConvertedObject
                // The new state is the inverse of the item's stored flag: stored false gives true,
                // so the count below goes up.
                isValueSelected = !itemObject.isValueSelected!!

                val applyEnabled: Boolean
                // The count runs only when no filter was applied on entry; in the applied flow
                // Done stays enabled.
                if (!isFilterApplied) {
                    if (isValueSelected) {
                        selectedCount++
                    } else {
                        selectedCount--
                    }
                    applyEnabled = selectedCount > 0
                    applyEnabledState.value = applyEnabled
                    applyEnabledState.observe(this) {
                        if (it == true) {
                            binding?.buttonDone?.isClickable = true
                            binding?.buttonDone?.background =
                                resources.getDrawable(R.drawable.drawable_rounded_corner_collection)
                        } else {
                            binding?.buttonDone?.isClickable = false
                            binding?.buttonDone?.background =
                                resources.getDrawable(R.drawable.drawable_rounded_corner_out_of_stock_vone)
                        }
                    }
                }

                // Rows without a name tag, or a null selectedFilters, skip this block and change
                // only the option's own flag.
                val filterName = view.getTag(R.string.tag_filter_name) as? String
                filterName?.let {
                    val list = selectedFilters.value
                    if (list != null) {
                        // Finds the applied facet with the same label and adds the value, or
                        // removes it if present, inside that facet's option list.
                        val index = list.indexOfFirst {
                            it.filter_label == filterName
                        }
                        val filter = list[index]

                        if (isValueSelected) {
                            itemObject.value?.let { filter.filter_options?.add(it) }

                            println("filterConvertedObject Add: $itemObject a: $filter list: $list")
                        } else {
                            itemObject.value?.let {
                                if (filter.filter_options?.contains(it) == true) {
                                    filter.filter_options!!.remove(it)
                                }
                            }
                            println("filterConvertedObject Remove: $itemObject a: $filter list: $list")
                        }
                        // Writes the changed list back into selectedFilters after editing it in
                        // place.
                        list.set(index, filter)
                        selectedFilters.value = list
                    }

                }

                //=================================================//
                // Handle Include Out Of Stock
                //=================================================//
                if (!itemObject.value.equals("Include Out Of Stock")) {
                    childAdapter?.updateSelection(isValueSelected)
                    childAdapter?.notifyDataSetChanged()

                    // indexOf uses equals; removing and reinserting at the same index keeps the
                    // item's position while storing the new flag.
                    val objIndex = childAdapter?.items?.indexOf(itemObject)
                    objIndex?.let {

                        if (it >= 0) {
                            // Found the item, update its isValueSelected property
                            childAdapter?.items?.removeAt(it)
                            itemObject.isValueSelected = isValueSelected
                            childAdapter?.items?.add(it, itemObject) // Add updated object back to the list
                            childAdapter?.notifyDataSetChanged()
                        }
                    }
                } else if (itemObject.value.equals("Include Out Of Stock")) {
                    includeOutOfStock = isValueSelected

                    val objIndex = childAdapter?.items?.indexOf(itemObject)

                    // Check if the item was found in the list
                    objIndex?.let {
                        if (it >= 0) {
                            // Found the item, update its isValueSelected property
                            childAdapter?.items?.removeAt(it)
                            itemObject.isValueSelected = isValueSelected
                            childAdapter?.items?.add(
                                it,
                                itemObject
                            ) // Add updated object back to the list
                            childAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * The isPressed checks ignore check changes that do not come from a press, such as those made
     * while binding rows. The checkbox branch repeats the onClick toggle but stores isChecked and
     * does not notify the adapter.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        when (buttonView?.id) {
            R.id.checkbox_filter -> {

                //===================================================================//
                // On Child List Selection Click
                //===================================================================//
                if (!buttonView.isPressed) return
                val itemObject =
                    buttonView.getTag(R.string.tag_filter_converted_object) as FilterConvertedObject
                // As in onClick, the new state is the inverse of the item's stored flag, and
                // selectedCount follows it.
                isValueSelected = !itemObject.isValueSelected!!

                val applyEnabled: Boolean
                if (!isFilterApplied) {
                    if (isValueSelected) {
                        selectedCount++
                    } else {
                        selectedCount--
                    }
                    applyEnabled = selectedCount > 0
                    applyEnabledState.value = applyEnabled
                    applyEnabledState.observe(this) {
                        if (it == true) {
                            binding?.buttonDone?.isClickable = true
                            binding?.buttonDone?.background =
                                resources.getDrawable(R.drawable.drawable_rounded_corner_collection)
                        } else {
                            binding?.buttonDone?.isClickable = false
                            binding?.buttonDone?.background =
                                resources.getDrawable(R.drawable.drawable_rounded_corner_out_of_stock_vone)
                        }
                    }
                }

                val filterName = buttonView.getTag(R.string.tag_filter_name) as? String
                filterName?.let {
                    val list = selectedFilters.value
                    if (list != null) {
                        val index = list.indexOfFirst {
                            it.filter_label == filterName
                        }
                        val filter = list[index]

                        if (isValueSelected) {
                            itemObject.value?.let { filter.filter_options?.add(it) }

                            println("filterConvertedObject Add: $itemObject a: $filter list: $list")
                        } else {
                            itemObject.value?.let {
                                if (filter.filter_options?.contains(it) == true) {
                                    filter.filter_options!!.remove(it)
                                }
                            }
                            println("filterConvertedObject Remove: $itemObject a: $filter list: $list")
                        }
                        list.set(index, filter)
                        selectedFilters.value = list
                    }

                }

                //=================================================//
                // Handle Include Out Of Stock
                //=================================================//
                if (!itemObject.value.equals("Include Out Of Stock")) {
                    // The adapter and the item get isChecked from the checkbox, not the computed
                    // isValueSelected.
                    childAdapter?.updateSelection(isValueSelected = isChecked)

                    val objIndex = childAdapter?.items?.indexOf(itemObject)
                    objIndex?.let {

                        if (it >= 0) {
                            // Found the item, update its isValueSelected property
                            childAdapter?.items?.removeAt(it)
                            itemObject.isValueSelected = isChecked
                            childAdapter?.items?.add(it, itemObject) // Add updated object back to the list
                        }
                    }
                } else if (itemObject.value.equals("Include Out Of Stock")) {
                    // The out-of-stock flag follows the checkbox's checked state as well.
                    includeOutOfStock = isChecked

                    val objIndex = childAdapter?.items?.indexOf(itemObject)

                    // Check if the item was found in the list
                    objIndex?.let {
                        if (it >= 0) {
                            // Found the item, update its isValueSelected property
                            childAdapter?.items?.removeAt(it)
                            itemObject.isValueSelected = isChecked
                            childAdapter?.items?.add(
                                it,
                                itemObject
                            ) // Add updated object back to the list
                        }
                    }
                }

            }

            // This branch does not recompute isValueSelected or change selectedCount; it stores
            // whatever value the last toggle left.
            R.id.child -> {

                //===================================================================//
                // On Child List Selection Click
                //===================================================================//
                if (!buttonView.isPressed) return
                val itemObject =
                    buttonView.getTag(R.string.tag_filter_converted_object) as FilterConvertedObject

                //=================================================//
                // Handle Include Out Of Stock
                //=================================================//
                if (!itemObject.value.equals("Include Out Of Stock")) {
                    childAdapter?.updateSelection(isValueSelected = isValueSelected)
                    val objIndex = childAdapter?.items?.indexOf(itemObject)
                    objIndex?.let {

                        if (it >= 0) {
                            // Found the item, update its isValueSelected property
                            childAdapter?.items?.removeAt(it)
                            itemObject.isValueSelected = isValueSelected
                            childAdapter?.items?.add(it, itemObject) // Add updated object back to the list
                        }
                    }
                } else if (itemObject.value.equals("Include Out Of Stock")) {
                    // The out-of-stock flag takes that carried-over value too.
                    includeOutOfStock = isValueSelected

                    val objIndex = childAdapter?.items?.indexOf(itemObject)

                    // Check if the item was found in the list
                    objIndex?.let {
                        if (it >= 0) {
                            // Found the item, update its isValueSelected property
                            childAdapter?.items?.removeAt(it)
                            itemObject.isValueSelected = isValueSelected
                            childAdapter?.items?.add(
                                it,
                                itemObject
                            ) // Add updated object back to the list
                        }
                    }
                }

            }
        }
    }

    /**
     * Up-navigation finishes without setting a result; the clear-all menu item matches the
     * clear-all text view.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.navigation_filter_clear_all -> {
                ProductTracker.instance.clearAll(this)
                val filterHashMapToSend = HashMap<String, ArrayList<String>>()
                Bundle().apply {
                    putSerializable("filterHashMap", filterHashMapToSend)
                    Routes.back(this@FiltersActivity, this, RESULT_OK)
                }
            }
        }
        // Returns true for every menu item, so each one counts as handled here.
        return true
    }
}
