/*
 * Gives search code and wishlist code one shared view model class, under two names.
 */
package com.app.sugarcosmetics.searchscreen

/** The view model of the search screen's landing (empty search, wishlist), under the names the screen gives it. */
typealias SearchViewModel = com.microsoft.clarity.f5.j

typealias WishListViewModel = com.microsoft.clarity.f5.j
