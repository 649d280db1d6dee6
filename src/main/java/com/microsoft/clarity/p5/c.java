/*
 * Keeps the address form's checkbox, text, included toolbar binding, nine edit fields, progress
 * bar and six input layouts as final fields. All of them are received from a subclass constructor.
 * No inflate helper exists here, so a subclass must supply both the views and the body of T.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.l;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of layout/activity_address.xml: the checkout's new-address form. Its fields are bound
 * both ways to the form's view model (x4.b), set with T.
 */
public abstract class c extends l {
    public final CheckBox B;
    public final TextView D;
    public final hc F;
    public final EditText G;
    public final EditText H;
    public final EditText I;
    public final EditText J;
    public final EditText K;
    public final EditText L;
    public final EditText M;
    public final EditText N;
    public final EditText O;
    public final ProgressBar Q;
    public final TextInputLayout R;
    public final TextInputLayout S;
    public final TextInputLayout U;
    public final TextInputLayout V;
    public final TextInputLayout W;
    public final TextInputLayout X;
    /**
     * Holds the view model for subclasses. Nothing in this class assigns it, so its value depends
     * entirely on the subclass's T.
     */
    protected com.microsoft.clarity.x4.b mViewModel;

    protected c(Object bindingComponent, View root, CheckBox B, TextView D, hc F, EditText G, EditText H, EditText I,
            EditText J, EditText K, EditText L, EditText M, EditText N, EditText O, ProgressBar Q, TextInputLayout R,
            TextInputLayout S, TextInputLayout U, TextInputLayout V, TextInputLayout W, TextInputLayout X) {
        // Arguments are stored as given without checks, so a null for any view leaves that field
        // null.
        super(bindingComponent, root, 0);
        this.B = B;
        this.D = D;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
    }

    /**
     * Abstract: each subclass decides how the view model reaches the fields and whether mViewModel
     * is updated.
     */
    public abstract void T(com.microsoft.clarity.x4.b viewModel);
}
