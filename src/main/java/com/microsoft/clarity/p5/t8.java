/*
 * Looks up the twenty-five views of the product-with-selection sheet by id in the inflated root
 * and hands them to the superclass constructor in one call. The ids cover the prepaid,
 * add-to-cart, notify-me and wishlist buttons, the kit image pager with its thumbnails and
 * indicator, the kit options list, the regular and member price rows, the titles, and the close
 * control, heading and area above the sheet.
 */
package com.microsoft.clarity.p5;

import android.view.View;



/** The binding of layout/bottom_sheet_dialog_product_with_selection.xml that the app's mapper makes. */
public class t8 extends s8 {
    /**
     * The lookups are positional arguments, so their order must mirror the superclass parameters;
     * an id missing from the inflated tree is passed on as null rather than failing here.
     */
    public t8(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(com.app.sugarcosmetics.R.id.button_choose_product_prepaid_typeTwo),
                root.findViewById(com.app.sugarcosmetics.R.id.button_choose_product_add_to_cart),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_pre_order),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_pre_order_value),
                root.findViewById(com.app.sugarcosmetics.R.id.button_notify_me),
                root.findViewById(com.app.sugarcosmetics.R.id.button_wish_list),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_member_badge),
                root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_kit_images),
                root.findViewById(com.app.sugarcosmetics.R.id.view_pager_kit),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_price),
                root.findViewById(com.app.sugarcosmetics.R.id.page_indicator_kit),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_member_price),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_regular_price),
                root.findViewById(com.app.sugarcosmetics.R.id.scroll_view_kit),
                root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_kit_options),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_variant_title),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_product_title),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_compare_at_price),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_member_price),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_member_save),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_save_percent),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_price),
                root.findViewById(com.app.sugarcosmetics.R.id.tnc_back),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_heading),
                root.findViewById(com.app.sugarcosmetics.R.id.top_view));
    }
}
