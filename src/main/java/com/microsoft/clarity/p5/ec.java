/*
 * Looks up the clear and title text views under the given root. f3 builds one over its
 * include_search_history view.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import android.widget.TextView;

import com.app.sugarcosmetics.R;

/** Binding of layout/content_search_history.xml: the recent searches' title and clear button. */
public class ec extends androidx.databinding.l {
    public final TextView C;
    public final TextView D;

    public ec(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        C = root.findViewById(R.id.text_search_history_clear);
        D = root.findViewById(R.id.text_search_history_title);
    }
}
