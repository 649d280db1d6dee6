/*
 * Implements every BubbleShowCaseListener callback with an empty body. A show case given this
 * listener does nothing on start, next, skip, finish or close, so callers need not override unused
 * callbacks themselves.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.virtualTryOn_MakeupAR.CustomHints.BubbleShowCase
import com.microsoft.clarity.bubbleshowcase.BubbleShowCaseListener

class NoOpBubbleShowCaseListener : BubbleShowCaseListener {
    override fun onBubbleShowCaseClose(bubbleShowCase: BubbleShowCase) {}
    override fun onBubbleShowCaseFinish(bubbleShowCase: BubbleShowCase) {}
    override fun onBubbleShowCaseNext(bubbleShowCase: BubbleShowCase) {}
    override fun onBubbleShowCaseSkip(bubbleShowCase: BubbleShowCase) {}
    override fun onBubbleShowCaseStart(bubbleShowCase: BubbleShowCase) {}
}
