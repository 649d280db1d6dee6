/*
 * Forwards each story event, with its group, story and component, to
 * StorylyView.dispatchStoryEvent on the receiver set at construction.
 */
package com.fentavio.storyly;

import com.fentavio.storyly.analytics.StorylyEvent;
import com.microsoft.clarity.jx.g0;
import com.microsoft.clarity.yx.r;
import com.microsoft.clarity.zx.p;
import com.microsoft.clarity.zx.s;

/**
 * Handles what we should do on storyly events
 */
public final class StoryEventHandler extends p implements r {
    public StoryEventHandler(Object obj) {
        super(4, obj, StorylyView.class, "onStoryEvent", "onStoryEvent(Lcom/fentavio/storyly/analytics/StorylyEvent;Lcom/fentavio/storyly/StoryGroup;Lcom/fentavio/storyly/Story;Lcom/fentavio/storyly/StoryComponent;)V", 0);
    }

    @Override
    public Object invoke(Object storylyEvent, Object storyGroup, Object story, Object storyComponent) {
        // Each argument must match its cast type, or a ClassCastException is thrown before
        // dispatch; a null passes any cast, and the receiver must be a StorylyView.
        StorylyEvent p0 = (StorylyEvent) storylyEvent;
        StoryGroup p1 = (StoryGroup) storyGroup;
        Story p2 = (Story) story;
        StoryComponent p3 = (StoryComponent) storyComponent;
        s.h(p0, "p0");

        StorylyView.dispatchStoryEvent((StorylyView) super.receiver, p0, p1, p2, p3);

        return g0.a;
    }
}
