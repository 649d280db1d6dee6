/*
 * Shows one web page in an activity with a toolbar and a progress bar. onCreate binds the layout,
 * sets up the toolbar, turns on the WebView settings, installs the progress-reporting chrome
 * client, and only then reads the intent and loads the page. Every member after onCreate reads the
 * single binding field, so none of them may run before it is assigned. The back key walks the
 * WebView's history first, while the toolbar's up arrow closes the activity straight away.
 */
package com.app.sugarcosmetics.common

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.app.sugarcosmetics.R
import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.Menu
import com.microsoft.clarity.databinding.ActivityCommonWebViewBinding

/**
 * Shows the URL and title from a Menu parcelable, or the "url" and "title" extras, passed in the
 * intent, with a progress bar and in-page back navigation.
 */
class CommonWebViewActivity : AppCompatActivity() {
    /**
     * Assigned right after super.onCreate; the chrome client callback and onKeyDown both read it
     * later.
     */
    lateinit var activityCommonWebViewBinding: ActivityCommonWebViewBinding

    /**
     * Wide viewport together with overview mode zooms pages laid out for a wider screen out to the
     * WebView's width; DOM storage lets pages use localStorage and sessionStorage.
     */
    private fun configureWebView() {
        activityCommonWebViewBinding.webView.settings.javaScriptEnabled = true
        activityCommonWebViewBinding.webView.settings.loadWithOverviewMode = true
        activityCommonWebViewBinding.webView.settings.useWideViewPort = true
        activityCommonWebViewBinding.webView.settings.domStorageEnabled = true
    }

    private fun loadUrl(url: String) {
        activityCommonWebViewBinding.webView.loadUrl(url)
    }

    /**
     * Progress arrives as 0 to 100. For example, 30 while the bar is gone sets the bar to 30 and
     * shows it, and 100 hides it. A later navigation that reports below 100 shows the bar again.
     */
    private fun setupChromeClient() {
        activityCommonWebViewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                activityCommonWebViewBinding.progressBar.progress = newProgress
                if (newProgress < 100 && activityCommonWebViewBinding.progressBar.visibility == View.GONE) {
                    activityCommonWebViewBinding.progressBar.visibility = View.VISIBLE
                }
                if (newProgress == 100) {
                    activityCommonWebViewBinding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCommonWebViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_web_view)

        setSupportActionBar(activityCommonWebViewBinding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowCustomEnabled(true)

        // These run before loadUrl so that the first load already uses these settings and reports
        // its progress.
        configureWebView()
        setupChromeClient()

        // The page comes as a Menu extra, or as "url" and "title" extras (the bag's and search's
        // banners); with neither, or no url, nothing is loaded.
        if (intent != null) {
            // A Menu parcelable takes precedence. Otherwise a Menu is built from the string extras
            // with null as its first argument, and its title may be null when no "title" extra is
            // sent.
            val menu = intent.getParcelableExtra<Menu>(Constants.Intent.menu)
                ?: intent.getStringExtra("url")?.let { Menu(null, intent.getStringExtra("title"), it) }
            menu?.let {
                val url = menu.url
                // The title is set even when url is null, so the toolbar can show a title above an
                // empty WebView.
                activityCommonWebViewBinding.toolbarLayout.toolbarTitle.text = menu.title
                url?.let {
                    loadUrl(url)
                }
            }
        }
    }

    /**
     * Returns true for every item, so no item reaches the superclass; only home does anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }

    /**
     * A back press with history, such as after following one link, goes back one page and is
     * consumed. With no history it falls through to the default behaviour, which leaves the
     * activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activityCommonWebViewBinding.webView.canGoBack()) {
                activityCommonWebViewBinding.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object
}
