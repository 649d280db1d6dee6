package com.renvivel.perfectlib.jniproxy;

/**
 * Stand-in for the native (JNI) makeup and face-tracking engine (libvenus / libPFMNN, loaded by
 * System.loadLibrary in the device build). No native code is rebuilt: the engine holds one dummy
 * handle, accepts every model path and setting, and never finds a face (the face data, face
 * rectangle and pupil queries answer false, the frame calls leave the frame untouched).
 */
public class UIMakeupJNI {
    /**
     * Always 1, a fixed non-zero handle, where the native method behind a SWIG proxy returns the
     * address of a new engine object; every later call gets it back as arg0, and no method here
     * checks it.
     */
    public static long new_CUIMakeupLive(String arg0) { return 1L; }
    /**
     * Frees nothing, unlike the native delete of a SWIG proxy, so calls made with the handle
     * afterwards still return their fixed answers.
     */
    public static void delete_CUIMakeupLive(long arg0) {}
    public static int CUIMakeupLive_GetMaxDetectedFaceCount() { return 1; }
    public static boolean CUIMakeupLive_IsModelLoaded(long arg0, CUIMakeupLive arg1) { return true; }
    public static boolean CUIMakeupLive_LoadEarringModel(long arg0, CUIMakeupLive arg1, String arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, Object arg11, Object arg12, Object arg13, Object arg14, Object arg15) { return true; }
    public static boolean CUIMakeupLive_LoadObject3DHDR(long arg0, CUIMakeupLive arg1, String arg2, Object arg3) { return true; }
    public static boolean CUIMakeupLive_LoadObject3DModel(long arg0, CUIMakeupLive arg1, String arg2, Object arg3, boolean arg4, Object arg5) { return true; }
    public static boolean CUIMakeupLive_PreprocessEyeContactModel(long arg0, CUIMakeupLive arg1, int[] arg2, byte[] arg3, Object[] arg4, int[] arg5, int arg6, int arg7, int arg8, int arg9, int arg10, int arg11) { return true; }
    public static boolean CUIMakeupLive_PreprocessEyelashModel(long arg0, CUIMakeupLive arg1, byte[] arg2, Object[] arg3, int arg4, int arg5, int arg6, int arg7) { return true; }
    public static boolean CUIMakeupLive_PreprocessEyelinerModel(long arg0, CUIMakeupLive arg1, int[] arg2, Object[] arg3, int[] arg4, int[] arg5, int arg6, int arg7, int arg8) { return true; }
    public static boolean CUIMakeupLive_PreprocessEyeshadowModel(long arg0, CUIMakeupLive arg1, int[] arg2, Object[] arg3, int[] arg4, int[] arg5, int arg6, int arg7, int arg8, int arg9, int arg10, int[] arg11, int arg12, byte[] arg13, byte[] arg14) { return true; }
    public static boolean CUIMakeupLive_ResetApngDecoder(long arg0, CUIMakeupLive arg1, int arg2) { return true; }
    public static boolean CUIMakeupLive_RestartEstimatingPupilDistance(long arg0, CUIMakeupLive arg1, int arg2) { return true; }
    public static boolean CUIMakeupLive_Set3DEyebrowModelPath(long arg0, CUIMakeupLive arg1, String arg2) { return true; }
    public static boolean CUIMakeupLive_Set3DFaceartModelPath(long arg0, CUIMakeupLive arg1, String arg2) { return true; }
    public static boolean CUIMakeupLive_SetBackgroundModelPath(long arg0, CUIMakeupLive arg1, String arg2) { return true; }
    public static boolean CUIMakeupLive_SetClassicLipstick(long arg0, CUIMakeupLive arg1, Object arg2, int arg3, int arg4, Object[] arg5, boolean arg6, int arg7, int arg8, long arg9, UIShimmer arg10, int arg11, int arg12, int arg13) { return true; }
    public static boolean CUIMakeupLive_SetEnableEyebrowGoldenRatio(long arg0, CUIMakeupLive arg1, boolean arg2) { return true; }
    public static boolean CUIMakeupLive_SetEventInfo(long arg0, CUIMakeupLive arg1, int arg2, int arg3) { return true; }
    public static boolean CUIMakeupLive_SetEyebrowMatchOriginalThickness(long arg0, CUIMakeupLive arg1, boolean arg2) { return true; }
    public static boolean CUIMakeupLive_SetFace3DPoseModelPath(long arg0, CUIMakeupLive arg1, String arg2) { return true; }
    public static boolean CUIMakeupLive_SetFaceDistortionModel(long arg0, CUIMakeupLive arg1, Object arg2, byte[] arg3, int arg4) { return true; }
    public static boolean CUIMakeupLive_SetHairColorModelPath(long arg0, CUIMakeupLive arg1, String arg2) { return true; }
    public static boolean CUIMakeupLive_SetHairDyeParameter(long arg0, CUIMakeupLive arg1, int[] arg2, int[] arg3, int[] arg4, int[] arg5, int[] arg6, int arg7, int arg8, float arg9, float arg10) { return true; }
    public static boolean CUIMakeupLive_SetInternalModelPaths(long arg0, CUIMakeupLive arg1, String arg2, String arg3, String arg4) { return true; }
    public static boolean CUIMakeupLive_SetLipliner(long arg0, CUIMakeupLive arg1, int arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10) { return true; }
    public static boolean CUIMakeupLive_SetMakeupParameters(long arg0, CUIMakeupLive arg1, boolean arg2, int arg3, int arg4, int arg5, int arg6, int arg7, int arg8, int arg9, int arg10, int arg11, int arg12, boolean arg13, int arg14, boolean arg15, boolean[] arg16, int arg17, int arg18, int arg19, int arg20, Object arg21, boolean[] arg22, int[] arg23, int arg24, boolean[] arg25, Object[] arg26, boolean arg27, boolean arg28, boolean arg29, boolean arg30, boolean arg31, boolean arg32, boolean arg33, boolean arg34, boolean arg35, boolean arg36, Object[] arg37, Object[] arg38, int[] arg39, int[] arg40, int[] arg41, float[] arg42, Object[] arg43, Object[] arg44, Object[] arg45, float[] arg46, float[] arg47, Object[] arg48, int arg49, boolean arg50, int arg51, float arg52, boolean arg53, boolean arg54) { return true; }
    public static boolean CUIMakeupLive_SetMaxDetectedFaceNumber(long arg0, CUIMakeupLive arg1, int arg2) { return true; }
    public static boolean CUIMakeupLive_SetSkinSmoothFilterStatus(long arg0, CUIMakeupLive arg1, boolean arg2, float arg3) { return true; }
    /**
     * Returns true without reading the frame bytes, where the native call runs the engine on them,
     * so GetFaceData still answers false after any number of frames.
     */
    public static boolean CUIMakeupLive_AnalyzeFrameYUV420Biplanar(long arg0, CUIMakeupLive arg1, byte[] arg2, int arg3, int arg4, int arg5, boolean arg6) { return true; }
    public static boolean CUIMakeupLive_SetStickerInfo(long arg0, CUIMakeupLive arg1, Object[] arg2, Object[] arg3, Object[] arg4, Object[] arg5, Object[] arg6, Object[] arg7, Object[] arg8, Object[] arg9, int[] arg10, int[] arg11, int[] arg12, int[] arg13, int[] arg14, int[] arg15, int[] arg16, int arg17) { return true; }
    public static boolean CUIMakeupLive_AsyncDecodeApng(long arg0, CUIMakeupLive arg1, int arg2, String arg3, boolean arg4, Object arg5, Object arg6) { return true; }
    public static boolean CUIMakeupLive_SetTrackingMode(long arg0, CUIMakeupLive arg1, boolean arg2) { return true; }
    public static boolean CUIMakeupLive_EnableTrafficLightForEstimatingPD(long arg0, CUIMakeupLive arg1, boolean arg2) { return true; }
    public static boolean CUIMakeupLive_StopDecodeApng(long arg0, CUIMakeupLive arg1, int arg2) { return true; }
    public static boolean CUIMakeupLive_Get3DEyebrowModelVersion(long arg0, CUIMakeupLive arg1, Object[] arg2) { return true; }
    public static boolean CUIMakeupLive_TrackYUV420Biplanar(long arg0, CUIMakeupLive arg1, byte[] arg2, int arg3, int arg4, int arg5, boolean arg6, boolean arg7, boolean arg8) { return true; }
    public static boolean CUIMakeupLive_Get3DFaceartModelVersion(long arg0, CUIMakeupLive arg1, Object[] arg2) { return true; }
    public static boolean CUIMakeupLive_GetBackgroundMetadata(long arg0, CUIMakeupLive arg1, Object arg2) { return false; }
    public static boolean CUIMakeupLive_GetBackgroundModelVersion(long arg0, CUIMakeupLive arg1, Object[] arg2) { return true; }
    public static boolean CUIMakeupLive_GetEstimatedPupilDistance(long arg0, CUIMakeupLive arg1, int arg2, Object arg3) { return false; }
    public static boolean CUIMakeupLive_GetEyeContactModelParameters(long arg0, CUIMakeupLive arg1, int arg2, int arg3, Object arg4, Object arg5, Object arg6) { return false; }
    public static boolean CUIMakeupLive_GetFace3DPoseModelVersion(long arg0, CUIMakeupLive arg1, Object[] arg2) { return true; }
    /**
     * False on every call, with arg2 left as the caller passed it, whereas the native call fills
     * it from the engine; code that goes on only on true never gets face data.
     */
    public static boolean CUIMakeupLive_GetFaceData(long arg0, CUIMakeupLive arg1, Object[] arg2) { return false; }
    public static boolean CUIMakeupLive_GetFaceDistortionIntermediateSize(long arg0, CUIMakeupLive arg1, Object arg2) { return false; }
    public static boolean CUIMakeupLive_GetFaceRectangle(long arg0, CUIMakeupLive arg1, Object[] arg2, boolean[] arg3) { return false; }
    public static boolean CUIMakeupLive_GetHairColorModelVersion(long arg0, CUIMakeupLive arg1, Object[] arg2) { return true; }
    public static boolean CUIMakeupLive_GetInternalModelVersion(long arg0, CUIMakeupLive arg1, Object[] arg2) { return true; }
    public static boolean CUIMakeupLive_GetMakeupMetadata(long arg0, CUIMakeupLive arg1, Object[] arg2, Object[] arg3, Object[] arg4, Object[] arg5, Object[] arg6, Object[] arg7, Object[] arg8, Object[] arg9, Object[] arg10, Object[] arg11, Object[] arg12, Object[] arg13, Object[] arg14, Object[] arg15, Object[] arg16, Object[] arg17, Object[] arg18, Object[] arg19, Object[] arg20, Object[] arg21, Object[] arg22, Object[] arg23, Object[] arg24, Object[] arg25, Object[] arg26, boolean[] arg27) { return false; }
    public static boolean CUIMakeupLive_GetNextApngImage(long arg0, CUIMakeupLive arg1, int arg2, Object arg3, int arg4, int arg5, Object arg6, Object arg7, Object arg8) { return false; }
    public static boolean CUIMakeupLive_GetTrafficLightCheckResult(long arg0, CUIMakeupLive arg1, Object arg2) { return false; }
    public static boolean CUIMakeupLive_InitFaceDistortionModelCommonInfo(long arg0, CUIMakeupLive arg1, int arg2, int arg3) { return true; }
    public static boolean CUIMakeupLive_InitialEyeContactModelCommonInfo(long arg0, CUIMakeupLive arg1, int arg2, int arg3) { return true; }
    /**
     * Empty body: nothing from arg2 is kept, unlike the native call that a SWIG proxy forwards to.
     */
    public static void CUIMakeupLive_InitialEyeModelCommonInfo(long arg0, CUIMakeupLive arg1, Object[] arg2, int arg3, int arg4) {}
    public static boolean CUIMakeupLive_InitializeBlushTexture(long arg0, CUIMakeupLive arg1, int arg2, int arg3, byte[] arg4, byte[] arg5, byte[] arg6) { return true; }
    public static boolean CUIMakeupLive_InitializeEyebrowTexture(long arg0, CUIMakeupLive arg1, Object arg2, Object arg3) { return true; }
    public static boolean CUIMakeupLive_InitializeFaceArtTexture(long arg0, CUIMakeupLive arg1, Object[] arg2, Object arg3) { return true; }
    public static boolean CUIMakeupLive_InitializeFaceContour(long arg0, CUIMakeupLive arg1, Object arg2, Object arg3, Object arg4, Object arg5) { return true; }
}
