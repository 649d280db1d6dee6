/*
 * Wraps one camera frame buffer together with its size and mirroring. The constructor requires
 * positive even dimensions and a buffer holding at least a full 4:2:0 frame. An orientation set
 * through setFrameOrientation is later copied into an options object by applyOrientation, limited
 * to 0, 90, 180 or 270.
 */
package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

@Keep
@KeepPublicClassMembers
public final class CameraFrame {
    final byte[] data;
    final int width;
    final int height;
    final boolean mirrored;
    /**
     * Separates an orientation that was never set from an explicit 0; applyOrientation leaves the
     * options untouched until setFrameOrientation has been called.
     */
    private boolean hasOrientation;
    private int frameOrientation;

    public CameraFrame(byte[] frameData, int frameWidth, int frameHeight, boolean isMirrored) {
        if (frameWidth <= 0 || frameWidth % 2 != 0) {
            throw new IllegalArgumentException("width must be positive even number");
        } else if (frameHeight <= 0 || frameHeight % 2 != 0) {
            throw new IllegalArgumentException("height must be positive even number");
        } else {
            // A 4:2:0 frame needs width * height * 3 / 2 bytes.
            int pixelCount = frameWidth * frameHeight;
            // Example: 640 x 480 gives 307200 pixels, plus 153600 for the half-size chroma, so at
            // least 460800 bytes are required.
            if (frameData.length < pixelCount + (pixelCount >> 1)) {
                throw new IllegalArgumentException("data has insufficient length");
            }
            // The array reference is stored, not copied, so later writes by the caller show up in
            // this frame.
            this.data = frameData;
            this.width = frameWidth;
            this.height = frameHeight;
            this.mirrored = isMirrored;
        }
    }

    public final void setFrameOrientation(int orientation) {
        this.hasOrientation = true;
        this.frameOrientation = orientation;
    }

    final void applyOrientation(com.microsoft.clarity.tp.d.a options) {
        if (this.hasOrientation) {
            // Only right angles are accepted; anything else falls back to 0.
            int orientation = this.frameOrientation;
            // Examples: 90 stays 90, 270 stays 270, while 45 or -90 becomes 0.
            if (!(orientation == 0 || orientation == 90 || orientation == 180)) {
                if (orientation == 270) {
                    orientation = 270;
                } else {
                    orientation = 0;
                }
            }
            options.orientation = orientation;
        }
    }
}
