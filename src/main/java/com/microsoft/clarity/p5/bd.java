/*
 * Holds the alert's content text C and dismiss button B, which cd finds under the root by
 * txt_content and btn_dismiss. T inflates the layout and builds cd over it.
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

/** Binding of layout/dialog_alert_single_button.xml: its views by the names the app uses. */
public abstract class bd extends l {
    public final TextView C;
    public final Button B;

    /**
     * Stores both views as given without checks, so a null argument leaves its field null.
     */
    protected bd(Object bindingComponent, View root, TextView C, Button B) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.B = B;
    }

    public static bd T(LayoutInflater inflater) {
        return T(inflater, null);
    }

    public static bd T(LayoutInflater inflater, ViewGroup parent) {
        // Always inflates with attachToRoot false, so the binding's root is the new layout. A
        // non-null parent only supplies layout parameters and is never attached here.
        return new cd(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.dialog_alert_single_button, parent, false));
    }
}
