/*
 * Binds the progress-dialog layout to its single LottieView C; both T overloads inflate that
 * layout and return an af built on the default data binding component.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import com.app.sugarcosmetics.R;
import com.microsoft.clarity.lottie.LottieView;

/** Binding of layout/fragment_sugar_progressbar_dialog.xml: its views by the names the app uses. */
public abstract class ze extends l {
    public final LottieView C;

    protected ze(Object bindingComponent, View root, LottieView C) {
        super(bindingComponent, root, 0);
        this.C = C;
    }

    public static ze T(LayoutInflater inflater) {
        return T(inflater, null);
    }

    public static ze T(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so a given parent only supplies layout params and the caller adds
        // the root view itself; the one-argument T passes no parent at all.
        return new af(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.fragment_sugar_progressbar_dialog, parent, false));
    }
}
