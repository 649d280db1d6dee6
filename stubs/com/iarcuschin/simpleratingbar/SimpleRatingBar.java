package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** The members of the rating-bar library's view that the review screen calls, on the platform RatingBar. */
public class SimpleRatingBar extends RatingBar {
    private float starBorderWidth;

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stored only; the platform RatingBar draws no star border, unlike the library's view.
     */
    public void setStarBorderWidth(float width) {
        starBorderWidth = width;
        invalidate();
    }

    public float getStarBorderWidth() {
        return starBorderWidth;
    }

    public void setIndicator(boolean indicator) {
        setIsIndicator(indicator);
    }
}
