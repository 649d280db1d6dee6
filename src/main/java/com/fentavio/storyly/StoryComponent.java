package com.fentavio.storyly;

/** A component of a story (the layer an event came from), as the listener sees it. */
public class StoryComponent {
}
