/*
 * Error consumer that ignores the object it receives and, each time it is invoked, passes only its
 * captured np.w.c value to NailLookHandler.saveResponse.
 */
package com.renvivel.perfectlib;

final class NailLookErrorConsumer2 implements com.microsoft.clarity.ht.d {
    private final com.microsoft.clarity.np.w.c callback;

    private NailLookErrorConsumer2(com.microsoft.clarity.np.w.c cVar) {
        this.callback = cVar;
    }

    public static com.microsoft.clarity.ht.d create(com.microsoft.clarity.np.w.c cVar) {
        return new NailLookErrorConsumer2(cVar);
    }

    @Override // com.microsoft.clarity.ht.d
    public final void accept(Object obj) {
        NailLookHandler.saveResponse(this.callback);
    }
}
