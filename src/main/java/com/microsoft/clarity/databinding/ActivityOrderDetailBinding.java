/*
 * Finds the order-detail screen's views in the inflated root when the binding is built and exposes
 * each one as a public final field, with its type written out in full. The status card is not
 * looked up as a single view. Instead, the included view with id included_layout is wrapped in a
 * LayoutOrderDetailStatusBinding that shares this binding's component. There is no inflate method
 * here, so an instance can come only from a subclass constructor.
 */
package com.microsoft.clarity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/activity_order_detail.xml: one order: its number, date, items, totals, address and payment, its status card and the invoice. */
public abstract class ActivityOrderDetailBinding extends androidx.databinding.l {
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView textOrderNumber;
    public final android.widget.TextView textOrderDate;
    public final com.microsoft.clarity.databinding.LayoutOrderDetailStatusBinding includedLayout;
    public final android.widget.LinearLayout layoutLineItems;
    public final android.widget.TextView textTotal;
    public final android.widget.TextView textPayment;
    public final android.widget.TextView textAddress;
    public final android.widget.TextView textCvBanner;
    public final android.widget.Button invoiceButton;
    public final android.widget.ProgressBar progressBar;

    protected ActivityOrderDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The toolbar is looked up by the id toolbar_order_detail, not by the plain toolbar id.
        this.toolbar = root.findViewById(com.app.sugarcosmetics.R.id.toolbar_order_detail);
        this.textOrderNumber = root.findViewById(com.app.sugarcosmetics.R.id.text_order_number);
        this.textOrderDate = root.findViewById(com.app.sugarcosmetics.R.id.text_order_date);
        // Passes the same bindingComponent on, so this binding and the nested one share it; if
        // included_layout is missing, the nested binding receives a null root.
        this.includedLayout = new com.microsoft.clarity.databinding.LayoutOrderDetailStatusBinding(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.included_layout));
        this.layoutLineItems = root.findViewById(com.app.sugarcosmetics.R.id.layout_line_items);
        this.textTotal = root.findViewById(com.app.sugarcosmetics.R.id.text_order_total);
        this.textPayment = root.findViewById(com.app.sugarcosmetics.R.id.text_order_payment);
        this.textAddress = root.findViewById(com.app.sugarcosmetics.R.id.text_order_address);
        this.textCvBanner = root.findViewById(com.app.sugarcosmetics.R.id.text_cv_banner);
        this.invoiceButton = root.findViewById(com.app.sugarcosmetics.R.id.button_invoice);
        this.progressBar = root.findViewById(com.app.sugarcosmetics.R.id.progress_order_detail);
    }

}
