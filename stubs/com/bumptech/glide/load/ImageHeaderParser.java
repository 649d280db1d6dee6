package com.bumptech.glide.load;

import com.microsoft.clarity.gc.b;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads the type and the EXIF orientation of an image from its header: a/b = getOrientation of a
 * buffer or a stream, c/d = getType of a buffer or a stream.
 */
public interface ImageHeaderParser {
    int UNKNOWN_ORIENTATION = -1;

    enum ImageType {
        GIF(true),
        JPEG(false),
        RAW(false),
        PNG_A(true),
        PNG(false),
        WEBP_A(true),
        WEBP(false),
        ANIMATED_WEBP(true),
        AVIF(true),
        UNKNOWN(false);

        private final boolean hasAlpha;

        ImageType(boolean hasAlpha) {
            this.hasAlpha = hasAlpha;
        }

        public boolean hasAlpha() {
            return hasAlpha;
        }
    }

    int a(ByteBuffer byteBuffer, b byteArrayPool) throws IOException;

    int b(InputStream is, b byteArrayPool) throws IOException;

    ImageType c(ByteBuffer byteBuffer) throws IOException;

    ImageType d(InputStream is) throws IOException;
}
