/*
 * Finds the first stored section with layoutType 20. It shows the hidden text of the first content
 * item in the response section at that same index, or applies the default text when any link in
 * that chain is null.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.app.sugarcosmetics.entity.HomeMainResponseBodyV2

internal fun HomeFragment_V2.handleSectionHiddenText(responseBody: HomeMainResponseBodyV2)  {
    val index = sections.indexOfFirst { it?.layoutType == 20 }
    // Without such a section nothing happens. The index is looked up in responseBody's sections,
    // which HomeResponseObserver stores as sections before launching this.
    if(index >= 0)
        responseBody.resbody?.sections?.getOrNull(index)?.contentData?.getOrNull(0)?.hiddenText?.let {
            showHiddenText(it)
        } ?: run { applyDefaultHiddenText() }
}
