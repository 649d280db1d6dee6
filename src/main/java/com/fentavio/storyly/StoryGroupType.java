/*
 * The two kinds of story group, regular and Moments, as reported to listeners.
 */
package com.fentavio.storyly;

/** The kind of a story group: a regular one or one of the Moments feed. */
public enum StoryGroupType {
    Default,
    MomentsDefault
}
