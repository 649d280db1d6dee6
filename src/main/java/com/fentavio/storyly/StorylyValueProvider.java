/*
 * On each call, returns the b field of what l() gives from the captured view's data manager;
 * nothing is cached between calls.
 */
package com.fentavio.storyly;

import com.microsoft.clarity.zx.u;

/**
 * @property storylyView Storyly view instance.
 */
public final class StorylyValueProvider extends u implements com.microsoft.clarity.yx.a {
    public final StorylyView storylyView;

    public StorylyValueProvider(StorylyView storylyView) {
        super(0);
        this.storylyView = storylyView;
    }

    @Override
    public Object invoke() {
        return StorylyView.getDataManager(storylyView).l().b;
    }
}
