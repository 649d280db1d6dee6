// Stand-in for the bubble-showcase walkthrough library's BubbleShowCaseListener (outside library,
// not in the registry): a hint bubble closed, the sequence finished, moved on, skipped or started.
package com.microsoft.clarity.bubbleshowcase;

import com.app.sugarcosmetics.virtualTryOn_MakeupAR.CustomHints.BubbleShowCase;

public interface BubbleShowCaseListener {
    void onBubbleShowCaseClose(BubbleShowCase bubbleShowCase);

    void onBubbleShowCaseFinish(BubbleShowCase bubbleShowCase);

    void onBubbleShowCaseNext(BubbleShowCase bubbleShowCase);

    void onBubbleShowCaseSkip(BubbleShowCase bubbleShowCase);

    void onBubbleShowCaseStart(BubbleShowCase bubbleShowCase);
}
