/*
 * Shared stateless mapper that casts its input to kr.c.a and returns LookHandler.access$67200
 * applied to it.
 */
package com.renvivel.perfectlib;

final class LookResultMapper2 implements com.microsoft.clarity.os.a
{

private LookResultMapper2() {
    super();
}

public static com.microsoft.clarity.os.a getInstance() {
    return instance;
}

@Override
public final Object apply(Object t) {
    return LookHandler.access$67200((com.microsoft.clarity.kr.c.a) t);
}

private static final LookResultMapper2 instance = new LookResultMapper2();

}
