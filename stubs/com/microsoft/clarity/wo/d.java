package com.microsoft.clarity.wo;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Paytm SDK's PaytmOrder (obfuscated name): the order's parameters. */
public class d {
    private final Map<String, String> params;

    public d(HashMap<String, String> params) {
        this.params = params;
    }

    public Map<String, String> a() {
        return params;
    }
}
