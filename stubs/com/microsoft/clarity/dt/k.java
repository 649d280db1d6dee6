package com.microsoft.clarity.dt;

/** RxJava 2 SingleTransformer, shaded in the try-on SDK (apply is a). */
public interface k<Upstream, Downstream> {
    j<Downstream> a(h<Upstream> upstream);
}
