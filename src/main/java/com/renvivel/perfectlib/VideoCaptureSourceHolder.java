/*
 * Implements VideoCaptureSource and creates its own gu.a instance, kept in source, for each new
 * object.
 */
package com.renvivel.perfectlib;

import com.renvivel.videoconsultsdk.api.VideoCaptureSource;

final class VideoCaptureSourceHolder implements VideoCaptureSource {
   final com.microsoft.clarity.gu.a source = new com.microsoft.clarity.gu.a();
}
