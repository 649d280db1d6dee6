/*
 * Builds the gift-card sheet binding. Each view is found by id in root and passed to q8's
 * constructor, whose 27 view parameters match these arguments by position only. The recipient
 * section is wrapped in lb before it is passed.
 */
package com.microsoft.clarity.p5;

import android.view.View;

import com.app.sugarcosmetics.R;

/** The binding of layout/bottom_sheet_dialog_gift_card.xml that the app's mapper makes. */
public class r8 extends q8 {
    public r8(com.microsoft.clarity.c1.b bindingComponent, View root) {
        // Position decides the field: the 10th lookup, text_view_member_badge, lands in L, and the
        // 24th, text_view_price, lands in o0. Inserting or dropping one argument shifts every
        // later view into the wrong field, and neighbours of the same type still compile. An id
        // absent from root gives null.
        super(bindingComponent, root,
                root.findViewById(R.id.button_add_to_cart),
                root.findViewById(R.id.button_pre_order),
                root.findViewById(R.id.text_view_pre_order),
                root.findViewById(R.id.text_view_pre_order_value),
                root.findViewById(R.id.button_notify_me),
                root.findViewById(R.id.button_wish_list),
                new lb(bindingComponent, root.findViewById(R.id.include_gift_card_recipient)),
                root.findViewById(R.id.recycler_view_gift_card_images),
                root.findViewById(R.id.view_pager_gift_card),
                root.findViewById(R.id.text_view_member_badge),
                root.findViewById(R.id.page_indicator_gift_card),
                root.findViewById(R.id.layout_member_price),
                root.findViewById(R.id.layout_price),
                root.findViewById(R.id.scroll_view_gift_card),
                root.findViewById(R.id.progress_notify_me),
                root.findViewById(R.id.recycler_view_gift_card_values),
                root.findViewById(R.id.text_view_values_count),
                root.findViewById(R.id.text_view_variant_title),
                root.findViewById(R.id.text_view_product_title),
                root.findViewById(R.id.text_view_compare_at_price),
                root.findViewById(R.id.text_view_member_price),
                root.findViewById(R.id.text_view_member_save),
                root.findViewById(R.id.text_view_save_percent),
                root.findViewById(R.id.text_view_price),
                root.findViewById(R.id.tnc_back),
                root.findViewById(R.id.text_view_heading),
                root.findViewById(R.id.top_view));
    }
}
