/*
 * Wraps a session and a sticker template so that CameraSession.access$19700 can run later on an
 * executor; call returns that method's result unchanged, and create is the only way to build one.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import java.util.concurrent.Callable;

final class TemplateParseCallable implements Callable {
    private final CameraSession owner;
    private final FunStickerTemplate template;

    private TemplateParseCallable(CameraSession owner, FunStickerTemplate template) {
        this.owner = owner;
        this.template = template;
    }

    @Override
    public final Object call() {
        return CameraSession.access$19700(this.owner, this.template);
    }

    public static Callable create(CameraSession owner, FunStickerTemplate template) {
        return new TemplateParseCallable(owner, template);
    }
}
