/*
 * Runnable that carries a Throwable and an ApplyCallback so ImageProcessor.access$67400 can be
 * invoked with both later, on whatever thread or executor runs it.
 */
package com.renvivel.perfectlib;

final class ImageProcessorErrorNotifier implements Runnable
{

private ImageProcessorErrorNotifier(Throwable error, VtoApplier.ApplyCallback callback) {
    super();
    this.error = error;
    this.callback = callback;
}

public static Runnable create(Throwable error, VtoApplier.ApplyCallback callback) {
    return new ImageProcessorErrorNotifier(error, callback);
}

@Override
public final void run() {
    ImageProcessor.access$67400(error, callback);
}

private final Throwable error;

private final VtoApplier.ApplyCallback callback;

}
