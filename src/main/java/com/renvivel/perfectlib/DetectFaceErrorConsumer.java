/*
 * Sends a face-detection failure back to its caller: the PhotoMakeup instance and the
 * DetectFaceCallback are both captured, and accept hands the error with that callback to the
 * instance's notifyDetectFaceError.
 */
package com.renvivel.perfectlib;

final class DetectFaceErrorConsumer implements com.microsoft.clarity.ht.d {
    private final PhotoMakeup.DetectFaceCallback _callback;
    private final PhotoMakeup _source;

    private DetectFaceErrorConsumer(PhotoMakeup photoMakeup, PhotoMakeup.DetectFaceCallback detectFaceCallback) {
        this._source = photoMakeup;
        this._callback = detectFaceCallback;
    }

    public static com.microsoft.clarity.ht.d create(PhotoMakeup photoMakeup, PhotoMakeup.DetectFaceCallback detectFaceCallback) {
        return new DetectFaceErrorConsumer(photoMakeup, detectFaceCallback);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        // The value is cast to Throwable, so any other type throws ClassCastException.
        this._source.notifyDetectFaceError(this._callback, (Throwable) obj);
    }
}
