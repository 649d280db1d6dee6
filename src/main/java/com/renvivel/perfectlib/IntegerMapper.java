/*
 * Passes the captured owner, with each applied Integer, to SkuHandler.access$65800. A null Integer
 * gets through the cast rather than being rejected here.
 */
package com.renvivel.perfectlib;

final class IntegerMapper implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.qs.l owner;
    private IntegerMapper(com.microsoft.clarity.qs.l owner) {
        this.owner = owner;
    }
    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.qs.l owner) {
        return new IntegerMapper(owner);
    }
    @Override
    public final Object apply(Object object) {
        return SkuHandler.access$65800(owner, (Integer)object);
    }
}
