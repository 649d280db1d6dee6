/*
 * Stateless shared mapper that casts each input to CameraController.FaceData and returns
 * ImageProcessor.access$24900's result for it; getInstance always returns the same object.
 */
package com.renvivel.perfectlib;

final class ImageProcessorFrameMapper implements com.microsoft.clarity.os.a
{

private ImageProcessorFrameMapper() {
    super();
}

public static com.microsoft.clarity.os.a getInstance() {
    return instance;
}

@Override
public final Object apply(Object t) {
    return ImageProcessor.access$24900((com.renvivel.perfectlib.makeupcam.camera.CameraController.FaceData) t);
}

private static final ImageProcessorFrameMapper instance = new ImageProcessorFrameMapper();

}
