/*
 * Gives the edit-profile screen typed access to its views. Its own constructor finds each view by
 * id under root, while T inflates the layout and wraps it in the k3 subclass. The toolbar has its
 * own binding, built as kc over the include view, so the toolbar's ids are searched only inside
 * that include. Fields are final and set once; an id absent from the layout leaves its field null.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/activity_user_profile.xml: edit profile: photo, names, e-mail, phone, birth date, gender, save. */
public abstract class j3 extends androidx.databinding.l {
    public final com.microsoft.clarity.p5.jc C;
    public final android.widget.ImageView M;
    public final android.widget.ImageView H;
    public final android.widget.EditText E;
    public final android.widget.EditText F;
    public final android.widget.EditText D;
    public final android.widget.EditText G;
    public final android.widget.ImageView P;
    public final android.widget.EditText K;
    public final android.widget.EditText L;
    public final android.widget.Button I;

    protected j3(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The include must exist: kc hands its view to jc, which calls findViewById on it, so a
        // null here throws NullPointerException.
        this.C = new com.microsoft.clarity.p5.kc(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_profile_toolbar));
        this.M = root.findViewById(com.app.sugarcosmetics.R.id.image_profile);
        this.H = root.findViewById(com.app.sugarcosmetics.R.id.image_edit_avatar);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.edittext_profile_first_name);
        this.F = root.findViewById(com.app.sugarcosmetics.R.id.edittext_profile_last_name);
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.edittext_profile_email);
        this.G = root.findViewById(com.app.sugarcosmetics.R.id.edittext_profile_phone);
        this.P = root.findViewById(com.app.sugarcosmetics.R.id.image_phone_verified);
        this.K = root.findViewById(com.app.sugarcosmetics.R.id.edittext_profile_dob);
        this.L = root.findViewById(com.app.sugarcosmetics.R.id.edittext_profile_gender);
        this.I = root.findViewById(com.app.sugarcosmetics.R.id.button_save_profile);
    }

    public static j3 T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.activity_user_profile, parent, attachToParent);
        // Attaching makes inflate return the parent, so the last child, the one just added, serves
        // as root.
        return new com.microsoft.clarity.p5.k3(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    public static j3 T(LayoutInflater inflater) {
        return T(inflater, null, false);
    }

}
