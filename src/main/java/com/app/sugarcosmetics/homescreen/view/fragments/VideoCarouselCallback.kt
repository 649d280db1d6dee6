/*
 * Receives a video carousel response and fills the fragment's shortVideosLiveData with its
 * playlist. This happens only when statusId is 1 and the LiveData holds no videos yet, so later
 * responses never replace a loaded list.
 */
package com.app.sugarcosmetics.homescreen.view.fragments

import com.app.sugarcosmetics.entity.product.VideoCarousel

internal class VideoCarouselCallback(
        private val fragment: HomeFragment_V2) :
    kotlin.jvm.functions.Function1<VideoCarousel?, Unit> {
    override fun invoke(p1: VideoCarousel?) {
        handleVideoCarousel(p1)
    }

    fun handleVideoCarousel(videoCarouselResponse: VideoCarousel?) {
        videoCarouselResponse?.let {
            println("getVideoCarousel: ${videoCarouselResponse?.resbody}")
            if (videoCarouselResponse?.statusId == 1) {
                // LiveData.value may only be set on the main thread. The !! below throws when a
                // status-1 response lacks resbody or its playlist.
                if (fragment.shortVideosLiveData.value.isNullOrEmpty()) {
                    fragment.shortVideosLiveData.value =
                        videoCarouselResponse?.resbody?.shortVideosPlaylist!!
                }
            }
        }
    }
}
