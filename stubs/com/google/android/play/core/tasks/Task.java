package com.google.android.play.core.tasks;

/**
 * Stand-in for Play Core's Task: the stand-in update manager answers at once, so a task holds its
 * result and hands it to each success listener as it is added.
 */
public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    /**
     * Runs the listener at once, on this thread, unlike Play Core's main-thread callback.
     */
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }
}
