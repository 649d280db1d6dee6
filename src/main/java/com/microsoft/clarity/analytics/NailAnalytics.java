/*
 * Appends "skuGuid/skuItemGuid" to the session's events for every enabled nail finish of one
 * apply.
 */
package com.microsoft.clarity.analytics;

import com.torletro.clgpuimage.hand.CLHandARFilter;

/** Records on a session which nails an apply wears: the SKU and item of each enabled nail. */
public final class NailAnalytics {
    private NailAnalytics() {
    }

    public static void track(CLHandARFilter.HandARParameters parameters, AnalyticsSession session) {
        for (CLHandARFilter.NailPbrFinish finish : parameters.nail_pbr_finish) {
            // Disabled finishes are skipped; repeated applies append again, so duplicates stay in
            // the list.
            if (finish.is_enabled) {
                session.events.add(finish.skuGuid + "/" + finish.skuItemGuid);
            }
        }
    }
}
