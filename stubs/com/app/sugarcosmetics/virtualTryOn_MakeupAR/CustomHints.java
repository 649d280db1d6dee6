package com.app.sugarcosmetics.virtualTryOn_MakeupAR;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the bubble-showcase walkthrough library (outside library, not in the registry):
 * a hint is built with its texts, images and target view; the stand-in draws no bubble.
 */
public final class CustomHints {
    private CustomHints() {}

    public static final class Hint {
        public enum ArrowPosition { LEFT, RIGHT, TOP, BOTTOM }

        public enum HighlightMode { VIEW_LAYOUT, VIEW_SURFACE }
    }

    /** A hint bubble on the screen, as the library hands it to its listener. */
    public static final class BubbleShowCase {}

    /** The hint's buttons: next and its interaction. */
    public abstract static class CustomHintsCallback {
        public void interactNext() {}

        public void nextTo() {}
    }

    public static final class Builder {
        final Activity activity;
        String title;
        String description;
        String stepText;
        View targetView;
        CustomHintsCallback listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder title(String title) { this.title = title; return this; }

        public Builder description(String description) { this.description = description; return this; }

        public Builder stepText(String stepText) { this.stepText = stepText; return this; }

        public Builder stepTextColor(int color) { return this; }

        public Builder arrowPosition(Hint.ArrowPosition position) { return this; }

        public Builder highlightMode(Hint.HighlightMode mode) { return this; }

        public Builder backgroundColor(int color) { return this; }

        public Builder textColor(int color) { return this; }

        public Builder titleTextSize(int size) { return this; }

        public Builder descriptionTextSize(int size) { return this; }

        public Builder closeActionImage(Drawable image) { return this; }

        public Builder previousActionImage(Drawable image) { return this; }

        public Builder nextActionImage(Drawable image) { return this; }

        public Builder listener(CustomHintsCallback listener) { this.listener = listener; return this; }

        public Builder targetView(View targetView) { this.targetView = targetView; return this; }
    }
}
