/*
 * Four callbacks that a StorylyView sends its host, each naming the view first. The event callback
 * also passes the group, story and component the event concerns.
 */
package com.fentavio.storyly;

import com.fentavio.storyly.analytics.StorylyEvent;

import java.util.List;

/** What the host hears from a StorylyView: the list loaded or failed, story events, the story view dismissed. */
public interface StorylyListener {
    void storylyLoaded(StorylyView storylyView, List<StoryGroup> storyGroupList, StorylyDataSource dataSource);

    void storylyLoadFailed(StorylyView storylyView, String errorMessage);

    void storylyEvent(StorylyView storylyView, StorylyEvent event, StoryGroup storyGroup, Story story, StoryComponent storyComponent);

    void storylyStoryDismissed(StorylyView storylyView);
}
