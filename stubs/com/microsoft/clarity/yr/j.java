package com.microsoft.clarity.yr;

/**
 * Stand-in for the SDK's lifecycle events (activation, init) of its usage-event tracker; see
 * {@link d}.
 */
public final class j {
    private final String name;

    public j() {
        this("init");
    }

    private j(String name) {
        this.name = name;
    }

    /** The activation event, sent once per event version. */
    public static j g() {
        return new j("activation");
    }

    /** Queues the event. */
    public void a() {
        d.add(name);
    }

    /** Queues the init event. */
    public void e() {
        a();
    }
}
