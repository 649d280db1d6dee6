/*
 * Gives each of the five callbacks of i an empty body; any BubbleShowCase event reaching this
 * listener has no effect and nothing is stored.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.virtualTryOn_MakeupAR.CustomHints.BubbleShowCase
import com.microsoft.clarity.i8.i

class BubbleShowCaseListenerB : i {
    override fun a(bubbleShowCase: BubbleShowCase) {

    }

    override fun b(bubbleShowCase: BubbleShowCase) {

    }

    override fun c(bubbleShowCase: BubbleShowCase) {

    }

    override fun d(bubbleShowCase: BubbleShowCase) {

    }

    override fun e(bubbleShowCase: BubbleShowCase) {

    }
}
