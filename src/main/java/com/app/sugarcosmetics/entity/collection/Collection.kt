/*
 * Collection holds a listing's items, facets, title, banners, filters, sorting and counts, and
 * writes itself into an Android Parcel by hand. writeToParcel emits the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in exactly that order, so the two methods must
 * always change together. Each nested type is written by its own writeToParcel and read back by
 * its own creator, so each of those types must also read back exactly what it writes.
 */
package com.app.sugarcosmetics.entity.collection

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class Collection(

	val result: ArrayList<Result>?,
	val textFacets: TextFacets?,
	val collection: CollectionTitle?,
	var stickyText: String?,
	var bannerImages: ArrayList<Banner>?,
	var selectedtextFacets: SelectedTextFacets?,

	val scrolling_filter: ScrollingFilter? = null,
	val filter_list: ArrayList<Filter>? = null,
	val selected_filter_list: ArrayList<Filter>,
	val filter_mapping: List<FilterMapping>,
	val sorting_list: ArrayList<Sorting>? = null,
	var bulk_buy: String?,
	var is_filter_applied: Boolean? = null,
	var total_count: ArrayList<Int>
	) : Parcelable {

	// Nullable values are written behind a 0/1 presence flag; lists are written as size followed by their items.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null list costs one int (0). A list of two Results writes 1, then 2, then both items,
		// and createFromParcel reads them back as flag, size and items.
		val result = this.result
		if (result == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(result.size)
			for (item in result) {
				item.writeToParcel(parcel, flags)
			}
		}
		val textFacets = this.textFacets
		if (textFacets == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			textFacets.writeToParcel(parcel, flags)
		}
		val collection = this.collection
		if (collection == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			collection.writeToParcel(parcel, flags)
		}
		// writeString carries null itself, so stickyText and bulk_buy need no presence flag.
		parcel.writeString(stickyText)
		val bannerImages = this.bannerImages
		if (bannerImages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(bannerImages.size)
			for (banner in bannerImages) {
				banner.writeToParcel(parcel, flags)
			}
		}
		val selectedtextFacets = this.selectedtextFacets
		if (selectedtextFacets == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			selectedtextFacets.writeToParcel(parcel, flags)
		}
		val scrolling_filter = this.scrolling_filter
		if (scrolling_filter == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			scrolling_filter.writeToParcel(parcel, flags)
		}
		val filter_list = this.filter_list
		if (filter_list == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(filter_list.size)
			for (filter in filter_list) {
				filter.writeToParcel(parcel, flags)
			}
		}
		// selected_filter_list, filter_mapping and total_count are non-null, so they are written
		// as size and items with no flag, and the reader must not expect one.
		parcel.writeInt(selected_filter_list.size)
		for (filter in selected_filter_list) {
			filter.writeToParcel(parcel, flags)
		}
		parcel.writeInt(filter_mapping.size)
		for (mapping in filter_mapping) {
			mapping.writeToParcel(parcel, flags)
		}
		val sorting_list = this.sorting_list
		if (sorting_list == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sorting_list.size)
			for (sorting in sorting_list) {
				sorting.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(bulk_buy)
		// This covers the Boolean's three states: null writes 0, true writes 1,1 and false writes
		// 1,0.
		val is_filter_applied = this.is_filter_applied
		if (is_filter_applied == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (is_filter_applied) 1 else 0)
		}
		// Each count is written as a raw int, so [12, 3] writes 2, 12, 3.
		val total_count = this.total_count
		parcel.writeInt(total_count.size)
		for (number in total_count) {
			parcel.writeInt(number)
		}
	}

	/**
	 * Zero means no special contents such as file descriptors are flagged.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Collection> {
		override fun createFromParcel(parcel: Parcel): Collection {
			// A 0 flag yields null without reading a size; any other value is followed by the size
			// and that many items.
			val result = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<Result>(size).apply { repeat(size) { add(parcelableCreator<Result>().createFromParcel(parcel)) } }
			}
			// This mixes kotlinx.parcelize parcelableCreator with CREATOR objects. Whichever one
			// is used must consume exactly the bytes the matching writeToParcel produced, or every
			// later field is misread.
			val textFacets = if (parcel.readInt() == 0) null else TextFacets.CREATOR.createFromParcel(parcel)
			val collection = if (parcel.readInt() == 0) null else parcelableCreator<CollectionTitle>().createFromParcel(parcel)
			val stickyText = parcel.readString()
			val bannerImages = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<Banner>(size).apply { repeat(size) { add(Banner.CREATOR.createFromParcel(parcel)) } }
			}
			val selectedtextFacets = if (parcel.readInt() == 0) null else SelectedTextFacets.CREATOR.createFromParcel(parcel)
			val scrollingFilter = if (parcel.readInt() == 0) null else parcelableCreator<ScrollingFilter>().createFromParcel(parcel)
			val filterList = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<Filter>(size).apply { repeat(size) { add(parcelableCreator<Filter>().createFromParcel(parcel)) } }
			}
			val selectedFilterSize = parcel.readInt()
			val selectedFilterList = ArrayList<Filter>(selectedFilterSize).apply {
				repeat(selectedFilterSize) { add(parcelableCreator<Filter>().createFromParcel(parcel)) }
			}
			val filterMappingSize = parcel.readInt()
			// filter_mapping is declared as a List but is always rebuilt as an ArrayList.
			val filterMapping = ArrayList<FilterMapping>(filterMappingSize).apply {
				repeat(filterMappingSize) { add(parcelableCreator<FilterMapping>().createFromParcel(parcel)) }
			}
			val sortingList = if (parcel.readInt() == 0) null else {
				val size = parcel.readInt()
				ArrayList<Sorting>(size).apply { repeat(size) { add(Sorting.CREATOR.createFromParcel(parcel)) } }
			}
			val bulkBuy = parcel.readString()
			// The second int is read only when the flag is non-zero, matching the three-state
			// write.
			val isFilterApplied = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
			val totalCountSize = parcel.readInt()
			val totalCount = ArrayList<Int>(totalCountSize).apply {
				repeat(totalCountSize) { add(parcel.readInt()) }
			}
			// The arguments follow constructor order. Constructor defaults never apply here
			// because every field is restored from the parcel.
			return Collection(
					result,
					textFacets,
					collection,
					stickyText,
					bannerImages,
					selectedtextFacets,
					scrollingFilter,
					filterList,
					selectedFilterList,
					filterMapping,
					sortingList,
					bulkBuy,
					isFilterApplied,
					totalCount
			)
		}

		/**
		 * The platform uses this to build typed Parcelable arrays, whose slots start out null.
		 */
		override fun newArray(size: Int): Array<Collection?> {
			return arrayOfNulls(size)
		}
	}
}
