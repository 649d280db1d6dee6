/*
 * Loads up to two eye makeup mask images for a key and stores each one as a tightly packed byte
 * array of alpha values in masks. The constructor uses list order for EYE_LINES and the masks'
 * positions for other eye types. Both paths decode through decodeMask, take the alpha channel and
 * pack it with toAlphaBytes. allMasksAssigned then replaces any slot left null with a zeroed array
 * of the decoded 450 by 300 size. BitmapHelper also uses toAlphaBytes for its own mask conversion.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class EyeModel {
    private static final String TAG = "EyeModel";
    public static final PointF[] anchorPoints = new PointF[4];
    static final BitmapFactory.Options alphaOptions = new BitmapFactory.Options();

    /**
     * Indexed by slot: in position mode slot 0 holds UPPER or NONE and slot 1 holds LOWER, while
     * for eye lines the slots follow list order.
     */
    public byte[][] masks;

    static {
        alphaOptions.inPreferredConfig = Bitmap.Config.ALPHA_8;
        anchorPoints[0] = new PointF(142.0F, 143.5F);
        anchorPoints[1] = new PointF(229.0F, 106.5F);
        anchorPoints[2] = new PointF(316.5F, 143.5F);
        anchorPoints[3] = new PointF(229.0F, 181.0F);
    }

    public EyeModel(MakeupSettings makeupSettings, String eyeKey, com.microsoft.clarity.is.a eyeType) {
        if (eyeType == com.microsoft.clarity.is.a.EYE_LINES)
            loadMasks(com.microsoft.clarity.cp.a.d(), makeupSettings, eyeKey);
        else
            loadMasksByPosition(com.microsoft.clarity.cp.a.d(), makeupSettings, eyeKey);
    }

    private void allocateMasks(int maskCount) {
        masks = new byte[maskCount][];
    }

    private void loadMasks(Context context, MakeupSettings makeupSettings, String eyeKey) {
        List<MakeupPatterns.MaskInfo> masks = makeupSettings.getListsByKey(eyeKey);
        // At most two mask slots are made, and only that many listed masks are loaded.
        allocateMasks(Math.min(masks.size(), 2));
        for (int i = 0; i < this.masks.length; ++i) {
            // A failed decode leaves the slot null, for allMasksAssigned to fill.
            Bitmap original = decodeMask(context, masks.get(i));
            if (original != null) {
                Bitmap alpha = original.extractAlpha();
                com.microsoft.clarity.rp.o.c(original);
                this.masks[i] = toAlphaBytes(alpha);
            }
        }
        if (!allMasksAssigned())
            com.microsoft.clarity.rp.q.r(TAG, new CorruptMasksException(eyeKey, masks));
    }

    /**
     * Returns false if any slot was null, after filling each such slot with 135000 zero bytes.
     * That equals 450 × 300, the size decodeMask produces, so every slot ends up holding an array
     * of the decoded mask size.
     */
    private boolean allMasksAssigned() {
        boolean noError = true;
        for (int i = 0; i < masks.length; ++i) {
            if (masks[i] == null) {
                com.microsoft.clarity.rp.q.o(TAG, "Unassigned images[" + i + "]");
                noError = false;
                masks[i] = new byte[135000];
            }
        }
        return noError;
    }

    private void loadMasksByPosition(Context context, MakeupSettings makeupSettings, String eyeKey) {
        List<MakeupPatterns.MaskInfo> masks = makeupSettings.getListsByKey(eyeKey);
        // The EnumMap keeps one mask per position: a later mask in the list with the same position
        // replaces the earlier one, and values come back in the enum's declaration order.
        Map<MakeupPatterns.MaskInfo.MaskPosition, MakeupPatterns.MaskInfo> localmap = new EnumMap<>(MakeupPatterns.MaskInfo.MaskPosition.class);
        for (MakeupPatterns.MaskInfo mask : masks) {
            switch (mask.getPosition()) {
                case UPPER:
                case LOWER:
                case NONE:
                    localmap.put(mask.getPosition(), mask);
                    break;
            }
        }
        // UPPER and NONE both go to slot 0, so when both exist the NONE mask is dropped and UPPER
        // wins.
        if (localmap.containsKey(MakeupPatterns.MaskInfo.MaskPosition.UPPER) &&
                localmap.containsKey(MakeupPatterns.MaskInfo.MaskPosition.NONE))
            localmap.remove(MakeupPatterns.MaskInfo.MaskPosition.NONE);
        Collection<MakeupPatterns.MaskInfo> usedMasks = localmap.values();
        allocateMasks(Math.min(usedMasks.size(), 2));
        for (MakeupPatterns.MaskInfo mask : usedMasks) {
            int index;
            switch (mask.getPosition()) {
                case UPPER:
                case NONE:
                    index = 0;
                    break;
                case LOWER:
                    index = 1;
                    break;
                default:
                    com.microsoft.clarity.rp.q.e(TAG, "Unexpected position: " + mask.getPosition());
                    continue;
            }
            Bitmap original = decodeMask(context, mask);
            if (original != null) {
                Bitmap alpha = original.extractAlpha();
                com.microsoft.clarity.rp.o.c(original);
                this.masks[index] = toAlphaBytes(alpha);
            }
        }
        if (!allMasksAssigned())
            com.microsoft.clarity.rp.q.r(TAG, new CorruptMasksException(eyeKey, usedMasks));
    }

    public static byte[] toAlphaBytes(Bitmap bitmap) {
        Objects.requireNonNull(bitmap, "bitmap is null!!!");
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final int stride = bitmap.getRowBytes();

        // Passes for ALPHA_8, or for any config whose integer stride/width is 1; otherwise it
        // throws, which BitmapHelper.toByteArray catches as a Throwable.
        if (bitmap.getConfig() != Bitmap.Config.ALPHA_8 && stride / width != 1) {
            throw new IllegalArgumentException("Unsupported bitmap!!! config=" + bitmap.getConfig() + ", stride=" + stride + ", width=" + width);
        }

        final ByteBuffer byteBuffer = ByteBuffer.allocate(stride * height);
        bitmap.copyPixelsToBuffer(byteBuffer);

        byte[] bytes = byteBuffer.array();
        // Rows padded past the width are repacked. For example, width 450, stride 452 and height
        // 300 give a 135600-byte buffer, and each row i copies 450 bytes from offset i*452 to
        // i*450, leaving 135000 bytes.
        if (width == stride) {
            return bytes;
        } else {
            byte[] result = new byte[width * height];
            for (int i = 0; i < height; ++i)
                System.arraycopy(bytes, i * stride, result, i * width, width);
            return result;
        }
    }

    public static Bitmap decodeMask(Context context, MakeupPatterns.MaskInfo mask) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // A sample size of 2 halves each decoded dimension, and ALPHA_8 asks for one byte per
        // pixel.
        opt.inSampleSize = 2;
        opt.inPreferredConfig = Bitmap.Config.ALPHA_8;
        Bitmap alphaBitmap = com.microsoft.clarity.iq.a.b(context, mask.getSrc(), opt);
        if (alphaBitmap != null) {
            // Anything not already 450 by 300 goes through rp.b.c with a 450 by 300 size and a y
            // offset of 25 when the height is 325, or 0 otherwise.
            if (alphaBitmap.getWidth() != 450 ||
                    alphaBitmap.getHeight() != 300) {
                alphaBitmap = com.microsoft.clarity.rp.b.c(alphaBitmap, 0, alphaBitmap.getHeight() == 325 ? 25 : 0, 450, 300, null, true);
            }
            return alphaBitmap;
        }
        return null;
    }

    static final class CorruptMasksException extends RuntimeException {
        CorruptMasksException(String eyeKey, Collection masks) {
            super("Possible corrupt masks: id:" + eyeKey + " masks:" + masks);
        }
    }
}
