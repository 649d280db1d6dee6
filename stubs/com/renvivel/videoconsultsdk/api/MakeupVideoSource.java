package com.renvivel.videoconsultsdk.api;

/**
 * Stand-in for the video-consultation SDK's type of a source of made-up video frames (the SDK is
 * not part of this app).
 */
public interface MakeupVideoSource {
}
