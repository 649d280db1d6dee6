/*
 * Takes an item and an int, always calls handleGroupSelected on the captured view, and then may
 * scroll the view via scrollToGroup with that int, depending on the screen orientation read from
 * the captured context.
 */
package com.fentavio.storyly;

import android.content.Context;
import android.content.res.Configuration;

import com.microsoft.clarity.jx.g0;
import com.microsoft.clarity.q8.r;
import com.microsoft.clarity.yx.p;
import com.microsoft.clarity.zx.s;
import com.microsoft.clarity.zx.u;

/**
 * @property storylyView Storyly view instance.
 * @property context Activity context instance.
 */
public final class OrientationChangeHandler extends u implements p {
    public final StorylyView storylyView;
    public final Context context;

    public OrientationChangeHandler(StorylyView storylyView, Context context) {
        super(2);
        this.storylyView = storylyView;
        this.context = context;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        r noName_0 = (r) o;
        // The second argument must be a Number, and scrollToGroup receives its int value; the
        // screen orientation is read separately from the context below.
        int orientation = ((Number) o2).intValue();
        s.h(noName_0, "$noName_0");

        StorylyView.handleGroupSelected(storylyView);

        // Only scroll in portrait mode and while no story view is showing
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && !StorylyView.isStoryViewShowing(storylyView)) {
            StorylyView.scrollToGroup(storylyView, orientation, null, null, 6);
        }

        return g0.a;
    }
}
