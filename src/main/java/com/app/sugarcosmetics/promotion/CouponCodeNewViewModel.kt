/*
 * Builds a view model around a repository and four private state holders, typed for coupon
 * validation results, loading state, coin errors and an integer result.
 */
package com.app.sugarcosmetics.promotion

import androidx.lifecycle.ViewModel
import com.microsoft.clarity.k7.c
import com.microsoft.clarity.w1.n

class CouponCodeNewViewModel(private val repository: c) : ViewModel() {
    private val validationState = n<CouponCodeNewState<CouponCodeValidationResponse>>()
    private val loadingState = n<com.app.sugarcosmetics.utility.CouponCodeNewNewState>()
    private val errorState = n<Response_error_coin>()
    private val resultState = n<Int>()
}
