/*
 * Inflates the phone-number login layout and builds an oe, whose constructor runs this class's
 * lookups. These find the send button, the WhatsApp switch, the phone field, the Truecaller image
 * and the text links. V stores a model and links the phone field to it through TwoWayText. N
 * passes a lifecycle owner to the superclass.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/fragment_otp_v2.xml: the phone number step of the login (number, WhatsApp opt-in, Truecaller). */
public abstract class ne extends androidx.databinding.l {
    public final android.widget.Button B;
    public final androidx.appcompat.widget.SwitchCompat C;
    public final android.widget.EditText D;
    public final android.widget.ImageView F;
    public final android.widget.TextView N;
    public final android.widget.TextView O;
    public final android.widget.TextView Q;
    /**
     * Holds the last model passed to V, which may be null.
     */
    protected com.microsoft.clarity.o6.g mVarV;

    protected ne(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.B = root.findViewById(com.app.sugarcosmetics.R.id.button_send_me_otp);
        this.C = root.findViewById(com.app.sugarcosmetics.R.id.switch_whatsapp_otp);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.edittext_phone_number);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.imageview_truecaller_login);
        this.N = root.findViewById(com.app.sugarcosmetics.R.id.textview_contact_us);
        this.O = root.findViewById(com.app.sugarcosmetics.R.id.textview_continue_as_guest);
        this.Q = root.findViewById(com.app.sugarcosmetics.R.id.textview_truecaller_or);
    }

    /**
     * A null value is still stored, but it skips the bind call, so nothing is bound to the phone
     * field.
     */
    public void V(com.microsoft.clarity.o6.g value) {
        this.mVarV = value;
        if (value != null) TwoWayText.bind(D, value.u());
    }

    public void N(androidx.lifecycle.LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    /**
     * When attaching, inflate returns the parent rather than the new layout. The new layout's root
     * is therefore taken as the parent's last child, and parent must not be null in that case.
     */
    public static ne T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.fragment_otp_v2, parent, attachToParent);
        return new com.microsoft.clarity.p5.oe(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

}
