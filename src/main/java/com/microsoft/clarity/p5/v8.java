/*
 * Looks up the twenty-four views of the shade picker sheet by id and passes them to u8's protected
 * constructor, which stores each in the field at the same position. The ids cover the add-to-bag
 * and wishlist buttons, the pre-order and member badge labels, the image pager with its dots and
 * thumbnails, the shades list, the price rows, the titles, and the close control, heading, header
 * and area above the sheet.
 */
package com.microsoft.clarity.p5;

import android.view.View;



/** The binding of layout/bottom_sheet_dialog_swatches_shades_new.xml that the app's mapper makes. */
public class v8 extends u8 {
    /**
     * Ids are written fully qualified because the inherited field R hides the R type; an id
     * missing from root yields null, and a view whose type differs from u8's parameter throws
     * ClassCastException here.
     */
    public v8(com.microsoft.clarity.c1.b bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(com.app.sugarcosmetics.R.id.button_add_to_cart),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_pre_order),
                root.findViewById(com.app.sugarcosmetics.R.id.button_wish_list),
                root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_shades_images),
                root.findViewById(com.app.sugarcosmetics.R.id.view_pager_shades),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_member_badge),
                root.findViewById(com.app.sugarcosmetics.R.id.page_indicator_shades),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_member_price),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_price),
                root.findViewById(com.app.sugarcosmetics.R.id.scroll_view_shades),
                root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_shades),
                root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_swatch_images),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_shades_count),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_variant_title),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_product_title),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_compare_at_price),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_member_price),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_member_save),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_save_percent),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_price),
                root.findViewById(com.app.sugarcosmetics.R.id.tnc_back),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_heading),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_shades_header),
                root.findViewById(com.app.sugarcosmetics.R.id.top_view));
    }
}
