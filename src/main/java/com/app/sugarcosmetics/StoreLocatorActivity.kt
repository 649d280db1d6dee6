/*
 * Shows a remote web page in a WebView under a toolbar whose home button closes the screen, after
 * warning when no location provider is on. The page address and title come from a Menu parcelable
 * extra or, failing that, plain "url" and "title" extras. PageLoadTask fetches and parses the page
 * with Jsoup off the main thread, removes elements matching four class-name constants, and hands
 * the result to loadPage. loadPage renders the trimmed HTML, or loads the address directly if the
 * fetch failed. Geolocation prompts from the page are answered at once when fine-location
 * permission is held; otherwise the callback and origin wait in fields until
 * onRequestPermissionsResult answers them.
 */
package com.app.sugarcosmetics

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.AsyncTask
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.databinding.DataBindingUtil

import com.app.sugarcosmetics.constants.Constants
import com.app.sugarcosmetics.entity.Menu
import com.app.sugarcosmetics.sugar_customs.SugarActivity
import com.microsoft.clarity.p5.z2
import com.webengage.sdk.android.WebEngage

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class StoreLocatorActivity : SugarActivity(), SugarWebViewClient.SugarWebViewHandler {
    /**
     * Set together with pendingOrigin just before a permission request; stays null when the
     * permission was already held, because that path answers the callback directly.
     */
    var pendingCallback: GeolocationPermissions.Callback? = null
    var pendingOrigin: String? = null
    private lateinit var storeLocatorBinding: z2
    /**
     * WebView progress runs from 0 to 100, so this is the value at which onProgressChanged hides
     * D.
     */
    val progressThreshold = 100

    override fun onPageStarted2(view: WebView?, url: String?, favicon: Bitmap?) {}
    /**
     * Hides D when the page finishes loading, independently of the progress updates from the
     * chrome client.
     */
    override fun onPageFinished2(view: WebView?, url: String?) {
        storeLocatorBinding.D.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding must be assigned here before any other step reads it, or those
        // reads throw.
        storeLocatorBinding = DataBindingUtil.setContentView(this, R.layout.activity_sugar_web_view)
        setSupportActionBar(storeLocatorBinding.C.B)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Must run before the check below, because both flags start as false and the dialog would
        // otherwise always appear.
        checkLocationProviders()
        // The page load below goes ahead whether or not the dialog shows; only Cancel ends the
        // activity, while the settings button leaves it running behind the settings screen.
        if (!gpsEnabled && !networkEnabled) {
            AlertDialog.Builder(this).setMessage("Enable Location").setPositiveButton(
                "Open Location Setting"
            ) { paramDialogInterface, paramInt ->
                this@StoreLocatorActivity.startActivity(
                    Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                )
            }.setNegativeButton("Cancel") { paramDialogInterface, paramInt ->
                this@StoreLocatorActivity.finish()
            }.show()
        }
        configureWebSettings()
        // The cache mode set here is replaced by LOAD_NO_CACHE once loadPage runs.
        storeLocatorBinding.E.settings.loadWithOverviewMode = true
        storeLocatorBinding.E.settings.useWideViewPort = true
        storeLocatorBinding.E.settings.domStorageEnabled = true
        storeLocatorBinding.E.settings.databaseEnabled = true
        storeLocatorBinding.E.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Installed before any page load so the first progress updates and geolocation prompts
        // reach this client.
        setupChromeClient()
        if (getIntent() != null) {
            // The Menu extra takes precedence; the plain "url" and "title" extras are read only
            // when it is absent.
            val menu: Menu? = getIntent().getParcelableExtra(Constants.Intent.menu)
            if (menu != null) {
                val str = menu.url
                println("Data : $str")
                // With a null or empty URL nothing is loaded, but the title is still set.
                if (!str.isNullOrEmpty()) {
                    PageLoadTask(str).execute()
                }
                storeLocatorBinding.C.C.text = menu.title
            } else {
                val stringExtra = getIntent().getStringExtra("url")
                val stringExtra2 = getIntent().getStringExtra("title")
                if (!stringExtra.isNullOrEmpty()) {
                    PageLoadTask(stringExtra).execute()
                }
                storeLocatorBinding.C.C.text = stringExtra2
            }
        }
    }

    // Geolocation related variables

    private var gpsEnabled = false
    private var networkEnabled = false

    /**
     * Runs on the main thread from onPostExecute. Given a parsed document, it renders the trimmed
     * HTML with the original URL as base, so relative links and scripts resolve against the real
     * site. Given null, it loads the URL directly.
     */
    private fun loadPage(url: String, document: Document?) {
        val settings = storeLocatorBinding.E.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        println("Url : $url")
        val sugarWebViewClient = SugarWebViewClient(this, url, this)
        if (document != null) {
            storeLocatorBinding.E.loadDataWithBaseURL(url, document.toString(), "text/html", "utf-8", null)
        } else {
            storeLocatorBinding.E.loadUrl(url)
        }
        // From here on the WebView bypasses its cache, replacing the LOAD_DEFAULT set in onCreate.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        storeLocatorBinding.E.webViewClient = sugarWebViewClient
    }


    private fun configureWebSettings() {
        storeLocatorBinding.E.settings.javaScriptEnabled = true
        storeLocatorBinding.E.settings.loadWithOverviewMode = true
        storeLocatorBinding.E.settings.useWideViewPort = true
        storeLocatorBinding.E.settings.domStorageEnabled = true
        // Lets page scripts open new windows without a user gesture.
        storeLocatorBinding.E.settings.javaScriptCanOpenWindowsAutomatically = true
    }

    /**
     * Reads both provider states once. onCreate uses them to decide whether the enable-location
     * dialog is needed.
     */
    private fun checkLocationProviders() {
        val mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        gpsEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        networkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun setupChromeClient() {
        val chromeClient: WebChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // Without fine-location permission, the callback and origin are parked and a
                // request is made with REQUEST_LOCATION. When g0.a.i returns true, the GPS dialog
                // is shown first and the request waits until OK is pressed.
                if (PackageManager.PERMISSION_GRANTED != com.microsoft.clarity.h0.a.checkSelfPermission(
                        this@StoreLocatorActivity, Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    if (com.microsoft.clarity.g0.a.i(
                            this@StoreLocatorActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        AlertDialog.Builder(this@StoreLocatorActivity)
                            .setMessage("Please turn ON the GPS to make app work smoothly")
                            .setNeutralButton(
                                android.R.string.ok
                            ) { paramDialogInterface, paramInt ->
                                pendingCallback = callback
                                pendingOrigin = origin
                                com.microsoft.clarity.g0.a.f(
                                    this@StoreLocatorActivity,
                                    arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                    ),
                                    REQUEST_LOCATION
                                )
                            }
                            .show()
                    } else {
                        pendingCallback = callback
                        pendingOrigin = origin
                        com.microsoft.clarity.g0.a.f(
                            this@StoreLocatorActivity,
                            arrayOf<String>(
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ),
                            REQUEST_LOCATION
                        )
                    }
                } else {
                    // Permission is already held: this allows the origin and asks the WebView to
                    // remember the decision.
                    callback!!.invoke(origin, true, true)
                }
            }

            // Example: progress 30 while D is gone makes it visible and sets it to 30; progress
            // 100 hides it. Values between leave visibility unchanged.
            override fun onProgressChanged(webView: WebView?, i: Int) {
                super.onProgressChanged(webView, i)
                storeLocatorBinding.D.progress = i
                if (i < progressThreshold && storeLocatorBinding
                        .D.visibility == View.GONE
                ) {
                    storeLocatorBinding.D.visibility = View.VISIBLE
                }
                if (i == progressThreshold) {
                    storeLocatorBinding.D.visibility = View.GONE
                }
            }
        }
        storeLocatorBinding.E.webChromeClient = chromeClient
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * Answers the parked geolocation callback. An empty grantResults counts as a denial, so the
     * page gets allow=false and retain=false.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_LOCATION) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingCallback != null) pendingCallback!!.invoke(pendingOrigin, true, true)
            } else {
                if (pendingCallback != null) pendingCallback!!.invoke(pendingOrigin, false, false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the location settings screen, so the screen
        // view is recorded again each time.
        WebEngage.get().analytics().screenNavigated("Store Locator Screen")
    }




    /**
     * Inner class so it can reach the binding and loadPage. onPreExecute shows D on the main
     * thread, doInBackground fetches the page on a worker thread, and onPostExecute hands over the
     * result on the main thread.
     */
    private inner class PageLoadTask(private val url: String) :
        AsyncTask<Void, Void, Document?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            storeLocatorBinding.D.visibility = View.VISIBLE
        }

        protected override fun doInBackground(vararg voids: Void): Document? {
            var document: Document? = null
            try {
                // Performs the HTTP GET and parses the response. Network or URL errors fall to the
                // catch below and leave the document null.
                document = Jsoup.connect(url).get()
                // Removes every element with this class. When none match, getElementsByClass
                // returns an empty collection and remove does nothing.
                document?.getElementsByClass(Constants.WebViewConstant.HEADER_BANNER_COLOR_SCHEME_LIGHT)?.remove()
                document?.getElementsByClass(Constants.WebViewConstant.MAIN_HEADER_HEADER_HAS_NO_BG_HEADER_BASE_ICONS_DESIGN_LINE_COLOR_SCHEME_DARK_COLOR_STICKY_DARK)?.remove()
                document?.getElementsByClass(Constants.WebViewConstant.TOPBAR_WRAPP_COLOR_SCHEME_DARK)?.remove()
                document?.getElementsByClass(Constants.WebViewConstant.FOOTER_CONTAINER_COLOR_SCHEME_LIGHT)?.remove()
            } catch (e: Exception) {
                // on failure no document is returned and the url is loaded directly
            }
            return document
        }

        /**
         * Always calls loadPage, so a failed fetch still loads the URL directly.
         */
        override fun onPostExecute(document: Document?) {
            super.onPostExecute(document)
            loadPage(url, document)
        }
    }

    companion object {
        /**
         * Passed with the permission request and matched in onRequestPermissionsResult to pick out
         * this activity's location answer.
         */
        private const val REQUEST_LOCATION = 1001
    }
}
