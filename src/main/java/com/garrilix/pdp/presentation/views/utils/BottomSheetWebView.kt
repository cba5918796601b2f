/*
 * Shows caller-supplied HTML in a scroll-tracking web view inside a bottom sheet dialog. The init
 * block inflates the binding, puts its root into the dialog, configures the web view client, and
 * only then hooks the sheet behaviour and scroll tracking. showWithData supplies the navigator,
 * BigBox config and city listener, then loads and shows the page. The web view reports its
 * vertical scroll offset into a field that the sheet callback reads, and tapped links are routed
 * either to a city list dialog or to the navigator's web view instead of loading in place.
 */
package com.garrilix.pdp.presentation.views.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.example.pdp.R
import com.example.pdp.databinding.BottomSheetWebviewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.pdp.presentation.views.BigBoxCityListDialogRevampFragment
import com.garrilix.pdp.presentation.views.navigation.PDPNavigator
import com.garrilix.widgetprovider.BigBoxConfigResponse

@SuppressLint("SetJavaScriptEnabled")
class BottomSheetWebView(context: FragmentActivity) : FrameLayout(context) {
    private val mBottomSheetDialog =
        BottomSheetDialog(context)
    /**
     * Last vertical scroll offset reported by the web view; 0 means the content is at its top.
     */
    private var mCurrentWebViewScrollY = 0
    private lateinit var binding: BottomSheetWebviewBinding
    private var pdpNavigator: PDPNavigator? = null
    private var spDatamanager: SPDataManager? = null
    private var bigBoxConfig : BigBoxConfigResponse? = null
    private lateinit var citiesDialogRevamp: BigBoxCityListDialogRevampFragment
    /**
     * Set by showWithData; receives the value chosen in the city list dialog.
     */
    private var onCitySelectedListener: ((String) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_webview,
            this,
            false
        )
        inflateLayout(context)
        // Must run after inflateLayout, because the root only gains a parent once the dialog wraps
        // it; called earlier, it would return without registering a callback.
        setupBottomSheetBehaviour()
        setupWebView()
    }

    private fun inflateLayout(context: FragmentActivity) {
        mBottomSheetDialog.setContentView(binding.root)
        val settings: WebSettings = binding.sizeGuideView.getSettings()
        settings.setJavaScriptEnabled(true)

        binding.sizeGuideView.apply {
            // Cache and history are cleared during setup, before any content is loaded.
            clearCache(true)
            clearHistory()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: WebResourceRequest?
                ): Boolean {
                    // Every tapped link with a non-empty URL string is consumed and handled below,
                    // so none of them loads inside this web view.
                    if (!TextUtils.isEmpty(url?.url.toString())) {
                        // A plain substring test on the whole URL, so the marker can appear
                        // anywhere in it.
                        if(url?.url.toString().contains(Constants.BB_LIMITED_CITIES)){
                            showBBCitiesRevamp(context)
                        } else {
                            // Until showWithData sets the navigator, this does nothing, but the
                            // link is still consumed.
                            pdpNavigator?.navigateToWebView(context, url?.url.toString())
                        }
                        return true
                    }
                    return false
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                }
            }
        }
        binding.closeBtn.setOnClickListener {
            close()
        }
        // Makes the Material bottom sheet container transparent, so only the inflated layout's own
        // background shows.
        val layout = mBottomSheetDialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        layout?.setBackgroundResource(android.R.color.transparent)
    }

    private fun setupBottomSheetBehaviour() {
        val parent = binding.root.parent
        // Returns without registering any callback when the dialog content has no View parent at call time.
        if (parent !is View) {
            return
        }
        val behaviour = BottomSheetBehavior.from(parent as View)

        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Keep the sheet expanded while the web view content is scrolled down
                if (newState == BottomSheetBehavior.STATE_DRAGGING && mCurrentWebViewScrollY > 0) {
                    // For example, with the content scrolled to 120 a drag snaps the sheet back to
                    // expanded, while at 0 the drag goes on and can hide it.
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Hiding the sheet by swiping also dismisses the dialog.
                    close()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun setupWebView() {
        binding.sizeGuideView.onScrollChangedCallback =
            object : ObservableWebView.OnScrollChangeListener {
                override fun onScrollChanged(
                    l: Int,
                    t: Int,
                    oldl: Int,
                    oldt: Int
                ) {
                    // Only the vertical offset is kept, since the sheet callback needs nothing
                    // else.
                    mCurrentWebViewScrollY = t
                }
            }
    }

    fun showWithData(data: String, pdpNavigator: PDPNavigator, spDataManager: SPDataManager, bigBoxConfig: BigBoxConfigResponse?, onCitySelectedListener: (String) -> Unit){
        this.pdpNavigator = pdpNavigator
        spDatamanager = spDataManager
        this.bigBoxConfig = bigBoxConfig
        // The HTML string is rendered directly as text/html in Constants.utf8, with
        // Constants.EMPTY_STRING passed as both the base and history URL.
        binding.sizeGuideView.loadDataWithBaseURL(
            Constants.EMPTY_STRING,
            data, "text/html", Constants.utf8, Constants.EMPTY_STRING
        )
        mBottomSheetDialog.show()
        this.onCitySelectedListener = onCitySelectedListener
    }

    fun close() {
        // The same call serves the close button and the hidden-sheet callback.
        mBottomSheetDialog.dismiss()
    }

    private fun showBBCitiesRevamp(context: FragmentActivity?) {
        // Without a config, tapping a city link only consumes it and shows nothing.
        if(bigBoxConfig != null){
            context?.supportFragmentManager?.let { fragManager ->
                citiesDialogRevamp = BigBoxCityListDialogRevampFragment(bigBoxConfig!!, true) { response-> onCitySelectedListener?.invoke(response) }
                citiesDialogRevamp.show(fragManager, "citiesDialog")
            }

        }
    }
}
