/*
 * Finds the login screen's root layout, toolbar and form views in the inflated root, then holds
 * the view model and event handler that the screen sets. setViewModel connects the form's email
 * and password fields to the matching values of the model through Forms.bind. The handler is only
 * stored for later reads.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.l;
import com.app.sugarcosmetics.R;
import com.microsoft.clarity.handler.LoginEventHandler;
import com.microsoft.clarity.viewmodel.LoginViewModel;

/** Binding of layout/activity_login.xml: the toolbar and the login form, whose fields are bound both ways to the view model. */
public abstract class ActivityLoginBinding extends l {
    public final View rootLayout;
    public final Toolbar toolbar;
    public final LoginForm loginForm;
    protected LoginViewModel mViewModel;
    protected LoginEventHandler mHandler;

    /** The included login form. */
    public static final class LoginForm {
        public final EditText email;
        public final EditText password;
        public final View loginButton;
        public final View forgotPassword;
        public final View createAccount;
        public final View googleButton;
        public final View facebookButton;

        /**
         * Looks up the form's ids in the whole screen root, not in a separate included view, so
         * the first view carrying each id anywhere on the screen is the one taken.
         */
        LoginForm(View root) {
            email = root.findViewById(R.id.edittext_email);
            password = root.findViewById(R.id.edittext_password);
            loginButton = root.findViewById(R.id.button_login);
            forgotPassword = root.findViewById(R.id.textinput_forgot_password);
            createAccount = root.findViewById(R.id.textview_create_account);
            googleButton = root.findViewById(R.id.button_google);
            facebookButton = root.findViewById(R.id.button_facebook);
        }
    }

    protected ActivityLoginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        rootLayout = root.findViewById(R.id.root_layout);
        toolbar = root.findViewById(R.id.toolbar);
        // The form is built last, from the same root, and its fields are null wherever the layout
        // lacks an id.
        loginForm = new LoginForm(root);
    }

    public void setViewModel(LoginViewModel viewModel) {
        mViewModel = viewModel;
        // A null view model is stored, but Forms.bind is not called at all, so the fields get no
        // new binding.
        if (viewModel == null) return;
        Forms.bind(loginForm.email, viewModel.getEmail());
        Forms.bind(loginForm.password, viewModel.getPassword());
    }

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    public void setHandler(LoginEventHandler handler) {
        mHandler = handler;
    }

    public LoginEventHandler getHandler() {
        return mHandler;
    }
}
