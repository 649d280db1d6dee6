/*
 * Holds the order status card's container, status text and cancel and track buttons, each looked
 * up once by id.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/layout_order_detail_status.xml: the order detail's status card: the status, and the cancel and track buttons (statusView, hidden once the order is cancelled). */
public class LayoutOrderDetailStatusBinding extends androidx.databinding.l {
    /**
     * Found by id rather than set to root, so it can be a descendant of the root.
     */
    public final android.widget.LinearLayout statusView;
    public final android.widget.TextView textStatus;
    public final android.widget.Button cancelButton;
    public final android.widget.Button trackButton;

    /**
     * Each field is null when the layout lacks its id. A view of a different type makes the
     * assignment throw ClassCastException.
     */
    public LayoutOrderDetailStatusBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.statusView = root.findViewById(com.app.sugarcosmetics.R.id.status_view);
        this.textStatus = root.findViewById(com.app.sugarcosmetics.R.id.text_order_status);
        this.cancelButton = root.findViewById(com.app.sugarcosmetics.R.id.button_cancel_order);
        this.trackButton = root.findViewById(com.app.sugarcosmetics.R.id.button_track_order_status);
    }

}
