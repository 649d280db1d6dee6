/*
 * A plain data holder whose public fields Gson fills by name from the init answer, with the
 * getters e to j returning the server domain fields.
 */
package com.microsoft.clarity.es;

import java.util.List;

/**
 * The content server's answer to the SDK's init request: whether the app may use the SDK, its
 * licences, the server domains to use from now on and the usage-event settings.
 */
public final class b {
    /**
     * The init request accepts only the name of ResultCode.OK here, ignoring case; anything else
     * refuses.
     */
    public String status;
    public String production;
    public String testbed;
    public String heServer;
    public String aiProduction;
    public String aiTestbed;
    public a initResponse;
    public b_2 licenses;

    /**
     * These getters return the fields as parsed, null when the answer leaves them out.
     */
    public String e() {
        return aiProduction;
    }

    public String f() {
        return aiTestbed;
    }

    public String g() {
        return heServer;
    }

    public String i() {
        return production;
    }

    public String j() {
        return testbed;
    }

    /**
     * The usage-event settings.
     */
    public static final class a {
        /** The kinds of data the app allows the SDK to collect. */
        public List<String> collectData;
        /** How many events the tracker queues before sending. */
        public int countlyEventQueueSize;
    }

    /**
     * The licence of each functionality; a missing one is not licensed.
     */
    public static final class b_2 {
        public a shadeFinder;
        public a skincare;
        public a makeup;
        public a hairColor;
        public a funSticker;
        public a reshape;
        public a eyewear;
        public a eyewear3D;
        public a earring;
        public a background;
        public a aiFaceAnalyzer;
        public a nail;
        public a ring;
        public a watch;
        public a bracelet;
        public a hairStyle;
        public a tutorial;

        /**
         * The licensed period, in epoch milliseconds.
         */
        public static final class a {
            /**
             * Comparable directly with System.currentTimeMillis(); a field absent from the JSON
             * stays 0.
             */
            public long startDate;
            public long endDate;
        }
    }
}
