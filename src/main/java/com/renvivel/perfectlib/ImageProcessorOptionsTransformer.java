/*
 * Binds an ImageProcessor and an index so that its single method a, given an h value, returns the
 * j produced by ImageProcessor.access$69200 from all three.
 */
package com.renvivel.perfectlib;

final class ImageProcessorOptionsTransformer implements com.microsoft.clarity.dt.k
{

private ImageProcessorOptionsTransformer(ImageProcessor owner, int index) {
    super();
    this.owner = owner;
    this.index = index;
}

public static com.microsoft.clarity.dt.k create(ImageProcessor owner, int index) {
    return new ImageProcessorOptionsTransformer(owner, index);
}

@Override
public final com.microsoft.clarity.dt.j a(com.microsoft.clarity.dt.h h) {
    ImageProcessor processor = this.owner;
    return ImageProcessor.access$69200(processor, this.index, h);
}

private final ImageProcessor owner;

/**
 * Fixed at creation and passed unchanged on every call to a.
 */
private final int index;

}
