/*
 * Holds the forgot-password screen's views, which the constructor receives already found. It also
 * holds the view model and strings that the screen sets afterwards. Setting the view model passes
 * the email field and the model's email value to Forms.bind, so that call happens only once the
 * view model is set. The strings are only stored and read back.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.l;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.microsoft.clarity.strings.SugarStrings;
import com.microsoft.clarity.viewmodel.ForgetPasswordViewModel;

/** Binding of layout/activity_forget_password.xml: the app bar, the e-mail field bound both ways to the view model, and the submit button. */
public abstract class ActivityForgetPasswordBinding extends l {
    public final AppBarLayout appbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final EditText email;
    public final SubmitBinding includeFbLogin;
    protected ForgetPasswordViewModel mViewModel;
    protected SugarStrings mStrings;

    /** The included button row. */
    public static final class SubmitBinding {
        public final View socialLogin;

        public SubmitBinding(View socialLogin) {
            this.socialLogin = socialLogin;
        }
    }

    protected ActivityForgetPasswordBinding(Object bindingComponent, View root, AppBarLayout appbar,
            CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, EditText email, View submit) {
        super(bindingComponent, root, 0);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.email = email;
        // The submit view is wrapped in SubmitBinding, so callers reach it as
        // includeFbLogin.socialLogin.
        this.includeFbLogin = new SubmitBinding(submit);
    }

    public void setViewModel(ForgetPasswordViewModel viewModel) {
        mViewModel = viewModel;
        // A null view model still calls Forms.bind, with null as the value, instead of skipping
        // the call as the login binding's setViewModel does.
        Forms.bind(email, viewModel == null ? null : viewModel.getEmail());
    }

    public ForgetPasswordViewModel getViewModel() {
        return mViewModel;
    }

    public void setStrings(SugarStrings strings) {
        mStrings = strings;
    }

    public SugarStrings getStrings() {
        return mStrings;
    }
}
