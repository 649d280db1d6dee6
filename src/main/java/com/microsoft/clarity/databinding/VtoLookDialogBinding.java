/*
 * Inflates the try-on sheet without a parent and looks up its close, cancel and reset buttons and
 * its reset group once.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.app.sugarcosmetics.R;

/** The try-on look screen's info/reset sheet (layout/vto_look_dialog.xml) by the names the screen reads. */
public final class VtoLookDialogBinding {
    private final View root;
    public final Button closeButton;
    public final LinearLayout resetLayout;
    public final Button cancelButton;
    public final Button resetButton;

    /**
     * Each view is found once, right after inflation. A missing id leaves its field null, and a
     * view of another type throws ClassCastException.
     */
    private VtoLookDialogBinding(View root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.closeButton);
        this.resetLayout = root.findViewById(R.id.resetLayout);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.resetButton = root.findViewById(R.id.resetButton);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout attributes yield no layout params until the view is added
     * somewhere.
     */
    public static VtoLookDialogBinding inflate(LayoutInflater inflater) {
        return new VtoLookDialogBinding(inflater.inflate(R.layout.vto_look_dialog, null, false));
    }
}
