/*
 * Adapts a MakeupCam.PupilAnalysisCallback to CameraSession's PupilAnalysisListener. Each
 * onPupilAnalyzed forwards the result and info objects unchanged, together with the callback, to
 * MakeupCam.dispatchPupilAnalysis, adding no logic of its own.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.CameraSession;

final class PupilAnalysisAdapter implements CameraSession.PupilAnalysisListener {
    private final MakeupCam.PupilAnalysisCallback pupilAnalysisCallback;

    private PupilAnalysisAdapter(MakeupCam.PupilAnalysisCallback pupilAnalysisCallback) {
        this.pupilAnalysisCallback = pupilAnalysisCallback;
    }

    public static CameraSession.PupilAnalysisListener create(MakeupCam.PupilAnalysisCallback pupilAnalysisCallback) {
        return new PupilAnalysisAdapter(pupilAnalysisCallback);
    }

    @Override // com.renvivel.perfectlib.makeupcam.camera.CameraSession.PupilAnalysisListener
    public final void onPupilAnalyzed(com.microsoft.clarity.gq.h pupilResult, com.microsoft.clarity.gq.k pupilInfo) {
        // Both values are passed exactly as received, with no null check here.
        MakeupCam.dispatchPupilAnalysis(pupilAnalysisCallback, pupilResult, pupilInfo);
    }
}
