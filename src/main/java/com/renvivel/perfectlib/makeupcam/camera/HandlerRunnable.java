package com.renvivel.perfectlib.makeupcam.camera;

/**
 * Runnable delegating execution of {@link #run()} to a listener.
 *
 */
final class HandlerRunnable implements Runnable {
  private final CameraController.CameraRequestListener listener;
  private final CameraController.FaceData faceData;
  private final int type;

  /**
   * Private so instances come only from create.
   */
  private HandlerRunnable(CameraController.CameraRequestListener listener, CameraController.FaceData paramFaceData, int type) {
    this.listener = listener;
    faceData = paramFaceData;
    this.type = type;
  }

  /**
   * Creates a runnable with a listener.
   *
   * @param listener the listener
   * @param faceData the face data
   * @param type the type of the request
   * @return a runnable that passes {@code faceData} and {@code type}
   *         to {@code listener} when it runs
   */
  public static Runnable create(
          CameraController.CameraRequestListener listener, CameraController.FaceData faceData, int type) {
    return new HandlerRunnable(listener, faceData, type);
  }

  /**
   * Runs the runnable.
   */
  @Override
  public final void run() {
    // Passes the captured face data and type unchanged.
    listener.handle(faceData, type);
  }
}
