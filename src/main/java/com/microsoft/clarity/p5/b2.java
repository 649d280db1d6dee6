/*
 * Finds the registration screen's toolbar and form views once, in the constructor. Later, T
 * attaches a view model to the form's four text fields through Forms.bind. The lookups run only at
 * construction, so the fields hold whatever views were under the root then. Until T is called,
 * mViewModel is null and this class has bound nothing.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.l;
import com.app.sugarcosmetics.R;
import com.microsoft.clarity.databinding.Forms;
import com.microsoft.clarity.o6.k;

/** Binding of layout/activity_registration.xml: the toolbar (D) and the form's buttons and links (B). */
public abstract class b2 extends l {
    public final Toolbar D;
    public final Form B;
    /**
     * Set only by T, and null until T is first called or after T is given null.
     */
    protected k mViewModel;

    /** The included form: its fields, create account (B), Google (C), Facebook (D), terms (J), already have an account (L). */
    public static final class Form {
        public final TextView firstName;
        public final TextView lastName;
        public final TextView email;
        public final TextView password;
        public final View B;
        public final View C;
        public final View D;
        public final View J;
        public final View L;

        /**
         * Searches the whole root handed over by b2, not a separate included root. Each id must
         * therefore be unique there, or the first match findViewById reaches wins.
         */
        Form(View root) {
            firstName = root.findViewById(R.id.edittext_first_name);
            lastName = root.findViewById(R.id.edittext_last_name);
            email = root.findViewById(R.id.edittext_email);
            password = root.findViewById(R.id.edittext_password);
            B = root.findViewById(R.id.button_create_account);
            C = root.findViewById(R.id.button_google);
            D = root.findViewById(R.id.button_facebook);
            J = root.findViewById(R.id.textview_terms_and_condtions);
            L = root.findViewById(R.id.textview_already_account);
        }
    }

    protected b2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        D = root.findViewById(R.id.toolbar);
        B = new Form(root);
    }

    /** setViewModel: the form's fields are bound both ways to the view model. */
    public void T(k viewModel) {
        mViewModel = viewModel;
        // A null view model is still stored, so later reads see it cleared. This method makes no
        // call to undo bindings from an earlier call.
        if (viewModel == null) return;
        Forms.bind(B.firstName, viewModel.getFirstName());
        Forms.bind(B.lastName, viewModel.getLastName());
        Forms.bind(B.email, viewModel.getEmail());
        Forms.bind(B.password, viewModel.getPassword());
    }
}
