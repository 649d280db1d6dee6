/*
 * Stores four views of the bottom-sheet dialog that z7 looks up and passes in. The constructor
 * only assigns them, so an absent id leaves a null field.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;
import com.app.sugarcosmetics.R;

/** Binding of layout/bottom_sheet_dialog_fragment.xml: its views by the names the app uses. */
public abstract class y7 extends l {
    public final LinearLayout C;
    public final Toolbar E;
    public final FrameLayout B;
    public final WebView D;

    /**
     * The parameter order is C, E, B, D, not alphabetical; z7 passes root, toolbar, content frame
     * and terms page in that order.
     */
    protected y7(Object bindingComponent, View root, LinearLayout C, Toolbar E, FrameLayout B, WebView D) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.E = E;
        this.B = B;
        this.D = D;
    }
}
