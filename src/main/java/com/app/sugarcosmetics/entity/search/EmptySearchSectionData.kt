/*
 * Pairs an optional section name with its Section; unlike its neighbours, it is not Parcelable.
 */
package com.app.sugarcosmetics.entity.search

import com.app.sugarcosmetics.entity.homeV2.Section

data class EmptySearchSectionData(
    val sectionName: String?,
    val section: Section
)
