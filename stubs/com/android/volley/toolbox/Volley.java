package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

/** Makes a started request queue over HttpURLConnection, without a response cache. */
public class Volley {
    public static RequestQueue newRequestQueue(Context context) {
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork());
        queue.start();
        return queue;
    }
}
