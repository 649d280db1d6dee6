package com.app.sugarcosmetics.utility

/** Whether the coupon view model is waiting for an answer. */
enum class CouponCodeNewNewState { IDLE, LOADING, DONE }
