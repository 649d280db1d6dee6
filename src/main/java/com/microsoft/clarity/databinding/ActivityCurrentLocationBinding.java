/*
 * Finds the back button by id and groups the address card's views into a CurrentAddress. There is
 * no inflate here; a subclass supplies the root and the binding component.
 */
package com.microsoft.clarity.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.sugarcosmetics.R;

/** Binding of layout/activity_current_location.xml: the map, the back button and the current-address card. */
public abstract class ActivityCurrentLocationBinding extends androidx.databinding.l {
    public final View buttonBack;
    public final CurrentAddress layoutCurrentAddress;

    protected ActivityCurrentLocationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        buttonBack = root.findViewById(R.id.button_back);
        // Built from the whole root, not from a card view, so every card id is searched across the
        // layout.
        layoutCurrentAddress = new CurrentAddress(root);
    }

    /** The card with the address found for the pin and its buttons. */
    public static final class CurrentAddress {
        public final LinearLayout layoutAddress;
        public final TextView textAddress;
        public final TextView textPlaceName;
        public final TextView buttonChange;
        public final TextView buttonAddManually;
        public final TextView buttonConfirmAddress;

        /**
         * Package-private, so only this package builds it.
         */
        CurrentAddress(View root) {
            layoutAddress = root.findViewById(R.id.layout_address);
            textAddress = root.findViewById(R.id.text_address);
            textPlaceName = root.findViewById(R.id.text_place_name);
            buttonChange = root.findViewById(R.id.button_change);
            buttonAddManually = root.findViewById(R.id.button_add_manually);
            buttonConfirmAddress = root.findViewById(R.id.button_confirm_address);
        }
    }
}
