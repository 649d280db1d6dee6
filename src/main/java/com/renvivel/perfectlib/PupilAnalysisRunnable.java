/*
 * Captures a PupilAnalysisCallback, a PupilData and a PupilQualityCheck. When run, it passes them
 * to MakeupCam.notifyPupilAnalysis, so the notification happens on whichever thread executes this
 * Runnable, not where create was called.
 */
package com.renvivel.perfectlib;

final class PupilAnalysisRunnable implements Runnable 
{
	private final MakeupCam.PupilAnalysisCallback callback;

	private final PupilData data;

	private final PupilQualityCheck check;

	private PupilAnalysisRunnable(MakeupCam.PupilAnalysisCallback pupilAnalysisCallback, PupilData pupilData, PupilQualityCheck pupilQualityCheck) {
		this.callback = pupilAnalysisCallback;
		this.data = pupilData;
		this.check = pupilQualityCheck;
	}

	public static Runnable create(MakeupCam.PupilAnalysisCallback pupilAnalysisCallback, PupilData pupilData, PupilQualityCheck pupilQualityCheck) {
		return new PupilAnalysisRunnable(pupilAnalysisCallback, pupilData, pupilQualityCheck);
	}

	public final void run() {
		MakeupCam.notifyPupilAnalysis(this.callback, this.data, this.check);
	}
}
