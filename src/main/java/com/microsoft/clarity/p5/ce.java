/*
 * Finds every home-screen view by id and passes the results positionally to be's constructor. Each
 * argument's place, not its id, decides which field it fills. A missing id passes null.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/fragment_home_new.xml that the app's mapper makes. */
public class ce extends be {
    public ce(com.microsoft.clarity.c1.b bindingComponent, View root) {
        // Some ids are looked up more than once. layout_root fills the sixth, tenth and thirteenth
        // arguments. layout_loading_home fills the twelfth and fourteenth, swipe_refresh_home the
        // eleventh and fifteenth, and image_sugar_logo the fifth and sixteenth. Repeated lookups
        // on the same root return the same view.
        super(bindingComponent, root,
                root.findViewById(R.id.layout_cart_snackbar),
                root.findViewById(R.id.fab_cart),
                root.findViewById(R.id.image_free_event),
                root.findViewById(R.id.view_cart_animation),
                root.findViewById(R.id.image_sugar_logo),
                root.findViewById(R.id.layout_root),
                root.findViewById(R.id.text_bag_quantity),
                root.findViewById(R.id.text_cart_total),
                root.findViewById(R.id.text_cart_items),
                root.findViewById(R.id.layout_root),
                root.findViewById(R.id.swipe_refresh_home),
                root.findViewById(R.id.layout_loading_home),
                root.findViewById(R.id.layout_root),
                root.findViewById(R.id.layout_loading_home),
                root.findViewById(R.id.swipe_refresh_home),
                root.findViewById(R.id.image_sugar_logo),
                root.findViewById(R.id.lottie_floating),
                root.findViewById(R.id.button_download),
                root.findViewById(R.id.recycler_home),
                root.findViewById(R.id.text_hidden));
    }
}
