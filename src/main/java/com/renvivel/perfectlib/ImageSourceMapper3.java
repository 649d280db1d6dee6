/*
 * Works as a one-argument mapping step whose result is whatever ContentLoader.updateLookIfOutdated
 * returns; the effect name, target, ImageSource, session and a d value are fixed when create is
 * called and reused for every input.
 */
package com.renvivel.perfectlib;

/**
 * Captures everything ContentLoader.updateLookIfOutdated needs except the last argument, which apply
 * supplies.
 */
final class ImageSourceMapper3 implements com.microsoft.clarity.ht.e {

    private final String effectName;

    private final com.microsoft.clarity.np.t target;

    private final Configuration.ImageSource imageSource;

    private final com.microsoft.clarity.eq.a session;

    /**
     * Has the same type d as the mapped input, so the two can only be told apart by their position
     * in the call.
     */
    private final com.microsoft.clarity.os.d callback;

    private ImageSourceMapper3(
            final String effectName,
            final com.microsoft.clarity.np.t target,
            final Configuration.ImageSource imageSource,
            final com.microsoft.clarity.eq.a session,
            final com.microsoft.clarity.os.d callback) {
        this.effectName = effectName;
        this.target = target;
        this.imageSource = imageSource;
        this.session = session;
        this.callback = callback;
    }

    public static com.microsoft.clarity.ht.e create(
            final String effectName,
            final com.microsoft.clarity.np.t target,
            final Configuration.ImageSource imageSource,
            final com.microsoft.clarity.eq.a session,
            final com.microsoft.clarity.os.d callback) {
        return new ImageSourceMapper3(effectName, target, imageSource, session, callback);
    }

    @Override
    public final Object apply(final Object obj) {
        // The captured callback goes fifth and the mapped input sixth; because both are typed d,
        // passing them the other way round at create would still compile.
        return ContentLoader.updateLookIfOutdated(
                effectName, target, imageSource, session, callback, (com.microsoft.clarity.os.d) obj);
    }
}
