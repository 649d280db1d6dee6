/*
 * Inflates the saved-card CVV dialog and builds an od over it. The od finds the title, card image,
 * CVV field and cancel and continue buttons by id and passes them here. The binding keeps them in
 * final fields for the dialog's code to read.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import com.app.sugarcosmetics.R;

/** Binding of layout/dialog_last_payment_card_cvv.xml: its views by the names the app uses. */
public abstract class nd extends l {
    public final TextView H;
    public final ImageView F;
    public final EditText E;
    public final Button B;
    public final Button C;

    protected nd(Object bindingComponent, View root, TextView H, ImageView F, EditText E, Button B, Button C) {
        super(bindingComponent, root, 0);
        this.H = H;
        this.F = F;
        this.E = E;
        this.B = B;
        this.C = C;
    }

    /**
     * Never attaches the root to the parent; the parent only supplies layout params for inflation,
     * so the caller must add the root itself.
     */
    public static nd T(LayoutInflater inflater, ViewGroup parent) {
        return new od(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.dialog_last_payment_card_cvv, parent, false));
    }
}
