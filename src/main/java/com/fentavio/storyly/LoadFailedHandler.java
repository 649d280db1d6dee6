/*
 * Takes an error message string and forwards it, with the captured view, to the view's current
 * StorylyListener.
 */
package com.fentavio.storyly;

import com.microsoft.clarity.jx.g0;
import com.microsoft.clarity.yx.l;
import com.microsoft.clarity.zx.s;
import com.microsoft.clarity.zx.u;

/**
 * Notifies the listener that loading the story list failed
 */
public final class LoadFailedHandler extends u implements l {
    public final StorylyView storylyView;

    public LoadFailedHandler(StorylyView storylyView) {
        super(1);
        this.storylyView = storylyView;
    }

    @Override
    public Object invoke(Object o) {
        String errorMessage = (String) o;
        s.h(errorMessage, "errorMessage");

        // The listener is read on each call, so a listener set after construction still gets the
        // failure; when none is set, the message is dropped.
        StorylyListener storylyListener = storylyView.getStorylyListener();
        if (storylyListener != null) {
            storylyListener.storylyLoadFailed(storylyView, errorMessage);
        }

        return g0.a;
    }
}
