/*
 * Process-wide registry of video views keyed by pager position. Registering a position again
 * replaces its earlier view, and the views stay referenced until p() clears them.
 */
package com.microsoft.clarity.z7

import android.widget.VideoView

/**
 * The streaming player's state: the video view of each page of the player, o(position) plays that
 * page's video and pauses the others, n() pauses, p() lets go of every page.
 */
object h {
    private val pages = HashMap<Int, VideoView>()
    private var current = -1

    @JvmStatic
    fun a(position: Int, view: VideoView) {
        pages[position] = view
    }

    @JvmStatic
    fun o(position: Int) {
        current = position
        for ((page, view) in pages) {
            // Only the chosen page is started; the other pages are paused only when they are
            // already playing.
            if (page == position) view.start() else if (view.isPlaying) view.pause()
        }
    }

    @JvmStatic
    fun n() {
        // When current is -1 or the position was never registered, the lookup is null and nothing
        // happens.
        pages[current]?.pause()
    }

    @JvmStatic
    fun p() {
        for (view in pages.values) view.stopPlayback()
        pages.clear()
        current = -1
    }

    /** The page playing now, -1 when none. */
    @JvmStatic
    fun b(): Int = current
}
