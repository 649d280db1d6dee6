/*
 * Turns mask images named by a ContourSetting into ALPHA_8 bitmaps and FaceContourProfile byte
 * buffers, and reads color, intensity and shimmer values from the setting's selected HairDyeColor.
 * The setting's label keys a MaskInfo list in MakeupSettings and its index picks the entry, so
 * loadMaskBitmap and getAnchorPoint resolve the same mask. The HairDyeColor getters instead use
 * the weight as an index into the points list.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public abstract class BitmapHelper {

    /**
     * Tries EyeModel.toAlphaBytes first, which accepts only one-byte pixels. On any Throwable it
     * falls back to one byte per pixel, taken from the red channel of each pixel and read row by
     * row, giving width*height bytes.
     */
    private static byte[] toByteArray(Bitmap bitmap) {
        Objects.requireNonNull(bitmap, "bitmap is null!!!");
        try {
            return EyeModel.toAlphaBytes(bitmap);
        } catch (Throwable ignore) {
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            final int stride = bitmap.getRowBytes();

            // A bitmap is rejected only when both tests fail: an ARGB_8888 bitmap passes, and so
            // does any bitmap whose stride divided by width is 4, e.g. width 100 with stride 400.
            if (bitmap.getConfig() != Bitmap.Config.ARGB_8888 && stride / width != 4) {
                throw new IllegalArgumentException("Unsupported bitmap!!! config=" + bitmap.getConfig() + ", stride=" + stride + ", width=" + width);
            }
            ByteBuffer result = ByteBuffer.allocate(width * height);
            for (int y = 0; y < height; ++y) {
                for (int x = 0; x < width; ++x) {
                    result.put((byte) Color.red(bitmap.getPixel(x, y)));
                }
            }
            return result.array();
        }
    }

    public static int getColorId(FaceContourSettings.ContourSetting selected) {
        if (selected == null) return 0;
        int index = selected.getWeight();
        int id;
        // A weight out of range, including a negative one, yields 0 without reading the list; the
        // element at the index must be a HairDyeColor or the cast throws.
        if (index >= 0 && index < selected.getPoints().size()) {
            id = ((MakeupPatterns.HairDyeColor) selected.getPoints().get(index)).getColor();
        } else
            id = 0;
        return id;
    }

    public static Bitmap loadMaskBitmap(MakeupSettings settings, FaceContourSettings.ContourSetting selected) {
        Bitmap ret = null;
        String resPath;
        // Needs a non-empty label and a non-negative index, otherwise null is returned; the index
        // is then used on the list as given.
        if (selected != null && !TextUtils.isEmpty(selected.getLabel()) && selected.getIndex() >= 0) {
            resPath = selected.getLabel();
            int selectedIndex = selected.getIndex();
            List<MakeupPatterns.MaskInfo> masks = settings.getListsByKey(resPath);
            // When rp.r.b returns true for the list, the path is set to null and no bitmap is
            // loaded.
            if (!com.microsoft.clarity.rp.r.b(masks)) {
                resPath = masks.get(selectedIndex).getSrc();
            } else {
                resPath = null;
            }
            if (!TextUtils.isEmpty(resPath)) {
                Bitmap original = com.microsoft.clarity.iq.a.b(com.microsoft.clarity.cp.a.d(), resPath, com.microsoft.clarity.iq.a.b);
                if (original.getConfig() == Bitmap.Config.ALPHA_8) {
                    ret = original;
                } else {
                    byte[] bytes;
                    // The bytes are taken before recycle, since a recycled bitmap's pixels can no
                    // longer be read; they are then written into a new ALPHA_8 bitmap of the same
                    // size.
                    bytes = toByteArray(original);
                    ret = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ALPHA_8);
                    original.recycle();
                    ret.copyPixelsFromBuffer(ByteBuffer.wrap(bytes));
                }
            }
        }
        return ret;
    }

    public static FaceContourProfile buildContourProfile(Bitmap mask, Point anchorPiont) {
        if (mask == null || anchorPiont == null) {
            return null;
        }
        FaceContourProfile profile = new FaceContourProfile();
        profile.m_height = mask.getHeight();
        profile.m_width = mask.getWidth();
        profile.m_stride = mask.getRowBytes();
        // Copies whole rows including any padding, so m_stride keeps the row byte count needed to
        // step through m_data.
        ByteBuffer buffer = ByteBuffer.allocate(mask.getRowBytes() * mask.getHeight());
        mask.copyPixelsToBuffer(buffer);
        profile.m_data = buffer.array();

        Point roi = profile.m_roi_start;
        roi.x = anchorPiont.x;
        roi.y = anchorPiont.y;

        return profile;
    }

    public static Point getAnchorPoint(MakeupSettings settings, FaceContourSettings.ContourSetting selected) {
        int selectedIndex;
        List<MakeupPatterns.MaskInfo> maskInfos;
        // Same label-and-index lookup as loadMaskBitmap; every other case gives a new Point at (0,
        // 0).
        if (selected != null && !TextUtils.isEmpty(selected.getLabel()) && selected.getIndex() >= 0) {
            selectedIndex = selected.getIndex();
            maskInfos = settings.getListsByKey(selected.getLabel());
            Point point;
            if (com.microsoft.clarity.rp.r.b(maskInfos)) {
                point = new Point();
            } else {
                point = maskInfos.get(selectedIndex).getAnchorLeftTop();
            }
            return point;
        }

        return new Point();
    }

    public static int getSecondaryValue(FaceContourSettings.ContourSetting selected) {
        if (selected == null) return 0;

        // Same weight lookup as getColorId, returning the intensity instead; an out-of-range
        // weight gives 0.
        int index = selected.getWeight();
        int value;
        if (index >= 0 && index < selected.getPoints().size()) {
            value = ((MakeupPatterns.HairDyeColor) selected.getPoints().get(index)).getIntensity();
        } else
            value = 0;
        return value;
    }

    public static int getTertiaryValue(FaceContourSettings.ContourSetting selected) {
        if (selected == null) return 0;

        // Same lookup again, returning the shimmer intensity.
        int index = selected.getWeight();
        int value;
        if (index >= 0 && index < selected.getPoints().size()) {
            value = ((MakeupPatterns.HairDyeColor) selected.getPoints().get(index)).getShimmerIntensity();
        } else
            value = 0;
        return value;
    }
}
