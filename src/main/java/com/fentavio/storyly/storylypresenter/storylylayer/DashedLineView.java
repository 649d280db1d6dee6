/*
 * Draws one dashed vertical line from the top of the view down to its measured height, along the
 * left edge. The stroke paint's dash pattern scales with strokeWidth, so changing the width
 * changes both the dashes and the gaps.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.microsoft.clarity.jx.k;
import com.microsoft.clarity.jx.l;

public final class DashedLineView extends View {
    public float strokeWidth;
    public int strokeColor = Color.BLACK;
    public final k dashLength;
    public final Path linePath;
    public final k dashPaint;

    public DashedLineView(Context context) {
        super(context);
        // Dash length is four times strokeWidth; a strokeWidth of 2 gives dashes 8 pixels long.
        dashLength = l.b(() -> strokeWidth * 4.0F);
        linePath = new Path();
        dashPaint = l.b(() -> {
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            // The pattern alternates a dash of dashLength with a gap of 0.8 times it, so 8 becomes
            // 8 on and 6.4 off. strokeWidth and strokeColor are read when this supplier runs.
            paint.setPathEffect(new DashPathEffect(new float[]{((Number) dashLength.getValue()).floatValue(),
                    ((Number) dashLength.getValue()).floatValue() * 0.8F}, 0.0F));
            return paint;
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An x of 0 puts the line on the left edge, and the stroke is centred on that edge.
        linePath.moveTo(0.0F, 0.0F);
        linePath.lineTo(0.0F, getMeasuredHeight());
        canvas.drawPath(linePath, (Paint) dashPaint.getValue());
    }
}
