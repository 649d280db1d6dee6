/*
 * Three events: a group opened, a group closed, and a story viewed.
 */
package com.fentavio.storyly.analytics;

/** The story events a StorylyView reports to its listener. */
public enum StorylyEvent {
    StoryGroupOpened,
    StoryGroupClosed,
    StoryViewed
}
