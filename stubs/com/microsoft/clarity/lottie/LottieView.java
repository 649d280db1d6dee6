package com.microsoft.clarity.lottie;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** Lottie's LottieAnimationView with the names the app calls playAnimation() and addAnimatorListener() by: v(), i(). */
public class LottieView extends LottieAnimationView {
    public LottieView(Context context) {
        super(context);
    }

    public LottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void v() {
        playAnimation();
    }

    /** addAnimatorListener under the name the streaming player calls it by. */
    public void i(android.animation.Animator.AnimatorListener listener) {
        addAnimatorListener(listener);
    }
}
