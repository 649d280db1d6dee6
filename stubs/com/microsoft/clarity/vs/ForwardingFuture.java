package com.microsoft.clarity.vs;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.renvivel.thirdparty.com.google.common.util.concurrent.ListenableFuture;

/** The SDK's shaded ListenableFuture over a future of the real library. */
class ForwardingFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> implements ListenableFuture<V> {
    ForwardingFuture(com.google.common.util.concurrent.ListenableFuture<V> delegate) {
        super(delegate);
    }
}
