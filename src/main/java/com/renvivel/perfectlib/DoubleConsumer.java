/*
 * Each double received through a(double) is forwarded, together with the captured rp.l target, to
 * TagHandler.access$65600, so one instance serves exactly one target.
 */
package com.renvivel.perfectlib;

final class DoubleConsumer implements com.microsoft.clarity.np.t {
    private final com.microsoft.clarity.rp.l target;

    private DoubleConsumer(com.microsoft.clarity.rp.l lVar) {
        this.target = lVar;
    }

    public static com.microsoft.clarity.np.t create(com.microsoft.clarity.rp.l lVar) {
        return new DoubleConsumer(lVar);
    }

    @Override // com.microsoft.clarity.np.t
    public final void a(double d) {
        TagHandler.access$65600(this.target, d);
    }
}
