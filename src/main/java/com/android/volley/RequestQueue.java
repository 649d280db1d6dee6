package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求队列，包含两个调度队列
 * 一个用于缓存分发，一个用于网络分发
 */
public class RequestQueue {

    /** Used for generating monotonically-increasing sequence numbers for requests. */
//    对于具有单调递增序列号的生成
    private final AtomicInteger sequenceGenerator = new AtomicInteger();
    /**
     * The set of all requests currently being processed by this RequestQueue. A Request will be in
     * this set if it is waiting in any queue or currently being processed by any dispatcher.
     */
//    HashSet 是 set接口的一个实现类，可以理解为是一个用来装数据的容器
//    集合中的每个元素必须是唯一的，也就是set集合中的元素不能重复！
    private final Set currentRequests = new HashSet();

    /** The cache triage queue. */
//    缓存方式的网络请求的队列，优先级可操作队列满足 缓存的命中
    private final PriorityBlockingQueue cacheQueue = new PriorityBlockingQueue();

    /** The queue of requests that are actually going out to the network. */
//    网路请求分发的队列，优先级可操作队列，请求的处理队列
    private final PriorityBlockingQueue networkQueue = new PriorityBlockingQueue();

    /** The network dispatchers. */
//    网络请求的线程数组
    private final NetworkDispatcher[] networkDispatchers;

    /** The cache dispatcher. */
//    缓存请求的线程
    private CacheDispatcher cacheDispatcher;

    /** 用于监听请求的完成 **/
//    请求的结束监听对象
    private final List finishedListeners = new ArrayList();
//    本地缓存对象
    private final Cache cache;
//    网络请求对象
    private final com.microsoft.clarity.l4.c networks;
    /** Response delivery mechanism. */
    private final com.microsoft.clarity.l4.e delivery;
    private final List eventListeners = new ArrayList();

    /**
     * Constructor.
     *
     * @param cache
     * @param networks
     * @param threadPoolCount
     * @param delivery
     */
    public RequestQueue(
            Cache cache,
            com.microsoft.clarity.l4.c networks,
            int threadPoolCount,
            com.microsoft.clarity.l4.e delivery
    ) {
        // Slots start null and are filled only by start(); stop() skips null slots, so it does
        // nothing before the first start().
        this.cache = cache;
        this.networks = networks;
        // The array length fixes how many network dispatchers start() creates. Zero means no
        // network threads, and a negative count throws NegativeArraySizeException.
        networkDispatchers = new NetworkDispatcher[threadPoolCount];
        this.delivery = delivery;
    }

    /**
     * Constructor
     *
     * @param cache
     * @param networks
     * @param threadPoolCount
     */
//    这个里面是用到了主线程的handler ,表明我们在主线程里面进行回调，因此不能做耗时操作
    public RequestQueue(Cache cache, com.microsoft.clarity.l4.c networks, int threadPoolCount) {
        this(
                cache,
                networks,
                threadPoolCount,
                new ExecutorDelivery(new Handler(Looper.getMainLooper()))
        );
    }

    /**
     * Constructor
     *
     * @param cache
     * @param networks
     */
    public RequestQueue(Cache cache, com.microsoft.clarity.l4.c networks) {
        // Defaults to 4 network dispatcher threads.
        this(cache, networks, 4);
    }

    /**
     * Start the dispatchers in this queue.
     */
//    开启线程分发任务
    public void start() {
        // Stop first so that calling start() again does not overwrite references to running
        // dispatchers. Otherwise the old threads would keep taking from the shared queues, and
        // stop() could no longer reach them.
        stop();//作用是停止所有的分发器
        //all the threads.
        //初始化缓存分发映射
        //传入缓存队列，传入网络缓存队列、传入的缓存都拿到了、传入活动的响应传令
        cacheDispatcher = new CacheDispatcher(cacheQueue, networkQueue, cache, delivery);
        //开启缓存分发
        cacheDispatcher.start();

        //限制策略，分发线程
//        这个for 循环决定开启几个网络分发线程，所有线程共享同一个网络请求的队列
        for (int i = 0; i < networkDispatchers.length; i++) {
            //新建分发器，传入的就是队列、以及网络请求去处理网络、缓存、请求、结果
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(networkQueue, networks, cache, delivery);
            //保存线程
            networkDispatchers[i] = networkDispatcher;
            //开启
            networkDispatcher.start();
        }
    }

    /**
     * Add a request to the queue.
     *
     * @param request
     */
    public Request add(Request request) {
        //set Queue
//        设置当前请求的请求队列
        request.setRequestQueue(this);
        //添加到集合
        synchronized (currentRequests) {
            //加入到当前的请求容器中
            currentRequests.add(request);
        }
        //set sequence number
        //设置序列化
        request.setSequence(getSequenceNumber());
        //提示 加入请求队列
        request.addMarker("add-to-queue");
        //请求事件 ，加入队列（0）
        notifyListeners(request, 0);
        // Membership, sequence and marker are all set before this point, because a dispatcher
        // thread may take the request as soon as it is queued.
        dispatchRequest(request);
        return request;
    }

    /**
     * Requests that should not be cached skip the cache queue and go straight to the network
     * queue.
     */
    void dispatchRequest(Request request) {
        //无缓存的情况，直接请求网络
        //不应该缓存的情况
        if (!request.shouldCache()) {
            //加入网络队列
            addNetworkRequest(request);
        } else {
            //加入缓存队列
//            直接将请求暴露在队列中，等待分配
            cacheQueue.add(request);
        }
    }

    /**
     * Release the request.
     *
     * @param request
     */
    void finish(Request request) {
        //remove record.
//        将该请求从当前请求集合中移除
        synchronized (currentRequests) {
            // Removing a request that is not in the set does nothing, so a repeated finish()
            // leaves the set unchanged.
            currentRequests.remove(request);
        }

        //listener
//        监听器列表从未添加元素，始终为空
        synchronized (finishedListeners) {
            Iterator iterator = finishedListeners.iterator();
            if (iterator.hasNext()) {
                com.microsoft.clarity.e.a.a(iterator.next());
                throw null;
            }
        }

        //请求事件 ，结束（5）
        notifyListeners(request, 5);
    }

    /**
     * Get a sequencer ,and keep the order of response.
     * @return
     */
//    获得请求的序列号
    public int getSequenceNumber() {
        // The counter starts at 0, so the first request gets 1. It is atomic, so concurrent add()
        // calls never share a number; past Integer.MAX_VALUE it wraps to negative values.
        return sequenceGenerator.incrementAndGet();
    }

    /**
     * Stop all the dispatchers.
     */
//    停止所有的分配器
    public void stop() {
//        缓存队列 停止
        if (cacheDispatcher != null) {
            // stop() leaves the fields in place, so a later start() builds fresh dispatchers
            // rather than reusing these.
            cacheDispatcher.quit();
        }
//        网络队列 停止
        for (NetworkDispatcher networkDispatcher : networkDispatchers) {
            if (networkDispatcher !=  null) {
                networkDispatcher.quit();
            }
        }
    }

    /**
     * Status values used in this class are 0 when a request is added and 5 when it is finished.
     */
    void notifyListeners(Request request, int status) {
        //event
//        监听器列表从未添加元素，始终为空
        synchronized (eventListeners) {
            Iterator iterator = eventListeners.iterator();
            if (iterator.hasNext()) {
                com.microsoft.clarity.e.a.a(iterator.next());
                throw null;
            }
        }
    }

    /**
     * Add network dispatcher
     *
     * @param request
     */
    void addNetworkRequest(Request request) {
        // No shouldCache() check happens here; the request goes directly to the network
        // dispatchers.
        networkQueue.add(request);
    }

}
