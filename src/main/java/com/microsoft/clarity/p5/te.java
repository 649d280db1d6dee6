/*
 * Builds the referral rewards layout's views in its constructor: two nested bindings over the
 * included code and summary layouts, then the progress bar and the referred-customers list, all
 * found by id in root.
 */
package com.microsoft.clarity.p5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/** Binding of layout/fragment_rewards.xml: my referral rewards: the code, the amount, the referred customers. */
public abstract class te extends androidx.databinding.l {
    public final com.microsoft.clarity.p5.vb B;
    public final com.microsoft.clarity.p5.bc C;
    public final android.widget.ProgressBar D;
    public final androidx.recyclerview.widget.RecyclerView E;

    protected te(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each nested binding gets this binding's component and the root of its include, so an
        // include id that no longer matches hands that nested binding a null root.
        this.B = new com.microsoft.clarity.p5.wb(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_rewards_code));
        this.C = new com.microsoft.clarity.p5.cc(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_rewards_summary));
        this.D = root.findViewById(com.app.sugarcosmetics.R.id.progress_rewards);
        this.E = root.findViewById(com.app.sugarcosmetics.R.id.recyclerview_referred);
    }

}
