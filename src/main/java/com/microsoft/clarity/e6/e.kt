/*
 * Lays a category tree answer out as rows of two top categories and publishes them through rows,
 * which n() hands out.
 */
package com.microsoft.clarity.e6

import androidx.lifecycle.ViewModel
import com.app.sugarcosmetics.entity.categoriesV3.CategoriesV3Data
import com.app.sugarcosmetics.entity.categoriesV3.CategoriesV3ForAdapter
import com.app.sugarcosmetics.sugar_customs.SugarRequest
import com.microsoft.clarity.network.api
import com.microsoft.clarity.network.live
import com.microsoft.clarity.w1.n

/** The categories tab's view model: the category tree, laid out two top categories a row. */
class e : ViewModel() {
    private val rows = n<ArrayList<CategoriesV3ForAdapter>>()

    fun m() = api().categoryTree(SugarRequest()).live()

    fun n(): n<ArrayList<CategoriesV3ForAdapter>> = rows

    /** Lays the top categories of an answer out in rows of two (the last row may hold one). */
    fun l(data: CategoriesV3Data?) {
        // A null answer or list gives no rows, and null entries are dropped. Five categories
        // become the rows (0,1), (2,3) and (4, null); chunked never yields an empty chunk, so
        // it[0] always exists.
        val top = data?.resbody?.category.orEmpty().filterNotNull()
        rows.value = ArrayList(top.chunked(2).map { CategoriesV3ForAdapter(it[0], it.getOrNull(1)) })
    }
}
