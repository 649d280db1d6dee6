/*
 * Stateless shared mapper that casts its input to mr.b.a and returns what
 * ContentLoader.access$65500 builds from it.
 */
package com.renvivel.perfectlib;

final class ContentResultMapper implements com.microsoft.clarity.ht.e
{

private ContentResultMapper() {
    super();
}

public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
}

@Override
public final Object apply(Object t) {
    return ContentLoader.access$65500((com.microsoft.clarity.mr.b.a) t);
}

private static final ContentResultMapper instance = new ContentResultMapper();

}
