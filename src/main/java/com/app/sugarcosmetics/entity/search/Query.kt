/*
 * Holds the parameters of a search request, such as query text, field lists, filters, facets,
 * sorting, paging and grouping, and converts them to and from an Android Parcel. writeToParcel
 * emits the fields in declaration order, and the Parcel constructor reads them back in that same
 * order, so the two sequences must change together. Nullable Int values and nested Parcelable
 * objects are each written as a 0 or 1 presence flag followed by the value. Strings and string
 * lists rely on Parcel's own null support. CREATOR rebuilds single instances and arrays.
 */
package com.app.sugarcosmetics.entity.search

import android.os.Parcel
import android.os.Parcelable

data class Query(
    var query: String? = null,
    var fields: ArrayList<String>? = null,
    var textFacets: ArrayList<String>? = null,
    val highlightFields: String? = null,
    var searchFields: ArrayList<String>? = null,
    var filter: String? = null,
    var sort: ArrayList<String>? = null,
    var skip: Int? = null,
    var collection: String? = null,
    var facetCount: Int? = null,
    var count: Int? = null,
    val groupBy: String? = null,
    var groupCount: Int? = null,
    var typoTolerance: Int? = null,
    var textFacetFilters: TextFacetFilters? = null,
    val numericFacets: NumericFacets? = null,
    val numericFacetFilters: NumericFacetFilters? = null,
    val filters: ArrayList<String>? = null,
    val geo: String? = null,
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each if-expression consumes its presence flag
     * before the value it guards. For example, skip = 20 is stored as 1 then 20 and read back as
     * 20, while a null skip is stored as a lone 0 and no value is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else TextFacetFilters.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else NumericFacets.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else NumericFacetFilters.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(query)
        writeStringList(fields)
        writeStringList(textFacets)
        writeString(highlightFields)
        writeStringList(searchFields)
        writeString(filter)
        writeStringList(sort)
        // Each nullable value is preceded by a presence flag
        skip.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it)
            }
        }
        writeString(collection)
        facetCount.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it)
            }
        }
        count.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it)
            }
        }
        writeString(groupBy)
        groupCount.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it)
            }
        }
        typoTolerance.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it)
            }
        }

        // textFacetFilters is a var, so the safe call is still needed after the null check. Each
        // nested object writes its fields inline, and its CREATOR reads them back right after the
        // flag.
        if (textFacetFilters == null) writeInt(0)
        else {
            writeInt(1)
            textFacetFilters?.writeToParcel(this, flags)
        }
        if (numericFacets == null) writeInt(0)
        else {
            writeInt(1)
            numericFacets.writeToParcel(this, flags)
        }
        if (numericFacetFilters == null) writeInt(0)
        else {
            writeInt(1)
            numericFacetFilters.writeToParcel(this, flags)
        }

        // These two fields come after the nested objects, so any mismatch between what a nested
        // type writes and what it reads would misalign them.
        writeStringList(filters)
        writeString(geo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Query> {
        override fun createFromParcel(parcel: Parcel): Query {
            return Query(parcel)
        }

        override fun newArray(size: Int): Array<Query?> {
            return arrayOfNulls(size)
        }
    }
}
