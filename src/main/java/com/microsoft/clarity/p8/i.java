/*
 * Walks a list of r groups, keeps those whose type h equals the requested type, and wraps each
 * kept id n in a w, giving an empty list when none match.
 */
package com.microsoft.clarity.p8;

import com.fentavio.storyly.StoryGroupType;
import com.microsoft.clarity.g10.h;
import com.microsoft.clarity.g10.w;
import com.microsoft.clarity.q8.r;

import java.util.ArrayList;
import java.util.List;

/** Payload helpers of the tracker. */
public final class i {
    private i() {
    }

    /** The ids of the group items of the given type, in order, as JSON values. */
    public static List<h> a(StoryGroupType type, List<?> groupItems) {
        List<h> ids = new ArrayList<>();
        for (Object item : groupItems) {
            // The cast throws ClassCastException if the list holds anything other than an r.
            r groupItem = (r) item;
            if (groupItem.h == type) {
                ids.add(new w(groupItem.n));
            }
        }
        return ids;
    }
}
