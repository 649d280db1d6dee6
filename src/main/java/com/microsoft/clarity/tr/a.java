/*
 * Static helpers over SKU sets. The mode checks decide whether a mode has plain or grouped sets. m
 * and r look a GUID up through rr.q.d.m. The fetch chain in b and d splits a GUID list, fetches
 * the sets and hands them to rr.q.d.a before emitting them, and d builds directly on b.
 */
package com.microsoft.clarity.tr;

import android.text.TextUtils;

import java.util.List;

/**
 * SKU sets: which beauty modes have them, finding a stored set, and getting missing sets from the
 * server. A plain SKU set recommends SKU colors for one pattern; a grouped set recommends them
 * per wearing style.
 */
public final class a {
    private a() {
    }

    /** The sets of the GUIDs from the server, in chunks of 30. */
    public static com.microsoft.clarity.dt.e b(List guids) {
        // The GUIDs are split by qs.j.i and each chunk goes to its own vr.m, so 65 GUIDs make
        // three chunks of 30, 30 and 5.
        return com.microsoft.clarity.dt.e.H(com.microsoft.clarity.qs.j.i(guids, 30))
                .r(chunk -> new com.microsoft.clarity.vr.m((java.util.Collection) chunk).c())
                .L(response -> ((com.microsoft.clarity.np.w.c) response).b());
    }

    /**
     * Gets the sets of the GUIDs from the server and stores them, replacing older copies; emits the
     * sets. With applyColor the stored sets are cleared first.
     */
    public static com.microsoft.clarity.dt.h d(List guids, boolean applyColor, com.microsoft.clarity.eq.a cancelable) {
        return b(guids)
                .q(response -> ((com.microsoft.clarity.mr.b) response).b())
                .X()
                .p(sets -> {
                    // cancelable.f() runs before the store call, ahead of any write.
                    cancelable.f();
                    // The chain emits the sets themselves, not the store call's own result.
                    return com.microsoft.clarity.rr.q.d.a((List) sets, applyColor).y(() -> sets);
                });
    }

    /** Whether the mode has plain SKU sets. */
    public static boolean k(com.microsoft.clarity.is.a mode) {
        switch (mode) {
            case EYE_SHADOW:
            case EYE_LINES:
            case EYE_LASHES:
            case BLUSH:
            case LIP_STICK:
            case FACE_CONTOUR:
                return true;
            default:
                return false;
        }
    }

    /** Whether the GUID names a SKU set. */
    public static boolean l(String guid) {
        // Null, empty and "N/A" in any case are not GUIDs, so "n/a" gives false.
        return !TextUtils.isEmpty(guid) && !"N/A".equalsIgnoreCase(guid);
    }

    /** The stored set of the GUID as a SKU. */
    public static com.microsoft.clarity.ar.a m(String guid) {
        final com.microsoft.clarity.mr.b.c set = com.microsoft.clarity.rr.q.d.m(guid);
        final com.microsoft.clarity.ar.t sku = new com.microsoft.clarity.ar.t();
        sku.skuGUID = guid;
        // With no stored set, the SKU still carries the GUID and leaves its other fields unset.
        if (set != null) {
            sku.type = set.type;
            sku.name = set.info == null ? null : set.info.name;
            sku.lastModified = set.lastModified;
        }
        return com.microsoft.clarity.ar.a.a(sku);
    }

    /** Whether the mode has grouped SKU sets. */
    public static boolean q(com.microsoft.clarity.is.a mode) {
        return mode == com.microsoft.clarity.is.a.NAIL || mode == com.microsoft.clarity.is.a.EARRINGS;
    }

    /** The GUID of the stored set the GUID names, or "" when none is stored. */
    public static String r(String guid) {
        // l runs first, so "N/A" or an empty GUID returns "" without a lookup.
        return l(guid) && com.microsoft.clarity.rr.q.d.m(guid) != null ? guid : "";
    }
}
