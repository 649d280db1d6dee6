/*
 * Finds each view of the collection page under root once, at construction, and passes the
 * references by position to w's constructor, which stores them.
 */
package com.microsoft.clarity.p5;

import android.view.View;

/** The binding of layout/activity_collection_new_v3.xml that the app's mapper makes. */
public class x extends w {
    public x(com.microsoft.clarity.c1.b bindingComponent, View root) {
        // The arguments must stay in w's parameter order, from C and F through to z0. Many share a
        // type such as TextView or View, so a swap still compiles and the screen would then drive
        // the wrong view. The minute clock is an included layout, so instead of a plain lookup it
        // gets its own binding: a dg built over the included root with this same component. If
        // that id is absent, dg receives null.
        super(bindingComponent, root,
                root.findViewById(com.app.sugarcosmetics.R.id.button_add_bulk_buy),
                root.findViewById(com.app.sugarcosmetics.R.id.button_sort),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_loot_banner),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_title),
                root.findViewById(com.app.sugarcosmetics.R.id.content_add_to_cart),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_collection_bottom_bar),
                root.findViewById(com.app.sugarcosmetics.R.id.image_view_free_event),
                root.findViewById(com.app.sugarcosmetics.R.id.image_view_filter_dot),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_collection_request_progress),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_bulk_buy),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_empty_collection),
                new dg(bindingComponent, root.findViewById(com.app.sugarcosmetics.R.id.include_minute_clock)),
                root.findViewById(com.app.sugarcosmetics.R.id.button_filter),
                root.findViewById(com.app.sugarcosmetics.R.id.button_select_all),
                root.findViewById(com.app.sugarcosmetics.R.id.layout_collection_progress),
                root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_collection),
                root.findViewById(com.app.sugarcosmetics.R.id.recycler_view_subcategories),
                root.findViewById(com.app.sugarcosmetics.R.id.shimmer_collection),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_sticky),
                root.findViewById(com.app.sugarcosmetics.R.id.web_view_collection_description),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_filter),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_bag_quantity),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_filter_label),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_sort_label),
                root.findViewById(com.app.sugarcosmetics.R.id.text_view_collection_header),
                root.findViewById(com.app.sugarcosmetics.R.id.c_tool_bar),
                root.findViewById(com.app.sugarcosmetics.R.id.view_pager_collection_banner));
    }
}
