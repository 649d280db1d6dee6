package com.app.sugarcosmetics.searchscreen

import android.view.View
import android.widget.ImageView
import com.app.sugarcosmetics.entity.addtocart.CartQuantity
import com.app.sugarcosmetics.entity.product.Product
import com.app.sugarcosmetics.entity.search.EmptySearchResponse
import com.app.sugarcosmetics.entity.search.Results
import com.app.sugarcosmetics.entity.sort.SortType
import com.app.sugarcosmetics.entity.updatesearch.TrendingSearches

/*
 * The search screen's members under the names its helpers call them by (search start, query,
 * landing sections, bag badge, wishlist marks, sort, camera).
 */

fun UpdateSearchScreenActivity.setSearchSource(source: String) {
    lastSearchSource = source
}
fun UpdateSearchScreenActivity.createQuery() = buildDefaultQuery()
fun UpdateSearchScreenActivity.applySearchText(text: String?) = setSearchQuery(text)
/** Attaches the results' observers once a search has started. */
fun UpdateSearchScreenActivity.fetchSearchResults() = observeSearchState()
/** A signed-in customer's search is kept among their searches first, then run. */
fun UpdateSearchScreenActivity.handleSearchFailure(text: String?) = fetchSearchResult(text)

fun UpdateSearchScreenActivity.getSearchViewModel() = viewModel
fun UpdateSearchScreenActivity.getWishlistViewModel() = viewModel
val UpdateSearchScreenActivity.requestViewModel get() = viewModel
val UpdateSearchScreenActivity.searchLiveData get() = dataState
val UpdateSearchScreenActivity.cvLiveData get() = dataState
val UpdateSearchScreenActivity.cV get() = dataState

fun UpdateSearchScreenActivity.showSearchResults(response: EmptySearchResponse?) {
    if (response != null) showEmptySearchResults(response)
}
fun UpdateSearchScreenActivity.addRecentChips(type: String?, searches: List<String>?) = showHistory(type, searches)
fun UpdateSearchScreenActivity.addTrendingChips(type: String?, trending: List<TrendingSearches>?) = showTrendingSearches(type, trending)

/** After the recent searches are deleted: their chips go and the landing is loaded again. */
fun UpdateSearchScreenActivity.resetSearchScreen() {
    binding.F.a().visibility = View.GONE
    binding.U.removeAllViews()
    binding.U.visibility = View.GONE
    recentItems?.clear()
    loadTrendingData()
}

fun UpdateSearchScreenActivity.updateCartBadge(quantity: Double?) = updateBagCount(quantity)
fun UpdateSearchScreenActivity.updateBagCount(quantity: Double?) = updateBagCount(quantity)
fun UpdateSearchScreenActivity.updatePrice(quantity: Double?) = updateBagCount(quantity)
fun UpdateSearchScreenActivity.setCartQuantity(quantity: CartQuantity) = addToCart(quantity)
fun UpdateSearchScreenActivity.animateCartButton(view: ImageView) = animateAddToCart(view)

/** The bag count of an add-to-bag answer, shown on the badge. */
class BagCountSink(private val activity: UpdateSearchScreenActivity) {
    fun setValue(count: String?) = activity.updateBagCount(count?.toDoubleOrNull())
}
fun UpdateSearchScreenActivity.getCallbackRegistry() = BagCountSink(this)

fun UpdateSearchScreenActivity.refreshSearchItem(result: Results?) = markResultWishlisted(result)
fun UpdateSearchScreenActivity.saveRecentProduct(result: Results?) = markResultUnwishlisted(result)
/** A picker's bag or wishlist change: the result is no longer marked as wished. */
fun UpdateSearchScreenActivity.onCartUpdated(result: Results?) = markResultUnwishlisted(result)

/** The chosen shade is not kept on this screen: its add-to-bag answer only tracks it. */
@Suppress("UNUSED_PARAMETER")
fun UpdateSearchScreenActivity.setSelectedVariant(variant: Any?) {
}
fun UpdateSearchScreenActivity.updateSelectedProduct(product: Product?) {
    selectedProduct = product
}
var UpdateSearchScreenActivity.collectionId: Long?
    get() = pendingCollectionId
    set(value) {
        pendingCollectionId = value
    }
var UpdateSearchScreenActivity.currentSortType: SortType?
    get() = sortType
    set(value) {
        sortType = value
    }
fun UpdateSearchScreenActivity.setSortType(type: SortType?) = applySortType(type)
val UpdateSearchScreenActivity.mSearchView get() = searchView

fun UpdateSearchScreenActivity.openProductFromView(view: View?) = click(view)
fun UpdateSearchScreenActivity.openProductByHandle(handle: String?) = openScreenLink(handle)

fun UpdateSearchScreenActivity.canRequestCameraPermission() = shouldShowRationale
val UpdateSearchScreenActivity.cameraPermissionLauncher get() = permissionLauncher

fun UpdateSearchScreenActivity.formatTags(tags: String?) = resolveProductTypeBadge(tags)
fun UpdateSearchScreenActivity.getVariantLabel(variant: com.app.sugarcosmetics.entity.search.Variants?) = variant?.title
fun UpdateSearchScreenActivity.getStockLabel(variant: com.app.sugarcosmetics.entity.search.Variants?) = stockStatus(variant)
