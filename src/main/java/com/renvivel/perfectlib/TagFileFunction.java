/*
 * Applies TagHandler.processFile to each File it receives, always pairing the file with the
 * com.microsoft.clarity.zp.b.a value captured at creation, and returns the result of that call.
 */
package com.renvivel.perfectlib;

import java.io.File;

final class TagFileFunction implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.zp.b.a _targetPath;

    private TagFileFunction(com.microsoft.clarity.zp.b.a targetPath) {
        this._targetPath = targetPath;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.zp.b.a targetPath) {
        return new TagFileFunction(targetPath);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        return TagHandler.processFile(this._targetPath, (File) obj);
    }
}
