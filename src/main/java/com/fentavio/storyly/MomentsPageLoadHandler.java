/*
 * Starts a page-data load on the captured view and passes along the callback it receives.
 */
package com.fentavio.storyly;

import com.microsoft.clarity.jx.g0;
import com.microsoft.clarity.yx.l;
import com.microsoft.clarity.zx.s;
import com.microsoft.clarity.zx.u;

/**
 * @property storylyView Storyly view instance.
 */
public final class MomentsPageLoadHandler extends u implements l {
    public final StorylyView storylyView;

    public MomentsPageLoadHandler(StorylyView storylyView) {
        super(1);
        this.storylyView = storylyView;
    }

    @Override
    public Object invoke(Object o) {
        com.microsoft.clarity.yx.a onMomentsPageLoadEnd = (com.microsoft.clarity.yx.a) o;
        s.h(onMomentsPageLoadEnd, "onMomentsPageLoadEnd");

        // Passes PageData, null and the received callback unchanged to StorylyView.loadData; this
        // handler never calls the callback itself.
        StorylyView.loadData(storylyView, com.microsoft.clarity.v8.d.PageData, null, onMomentsPageLoadEnd);

        return g0.a;
    }
}
