/*
 * Keeps the My Account screen's views as final fields set once in the constructor. These run from
 * the membership card's texts to the login, orders, rewards, profile, help and logout entries. ge
 * supplies every view by id, and T inflates fragment_my_account and wraps the result in ge.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.l;


/** Binding of layout/fragment_my_account.xml: its views by the names the app uses. */
public abstract class fe extends l {
    /**
     * The membership views arrive in this order from ge: C is button_cv, L the card, M the member
     * layout, Q the end date and R the days left. V is the savings, l0 the benefits, n0 the end
     * label and o0 the savings label.
     */
    public final TextView C;
    public final View L;
    public final View M;
    public final TextView Q;
    public final TextView R;
    public final View U;
    public final TextView V;
    public final TextView l0;
    public final TextView n0;
    public final TextView o0;
    public final TextView textUserName;
    public final TextView buttonLogin;
    public final TextView textMyOrders;
    public final TextView textRewards;
    public final TextView textMyProfile;
    public final TextView textHelp;
    public final TextView textLogout;
    /**
     * Always the same view as U: ge passes root_main in U's slot, and the constructor copies U
     * here.
     */
    public final View rootMain;

    protected fe(Object bindingComponent, View root, TextView C, View L, View M, TextView Q, TextView R, View U, TextView V, TextView l0, TextView n0, TextView o0, TextView textUserName, TextView buttonLogin, TextView textMyOrders, TextView textRewards, TextView textMyProfile, TextView textHelp, TextView textLogout) {
        super(bindingComponent, root, 0);
        this.C = C;
        this.L = L;
        this.M = M;
        this.Q = Q;
        this.R = R;
        this.U = U;
        this.V = V;
        this.l0 = l0;
        this.n0 = n0;
        this.o0 = o0;
        this.textUserName = textUserName;
        this.buttonLogin = buttonLogin;
        this.textMyOrders = textMyOrders;
        this.textRewards = textRewards;
        this.textMyProfile = textMyProfile;
        this.textHelp = textHelp;
        this.textLogout = textLogout;
        this.rootMain = U;
    }

    /**
     * When attaching, the new view is parent's last child, because inflate then returns parent;
     * parent must be non-null.
     */
    public static fe T(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.app.sugarcosmetics.R.layout.fragment_my_account, parent, attachToParent);
        return new ge(DataBindingUtil.getDefaultComponent(), attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
