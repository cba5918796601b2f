/*
 * WebViewClient for product page web content. It shows the optional progress bar when a page
 * starts loading and hides it when loading finishes. Link taps are intercepted. A URL containing
 * Constants.BB_LIMITED_CITIES opens the fragment's limited-cities view, and any other non-empty
 * URL goes to the PDP navigator's web view screen instead of loading in place.
 */
package com.garrilix.pdp.presentation.views

import android.annotation.SuppressLint
import android.text.TextUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.view.View
import android.graphics.Bitmap
import com.garrilix.libsbaselibrary.Constants

class PdpWebViewClient(private val progressBar: ProgressBar?,private val fragment: ProductDetailsRevampFragment) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // progressBar may be null, so every visibility change is guarded.
        if (progressBar != null) {
            progressBar.visibility = View.VISIBLE
        }
    }

    @SuppressLint("NewApi")
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progressBar?.visibility = View.GONE
    }

    @SuppressLint("NewApi")
    override fun shouldOverrideUrlLoading(view: WebView?, url: WebResourceRequest?): Boolean {
        if(!TextUtils.isEmpty(url?.url.toString())){
        // This is a substring match, so any URL that contains the constant anywhere is routed to
        // the cities view.
        if (url?.url.toString().contains(Constants.BB_LIMITED_CITIES)) {
            fragment.showBBCitiesRevamp(true)
        } else
            fragment.getPdpNavigator().navigateToWebView(fragment.requireContext(),url?.url.toString())
        // Returning true marks the link as handled, so this WebView does not navigate itself.
        return true
    }else{
            // Returning false lets the WebView load the URL itself.
            return false
        }
    }

}
