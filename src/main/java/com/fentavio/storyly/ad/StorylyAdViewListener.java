package com.fentavio.storyly.ad;

/** Receives the ad view a provider made for an ad slot. */
public interface StorylyAdViewListener {
}
