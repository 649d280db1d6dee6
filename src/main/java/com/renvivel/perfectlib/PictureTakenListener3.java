package com.renvivel.perfectlib;

/**
 * A shared listener that runs the default picture-taken behaviour.
 */
final class PictureTakenListener3 implements MakeupCam.OnPictureTakenListener {
    private static final PictureTakenListener3 INSTANCE = new PictureTakenListener3();

    private PictureTakenListener3() {
    }

    public static MakeupCam.OnPictureTakenListener getInstance() {
        return INSTANCE;
    }

    @Override // com.renvivel.perfectlib.MakeupCam.OnPictureTakenListener
    public final void onTaken() {
        // Does nothing: this is the listener's no-op default (OnPictureTakenListener.NOP).
    }
}
