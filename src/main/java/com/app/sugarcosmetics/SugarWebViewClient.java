/*
 * Connects a WebView inside an AppCompatActivity to app navigation and reports page-load events to
 * a caller-supplied handler. The constructor stores the handler and activity after passing each to
 * s.h with its parameter name. Page start and finish events go first to the WebViewClient default
 * and then to the handler.
 */
package com.app.sugarcosmetics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.app.sugarcosmetics.constants.Constants;
import com.app.sugarcosmetics.homescreen.view.HomeScreenActivity;
import com.microsoft.clarity.navigation.UrlNavigator;
import com.microsoft.clarity.zx.s;

/*
* SugarWebViewClient
* Simple implementing of WebViewClient
* */
public final class SugarWebViewClient extends WebViewClient {

    /**
     * Receives the page start and finish callbacks; set once in the constructor.
     */
    private final SugarWebViewHandler webViewHandler;
    private final String baseUrl;
    private final AppCompatActivity activity;

    public SugarWebViewClient(SugarWebViewHandler sugarWebViewHandler, String baseUrl, AppCompatActivity context ) {
        s.h(sugarWebViewHandler, "sugarWebViewHandler");
        s.h(context, "context");

        this.webViewHandler = sugarWebViewHandler;
        this.baseUrl = baseUrl;
        this.activity = context;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // super runs first, so the handler acts after the platform's default processing of the
        // finished page.
        webViewHandler.onPageFinished2(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webViewHandler.onPageStarted2(view, url, favicon);
    }

    /**
     * Returns true for every URL, so the WebView never follows a link by itself; a blog page loads
     * only through the explicit loadUrl call below.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        System.out.println("Url : "+url);
        // The store's home page opens the home screen, blog pages stay in the web view,
        // everything else is handed to the app's URL navigation
        if( String.valueOf(url).equals("https://shop.example/")) {
            System.out.println("Milaa kya?");
            // The extra stores 0 under the key returned by Constants.Viewpager.getCurrentItem().
            // With a null view the intent gets a null context and is never started.
            Intent intent = new Intent(view != null ? view.getContext() : null, HomeScreenActivity.class);
            intent.putExtra(Constants.Viewpager.INSTANCE.getCurrentItem(), 0);
            if(view != null) {
                Context context =  view.getContext();
                if (context != null) {
                    context.startActivity(intent);
                }
            }
        }
        else if( com.microsoft.clarity.t00.n.P(String.valueOf(url), "/blog/",false, 2, (Object) null)) {
            // Checks url again because the earlier tests ran on String.valueOf(url), which turns a
            // null url into the text "null".
            if(url != null && view != null) {
                view.loadUrl(url);
            }
        }
        else {
            // Hands off the activity given to the constructor rather than the WebView's context,
            // with null as the third argument.
            UrlNavigator.INSTANCE.openUrl(this.activity, url, null);
        }
        return true;
    }

    /**
     * Callers implement this to follow page loads. The client calls each method right after the
     * matching WebViewClient default.
     */
    public interface SugarWebViewHandler {

        void onPageStarted2(WebView view, String url, Bitmap favicon);

        void onPageFinished2(WebView view, String url);

    }
}
