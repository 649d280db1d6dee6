/*
 * Forwards a call with no arguments to StorylyView.dispatchStorylyDismissed, using the receiver
 * given at construction.
 */
package com.fentavio.storyly;

import com.microsoft.clarity.jx.g0;
import com.microsoft.clarity.zx.p;

/**
 * Forwards the dismissal of Storyly to the view
 */
public final class DismissedHandler extends p implements com.microsoft.clarity.yx.a {
    public DismissedHandler(Object obj) {
        super(0, obj, StorylyView.class, "onStorylyDismissed", "onStorylyDismissed()V", 0);
    }

    @Override
    public Object invoke() {
        // The receiver must be a StorylyView, or this cast throws ClassCastException.
        StorylyView.dispatchStorylyDismissed((StorylyView) super.receiver);

        return g0.a;
    }
}
