package com.microsoft.clarity.ht;

/** RxJava 2 Action, shaded in the try-on SDK: the real interface, so it goes to the real operators. */
public interface a extends io.reactivex.functions.Action {
}
