package com.google.android.play.core.review;

import android.content.Context;

/**
 * Stand-in for Play's in-app review (an outside service): the review flow is never available
 * here, so requestReviewFlow answers with a failed task and no review sheet is shown.
 */
public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
