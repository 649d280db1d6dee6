/*
 * Holds the streaming player's video view, lottie view and six text views as final fields received
 * through the constructor. T inflates the layout and passes the result to a new d7.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import com.app.sugarcosmetics.R;
import com.microsoft.clarity.lottie.LottieView;

/** Binding of layout/adapter_sugar_streaming_player.xml: its views by the names the app uses. */
public abstract class c7 extends l {
    public final VideoView D;
    public final LottieView P;
    public final TextView J;
    public final TextView E;
    public final TextView F;
    public final TextView G;
    public final TextView H;
    public final TextView I;

    /**
     * Stores each argument as given, in parameter-list order. A null argument leaves its field
     * null.
     */
    protected c7(Object bindingComponent, View root, VideoView D, LottieView P, TextView J, TextView E, TextView F, TextView G, TextView H, TextView I) {
        super(bindingComponent, root, 0);
        this.D = D;
        this.P = P;
        this.J = J;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
    }

    public static c7 T(LayoutInflater inflater) {
        // Passes no parent, so the layout is inflated on its own and not attached.
        return T(inflater, null, false);
    }

    public static c7 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new d7(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.adapter_sugar_streaming_player, parent, attachToParent));
    }
}
