/*
 * Keeps the delete alert's title text and two buttons; T inflates the layout and returns the
 * concrete wc, which supplies the views.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import com.app.sugarcosmetics.R;

/** Binding of layout/dialog_alert_delete.xml: its views by the names the app uses. */
public abstract class vc extends l {
    public final TextView D;
    public final Button B;
    public final Button C;

    protected vc(Object bindingComponent, View root, TextView D, Button B, Button C) {
        super(bindingComponent, root, 0);
        this.D = D;
        this.B = B;
        this.C = C;
    }

    /**
     * Never attached: parent only lends layout parameters, and the caller must add the returned
     * root.
     */
    public static vc T(LayoutInflater inflater, ViewGroup parent) {
        return new wc(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.dialog_alert_delete, parent, false));
    }
}
