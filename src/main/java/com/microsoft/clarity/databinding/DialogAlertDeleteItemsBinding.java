/*
 * Holds the delete-items dialog's toolbar, message and three buttons. inflate builds the layout
 * and returns it as yc, which must be a subclass.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

import com.app.sugarcosmetics.R;
import com.microsoft.clarity.p5.yc;

/** Binding of layout/dialog_alert_delete_items.xml: its views by the names the app uses. */
public abstract class DialogAlertDeleteItemsBinding extends l {
    public final Toolbar toolbar;
    public final TextView txtMessage;
    public final Button btnCancel;
    public final Button btnOk;
    public final ImageView btnClose;

    /**
     * Takes views that are already found, so the subclass decides where each field comes from.
     */
    protected DialogAlertDeleteItemsBinding(Object bindingComponent, View root, Toolbar toolbar, TextView txtMessage,
            Button btnCancel, Button btnOk, ImageView btnClose) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.txtMessage = txtMessage;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.btnClose = btnClose;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params. The returned view is not added
     * to parent; the caller must add it or show it.
     */
    public static DialogAlertDeleteItemsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new yc(DataBindingUtil.getDefaultComponent(), inflater.inflate(R.layout.dialog_alert_delete_items, parent, false));
    }
}
