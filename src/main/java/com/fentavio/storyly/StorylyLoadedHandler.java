/*
 * Runs after the story group list loads. It builds a JSON payload with the data source value under
 * "d_s" and the group entries under "sg_ids", and reports it to the view's tracker, adding the
 * first Moments group id when the source is MomentsAPI. It then applies any pending request saved
 * on the view, and, if a listener is set, hands it StoryGroup objects.
 */
package com.fentavio.storyly;

import com.microsoft.clarity.g10.v;
import com.microsoft.clarity.jx.g0;
import com.microsoft.clarity.kx.q;
import com.microsoft.clarity.q8.r;
import com.microsoft.clarity.yx.p;
import com.microsoft.clarity.zx.s;
import com.microsoft.clarity.zx.u;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles what we should do after story list has been loaded
 */
public final class StorylyLoadedHandler extends u implements p {
    public final StorylyView storylyView;

    public StorylyLoadedHandler(StorylyView storylyView) {
        super(2);
        this.storylyView = storylyView;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        List<? extends r> groupItems = (List<? extends r>) o;
        StorylyDataSource dataSource = (StorylyDataSource) o2;
        s.h(groupItems, "groupItems");
        s.h(dataSource, "dataSource");

        v jsonBuilder = new v();

        com.microsoft.clarity.g10.i.e(jsonBuilder, "d_s", dataSource.getValue());

        // The array's contents come from DataSourceJsonBuilder, built from the same groupItems and
        // dataSource.
        com.microsoft.clarity.g10.i.f(jsonBuilder, "sg_ids", new DataSourceJsonBuilder(dataSource, groupItems));

        com.microsoft.clarity.g10.u loadSuccessData = jsonBuilder.a();

        String momentsGroupId = null;
        // For other data sources, momentsGroupId stays null. The loop stops at the first item
        // whose h is MomentsDefault: for types [Default, MomentsDefault, MomentsDefault], it takes
        // the second item's n, and with no match the id stays null.
        if (dataSource == StorylyDataSource.MomentsAPI) {
            Iterator<? extends r> it = groupItems.iterator();
            r momentsGroupItem;
            while (true) {
                if (!it.hasNext()) {
                    momentsGroupItem = null;
                    break;
                }
                momentsGroupItem = it.next();
                if (momentsGroupItem.h == StoryGroupType.MomentsDefault) {
                    break;
                }
            }

            // First Moments group item
            if (momentsGroupItem != null) {
                momentsGroupId = momentsGroupItem.n;
            } else {
                momentsGroupId = null;
            }
        }

        com.microsoft.clarity.p8.h.i(StorylyView.getTracker(storylyView), com.microsoft.clarity.p8.a.OnScreen, null, null, null, null, loadSuccessData, null, momentsGroupId, 88);

        StorylyView.PendingRequest savedSize = StorylyView.getPendingRequest(storylyView);
        // A pending request is applied only after tracking, with its four saved values; when none
        // is stored, this step is skipped.
        if (savedSize != null) {
            StorylyView.applyPendingRequest(storylyView, savedSize.first, savedSize.second, savedSize.third, savedSize.fourth);
        }

        StorylyListener storylyListener = storylyView.getStorylyListener();
        if (storylyListener != null) {
            
            // The conversion runs only when a listener is set; each item becomes one StoryGroup
            // via c(), in list order.
            ArrayList<StoryGroup> storyGroups = new ArrayList<>(q.w(groupItems, 10));
            for (r item : groupItems) {
                storyGroups.add(item.c());
            }
            
            storylyListener.storylyLoaded(storylyView, storyGroups, dataSource);
        }

        return g0.a;
    }
}
