package com.renvivel.perfectlib;

/**
 * Binds one palette detail so each incoming SubItemInfo is converted against that same detail.
 */
final class VtoDetailMapper implements com.microsoft.clarity.ht.e
{

private VtoDetailMapper(VtoDetail.PaletteMajorDetail detail) {
    super();
    this.detail = detail;
}

public static com.microsoft.clarity.ht.e create(VtoDetail.PaletteMajorDetail detail) {
    return new VtoDetailMapper(detail);
}

@Override
public final Object apply(Object t) {
    // Any argument that is not a SubItemInfo throws ClassCastException here.
    return VtoDetail.PaletteMajorDetail.toDownloadDetail(detail, (SubItemInfo) t);
}

private final VtoDetail.PaletteMajorDetail detail;

}
