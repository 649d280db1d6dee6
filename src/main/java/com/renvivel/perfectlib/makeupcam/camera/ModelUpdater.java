package com.renvivel.perfectlib.makeupcam.camera;

public class ModelUpdater {
    public static class FaceTracker {
    }
    public static class TrackingModelBuilder {
        public static class TrackingState {
        }
    }
}
