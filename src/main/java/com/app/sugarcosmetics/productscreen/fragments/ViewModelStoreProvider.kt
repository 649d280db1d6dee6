/*
 * Wraps a producer function of w and delegates invoke to it unchanged.
 */
package com.app.sugarcosmetics.productscreen.fragments

import com.microsoft.clarity.w1.w

class ViewModelStoreProvider (private val producer: () -> w) :
    () -> w by producer
