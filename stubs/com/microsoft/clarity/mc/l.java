package com.microsoft.clarity.mc;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/** com.bumptech.glide.load.resource.bitmap.CircleCrop under its obfuscated name: the centred circle of the image. */
public class l extends g {
    @Override
    public Bitmap transform(Bitmap toTransform) {
        // The diameter is the source's shorter side, with no scaling, whereas Glide's CircleCrop
        // sizes the circle to the requested output width and height.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float radius = size / 2f;
        new Canvas(result).drawCircle(radius, radius, radius, paint);
        return result;
    }

    @Override
    public String id() {
        return "CircleCrop";
    }
}
