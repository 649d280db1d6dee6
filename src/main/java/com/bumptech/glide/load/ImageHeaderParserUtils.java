/*
 * Runs an ordered list of ImageHeaderParser objects over one image source, which is a file
 * descriptor rewinder, an InputStream or a ByteBuffer, and returns the first real answer. The int
 * queries a, b and c go through d, where -1 means no answer. The type queries e, f and g go
 * through h, where UNKNOWN means no answer. Each source-specific callback resets or re-wraps the
 * source around every parser call, so each parser reads from the same starting point.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.microsoft.clarity.gc.b;
import com.microsoft.clarity.mc.x;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class ImageHeaderParserUtils {
    /**
     * One int query against a single parser. d calls it once per parser until one returns
     * something other than -1.
     */
    private interface g {
        int a(ImageHeaderParser parser) throws IOException;
    }

    private interface h {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

    public static int a(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder fileDescriptorRewinder, final b arrayPool) throws IOException {
        return d(parsers, new g() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                x is = null;
                int result;
                try {
                    is = new x(new FileInputStream(fileDescriptorRewinder.c().getFileDescriptor()), arrayPool);
                    result = parser.b(is, arrayPool);
                } catch (Throwable th) {
                    if (is != null) {
                        is.d();
                    }
                    fileDescriptorRewinder.c();
                    throw th;
                }
                is.d();
                fileDescriptorRewinder.c();
                return result;
            }
        });
    }

    public static int b(List<ImageHeaderParser> parsers, InputStream is, final b arrayPool) throws IOException {
        // A null stream answers -1 without calling any parser.
        if (is == null) {
            return -1;
        }
        // A stream without mark support is wrapped in x so that the mark and reset below can be
        // used.
        if (!is.markSupported()) {
            is = new x(is, arrayPool);
        }
        // The mark limit is 5242880 bytes (5 MiB). A parser that reads past it may leave the
        // stream unable to reset to the start.
        is.mark(5242880);
        final InputStream finalIs = is;
        return d(parsers, new g() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.b(finalIs, arrayPool);
                } finally {
                    // The reset sits in finally, so the next parser starts at the mark even if
                    // this one throws. On return, the stream is left at the mark.
                    finalIs.reset();
                }
            }
        });
    }

    public static int c(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer, final b arrayPool) throws IOException {
        // A null buffer answers -1 without calling any parser.
        if (byteBuffer == null) {
            return -1;
        }
        return d(parsers, new g() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.a(byteBuffer, arrayPool);
                } finally {
                    // Applied after every parser, including on exception, so each parser sees the
                    // buffer in the same state.
                    com.microsoft.clarity.zc.a.d(byteBuffer);
                }
            }
        });
    }

    /**
     * List order is priority: the first non -1 result wins and later parsers are never called. For
     * example, results [-1, 90, ...] return 90 after two calls. An empty list gives -1, and an
     * exception from any parser stops the loop and propagates.
     */
    private static int d(List<ImageHeaderParser> imageHeaderParsers, g operation) throws IOException {
        int size = imageHeaderParsers.size();
        for (int i = 0; i < size; i++) {
            int result = operation.a(imageHeaderParsers.get(i));
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder fileDescriptorRewinder, final b arrayPool) throws IOException {
        return h(parsers, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                x is = null;
                ImageHeaderParser.ImageType result;
                try {
                    is = new x(new FileInputStream(fileDescriptorRewinder.c().getFileDescriptor()), arrayPool);
                    result = parser.d(is);
                } catch (Throwable th) {
                    if (is != null) {
                        is.d();
                    }
                    fileDescriptorRewinder.c();
                    throw th;
                }
                is.d();
                fileDescriptorRewinder.c();
                return result;
            }
        });
    }

    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, InputStream is, final b arrayPool) throws IOException {
        // A null stream answers UNKNOWN without calling any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new x(is, arrayPool);
        }
        is.mark(5242880);
        final InputStream finalIs = is;
        return h(parsers, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.d(finalIs);
                } finally {
                    finalIs.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType g(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(parsers, new h() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.c(byteBuffer);
                } finally {
                    com.microsoft.clarity.zc.a.d(byteBuffer);
                }
            }
        });
    }

    /**
     * Same first-answer rule as d, with UNKNOWN as the "no answer" value. An empty list gives
     * UNKNOWN.
     */
    private static ImageHeaderParser.ImageType h(List<ImageHeaderParser> parsers, h operation) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = operation.a(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
