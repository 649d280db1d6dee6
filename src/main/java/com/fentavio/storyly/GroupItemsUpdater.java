/*
 * Receives an updated group list as the single invoke argument and passes it, together with the
 * view captured at construction, to StorylyView.onGroupItemsUpdated.
 */
package com.fentavio.storyly;

import com.microsoft.clarity.jx.g0;
import com.microsoft.clarity.yx.l;
import com.microsoft.clarity.zx.s;
import com.microsoft.clarity.zx.u;

import java.util.List;

/**
 * @property storylyView Storyly view instance.
 */
public final class GroupItemsUpdater extends u implements l {
    public final StorylyView storylyView;

    public GroupItemsUpdater(StorylyView storylyView) {
        super(1);
        this.storylyView = storylyView;
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a List fails here with ClassCastException.
        List groupItems = (List) o;
        s.h(groupItems, "groupItems");

        StorylyView.onGroupItemsUpdated(storylyView, groupItems);

        return g0.a;
    }
}
