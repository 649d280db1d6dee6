/*
 * Converts an android.media.Image in YUV_420_888 format into one NV21 byte array, keeping only the
 * crop rectangle. The single static method walks each plane in turn, places the luma plane first
 * and interleaves the two chroma planes behind it, and reads every row with the plane's row and
 * pixel strides, so it copes with padded rows and with chroma samples that are packed or spaced
 * out.
 */
package com.app.sugarcosmetics.virtualTryOn_MakeupAR;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import com.microsoft.clarity.cl.n;

import java.nio.Buffer;
import java.nio.ByteBuffer;

abstract class YuvConverter {
    private static final int Y_PLANE_INDEX = 0;
    private static final int U_PLANE_INDEX = 1;
    private static final int V_PLANE_INDEX = 2;

    // Copies the cropped YUV_420_888 planes into one array: Y first, then V and U interleaved.
    static byte[] toNv21(Image image) {
        n.e(
                image.getFormat() == ImageFormat.YUV_420_888,
                "Unsupported image format " + image.getFormat());

        Rect cropRect = image.getCropRect();
        final int width = cropRect.width();
        final int height = cropRect.height();

        Image.Plane[] planes = image.getPlanes();
        byte[] rowBuffer = new byte[planes[Y_PLANE_INDEX].getRowStride()];
        // YUV_420_888 counts 12 bits per pixel, so a 640x480 crop needs 640*480*12/8 = 460800
        // bytes: 307200 for Y, then 153600 for the interleaved chroma.
        byte[] nv21 =
                new byte[width * height * ImageFormat.getBitsPerPixel(image.getFormat()) / 8];
        int offset = 0;
        int outputStride = 1;

        for (int planeIndex = 0; planeIndex < planes.length; planeIndex++) {
            switch (planeIndex) {
                case Y_PLANE_INDEX:
                    offset = 0;
                    outputStride = 1;
                    break;
                case U_PLANE_INDEX:
                    // U samples go to the odd bytes after the luma block and V samples (next case)
                    // to the even ones, which with an output stride of 2 gives the V,U,V,U order.
                    offset = width * height + 1;
                    outputStride = 2;
                    break;
                case V_PLANE_INDEX:
                    offset = width * height;
                    outputStride = 2;
                    break;
            }

            ByteBuffer buffer = planes[planeIndex].getBuffer();
            int rowStride = planes[planeIndex].getRowStride();
            int pixelStride = planes[planeIndex].getPixelStride();
            // Chroma planes are subsampled by two in both directions, so their width, height and
            // crop origin are halved; a crop at top 10, left 20 starts chroma reads at row 5,
            // column 10.
            int planeCropping = planeIndex == Y_PLANE_INDEX ? 0 : 1;
            int planeWidth = width >> planeCropping;
            int planeHeight = height >> planeCropping;

            ((Buffer) buffer).position(
                    (cropRect.top >> planeCropping) * rowStride
                            + (cropRect.left >> planeCropping) * pixelStride);

            for (int row = 0; row < planeHeight; row++) {
                int length;
                // Only the luma plane with tightly packed samples can be bulk-copied; chroma
                // always takes the strided path because its output stride is 2.
                if (pixelStride == 1 && outputStride == 1) {
                    buffer.get(nv21, offset, planeWidth);
                    offset += planeWidth;
                    length = planeWidth;
                } else {
                    // Reads only up to the last needed sample instead of a full pixel-strided row;
                    // with pixelStride 2 and planeWidth 320 that is 639 bytes, which does not run
                    // past the end of a plane whose last sample has no trailing padding.
                    length = pixelStride * (planeWidth - 1) + 1;
                    buffer.get(rowBuffer, 0, length);
                    for (int col = 0; col < planeWidth; col++) {
                        nv21[offset] = rowBuffer[col * pixelStride];
                        offset += outputStride;
                    }
                }
                // Skipping ahead by rowStride minus the bytes just read lands on the next row's
                // first cropped sample; after the final row this is not done, since that position
                // may lie past the buffer's end.
                if (row < planeHeight - 1) {
                    ((Buffer) buffer).position(buffer.position() + rowStride - length);
                }
            }
        }
        return nv21;
    }
}
