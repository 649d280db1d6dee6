/*
 * A stateless function shared as one instance. apply casts its input to the type that
 * ContentLoader.toBackgroundMetadata takes and returns that method's result.
 */
package com.renvivel.perfectlib;

final class ResultMapper2 implements com.microsoft.clarity.os.a {
    private static final ResultMapper2 instance = new ResultMapper2();

    public static com.microsoft.clarity.os.a getInstance() {
        return instance;
    }

    private ResultMapper2() {
    }

    @Override // com.microsoft.clarity.os.a
    public final Object apply(Object obj) {
        return ContentLoader.toBackgroundMetadata((com.microsoft.clarity.or.a.e) obj);
    }
}
