/*
 * Plain view binding for the minute-loot status page. It does not extend a data binding base, its
 * constructor is private, and inflate is the only way to make one. The constructor looks up every
 * view in the inflated root once. The countdown's cells are grouped into the nested Timer, which
 * searches the same root, so all ids live in one tree. getRoot hands back that root, which the
 * caller must attach to the screen because inflate does not.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.sugarcosmetics.R;
import com.microsoft.clarity.lottie.LottieView;

/** View binding of layout/activity_minute_loot_status.xml: the loot order's status page and its countdown. */
public final class ActivityMinuteLootStatusBinding {
    /**
     * The inflated view that every field was found in; it is kept only so getRoot can return it.
     */
    private final View root;
    public final Toolbar toolbar;
    public final LinearLayout backgroundLayout;
    public final LottieView logoAnimation;
    public final LottieView countdownAnimation;
    public final LottieView celebrationAnimation;
    public final ImageView contentImage;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final LinearLayout timerLayout;
    public final TextView timerTitle;
    /**
     * Built from the whole page root, not from timerLayout, so the timer ids are found wherever
     * they sit in the page.
     */
    public final Timer timer;
    public final LinearLayout productLayout;
    public final ImageView productImage;
    public final TextView productTitle;
    public final TextView ctaButton;
    public final TextView viewOrderButton;

    private ActivityMinuteLootStatusBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        backgroundLayout = root.findViewById(R.id.loot_background_layout);
        logoAnimation = root.findViewById(R.id.loot_logo_animation);
        countdownAnimation = root.findViewById(R.id.loot_countdown_animation);
        celebrationAnimation = root.findViewById(R.id.loot_celebration_animation);
        contentImage = root.findViewById(R.id.loot_content_image);
        textOne = root.findViewById(R.id.loot_text_one);
        textTwo = root.findViewById(R.id.loot_text_two);
        textThree = root.findViewById(R.id.loot_text_three);
        timerLayout = root.findViewById(R.id.loot_timer_layout);
        timerTitle = root.findViewById(R.id.loot_timer_title);
        timer = new Timer(root);
        productLayout = root.findViewById(R.id.loot_product_layout);
        productImage = root.findViewById(R.id.loot_product_image);
        productTitle = root.findViewById(R.id.loot_product_title);
        ctaButton = root.findViewById(R.id.loot_cta_button);
        viewOrderButton = root.findViewById(R.id.loot_view_order_button);
    }

    public static ActivityMinuteLootStatusBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container until the caller adds it.
        return new ActivityMinuteLootStatusBinding(inflater.inflate(R.layout.activity_minute_loot_status, null, false));
    }

    /**
     * Returns the view passed to the constructor; every field above is either a descendant of it
     * or null.
     */
    public View getRoot() {
        return root;
    }

    /** The countdown's days, hours, minutes and seconds with their labels and separators. */
    public static final class Timer {
        /**
         * Four units share three separators, which are declared between the days, hours, minutes
         * and seconds groups in that order.
         */
        public final TextView daysValue;
        public final TextView daysLabel;
        public final TextView firstSeparator;
        public final TextView hoursValue;
        public final TextView hoursLabel;
        public final TextView secondSeparator;
        public final TextView minutesValue;
        public final TextView minutesLabel;
        public final TextView thirdSeparator;
        public final TextView secondsValue;
        public final TextView secondsLabel;

        /**
         * Package-private, so only the outer binding creates a Timer; each lookup returns null
         * where the layout has no such id.
         */
        Timer(View root) {
            daysValue = root.findViewById(R.id.loot_days_value);
            daysLabel = root.findViewById(R.id.loot_days_label);
            firstSeparator = root.findViewById(R.id.loot_first_separator);
            hoursValue = root.findViewById(R.id.loot_hours_value);
            hoursLabel = root.findViewById(R.id.loot_hours_label);
            secondSeparator = root.findViewById(R.id.loot_second_separator);
            minutesValue = root.findViewById(R.id.loot_minutes_value);
            minutesLabel = root.findViewById(R.id.loot_minutes_label);
            thirdSeparator = root.findViewById(R.id.loot_third_separator);
            secondsValue = root.findViewById(R.id.loot_seconds_value);
            secondsLabel = root.findViewById(R.id.loot_seconds_label);
        }
    }
}
