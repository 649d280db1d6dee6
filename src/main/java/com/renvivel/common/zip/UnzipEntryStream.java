/*
 * Wraps the input stream of one named entry in a ZipFile and, when the entry records a CRC-32,
 * checks the bytes read against it at end of stream. open and openEntry choose between two closing
 * behaviours. The base class leaves the ZipFile open on close, while the nested subclass also
 * closes the ZipFile. Every read passes through verifyCrc, which returns counts unchanged and
 * compares checksums only when a read returns a negative value. close clears the stream reference,
 * so a second close does nothing.
 */
package com.renvivel.common.zip;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class UnzipEntryStream extends InputStream {
    /**
     * Being a ZipException, it can be caught together with other archive errors.
     */
    public static final class EntryNotFoundException extends ZipException {
        EntryNotFoundException(String str) {
            super(str);
        }
    }

    private final String entryName;
    /**
     * Holds the CRC-32 from the entry header, or -1 when none is recorded; -1 switches
     * verification off.
     */
    private final long crc;
    /**
     * Set to null by close; it is protected so the subclass can read and clear it.
     */
    protected InputStream stream;

    static final class UnzipEntryFileStream extends UnzipEntryStream {
        private final ZipFile file;

        private UnzipEntryFileStream(ZipFile zipFile, String str) throws IOException {
            super(zipFile, str, (byte) 0);
            this.file = zipFile;
        }

        /**
         * The byte argument is ignored; it only selects this package-visible overload.
         */
        UnzipEntryFileStream(ZipFile zipFile, String str, byte b) throws IOException {
            this(zipFile, str);
        }

        @Override // com.renvivel.common.zip.UnzipEntryStream
        public final void close() throws IOException {
            InputStream inputStream = stream;
            if (inputStream != null) {
                com.microsoft.clarity.lp.a.a(inputStream);
                stream = null;
                file.close();
            }
        }
    }

    /**
     * Fails with EntryNotFoundException for a missing entry. The stream is wrapped only when a CRC
     * is known, so each byte read updates a running CRC32.
     */
    private UnzipEntryStream(ZipFile zipFile, String str) throws IOException {
        ZipEntry entry = zipFile.getEntry(str);
        if (entry == null) {
            throw new EntryNotFoundException(str + " entry does not exist.");
        }
        InputStream inputStream = zipFile.getInputStream(entry);
        Objects.requireNonNull(inputStream, "FATAL: zip.getInputStream(entry) == null.");
        this.entryName = str;
        long crc = entry.getCrc();
        this.crc = crc;
        this.stream = crc != -1 ? new CheckedInputStream(inputStream, new CRC32()) : inputStream;
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        return verifyCrc(this.stream.read());
    }

    UnzipEntryStream(ZipFile zipFile, String str, byte b) throws IOException {
        this(zipFile, str);
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr) throws IOException {
        return verifyCrc(this.stream.read(bArr));
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        return verifyCrc(this.stream.read(bArr, i, i2));
    }

    /**
     * A negative count means end of stream, and by then every byte has gone through the CRC32; a
     * mismatch throws a ZipException that names this stream.
     */
    private int verifyCrc(int i) throws ZipException {
        if (i < 0) {
            long j = this.crc;
            // The cast holds because crc != -1 is exactly the case in which the constructor built
            // a CheckedInputStream.
            if (j != -1 && j != ((CheckedInputStream) this.stream).getChecksum().getValue()) {
                throw new ZipException("CRC mismatch. " + this);
            }
        }
        return i;
    }

    public static UnzipEntryStream open(ZipFile zipFile, String str) throws IOException {
        return openEntry(zipFile, str, false);
    }

    /**
     * When z is true, the returned stream also closes the ZipFile; when it is false, the caller
     * keeps ownership of the ZipFile.
     */
    public static UnzipEntryStream openEntry(ZipFile zipFile, String str, boolean z) throws IOException {
        return z ? new UnzipEntryFileStream(zipFile, str, (byte) 0) : new UnzipEntryStream(zipFile, str);
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        return this.stream.available();
    }

    public final long getCrc() {
        return this.crc;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        InputStream inputStream = this.stream;
        if (inputStream != null) {
            com.microsoft.clarity.lp.a.a(inputStream);
            this.stream = null;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Casting to int keeps the low 32 bits, so 0x1A2B prints as 00001A2B and -1 prints as
        // FFFFFFFF.
        return "UnzipEntryStream [entryName='" + this.entryName + "', crc32=" + String.format(Locale.US, "%08X", Integer.valueOf((int) this.crc)) + "]";
    }
}
