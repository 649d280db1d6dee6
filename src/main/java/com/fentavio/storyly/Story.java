package com.fentavio.storyly;

/** A story of a group, as the listener sees it. */
public final class Story {
}
