package com.android.volley;

/**
 * Holds either a result with an optional cache entry, or an error. The constructors are private,
 * so only success() and error() create instances.
 */
public class Response {
//    两个回调接口，成功时通过 Listener 处理，失败时通过 ErrorListener 处理
    public static interface Listener<T> {

    /**
     * Success Handler
     *
     * @param response
     */
        public void onResponse(T response);
    }

    public static interface ErrorListener {
        public void onErrorResponse(VolleyError error);
    }


    /** The parse data result. */
//    解析完成出来的结果
    public final Object result;

    /** The data result of cache. */
//    存到缓存里面的结果
    public final Cache.Entry cacheEntry;

    /** Error volley to process. */
//    用于处理的异常
    public final VolleyError error;

    /** Whether or not is a intermediate */
//    是否为中间响应
    public boolean intermediate = false;

    /** Whether the response is success. */
//    没有异常即为成功
    public boolean isSuccess(){
        // Success depends only on error being null, so success(null, null) still counts as a
        // success.
        return error == null;
    }

    /**
     * Obtain a response with data result
     *
     * @param result
     * @param cacheEntry
     * @return
     */
//    只适用于在成功的时候返回，相应的数据，直接将我们解析完成的结果、存到缓存里的结果存入
    public static com.android.volley.Response success(Object result, Cache.Entry cacheEntry) {
        return new com.android.volley.Response(result, cacheEntry);
    }

    /**
     * Return a response with an error
     * @param error
     * @return
     */
//    只适用于在失败的时候返回，相应的数据
    public static com.android.volley.Response error(VolleyError error) {
        // Passing a null error here produces a response that isSuccess() reports as successful.
        return new com.android.volley.Response(error);
    }

    /** constructor **/
    private Response(Object result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    private Response(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
