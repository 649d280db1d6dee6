/*
 * Stateless shared mapper that casts its input to android.util.Pair and returns
 * EffectCompositor.access$67300's result for that pair.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

final class PairResultMapper implements com.microsoft.clarity.ht.e
{

private PairResultMapper() {
    super();
}

public static com.microsoft.clarity.ht.e getInstance() {
    return instance;
}

@Override
public final Object apply(Object t) {
    return EffectCompositor.access$67300((Pair) t);
}

private static final PairResultMapper instance = new PairResultMapper();

}
