package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

/** Seeks a file descriptor back to its start before each read (c = rewindAndGet). */
public final class ParcelFileDescriptorRewinder {
    private final ParcelFileDescriptor parcelFileDescriptor;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    public ParcelFileDescriptor c() throws IOException {
        try {
            Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return parcelFileDescriptor;
    }
}
