/*
 * Ordinals follow declaration order: StoryData is 0 and PageData is 1.
 */
package com.microsoft.clarity.v8;

/** What a StorylyView load asks for: the story list, or the next page of it. */
public enum d {
    StoryData,
    PageData
}
