package com.renvivel.videoconsultsdk.api;

/**
 * Stand-in for the video-consultation SDK's type of a camera video source (the SDK streams the
 * made-up camera to a remote consultant; it is not part of this app).
 */
public interface VideoCaptureSource {
}
