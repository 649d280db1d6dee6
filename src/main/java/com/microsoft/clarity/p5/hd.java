/*
 * Binds the card-offer dialog's four texts and toolbar, all passed in by id. Both T overloads
 * inflate dialog_fragment_razorpay_card_offer and wrap it in id.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;

/** Binding of layout/dialog_fragment_razorpay_card_offer.xml: the card offer that does not apply, and the two ways on. */
public abstract class hd extends l {
    public final TextView C;
    public final TextView D;
    public final TextView E;
    public final TextView F;
    public final Toolbar G;

    protected hd(Object bindingComponent, View root, TextView C, TextView D, TextView E, TextView F, Toolbar G) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
    }

    /**
     * Passes a null parent and false, so the dialog's inflated root is wrapped directly.
     */
    public static hd T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

    /**
     * With attachToParent true, inflate returns parent, so the dialog is parent's last child.
     * parent must be non-null then.
     */
    public static hd T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.dialog_fragment_razorpay_card_offer, parent, attachToParent);
        return new id(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
