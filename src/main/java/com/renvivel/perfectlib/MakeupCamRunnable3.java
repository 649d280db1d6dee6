/*
 * Runnable that holds one MakeupCam and, when run, calls MakeupCam.stopPupilAnalysis on it.
 */
package com.renvivel.perfectlib;

final class MakeupCamRunnable3 implements Runnable
{
    private final MakeupCam cam;

    private MakeupCamRunnable3(MakeupCam cam)
    {
        this.cam = cam;
    }

    public static Runnable create(final MakeupCam cam)
    {
        return new MakeupCamRunnable3(cam);
    }

    @Override
    public final void run()
    {
        MakeupCam.stopPupilAnalysis(cam);
    }
}
