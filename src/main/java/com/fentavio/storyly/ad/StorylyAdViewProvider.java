/*
 * The host hands back an ad view through the given listener.
 */
package com.fentavio.storyly.ad;

/** The host's source of ad views: asked for one each time an ad slot needs it. */
public interface StorylyAdViewProvider {
    void onRequest(StorylyAdViewListener listener);
}
