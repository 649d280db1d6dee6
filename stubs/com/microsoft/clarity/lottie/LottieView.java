package com.microsoft.clarity.lottie;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** Lottie's LottieAnimationView with the name the app calls playAnimation() by: v(). */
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
}
