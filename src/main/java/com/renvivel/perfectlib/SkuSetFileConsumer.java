/*
 * Callback bound to a SkuSetLoader and a path string; each File it receives is passed with both to
 * SkuSetLoader.access$7900, so one consumer serves one path.
 */
package com.renvivel.perfectlib;

import java.io.File;

final class SkuSetFileConsumer implements com.microsoft.clarity.ht.d
{

private SkuSetFileConsumer(SkuSetLoader owner, String path) {
    super();
    this.owner = owner;
    this.path = path;
}

public static com.microsoft.clarity.ht.d create(SkuSetLoader owner, String path) {
    return new SkuSetFileConsumer(owner, path);
}

@Override
public final void accept(Object t) {
    SkuSetLoader loader = this.owner;
    SkuSetLoader.access$7900(loader, this.path, (File) t);
}

private final SkuSetLoader owner;

private final String path;

}
