/*
 * Mapper bound to one VtoDetail.EarringsDetail: each input is cast to String and passed with that
 * detail to EarringsDetail.access$5200, whose result is returned; a non-String input throws
 * ClassCastException.
 */
package com.renvivel.perfectlib;

final class StringMapper2 implements com.microsoft.clarity.ht.e {
    private final VtoDetail.EarringsDetail owner;

    private StringMapper2(VtoDetail.EarringsDetail earringsDetail) {
        this.owner = earringsDetail;
    }

    public static com.microsoft.clarity.ht.e create(VtoDetail.EarringsDetail earringsDetail) {
        return new StringMapper2(earringsDetail);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return VtoDetail.EarringsDetail.access$5200(this.owner, (String) obj);
    }
}
