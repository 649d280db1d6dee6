/*
 * Gives an empty body to each BubbleShowCaseListener callback: start, next, skip, finish and
 * close. Passing it to a show case satisfies the listener requirement while leaving every event
 * without any reaction.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR.view

import com.app.sugarcosmetics.virtualTryOn_MakeupAR.CustomHints.BubbleShowCase
import com.microsoft.clarity.bubbleshowcase.BubbleShowCaseListener

class NoOpBubbleShowCaseListenerAlt : BubbleShowCaseListener {
    override fun onBubbleShowCaseClose(bubbleShowCase: BubbleShowCase) {}
    override fun onBubbleShowCaseFinish(bubbleShowCase: BubbleShowCase) {}
    override fun onBubbleShowCaseNext(bubbleShowCase: BubbleShowCase) {}
    override fun onBubbleShowCaseSkip(bubbleShowCase: BubbleShowCase) {}
    override fun onBubbleShowCaseStart(bubbleShowCase: BubbleShowCase) {}
}
