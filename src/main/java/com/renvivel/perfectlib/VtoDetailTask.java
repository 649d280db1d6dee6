/*
 * Runnable that passes a VtoDetail.PatternMajorDetail and a VtoObject.Callback, both fixed at
 * creation, to the PatternMajorDetail accessor access$4200 when run. Nothing happens before run()
 * is called.
 */
package com.renvivel.perfectlib;

final class VtoDetailTask implements Runnable {
    private final VtoDetail.PatternMajorDetail detail;
    private final VtoObject.Callback callback;

    private VtoDetailTask(VtoDetail.PatternMajorDetail detail, VtoObject.Callback callback) {
        this.detail = detail;
        this.callback = callback;
    }

    public static Runnable create(VtoDetail.PatternMajorDetail detail, VtoObject.Callback callback) {
        return new VtoDetailTask(detail, callback);
    }

    /**
     * For a static member, Java evaluates the null receiver and discards it, so the null cast in
     * run() does not by itself throw NullPointerException.
     */
    @Override
    public final void run() {
        // static accessor, reached through a typed null reference
        ((VtoDetail.PatternMajorDetail) null).access$4200(this.detail, this.callback);
    }
}
