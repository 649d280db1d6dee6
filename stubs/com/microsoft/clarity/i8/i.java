// Stand-in for the bubble-showcase walkthrough library's BubbleShowCaseListener (outside library,
// not in the registry) under its obfuscated names (see bubbleshowcase.BubbleShowCaseListener):
// a = close, b = finish, c = next, d = skip, e = start.
package com.microsoft.clarity.i8;

import com.app.sugarcosmetics.virtualTryOn_MakeupAR.CustomHints.BubbleShowCase;

public interface i {
    void a(BubbleShowCase bubbleShowCase);

    void b(BubbleShowCase bubbleShowCase);

    void c(BubbleShowCase bubbleShowCase);

    void d(BubbleShowCase bubbleShowCase);

    void e(BubbleShowCase bubbleShowCase);
}
