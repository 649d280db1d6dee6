/*
 * Checks how ImageHeaderParserUtils consults a list of parsers, using FirstByteParser, which knows
 * exactly one leading byte value, and POOL, which hands out fresh arrays. The header {6, 9} is
 * built so that the earlier parsers consume bytes. A later parser can then report 6 only if it
 * reads from the start again, and only the first parser that recognises the header decides the
 * answer.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;

import com.microsoft.clarity.gc.b;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;

/** Parsers are asked in order, each from the start of the stream; the first known answer wins. */
public class ImageHeaderParserUtilsTest {

    /** Reads the first byte; answers it as the orientation when it is the one it knows. */
    private static final class FirstByteParser implements ImageHeaderParser {
        /**
         * The leading byte value this parser recognises; any other first byte gives
         * UNKNOWN_ORIENTATION.
         */
        private final int known;

        FirstByteParser(int known) {
            this.known = known;
        }

        @Override
        public int a(ByteBuffer byteBuffer, b byteArrayPool) {
            // Consumes one byte from the buffer, moving its position.
            return byteBuffer.get() == known ? known : UNKNOWN_ORIENTATION;
        }

        @Override
        public int b(InputStream is, b byteArrayPool) throws IOException {
            int first = is.read();
            // Consumes a second byte on purpose, so a parser asked after this one would see 9 or
            // end of stream unless the input is rewound.
            is.read();
            return first == known ? known : UNKNOWN_ORIENTATION;
        }

        @Override
        public ImageType c(ByteBuffer byteBuffer) {
            return ImageType.UNKNOWN;
        }

        @Override
        public ImageType d(InputStream is) throws IOException {
            // Recognising the first byte is reported as PNG; anything else is UNKNOWN.
            return is.read() == known ? ImageType.PNG : ImageType.UNKNOWN;
        }
    }

    /**
     * Every get allocates a new byte array of the requested size, and put discards it, so no array
     * is ever reused. The cast assumes callers ask only for byte arrays.
     */
    private static final b POOL = new b() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> T get(int size, Class<T> arrayClass) {
            return (T) new byte[size];
        }

        @Override
        public <T> void put(T array) {
        }
    };

    @Test
    public void eachParserReadsFromTheStartAndTheFirstAnswerWins() throws IOException {
        byte[] header = {6, 9};
        // Parser 3 reads 6 and 9 and answers unknown. The first parser for 6 then answers 6 only
        // if it reads from the first byte again, and the second parser for 6 is never needed.
        assertEquals(6, ImageHeaderParserUtils.b(
                Arrays.<ImageHeaderParser>asList(new FirstByteParser(3), new FirstByteParser(6), new FirstByteParser(6)),
                new ByteArrayInputStream(header), POOL));
        // The same check over a ByteBuffer, where parser 3 advances the buffer position by one.
        assertEquals(6, ImageHeaderParserUtils.c(
                Arrays.<ImageHeaderParser>asList(new FirstByteParser(3), new FirstByteParser(6)), ByteBuffer.wrap(header), POOL));
        assertEquals(ImageHeaderParser.ImageType.PNG, ImageHeaderParserUtils.f(
                Arrays.<ImageHeaderParser>asList(new FirstByteParser(3), new FirstByteParser(6)),
                new ByteArrayInputStream(header), POOL));
    }

    @Test
    public void nothingKnownGivesUnknown() throws IOException {
        // A null stream is expected to give -1.
        assertEquals(-1, ImageHeaderParserUtils.b(
                Collections.<ImageHeaderParser>singletonList(new FirstByteParser(3)), null, POOL));
        // An empty parser list is also expected to give -1, even though a byte is available.
        assertEquals(-1, ImageHeaderParserUtils.b(
                Collections.<ImageHeaderParser>emptyList(), new ByteArrayInputStream(new byte[] {1}), POOL));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, ImageHeaderParserUtils.g(
                Collections.<ImageHeaderParser>singletonList(new FirstByteParser(3)), null));
    }
}
