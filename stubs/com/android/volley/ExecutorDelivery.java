package com.android.volley;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Hands responses and errors to the request's listeners on the handler's thread (the main thread). */
public class ExecutorDelivery implements com.microsoft.clarity.l4.e {
    private final Executor responsePoster;

    public ExecutorDelivery(final Handler handler) {
        responsePoster = handler::post;
    }

    @Override
    public void postResponse(Request<?> request, Response response) {
        // Unlike Volley, this does not mark the request delivered; only NetworkDispatcher does, so
        // cache hits stay unmarked.
        request.addMarker("post-response");
        responsePoster.execute(() -> deliver(request, response));
    }

    @Override
    public void postError(Request<?> request, VolleyError error) {
        request.addMarker("post-error");
        responsePoster.execute(() -> deliver(request, Response.error(error)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(Request request, Response response) {
        if (request.isCanceled()) {
            request.finish("canceled-at-delivery");
            return;
        }
        if (response.isSuccess()) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        request.finish("done");
    }
}
