package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.microsoft.clarity.network.ApiClientFactory;

/**
 * Makes a started request queue over HttpURLConnection, without a response cache. The shop's
 * content servers (cdn.shop.example, cdn.example, static.example) can't be had: their files come
 * from the backend stand-in, under cdn/ at the address of the API's setting sugar.api.baseUrl.
 */
public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(
                url -> url.replaceFirst("^https://(cdn(\\.shop)?|static)\\.example/", ApiClientFactory.baseUrl() + "cdn/")));
        queue.start();
        return queue;
    }
}
