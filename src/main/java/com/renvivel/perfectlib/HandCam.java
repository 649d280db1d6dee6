/*
 * Camera target that owns a task container, a hand engine, the set of enabled functionalities and
 * a volatile picture listener, all shared with the appliers built on it. Static helpers pick the
 * nail mode from the parameters, refuse to mix polish and tips, and turn image files into RGBA
 * byte buffers for nail art and tips. release marks the object released and then disposes its
 * tasks. After that, assertNotReleased throws for any caller that checks it.
 */
package com.renvivel.perfectlib;

import android.graphics.Bitmap;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Live camera target of the hand appliers. The appliers built on it enable their functionality,
 * run their tasks on its disposables and render through its hand engine; a taken picture goes to
 * the listener of the last applier created.
 */
@Keep
@KeepPublicClassMembers
public final class HandCam implements HandApplierTarget {

    /**
     * Listener for a taken bitmap. Both the default method and NOP do nothing, so a holder with no
     * real listener can still call it without a null check.
     */
    interface OnPictureTakenListener {
        OnPictureTakenListener NOP = new OnPictureTakenListener() {
        };

        // An applier without a photo step ignores the picture.
        default void onPictureTaken(Bitmap bitmap) {
        }
    }

    final com.microsoft.clarity.gt.a taskDisposables = new com.microsoft.clarity.gt.a();
    final HandEngineCtrl handEngineCtrl = new HandEngineCtrl();
    /**
     * Volatile, so a listener set on one thread is seen by the thread that delivers the picture.
     * It starts as NOP rather than null.
     */
    volatile OnPictureTakenListener onPictureTakenListener = OnPictureTakenListener.NOP;
    /**
     * Wrapped so that adds from several threads are serialized. Adding the same value twice keeps
     * one entry.
     */
    private final Set<Functionality> functionalities = Collections.synchronizedSet(EnumSet.noneOf(Functionality.class));
    /**
     * Volatile, so a release on one thread is seen by assertNotReleased on another.
     */
    private volatile boolean released;

    HandCam() {
    }

    void enableFunctionality(Functionality functionality) {
        functionalities.add(functionality);
    }

    void assertNotReleased() {
        if (released) {
            throw new IllegalStateException("HandCam is released.");
        }
    }

    HandEngineCtrl.Object3d loadRing3dObject(String obbPath) {
        // Rings pass false as the photo flag here, while PhotoHandAr passes true.
        return handEngineCtrl.loadObject3d(obbPath, false);
    }

    HandEngineCtrl.Object3d loadWrist3dObject(String obbPath, boolean photo) {
        return handEngineCtrl.loadObject3d(obbPath, photo);
    }

    /** The nail model of the hand's current mode (polish or tip). */
    HandEngineCtrl.Object3d loadNail3dObject(com.torletro.clgpuimage.hand.CLHandARFilter.HandARParameters parameters) {
        // The mode's enum name is passed as the path argument, for example NailTipVTOMode when an
        // enabled tip is present.
        return handEngineCtrl.loadObject3d(getVtoMode(parameters).name(), false);
    }

    /** Tip mode when an enabled nail wears a tip, polish mode otherwise. */
    static com.torletro.clgpuimage.hand.CLHandARFilter.HandARMetadata.CurrentVTOMode getVtoMode(
            com.torletro.clgpuimage.hand.CLHandARFilter.HandARParameters parameters) {
        // The first enabled tip decides the mode, and disabled tips are ignored. Example: [polish
        // enabled, tip disabled] gives polish mode, and an empty array also gives polish.
        for (com.torletro.clgpuimage.hand.CLHandARFilter.NailPbrFinish finish : parameters.nail_pbr_finish) {
            if (finish.is_enabled && finish.vtoMode == com.torletro.clgpuimage.hand.CLHandARFilter.HandARMetadata.CurrentVTOMode.NailTipVTOMode) {
                return finish.vtoMode;
            }
        }
        return com.torletro.clgpuimage.hand.CLHandARFilter.HandARMetadata.CurrentVTOMode.NailPolishVTOMode;
    }

    /** One hand is drawn in one mode: polish and tips on the same hand are refused. */
    static void validateHandARParameters(com.torletro.clgpuimage.hand.CLHandARFilter.HandARParameters parameters) {
        final com.torletro.clgpuimage.hand.CLHandARFilter.HandARMetadata.CurrentVTOMode mode = getVtoMode(parameters);
        // Example: an enabled polish plus an enabled tip makes the mode tip, so the polish entry
        // differs and this throws. Disabled entries are never compared.
        for (com.torletro.clgpuimage.hand.CLHandARFilter.NailPbrFinish finish : parameters.nail_pbr_finish) {
            if (finish.is_enabled && finish.vtoMode != mode) {
                throw new IllegalArgumentException("Nail polish and nail tips can't be applied together.");
            }
        }
    }

    /** Loads the nail art image (RGBA) of the file. */
    static void loadNailArtImage(String path, com.torletro.clgpuimage.hand.CLHandARFilter.NailArtImage image) {
        final android.graphics.Bitmap bitmap = decode(path);
        image.buffer = rgba(bitmap, null);
        image.width = bitmap.getWidth();
        image.height = bitmap.getHeight();
    }

    /** Loads the tip image (RGBA) of the file. */
    static void loadNailTipShape(String path, com.torletro.clgpuimage.hand.CLHandARFilter.NailTipShape shape) {
        final android.graphics.Bitmap bitmap = decode(path);
        shape.buffer = rgba(bitmap, null);
        shape.width = bitmap.getWidth();
        shape.height = bitmap.getHeight();
    }

    /** Loads the tip outline of the file, filled with the color (the outline's alpha is kept). */
    static void loadNailTipShape(String path, int color, com.torletro.clgpuimage.hand.CLHandARFilter.NailTipShape shape) {
        final android.graphics.Bitmap bitmap = decode(path);
        shape.buffer = rgba(bitmap, color);
        shape.width = bitmap.getWidth();
        shape.height = bitmap.getHeight();
    }

    private static android.graphics.Bitmap decode(String path) {
        // A null path is rejected without calling decodeFile. decodeFile returns null for a
        // missing or undecodable file. Both cases throw the same IllegalArgumentException naming
        // the path.
        final android.graphics.Bitmap bitmap = path == null ? null : android.graphics.BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IllegalArgumentException("Can't load the nail image " + path);
        }
        return bitmap;
    }

    private static byte[] rgba(android.graphics.Bitmap bitmap, Integer fill) {
        final int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels writes one ARGB int per pixel, row by row, with the stride equal to the width.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Four bytes per pixel in R, G, B, A order: a 3x2 bitmap gives 6 pixels and a 24-byte
        // buffer.
        final byte[] buffer = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            // With a fill color, every pixel takes the fill's color channels while alpha still
            // comes from the source pixel, so the outline's transparency survives. The fill's own
            // alpha is ignored.
            final int rgb = fill == null ? pixels[i] : fill;
            buffer[i * 4] = (byte) android.graphics.Color.red(rgb);
            buffer[i * 4 + 1] = (byte) android.graphics.Color.green(rgb);
            buffer[i * 4 + 2] = (byte) android.graphics.Color.blue(rgb);
            buffer[i * 4 + 3] = (byte) android.graphics.Color.alpha(pixels[i]);
        }
        return buffer;
    }

    /** Stops the appliers' tasks; every later call of an applier on this camera throws. */
    public void release() {
        // Set before disposal, so a concurrent assertNotReleased already fails while the tasks are
        // still being disposed.
        released = true;
        taskDisposables.dispose();
    }
}
