/*
 * Supplies the contents of the "sg_ids" array that StorylyLoadedHandler builds: it picks a story
 * group type from the data source, then hands each element that i.a returns for that type and the
 * stored group list to the receiver's a method.
 */
package com.fentavio.storyly;

import com.microsoft.clarity.jx.g0;
import com.microsoft.clarity.yx.l;
import com.microsoft.clarity.zx.s;
import com.microsoft.clarity.zx.u;

import java.util.List;

public final class DataSourceJsonBuilder extends u implements l {
    public final List groupItems;
    public final StorylyDataSource dataSource;

    public DataSourceJsonBuilder(StorylyDataSource dataSource, List groupItems) {
        super(1);
        this.dataSource = dataSource;
        this.groupItems = groupItems;
    }

    @Override
    public Object invoke(Object o) {
        com.microsoft.clarity.g10.c putJsonArray = (com.microsoft.clarity.g10.c) o;
        s.h(putJsonArray, "$this$putJsonArray");

        // MomentsAPI maps to MomentsDefault; every other data source, including null, maps to
        // Default.
        StoryGroupType storyGroupType = dataSource ==
                StorylyDataSource.MomentsAPI ?
                        StoryGroupType.MomentsDefault :
                        StoryGroupType.Default;

        for (Object filtered : com.microsoft.clarity.p8.i.a(storyGroupType, groupItems)) {
            putJsonArray.a((com.microsoft.clarity.g10.h) filtered);
        }

        return g0.a;
    }
}
