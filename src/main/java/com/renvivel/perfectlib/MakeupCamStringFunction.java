/*
 * Applies MakeupCam.releasePipeline to each incoming String, using the MakeupCam bound at create,
 * and returns the result. A non-String argument fails the cast.
 */
package com.renvivel.perfectlib;

final class MakeupCamStringFunction
implements com.microsoft.clarity.ht.e {
    private final MakeupCam cam;

    private MakeupCamStringFunction(MakeupCam makeupCam) {
        this.cam = makeupCam;
    }

    public static com.microsoft.clarity.ht.e create(MakeupCam makeupCam) {
        return new MakeupCamStringFunction(makeupCam);
    }

    @Override
    public final Object apply(Object object) {
        return MakeupCam.releasePipeline(this.cam, (String)object);
    }
}
