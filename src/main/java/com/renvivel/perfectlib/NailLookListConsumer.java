/*
 * Success callback bound to a GetListCallback; each value it receives is cast to List and
 * forwarded together with that callback to NailLookHandler.onGetListSuccess.
 */
package com.renvivel.perfectlib;

import java.util.List;

final class NailLookListConsumer implements com.microsoft.clarity.ht.d
{

private NailLookListConsumer(LookHandler.GetListCallback callback) {
    super();
    this.callback = callback;
}

public static com.microsoft.clarity.ht.d create(LookHandler.GetListCallback callback) {
    return new NailLookListConsumer(callback);
}

@Override
public final void accept(Object t) {
    NailLookHandler.onGetListSuccess(callback, (List) t);
}

private final LookHandler.GetListCallback callback;

}
