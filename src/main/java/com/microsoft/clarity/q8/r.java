package com.microsoft.clarity.q8;

import com.fentavio.storyly.StoryGroup;
import com.fentavio.storyly.StoryGroupType;

/** A story group item of the loaded list: its media host (c), type (h) and id (n). */
public class r {
    public String c;
    public StoryGroupType h;
    public String n;

    public r(String id, StoryGroupType type, String mediaHost) {
        this.n = id;
        this.h = type;
        this.c = mediaHost;
    }

    /** The group as the listener sees it. */
    public StoryGroup c() {
        return new StoryGroup(n, h);
    }
}
