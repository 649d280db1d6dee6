/*
 * Java wrapper around a native object that UIMakeupJNI.new_CUIMakeupLive creates from a path and
 * that is referred to by the long nativeHandle. Almost every instance method passes its arguments
 * unchanged to the matching static UIMakeupJNI function, together with the handle and the wrapper
 * itself, and returns the native result without checking it. release deletes the native object at
 * most once and zeroes the handle, and finalize calls release, so the object is freed either
 * explicitly or when the wrapper is collected. The class is abstract, so instances come only from
 * subclasses through the path constructor.
 */
package com.renvivel.perfectlib.jniproxy;

import com.microsoft.clarity.fq.b;

public abstract class CUIMakeupLive {
    /**
     * Key of the native object, passed as the first argument of every native call; 0 means
     * released. Being transient, it is left out of Java serialization.
     */
    private transient long nativeHandle;
    /**
     * True for every instance until release clears it just before deleting the native object,
     * which limits the delete to a single time.
     */
    private transient boolean ownsNativeHandle = true;

    private CUIMakeupLive(long nativeHandle, boolean ownsMemory) {
        this.nativeHandle = nativeHandle;
    }

    /**
     * The native object is created before any Java field is set; if a subclass constructor throws
     * later, the wrapper still owns the handle and finalize can release it.
     */
    public CUIMakeupLive(String path) {
        this(UIMakeupJNI.new_CUIMakeupLive(path), true);
    }

    /**
     * Static, so it needs no native object and can be called before any instance exists, unlike
     * setMaxDetectedFaceNumber, which passes one instance's handle.
     */
    public static int getMaxDetectedFaceCount() {
        return UIMakeupJNI.CUIMakeupLive_GetMaxDetectedFaceCount();
    }

    /**
     * Passing this along with the handle keeps the wrapper reachable for the whole native call, so
     * finalize cannot release the handle while the call is running; every forwarding method below
     * uses the same pattern.
     */
    public boolean isModelLoaded() {
        return UIMakeupJNI.CUIMakeupLive_IsModelLoaded(this.nativeHandle, this);
    }

    /**
     * All thirteen extra arguments are typed Object, so swapping two of them still compiles; their
     * order has to match UIMakeupJNI.CUIMakeupLive_LoadEarringModel exactly.
     */
    public boolean loadEarringModel(String modelPath, Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9, Object param10, Object param11, Object param12, Object param13) {
        return UIMakeupJNI.CUIMakeupLive_LoadEarringModel(this.nativeHandle, this, modelPath, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13);
    }

    public boolean loadObject3DHdr(String path, Object result) {
        return UIMakeupJNI.CUIMakeupLive_LoadObject3DHDR(this.nativeHandle, this, path, result);
    }

    public boolean loadObject3DModel(String path, Object model, boolean flag, Object result) {
        return UIMakeupJNI.CUIMakeupLive_LoadObject3DModel(this.nativeHandle, this, path, model, flag, result);
    }

    /**
     * Nothing is checked on the Java side: null arrays and lengths that disagree with the int
     * arguments reach the native side as given, and the same holds for the other preprocess
     * methods.
     */
    public boolean preprocessEyeContactModel(int[] param1, byte[] param2, Object[] param3, int[] param4, int param5, int param6, int param7, int param8, int param9, int param10) {
        return UIMakeupJNI.CUIMakeupLive_PreprocessEyeContactModel(this.nativeHandle, this, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
    }

    public boolean preprocessEyelashModel(byte[] param1, Object[] param2, int param3, int param4, int param5, int param6) {
        return UIMakeupJNI.CUIMakeupLive_PreprocessEyelashModel(this.nativeHandle, this, param1, param2, param3, param4, param5, param6);
    }

    public boolean preprocessEyelinerModel(int[] param1, Object[] param2, int[] param3, int[] param4, int param5, int param6, int param7) {
        return UIMakeupJNI.CUIMakeupLive_PreprocessEyelinerModel(this.nativeHandle, this, param1, param2, param3, param4, param5, param6, param7);
    }

    public boolean preprocessEyeshadowModel(int[] param1, Object[] param2, int[] param3, int[] param4, int param5, int param6, int param7, int param8, int param9, int[] param10, int param11, byte[] param12, byte[] param13) {
        return UIMakeupJNI.CUIMakeupLive_PreprocessEyeshadowModel(this.nativeHandle, this, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13);
    }

    /**
     * The int decoderId is passed as is, like the decoderId of asyncDecodeApng, getNextApngImage
     * and stopDecodeApng; this class keeps no record of which ids exist.
     */
    public boolean resetApngDecoder(int decoderId) {
        return UIMakeupJNI.CUIMakeupLive_ResetApngDecoder(this.nativeHandle, this, decoderId);
    }

    public boolean restartEstimatingPupilDistance(int faceIndex) {
        return UIMakeupJNI.CUIMakeupLive_RestartEstimatingPupilDistance(this.nativeHandle, this, faceIndex);
    }

    /**
     * Path setters pass the string through without checking that it is non-null or that the file
     * exists; the boolean is the native result.
     */
    public boolean set3DEyebrowModelPath(String path) {
        return UIMakeupJNI.CUIMakeupLive_Set3DEyebrowModelPath(this.nativeHandle, this, path);
    }

    public boolean set3DFaceartModelPath(String path) {
        return UIMakeupJNI.CUIMakeupLive_Set3DFaceartModelPath(this.nativeHandle, this, path);
    }

    public boolean setBackgroundModelPath(String path) {
        return UIMakeupJNI.CUIMakeupLive_SetBackgroundModelPath(this.nativeHandle, this, path);
    }

    /**
     * shimmer crosses as both the value UIShimmer.getCPtr returns for it and the object itself,
     * the same value-plus-owner pairing used for this wrapper.
     */
    public boolean setClassicLipstick(Object param1, int param2, int param3, Object[] param4, boolean param5, int param6, int param7, UIShimmer shimmer, int param8, int param9, int param10) {
        return UIMakeupJNI.CUIMakeupLive_SetClassicLipstick(this.nativeHandle, this, param1, param2, param3, param4, param5, param6, param7, UIShimmer.getCPtr(shimmer), shimmer, param8, param9, param10);
    }

    public boolean setEnableEyebrowGoldenRatio(boolean enable) {
        return UIMakeupJNI.CUIMakeupLive_SetEnableEyebrowGoldenRatio(this.nativeHandle, this, enable);
    }

    public boolean setEventInfo(int param1, int param2) {
        return UIMakeupJNI.CUIMakeupLive_SetEventInfo(this.nativeHandle, this, param1, param2);
    }

    public boolean setEyebrowMatchOriginalThickness(boolean enable) {
        return UIMakeupJNI.CUIMakeupLive_SetEyebrowMatchOriginalThickness(this.nativeHandle, this, enable);
    }

    public boolean setFace3DPoseModelPath(String path) {
        return UIMakeupJNI.CUIMakeupLive_SetFace3DPoseModelPath(this.nativeHandle, this, path);
    }

    /**
     * size is passed alongside data with no check against data.length.
     */
    public boolean setFaceDistortionModel(Object model, byte[] data, int size) {
        return UIMakeupJNI.CUIMakeupLive_SetFaceDistortionModel(this.nativeHandle, this, model, data, size);
    }

    public boolean setHairColorModelPath(String path) {
        return UIMakeupJNI.CUIMakeupLive_SetHairColorModelPath(this.nativeHandle, this, path);
    }

    public boolean setHairDyeParameter(int[] param1, int[] param2, int[] param3, int[] param4, int[] param5, int param6, int param7, float param8, float param9) {
        return UIMakeupJNI.CUIMakeupLive_SetHairDyeParameter(this.nativeHandle, this, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    /**
     * Three paths in a fixed order; since all are String, swapping them still compiles.
     */
    public boolean setInternalModelPaths(String path1, String path2, String path3) {
        return UIMakeupJNI.CUIMakeupLive_SetInternalModelPaths(this.nativeHandle, this, path1, path2, path3);
    }

    public boolean setLipliner(int param1, int param2, int param3, int param4, int param5, int param6, int param7, int param8, int param9) {
        return UIMakeupJNI.CUIMakeupLive_SetLipliner(this.nativeHandle, this, param1, param2, param3, param4, param5, param6, param7, param8, param9);
    }

    /**
     * param3 is unwrapped through param3.h() here, so a null param3 throws NullPointerException
     * before any native call. The other 52 arguments go through by position, and neighbours of the
     * same type, such as the long run of booleans, can be swapped without a compile error.
     */
    public boolean setMakeupParameters(boolean param1, int param2, b param3, int param4, int param5, int param6, int param7, int param8, int param9, int param10, int param11, boolean param12, int param13, boolean param14, boolean[] param15, int param16, int param17, int param18, int param19, Object param20, boolean[] param21, int[] param22, int param23, boolean[] param24, Object[] param25, boolean param26, boolean param27, boolean param28, boolean param29, boolean param30, boolean param31, boolean param32, boolean param33, boolean param34, boolean param35, Object[] param36, Object[] param37, int[] param38, int[] param39, int[] param40, float[] param41, Object[] param42, Object[] param43, Object[] param44, float[] param45, float[] param46, Object[] param47, int param48, boolean param49, int param50, float param51, boolean param52, boolean param53) {
        return UIMakeupJNI.CUIMakeupLive_SetMakeupParameters(this.nativeHandle, this, param1, param2, param3.h(), param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16, param17, param18, param19, param20, param21, param22, param23, param24, param25, param26, param27, param28, param29, param30, param31, param32, param33, param34, param35, param36, param37, param38, param39, param40, param41, param42, param43, param44, param45, param46, param47, param48, param49, param50, param51, param52, param53);
    }

    public boolean setMaxDetectedFaceNumber(int count) {
        return UIMakeupJNI.CUIMakeupLive_SetMaxDetectedFaceNumber(this.nativeHandle, this, count);
    }

    public boolean setSkinSmoothFilterStatus(boolean enable, float strength) {
        return UIMakeupJNI.CUIMakeupLive_SetSkinSmoothFilterStatus(this.nativeHandle, this, enable, strength);
    }

    /**
     * The frame array goes over with its width, height and stride and with no size check, so its
     * length has to cover what the native side reads for those dimensions.
     */
    public boolean analyzeFrameYUV420Biplanar(byte[] frame, int width, int height, int stride, boolean flag) {
        return UIMakeupJNI.CUIMakeupLive_AnalyzeFrameYUV420Biplanar(this.nativeHandle, this, frame, width, height, stride, flag);
    }

    /**
     * Eight Object[] arrays, then seven int[] arrays and one int, all matched by position.
     */
    public boolean setStickerInfo(Object[] param1, Object[] param2, Object[] param3, Object[] param4, Object[] param5, Object[] param6, Object[] param7, Object[] param8, int[] param9, int[] param10, int[] param11, int[] param12, int[] param13, int[] param14, int[] param15, int param16) {
        return UIMakeupJNI.CUIMakeupLive_SetStickerInfo(this.nativeHandle, this, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16);
    }

    /**
     * Like the other APNG methods, this only forwards; the class enforces no order among
     * asyncDecodeApng, getNextApngImage, stopDecodeApng and resetApngDecoder.
     */
    public boolean asyncDecodeApng(int decoderId, String path, boolean flag, Object param1, Object param2) {
        return UIMakeupJNI.CUIMakeupLive_AsyncDecodeApng(this.nativeHandle, this, decoderId, path, flag, param1, param2);
    }

    public boolean setTrackingMode(boolean mode) {
        return UIMakeupJNI.CUIMakeupLive_SetTrackingMode(this.nativeHandle, this, mode);
    }

    public boolean enableTrafficLightForEstimatingPd(boolean enable) {
        return UIMakeupJNI.CUIMakeupLive_EnableTrafficLightForEstimatingPD(this.nativeHandle, this, enable);
    }

    public boolean stopDecodeApng(int decoderId) {
        return UIMakeupJNI.CUIMakeupLive_StopDecodeApng(this.nativeHandle, this, decoderId);
    }

    /**
     * Arrays are passed by reference, so anything the native side writes into outVersion is
     * visible to the caller after return; the same holds for the other getters that take arrays.
     */
    public boolean get3DEyebrowModelVersion(Object[] outVersion) {
        return UIMakeupJNI.CUIMakeupLive_Get3DEyebrowModelVersion(this.nativeHandle, this, outVersion);
    }

    /**
     * Adds three flags to the frame arguments of analyzeFrameYUV420Biplanar; because they are
     * positional booleans, their order has to match the native function.
     */
    public boolean trackYUV420Biplanar(byte[] frame, int width, int height, int stride, boolean flag1, boolean flag2, boolean flag3) {
        return UIMakeupJNI.CUIMakeupLive_TrackYUV420Biplanar(this.nativeHandle, this, frame, width, height, stride, flag1, flag2, flag3);
    }

    public boolean get3DFaceartModelVersion(Object[] outVersion) {
        return UIMakeupJNI.CUIMakeupLive_Get3DFaceartModelVersion(this.nativeHandle, this, outVersion);
    }

    /**
     * Synchronized, so an explicit call and the finalizer thread cannot interleave. If
     * delete_CUIMakeupLive throws, ownsNativeHandle is already false but nativeHandle keeps its
     * value, so a second call only zeroes the handle and does not delete again. After release,
     * every forwarding method passes 0 as the handle.
     */
    public synchronized void release() {
        if(this.nativeHandle != 0L) {
            if(this.ownsNativeHandle) {
                this.ownsNativeHandle = false;
                UIMakeupJNI.delete_CUIMakeupLive(this.nativeHandle);
            }

            this.nativeHandle = 0L;
        }
    }

    public boolean getBackgroundMetadata(Object outMetadata) {
        return UIMakeupJNI.CUIMakeupLive_GetBackgroundMetadata(this.nativeHandle, this, outMetadata);
    }

    /**
     * Runs once the wrapper becomes unreachable, which the this argument of each native call
     * delays until that call returns; an object already released explicitly just finds a zero
     * handle.
     */
    @Override
    protected void finalize() {
        this.release();
    }

    public boolean getBackgroundModelVersion(Object[] outVersion) {
        return UIMakeupJNI.CUIMakeupLive_GetBackgroundModelVersion(this.nativeHandle, this, outVersion);
    }

    /**
     * faceIndex is forwarded without any range check against the face count.
     */
    public boolean getEstimatedPupilDistance(int faceIndex, Object outDistance) {
        return UIMakeupJNI.CUIMakeupLive_GetEstimatedPupilDistance(this.nativeHandle, this, faceIndex, outDistance);
    }

    public boolean getEyeContactModelParameters(int param1, int param2, Object param3, Object param4, Object param5) {
        return UIMakeupJNI.CUIMakeupLive_GetEyeContactModelParameters(this.nativeHandle, this, param1, param2, param3, param4, param5);
    }

    public boolean getFace3DPoseModelVersion(Object[] outVersion) {
        return UIMakeupJNI.CUIMakeupLive_GetFace3DPoseModelVersion(this.nativeHandle, this, outVersion);
    }

    public boolean getFaceData(Object[] outFaceData) {
        return UIMakeupJNI.CUIMakeupLive_GetFaceData(this.nativeHandle, this, outFaceData);
    }

    public boolean getFaceDistortionIntermediateSize(Object outSize) {
        return UIMakeupJNI.CUIMakeupLive_GetFaceDistortionIntermediateSize(this.nativeHandle, this, outSize);
    }

    /**
     * outRects and outFlags go over as given, with no check that their lengths agree.
     */
    public boolean getFaceRectangle(Object[] outRects, boolean[] outFlags) {
        return UIMakeupJNI.CUIMakeupLive_GetFaceRectangle(this.nativeHandle, this, outRects, outFlags);
    }

    public boolean getHairColorModelVersion(Object[] outVersion) {
        return UIMakeupJNI.CUIMakeupLive_GetHairColorModelVersion(this.nativeHandle, this, outVersion);
    }

    public boolean getInternalModelVersion(Object[] outVersion) {
        return UIMakeupJNI.CUIMakeupLive_GetInternalModelVersion(this.nativeHandle, this, outVersion);
    }

    /**
     * Twenty-five Object[] arrays and one boolean[], all matched by position; the wrapper neither
     * allocates nor sizes them, so the caller supplies every array.
     */
    public boolean getMakeupMetadata(Object[] param1, Object[] param2, Object[] param3, Object[] param4, Object[] param5, Object[] param6, Object[] param7, Object[] param8, Object[] param9, Object[] param10, Object[] param11, Object[] param12, Object[] param13, Object[] param14, Object[] param15, Object[] param16, Object[] param17, Object[] param18, Object[] param19, Object[] param20, Object[] param21, Object[] param22, Object[] param23, Object[] param24, Object[] param25, boolean[] param26) {
        return UIMakeupJNI.CUIMakeupLive_GetMakeupMetadata(this.nativeHandle, this, param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16, param17, param18, param19, param20, param21, param22, param23, param24, param25, param26);
    }

    /**
     * decoderId comes first, as in the other APNG methods; the int and Object arguments are
     * forwarded without checks.
     */
    public boolean getNextApngImage(int decoderId, Object param1, int param2, int param3, Object param4, Object param5, Object param6) {
        return UIMakeupJNI.CUIMakeupLive_GetNextApngImage(this.nativeHandle, this, decoderId, param1, param2, param3, param4, param5, param6);
    }

    public boolean getTrafficLightCheckResult(Object outResult) {
        return UIMakeupJNI.CUIMakeupLive_GetTrafficLightCheckResult(this.nativeHandle, this, outResult);
    }

    public boolean initFaceDistortionModelCommonInfo(int param1, int param2) {
        return UIMakeupJNI.CUIMakeupLive_InitFaceDistortionModelCommonInfo(this.nativeHandle, this, param1, param2);
    }

    public boolean initialEyeContactModelCommonInfo(int param1, int param2) {
        return UIMakeupJNI.CUIMakeupLive_InitialEyeContactModelCommonInfo(this.nativeHandle, this, param1, param2);
    }

    /**
     * Unlike its neighbours this returns void, so the caller gets no success flag from it.
     */
    public void initialEyeModelCommonInfo(Object[] models, int param1, int param2) {
        UIMakeupJNI.CUIMakeupLive_InitialEyeModelCommonInfo(this.nativeHandle, this, models, param1, param2);
    }

    /**
     * width and height are forwarded with three byte arrays and no check that the arrays are large
     * enough for those dimensions.
     */
    public boolean initializeBlushTexture(int width, int height, byte[] data1, byte[] data2, byte[] data3) {
        return UIMakeupJNI.CUIMakeupLive_InitializeBlushTexture(this.nativeHandle, this, width, height, data1, data2, data3);
    }

    public boolean initializeEyebrowTexture(Object param1, Object param2) {
        return UIMakeupJNI.CUIMakeupLive_InitializeEyebrowTexture(this.nativeHandle, this, param1, param2);
    }

    public boolean initializeFaceArtTexture(Object[] textures, Object param) {
        return UIMakeupJNI.CUIMakeupLive_InitializeFaceArtTexture(this.nativeHandle, this, textures, param);
    }

    public boolean initializeFaceContour(Object param1, Object param2, Object param3, Object param4) {
        return UIMakeupJNI.CUIMakeupLive_InitializeFaceContour(this.nativeHandle, this, param1, param2, param3, param4);
    }
}
