/*
 * Shared stateless mapper that casts its input to FunStickerTemplate and returns that template's
 * getActionHints value; one static instance serves all callers.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.FunStickerTemplate;

final class CameraValueMapper implements com.microsoft.clarity.ht.e
{

private CameraValueMapper() {
    super();
}

public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
}

@Override
public final Object apply(Object t) {
    return ((FunStickerTemplate) t).getActionHints();
}

private static final CameraValueMapper instance = new CameraValueMapper();

}
