package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Play's ReviewManager: no review flow is available (see ReviewManagerFactory). */
public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forException(new IllegalStateException("In-app review is not available"));
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        return Tasks.forResult(null);
    }
}
