/*
 * Passes an ad listener from its caller to the onRequest method of the StorylyAdViewProvider
 * currently set on the captured view.
 */
package com.fentavio.storyly;

import com.fentavio.storyly.ad.StorylyAdViewListener;
import com.fentavio.storyly.ad.StorylyAdViewProvider;
import com.microsoft.clarity.jx.g0;
import com.microsoft.clarity.yx.l;
import com.microsoft.clarity.zx.s;
import com.microsoft.clarity.zx.u;

/**
 * @property storylyView Storyly view instance.
 */
public final class StorylyAdRequestHandler extends u implements l {
    public final StorylyView storylyView;

    public StorylyAdRequestHandler(StorylyView storylyView) {
        super(1);
        this.storylyView = storylyView;
    }

    @Override
    public Object invoke(Object o) {
        StorylyAdViewListener storylyAdListener = (StorylyAdViewListener) o;
        s.h(storylyAdListener, "storylyAdListener");

        // The provider is fetched at call time; when none is set, the request is dropped and the
        // listener receives nothing from this handler.
        StorylyAdViewProvider storylyAdViewProvider = storylyView.getStorylyAdViewProvider();
        if (storylyAdViewProvider != null) {
            storylyAdViewProvider.onRequest(storylyAdListener);
        }

        return g0.a;
    }
}
