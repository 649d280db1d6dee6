/*
 * Each source carries a fixed lowercase string, such as "api" for API, which getValue returns for
 * the load event.
 */
package com.fentavio.storyly;

/** Where a loaded story list came from; its value is what the load event reports. */
public enum StorylyDataSource {
    API("api"),
    MomentsAPI("moments_api");

    private final String value;

    StorylyDataSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
