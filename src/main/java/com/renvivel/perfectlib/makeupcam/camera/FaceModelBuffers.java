/*
 * Holds a face model's byte image, its row layout and its eyebrow points.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.PointF;

/* package */ final class FaceModelBuffers
{
    int width;

    int height;

    byte[] data;

    byte[] feather_data;

    int stride;

    int mode;

    PointF model_eyebrow_head;

    PointF model_eyebrow_tail;

    PointF model_eyebrow_top;

    PointF model_eyebrow_lower1;

    PointF model_eyebrow_lower2;

    PointF model_eyebrow_lower3;

    PointF model_eyebrow_upper1;

    PointF model_eyebrow_upper2;

    PointF model_eyebrow_upper3;

    /* package */ final void AllocByteArray(int p_width, int p_height)
    {
        // Reallocates only on a size change, at two bytes per pixel: 640 by 480 gives stride 1280
        // and 614400 bytes. A fresh object starts at 0 by 0, so a 0 by 0 call leaves data null.
        if (this.width != p_width || this.height != p_height)
        {
            this.width = p_width;
            this.height = p_height;
            this.stride = (p_width << 1);
            this.data = new byte[this.stride * p_height];
        }
    }
}
