package com.microsoft.clarity.mc;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/** com.bumptech.glide.load.resource.bitmap.RoundedCorners under its obfuscated name. */
public class z extends g {
    private final int roundingRadius;

    public z(int roundingRadius) {
        if (roundingRadius <= 0) {
            throw new IllegalArgumentException("roundingRadius must be greater than 0.");
        }
        this.roundingRadius = roundingRadius;
    }

    @Override
    public Bitmap transform(Bitmap toTransform) {
        // Glide's RoundedCorners takes this bitmap from its BitmapPool; here a new one is
        // allocated on every call.
        Bitmap result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, result.getWidth(), result.getHeight());
        new Canvas(result).drawRoundRect(rect, roundingRadius, roundingRadius, paint);
        return result;
    }

    @Override
    public String id() {
        return "RoundedCorners(" + roundingRadius + ")";
    }
}
