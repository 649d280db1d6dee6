/*
 * Builds a downstream stage from an upstream one: a takes the upstream and returns
 * ImageProcessor.createFlow called with the captured face flag, the notify mode and that upstream.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupFlowFactory implements com.microsoft.clarity.dt.k {
    private final boolean _enableFace;
    /**
     * Passed to createFlow exactly as given at creation; this class checks no range on it.
     */
    private final int _notify;
    private final ImageProcessor _source;

    private PhotoMakeupFlowFactory(ImageProcessor photoMakeupInternal, boolean enableFace, int notifyMode) {
        this._source = photoMakeupInternal;
        this._enableFace = enableFace;
        this._notify = notifyMode;
    }

    public static com.microsoft.clarity.dt.k create(ImageProcessor photoMakeupInternal, boolean enableFace, int notifyMode) {
        return new PhotoMakeupFlowFactory(photoMakeupInternal, enableFace, notifyMode);
    }

    @Override // com.microsoft.clarity.dt.k
    public final com.microsoft.clarity.dt.j a(com.microsoft.clarity.dt.h upstream) {
        return this._source.createFlow(this._enableFace, this._notify, upstream);
    }
}
