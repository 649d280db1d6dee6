/*
 * Inflates the stream comments layout and returns a q2, which supplies the eleven views in this
 * constructor's parameter order. C is an hc binding for an included layout rather than a plain
 * view. The two T overloads both build through the default binding component.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import androidx.recyclerview.widget.RecyclerView;
import com.app.sugarcosmetics.R;
import com.google.android.material.textfield.TextInputLayout;
import com.microsoft.clarity.p5.hc;

/** Binding of layout/activity_sugar_streaming_comments.xml: its views by the names the app uses. */
public abstract class p2 extends l {
    public final hc C;
    public final ProgressBar P;
    public final TextView L;
    public final RecyclerView Q;
    public final LinearLayout N;
    public final TextView T;
    public final ImageView F;
    public final TextInputLayout I;
    public final EditText D;
    public final ImageView G;
    public final ImageView H;

    protected p2(Object bindingComponent, View root, hc C, ProgressBar P, TextView L, RecyclerView Q, LinearLayout N, TextView T, ImageView F, TextInputLayout I, EditText D, ImageView G, ImageView H) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.P = P;
        this.L = L;
        this.Q = Q;
        this.N = N;
        this.T = T;
        this.F = F;
        this.I = I;
        this.D = D;
        this.G = G;
        this.H = H;
    }

    /**
     * Inflates with a null parent and no attach, so the caller must add the returned root to a
     * container.
     */
    public static p2 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    /**
     * Passes on whatever inflate returns; when attachToParent is true, that is the parent itself,
     * not the new layout.
     */
    public static p2 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new q2(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.activity_sugar_streaming_comments, parent, attachToParent));
    }
}
