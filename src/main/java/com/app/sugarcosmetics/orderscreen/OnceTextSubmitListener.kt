/*
 * Reacts once to submitted text: the first non-null, non-blank string sets the shared flag and
 * runs the activity's save-or-open-PDF helper, and calls after that do nothing.
 */
package com.app.sugarcosmetics.orderscreen

import kotlin.jvm.internal.Ref

internal class OnceTextSubmitListener(
    private val submitted: Ref.BooleanRef,
    private val activity: OrderDetailActivity
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        onTextSubmitted(text)
    }

    // Acts only on the first non-blank value.
    fun onTextSubmitted(text: String?) {
        if (!text.isNullOrBlank() && !submitted.element) {
            // The flag is set before the helper runs, so any further call reaching here sees it
            // already true.
            submitted.element = true
            OrderDetailActivity.invokeSaveOrOpenPdf(activity)
        }
    }
}
