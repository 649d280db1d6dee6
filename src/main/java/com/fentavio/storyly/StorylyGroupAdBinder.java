/*
 * Takes a group item and an ad group item and passes both to S on the object that f() returns from
 * the view's group manager.
 */
package com.fentavio.storyly;

import com.microsoft.clarity.jx.g0;
import com.microsoft.clarity.q8.r;
import com.microsoft.clarity.yx.p;
import com.microsoft.clarity.zx.s;
import com.microsoft.clarity.zx.u;

/**
 * @property storylyView Storyly view instance.
 */
public final class StorylyGroupAdBinder extends u implements p {
    public final StorylyView storylyView;

    public StorylyGroupAdBinder(StorylyView storylyView) {
        super(2);
        this.storylyView = storylyView;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        r groupItem = (r) o;
        r adGroupItem = (r) o2;
        s.h(groupItem, "groupItem");
        s.h(adGroupItem, "adGroupItem");

        com.microsoft.clarity.hb.e manager = StorylyView.getGroupManager(storylyView);
        // This dereferences manager, so a null group manager throws NullPointerException here,
        // before the item checks are repeated.
        manager.getClass();
        s.h(groupItem, "groupItem");
        s.h(adGroupItem, "adGroupItem");

        manager.f().S(groupItem, adGroupItem);

        return g0.a;
    }
}
