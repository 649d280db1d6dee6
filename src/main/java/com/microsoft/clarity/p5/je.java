/*
 * Holds the no-internet screen's retry button as B, which the ke subclass finds by id and passes
 * in; the field is final and set only in the constructor.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import com.app.sugarcosmetics.R;

/** Binding of layout/fragment_no_internet.xml: its views by the names the app uses. */
public abstract class je extends l {
    public final Button B;

    protected je(Object bindingComponent, View root, Button B) {
        super(bindingComponent, root, 0);
        this.B = B;
    }
}
