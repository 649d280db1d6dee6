/*
 * Maps a SubItemInfo to the result of VtoDetail.PaletteMajorDetail.buildSubItemDetail, using the
 * PaletteMajorDetail captured at creation as the first argument. Every sub-item mapped by one
 * instance therefore shares that detail.
 */
package com.renvivel.perfectlib;

final class VtoDetailMapper2 implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e create(VtoDetail.PaletteMajorDetail majorDetail) {
        return new VtoDetailMapper2(majorDetail);
    }

    private VtoDetailMapper2(VtoDetail.PaletteMajorDetail majorDetail) {
        this.detail = majorDetail;
    }

    @Override
    public final Object apply(Object object) {
        return VtoDetail.PaletteMajorDetail.buildSubItemDetail(this.detail, (SubItemInfo)object);
    }

    private final VtoDetail.PaletteMajorDetail detail;
}
