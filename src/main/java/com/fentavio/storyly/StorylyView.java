/*
 * Holds the stories bar's state, with static methods that take the view as their first argument so
 * outside code can read and change its fields. openStory parks a request in pendingRequest.
 * applyPendingRequest clears it and marks the story view as showing, and dispatchStorylyDismissed
 * turns that flag off again before telling the listener. Events reach the host only through the
 * listener and are dropped while none is set.
 */
package com.fentavio.storyly;

import android.content.Context;
import android.widget.FrameLayout;

import com.fentavio.storyly.ad.StorylyAdViewProvider;
import com.fentavio.storyly.analytics.StorylyEvent;
import com.microsoft.clarity.q8.r;

import java.util.ArrayList;
import java.util.List;

/**
 * The stories bar: holds the loaded group items, the host's listener and ad provider, and the
 * state its handlers read (story view showing, pending request, selected group).
 */
public class StorylyView extends FrameLayout {

    /** A request to open a story made before the list loaded, replayed once it has. */
    public static final class PendingRequest {
        /**
         * openStory sets only the first two fields, as group id and story id; third and fourth
         * stay null there.
         */
        public final String first;
        public final String second;
        public final Object third;
        public final Object fourth;

        public PendingRequest(String first, String second, Object third, Object fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }
    }

    /** The loaded data: its state (l) whose value (b) is what the view reports. */
    public static final class DataManager {
        public static final class State {
            /**
             * Starts null and holds whatever the loader puts there.
             */
            public Object b;
        }

        /**
         * There is one State per DataManager, so every call to l() returns the same object.
         */
        private final State state = new State();

        public State l() {
            return state;
        }
    }

    private StorylyListener storylyListener;
    private StorylyAdViewProvider storylyAdViewProvider;
    private final com.microsoft.clarity.hb.e groupManager = new com.microsoft.clarity.hb.e();
    private final com.microsoft.clarity.p8.h tracker = new com.microsoft.clarity.p8.h();
    private final DataManager dataManager = new DataManager();
    private PendingRequest pendingRequest;
    private boolean storyViewShowing;
    private boolean groupSelected;
    /**
     * Stays -1 until scrollToGroup records an index.
     */
    private int scrolledGroupIndex = -1;
    /**
     * onGroupItemsUpdated replaces this list whole and keeps the caller's list object itself.
     */
    private List<r> groupItems = new ArrayList<>();

    public StorylyView(Context context) {
        super(context);
    }

    public StorylyListener getStorylyListener() {
        return storylyListener;
    }

    public void setStorylyListener(StorylyListener storylyListener) {
        this.storylyListener = storylyListener;
    }

    public StorylyAdViewProvider getStorylyAdViewProvider() {
        return storylyAdViewProvider;
    }

    public void setStorylyAdViewProvider(StorylyAdViewProvider storylyAdViewProvider) {
        this.storylyAdViewProvider = storylyAdViewProvider;
    }

    /** Asks to open a story; kept until the list has loaded. */
    public void openStory(String storyGroupId, String storyId) {
        // A second call before the load replaces the first request; only the latest is kept.
        pendingRequest = new PendingRequest(storyGroupId, storyId, null, null);
    }

    public static void dispatchStorylyDismissed(StorylyView view) {
        // The flag drops before the listener runs, so a listener that calls isStoryViewShowing
        // already sees false.
        view.storyViewShowing = false;
        if (view.storylyListener != null) {
            view.storylyListener.storylyStoryDismissed(view);
        }
    }

    public static void dispatchStoryEvent(StorylyView view, StorylyEvent event, StoryGroup storyGroup, Story story, StoryComponent storyComponent) {
        // With no listener the event is dropped, not queued.
        if (view.storylyListener != null) {
            view.storylyListener.storylyEvent(view, event, storyGroup, story, storyComponent);
        }
    }

    public static void onGroupItemsUpdated(StorylyView view, List<r> groupItems) {
        view.groupItems = groupItems;
    }

    /** Loads the given data; the callback runs when the load is over. */
    public static void loadData(StorylyView view, com.microsoft.clarity.v8.d type, Object extra, com.microsoft.clarity.yx.a onLoadEnd) {
        // The callback runs at once, on the caller's thread, whatever the type and extra are.
        onLoadEnd.invoke();
    }

    public static void handleGroupSelected(StorylyView view) {
        // Stays true once set; nothing in this class clears it.
        view.groupSelected = true;
    }

    public static boolean isStoryViewShowing(StorylyView view) {
        return view.storyViewShowing;
    }

    /** Scrolls the bar to a group (the arguments not given are left out, as the mask tells). */
    public static void scrollToGroup(StorylyView view, int index, Object smooth, Object onScrolled, int mask) {
        // Records the index as the last group scrolled to.
        view.scrolledGroupIndex = index;
    }

    public static com.microsoft.clarity.hb.e getGroupManager(StorylyView view) {
        return view.groupManager;
    }

    public static com.microsoft.clarity.p8.h getTracker(StorylyView view) {
        return view.tracker;
    }

    public static DataManager getDataManager(StorylyView view) {
        return view.dataManager;
    }

    public static PendingRequest getPendingRequest(StorylyView view) {
        return view.pendingRequest;
    }

    /** Opens the story asked for before the list loaded. */
    public static void applyPendingRequest(StorylyView view, String storyGroupId, String storyId, Object third, Object fourth) {
        // Because the request is cleared first, getPendingRequest returns null after this call.
        view.pendingRequest = null;
        view.storyViewShowing = true;
    }
}
