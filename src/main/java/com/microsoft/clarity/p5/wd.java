/*
 * Looks up the categories layout, progress bar, list, loader and swipe-refresh view, then passes
 * them by position to vd, so their order must match vd's constructor.
 */
package com.microsoft.clarity.p5;

import android.view.View;
import com.app.sugarcosmetics.R;

/** The binding of layout/fragment_categories.xml that the app's mapper makes. */
public class wd extends vd {
    public wd(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.layout_categories), root.findViewById(R.id.progress_categories),
                root.findViewById(R.id.recycler_categories), root.findViewById(R.id.loading_categories),
                root.findViewById(R.id.swipe_refresh_categories));
    }
}
