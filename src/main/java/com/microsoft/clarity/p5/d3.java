/*
 * Declares the update-address form's views as final fields and keeps the model that U receives,
 * returning it from T(). e3 supplies the views in constructor order and implements U, so T()
 * returns null until U has run.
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
 * Binding of layout/activity_update_address.xml: the add/edit address form. Its fields are bound
 * both ways to the form's view model (x4.c), set with U.
 */
public abstract class d3 extends l {
    public final TextView C;
    public final hc E;
    public final EditText F;
    public final EditText G;
    public final EditText I;
    public final ProgressBar L;
    public final TextInputLayout O;
    public final TextInputLayout P;
    public final TextInputLayout Q;
    public final TextInputLayout R;
    public final TextInputLayout S;
    /**
     * The TextInputLayout field T and the method T() share a name; Java keeps fields and methods
     * apart, so both resolve.
     */
    public final TextInputLayout T;
    public final TextInputLayout U;
    public final CheckBox V;
    public final EditText W;
    public final EditText X;
    public final EditText Y;
    public final EditText Z;
    protected com.microsoft.clarity.x4.c mViewModel;

    protected d3(Object bindingComponent, View root, TextView C, hc E, EditText F, EditText G, EditText I, ProgressBar L,
            TextInputLayout O, TextInputLayout P, TextInputLayout Q, TextInputLayout R, TextInputLayout S, TextInputLayout T,
            TextInputLayout U, CheckBox V, EditText W, EditText X, EditText Y, EditText Z) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.E = E;
        this.F = F;
        this.G = G;
        this.I = I;
        this.L = L;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
        this.Y = Y;
        this.Z = Z;
    }

    /** The form's view model. */
    public com.microsoft.clarity.x4.c T() {
        // Null until an implementation of U assigns mViewModel.
        return mViewModel;
    }

    /**
     * Implementations must set mViewModel, as e3 does first, for T() to return the model.
     */
    public abstract void U(com.microsoft.clarity.x4.c viewModel);
}
