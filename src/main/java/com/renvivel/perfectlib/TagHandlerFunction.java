/*
 * Captures a SyncType, a t tracker, options and a flag, and maps each incoming c to
 * TagHandler.access$65900 of all five. The four captured values are the same for every apply, so
 * one instance holds a single sync setup reused across items.
 */
package com.renvivel.perfectlib;

final class TagHandlerFunction implements com.microsoft.clarity.ht.e {
    private final TagHandler.SyncType syncType;
    private final com.microsoft.clarity.np.t tracker;
    private final com.microsoft.clarity.eq.a options;
    private final boolean flag;

    private TagHandlerFunction(TagHandler.SyncType syncType, com.microsoft.clarity.np.t tracker,
            com.microsoft.clarity.eq.a options, boolean flag) {
        this.syncType = syncType;
        this.tracker = tracker;
        this.options = options;
        this.flag = flag;
    }

    public static com.microsoft.clarity.ht.e create(TagHandler.SyncType syncType, com.microsoft.clarity.np.t tracker,
            com.microsoft.clarity.eq.a options, boolean flag) {
        return new TagHandlerFunction(syncType, tracker, options, flag);
    }

    @Override // com.microsoft.clarity.ht.e
    public final Object apply(Object obj) {
        // The captured values go first, in field order, and the cast input goes last.
        return TagHandler.access$65900(syncType, tracker, options, flag, (com.microsoft.clarity.np.w.c) obj);
    }
}
