/*
 * Shared predicate that casts each tested value to
 * ContentPreloader.FunStickerMetadata.FunStickerTemplate and returns
 * ContentPreloader.access$18900's verdict on it; it keeps no state.
 */
package com.renvivel.perfectlib;

final class ContentPreloaderFilter implements com.microsoft.clarity.ht.f
{

private ContentPreloaderFilter() {
    super();
}

public static com.microsoft.clarity.ht.f getInstance() {
    return instance;
}

@Override
public final boolean test(Object t) {
    return ContentPreloader.access$18900((ContentPreloader.FunStickerMetadata.FunStickerTemplate) t);
}

private static final ContentPreloaderFilter instance = new ContentPreloaderFilter();

}
