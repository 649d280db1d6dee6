/*
 * Hosts the virtual try-on layout and answers a pending WebView file-chooser request when the
 * chooser activity returns. The stored callback is filled in onActivityResult with the picked Uri,
 * or with null when nothing was picked, and then cleared.
 */
package com.app.sugarcosmetics.VirtualTryOn

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.ValueCallback

import androidx.appcompat.app.AppCompatActivity

import com.app.sugarcosmetics.R

import im.delight.android.webview.AdvancedWebView

class VirtualTryOnActivity : AppCompatActivity(), AdvancedWebView.d {
    private var useWebViewBack = false
    /**
     * Held between the chooser launch and its result, then set back to null so the same request is
     * answered at most once.
     */
    private var fileUploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Matched in onActivityResult so results from other requests are ignored.
     */
    private val fileChooserRequestCode = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_virtual_try_on)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Nothing to deliver unless this is the chooser's result and a callback is still waiting.
        if (requestCode != fileChooserRequestCode || fileUploadCallback == null) return

        val data: Uri? = intent?.dataString?.let { Uri.parse(it) }
        // A RESULT_OK result with a data string gives a one-element array; a cancelled result or
        // missing data gives null, which the WebView reads as no file chosen.
        val results = if (resultCode == RESULT_OK && data != null) {
            arrayOf(data)
        } else null

        fileUploadCallback?.onReceiveValue(results)
        fileUploadCallback = null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The flag decides between the helper call and simply finishing the activity.
        if (useWebViewBack) {
            com.microsoft.clarity.s4.a.D(this)
        } else {
            finish()
        }
    }

    override fun s(url: String?, favicon: Bitmap?) {
    }

    override fun D(url: String?) {
    }

    override fun y(errorCode: Int, description: String?, failingUrl: String?) {
    }

    override fun e(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun E(url: String?) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button closes the screen; true is returned for every item, so all menu clicks
        // count as handled here.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }
}
