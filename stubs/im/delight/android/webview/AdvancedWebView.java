// Stand-in for the public library im.delight.android:android-advancedwebview (AdvancedWebView),
// which Maven Central does not serve: the WebView subclass and its listener under the member names
// the app calls (s = onPageStarted, D = onPageFinished, y = onPageError, e = onDownloadRequested,
// E = onExternalPageRequest).
package im.delight.android.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    /**
     * These constructors only call WebView's, without the library's own set-up of settings and
     * clients.
     */
    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The library's Listener. */
    public interface d {
        void s(String url, Bitmap favicon);

        void D(String url);

        void y(int errorCode, String description, String failingUrl);

        void e(String url, String suggestedFilename, String mimeType, long contentLength,
               String contentDisposition, String userAgent);

        void E(String url);
    }
}
