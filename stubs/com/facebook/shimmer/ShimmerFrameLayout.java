package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the shimmer library's layout (the placeholder list shown while a listing loads):
 * it holds its children and whether the shimmer runs; the shimmer itself is a drawing effect and is
 * not drawn.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private boolean started;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmer() {
        started = true;
    }

    public void stopShimmer() {
        started = false;
    }

    public boolean isShimmerStarted() {
        return started;
    }
}
