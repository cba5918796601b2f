package com.garrilix.checkout.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.WebviewSssBinding
import com.garrilix.checkout.presentation.WebSecureInterface
import com.garrilix.checkout.presentation.view.navigation.CheckoutNavigation
import com.garrilix.garrilix.network.BackendOverride
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.domain.entities.order.PayfortResponse
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.android.ext.android.inject

/**
 * The payment page of a placed order (card 3-D Secure, KNET, Tabby, Tamara): the storefront's payment controller for
 * the order number and token, shown in a WebView whose script hands the result to [WebSecureInterface]. What each
 * page does with the result is up to the subclass.
 */
abstract class PaymentWebPageFragment : BaseFragment(), ResponseListener {

    protected lateinit var binding: WebviewSssBinding
    protected val spDataManager: SPDataManager by inject()
    protected val checkoutNavigation: CheckoutNavigation by inject()

    /** The placed order (order number and token). */
    protected var orderResponse: CreateCartResponse? = null

    /** Reads the order from the page's arguments. */
    protected abstract fun readArguments(arguments: Bundle)

    /** The page reported the payment as made. */
    protected abstract fun onPaid(payfortResponse: PayfortResponse)

    /** The page reported the payment as failed or cancelled. */
    protected abstract fun onNotPaid(message: String?)

    /** The page could not be loaded (or there is no order to pay). */
    protected abstract fun onPageFailed(message: String?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.webview_sss, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoader(binding.loaderLayout)
        readArguments(requireArguments())
        getNavigationView()?.visibility = View.GONE
        val order = orderResponse
        if (order?.orderNumber.isNullOrEmpty()) {
            onPageFailed(getString(R.string.something_went_wrong))
            return
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.addJavascriptInterface(WebSecureInterface(requireContext(), this), JS_BRIDGE)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                hideLoader()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) {
                    hideLoader()
                    onPageFailed(error?.description?.toString())
                }
            }
        }
        showLoader()
        binding.webView.loadUrl(paymentPageUrl(order!!))
    }

    /** The storefront's payment page for the order (sent to the backend the app's setting names, if any). */
    fun paymentPageUrl(order: CreateCartResponse): String {
        val url = AppUtils.getStaticCustomURL(spDataManager) + "/" + PAYMENT_CONTROLLER +
                "?orderID=" + order.orderNumber + "&orderToken=" + (order.orderToken ?: "")
        return url.toHttpUrlOrNull()?.let { BackendOverride.apply(it).toString() } ?: url
    }

    // The bridge calls back on the WebView's JavaScript thread; navigation happens on the main thread.
    override fun onCheckoutSuccess(payfortResponse: PayfortResponse) {
        activity?.runOnUiThread { if (isAdded) onPaid(payfortResponse) }
    }

    override fun onCheckoutError(payfortResponse: PayfortResponse) {
        activity?.runOnUiThread { if (isAdded) onNotPaid(payfortResponse.message) }
    }

    override fun onDestroyView() {
        getNavigationView()?.visibility = View.VISIBLE
        super.onDestroyView()
    }

    companion object {
        /** The name the page's script finds the bridge under. */
        const val JS_BRIDGE = "Android"
        const val PAYMENT_CONTROLLER = "COPayment-Page"
    }
}
