/*
 * Mapper that passes each ar.t value to ContentLoader.downloadUpdatedSku, together with a session,
 * an image source and a task captured at creation, and emits whatever that call returns.
 */
package com.renvivel.perfectlib;

final class ImageApplyMapper implements com.microsoft.clarity.ht.e {
    private final com.microsoft.clarity.eq.a session;
    private final Configuration.ImageSource imageSource;
    private final com.microsoft.clarity.np.t task;

    private ImageApplyMapper(com.microsoft.clarity.eq.a session, Configuration.ImageSource imageSource, com.microsoft.clarity.np.t task) {
        this.session = session;
        this.imageSource = imageSource;
        this.task = task;
    }

    public static com.microsoft.clarity.ht.e create(com.microsoft.clarity.eq.a session, Configuration.ImageSource imageSource, com.microsoft.clarity.np.t task) {
        return new ImageApplyMapper(session, imageSource, task);
    }

    @Override
    public final Object apply(Object object) {
        // Captured values go first and the incoming item last, so one instance reuses the same
        // session and task for every item.
        return ContentLoader.downloadUpdatedSku(this.session, this.imageSource, this.task, (com.microsoft.clarity.ar.t)object);
    }
}
