package com.renvivel.perfectlib;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Map;

/**
 * The information of a makeup look.
 * For the equals() method and the hashCode() method,
 * use the base class {@link Object}'s implementation.
 */
@Keep
@KeepPublicClassMembers
public final class LookInfo {

    /**
     * Shared, GUID-keyed cache of downloaded looks. It is read here and filled by the handler that
     * creates this object.
     */
    private final Map downloadedLookDatas;

    private final com.microsoft.clarity.vq.b metadata;
    private final String thumbnailUrl;

    /**
     * Volatile because isDownloaded() may fill this lazily after construction, from another thread
     * than the one that built the object.
     */
    private volatile com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.PatternGroup downloadedLook;

    LookInfo(final Map downloadedLookDatas, final com.microsoft.clarity.vq.b makeupItemMetadata, final com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.PatternGroup downloadedLook, final Configuration.ImageSource imageSource) {

        //noinspection ConstantConditions
        if (downloadedLookDatas == null) {
            throw new NullPointerException("downloadedLookDatas can't be null");
        }

        this.downloadedLookDatas = downloadedLookDatas;

        //noinspection ConstantConditions
        if (makeupItemMetadata == null) {
            throw new NullPointerException("makeupItemMetadata can't be null");
        }

        // Must be assigned before the cache lookup below, since getGuid() reads the metadata.
        this.metadata = makeupItemMetadata;
        this.downloadedLook = downloadedLook;

        if (this.downloadedLook == null) {
            // If the caller passed no downloaded look, fall back to whatever the shared cache
            // already holds for this GUID.
            this.downloadedLook = (com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.PatternGroup) downloadedLookDatas.get(getGuid());
        }

        // Chosen once here: a look downloaded after construction keeps the metadata thumbnail URL.
        final String thumbnailUrl = downloadedLook != null ? com.microsoft.clarity.bq.a.e(imageSource, downloadedLook.getThumbnail()) : makeupItemMetadata.m();
        this.thumbnailUrl = com.microsoft.clarity.os.h.c(thumbnailUrl);
    }

    final com.microsoft.clarity.vq.b getMetadata() {
        return metadata;
    }

    /**
     * Obtains the description of this look.
     *
     * @return the description of this look
     */
    public final String getDescription() {
        // A downloaded look's own detail name takes precedence over the metadata description.
        final String description = downloadedLook != null ? downloadedLook.getDetailName() : metadata.l();
        return com.microsoft.clarity.os.h.c(description);
    }

    /**
     * Obtains the globally unique identifier of this look.
     *
     * @return the globally unique identifier of this look
     */
    public final String getGuid() {
        return com.microsoft.clarity.os.h.c(metadata.d());
    }

    /**
     * Obtains the name of this look.
     *
     * @return the name of this look
     */
    public final String getName() {
        if (downloadedLook != null) {
            return com.microsoft.clarity.os.h.c(downloadedLook.getInfo().getName());
        } else {
            return com.microsoft.clarity.os.h.c(metadata.k());
        }
    }

    /**
     * Obtains the URL of the thumbnail image of this look.
     *
     * @return the URL of the thumbnail image of this look
     */
    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Obtains a boolean indicating whether this look has been downloaded or not.
     *
     * @return true if this look has been downloaded, false otherwise
     */
    public final boolean isDownloaded() {
        // Re-checks the shared cache on each call until a hit, so a look downloaded later becomes
        // visible; once set, it is never cleared.
        if (downloadedLook == null) {
            downloadedLook = (com.renvivel.perfectlib.makeupcam.camera.MakeupPatterns.PatternGroup) downloadedLookDatas.get(getGuid());

        }
        return downloadedLook != null;
    }

    @Override
    public final String toString() {
        return com.microsoft.clarity.os.c.c(LookInfo.class)
                .g("Guid", getGuid())
                .g("Name", getName())
                .g("isDownloaded", isDownloaded())
                .toString();

    }
}
