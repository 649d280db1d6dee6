/*
 * Stateless shared mapper that casts its input to or.f.a and returns SkuHandler.access$69600's
 * result for it.
 */
package com.renvivel.perfectlib;

final class SkuResultMapper3 implements com.microsoft.clarity.os.a
{

private SkuResultMapper3() {
    super();
}

public static com.microsoft.clarity.os.a getInstance() {
    return instance;
}

@Override
public final Object apply(Object t) {
    return SkuHandler.access$69600((com.microsoft.clarity.or.f.a) t);
}

private static final SkuResultMapper3 instance = new SkuResultMapper3();

}
