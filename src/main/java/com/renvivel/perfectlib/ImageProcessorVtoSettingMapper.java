/*
 * Maps each VtoSetting through ImageProcessor.applyVtoSetting. The processor, an int index, a
 * DownloadCacheStrategy, an eq.a request and an np.t emitter, all captured at creation, are passed
 * ahead of the setting, and that method's result is returned. Because those five values are fixed,
 * every setting mapped by one instance shares the same index, strategy, request and emitter.
 */
package com.renvivel.perfectlib;

final class ImageProcessorVtoSettingMapper implements com.microsoft.clarity.ht.e {
    public static com.microsoft.clarity.ht.e create(ImageProcessor imageProcessor, int index, DownloadCacheStrategy downloadCacheStrategy, com.microsoft.clarity.eq.a request, com.microsoft.clarity.np.t emitter) {
        return new ImageProcessorVtoSettingMapper(imageProcessor, index, downloadCacheStrategy, request, emitter);
    }

    private ImageProcessorVtoSettingMapper(ImageProcessor imageProcessor, int index, DownloadCacheStrategy downloadCacheStrategy, com.microsoft.clarity.eq.a request, com.microsoft.clarity.np.t emitter) {
        this.owner = imageProcessor;
        this.index = index;
        this.strategy = downloadCacheStrategy;
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public final Object apply(Object object) {
        // A non-VtoSetting argument throws ClassCastException before applyVtoSetting runs.
        return ImageProcessor.applyVtoSetting(this.owner, this.index, this.strategy, this.request, this.emitter, (VtoSetting)object);
    }

    private final ImageProcessor owner;
    private final int index;
    private final DownloadCacheStrategy strategy;
    private final com.microsoft.clarity.eq.a request;
    private final com.microsoft.clarity.np.t emitter;
}
