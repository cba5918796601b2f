/*
 * Shows a document link in a WebView and hands the order details back on exit. onCreate copies
 * four string arguments into fields. onCreateView then inflates the binding and titles the toolbar
 * from the screen name, and onViewCreated configures the WebView and loads the link. Both the
 * system back gesture and the toolbar back button post orderNumber and phoneNumber under
 * "requestKey" to the parent fragment manager before leaving.
 */
package com.garrilix.myaccount.presentation.myorders.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentInvoiceViewBinding

class InvoiceViewFragment : BaseFragment() {

    private var url: String? = null
    private var isFromScreen : String? = null
    private var orderNumber : String? = null
    private var phoneNumber : String? = null
    private lateinit var binding: FragmentInvoiceViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any key absent from the arguments leaves its field null; a null link means nothing is
        // loaded, and a null screen name gives an empty title.
        arguments?.let {
            url = arguments?.getString("invoice_link")
            isFromScreen = arguments?.getString("screen_name")
            orderNumber = arguments?.getString("orderNumber")
            phoneNumber = arguments?.getString("phoneNumber")
        }
    }

    /**
     * Enabled from construction, but only registered in onViewCreated against the view lifecycle,
     * so it stops intercepting back once the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val bundle: Bundle = Bundle().apply {
                putString("orderNumber", orderNumber)
                putString("phoneNumber", phoneNumber)
            }
            setResultAndNavigateBack(bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_invoice_view, container,false)

        // Must follow inflation, since setToolbar writes through binding, and relies on onCreate
        // having already set isFromScreen.
        setToolbar()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        // A 1 percent initial scale opens the page at the smallest allowed zoom; pinch zoom comes
        // from builtInZoomControls, with the on-screen buttons hidden.
        binding.webView.setInitialScale(1)

        // A plain WebViewClient keeps links opening inside this WebView instead of handing them to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebChromeClient()

        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    private fun setResultAndNavigateBack(data: Bundle) {
        parentFragmentManager.setFragmentResult("requestKey", data)
        NavHostFragment.findNavController(this@InvoiceViewFragment).popBackStack()
    }

    /**
     * Sets the result, then goes through the dispatcher, so the callback registered in
     * onViewCreated also runs, posting the same bundle again and popping the back stack.
     */
    private fun setResultAndNavigateBack() {
        val data: Bundle = Bundle().apply {
            putString("orderNumber", orderNumber)
            putString("phoneNumber", phoneNumber)
        }
        parentFragmentManager.setFragmentResult("requestKey", data)
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun setToolbar() {
        // Example: "invoice" shows the invoice label and "track_awb" the tracking label; any other
        // value, empty or null, shows an empty title.
        if(!isFromScreen.isNullOrEmpty()){
            if(isFromScreen.equals("track_awb")){
                binding.toolbarTitle.text = resources.getString(R.string.lbl_track_awb)
            } else if(isFromScreen.equals("invoice")){
                binding.toolbarTitle.text = resources.getString(R.string.lbl_invoice)
            } else{
                binding.toolbarTitle.text = Constants.EMPTY_STRING
            }
        } else{
            binding.toolbarTitle.text = Constants.EMPTY_STRING
        }

        binding.back.setOnClickListener { setResultAndNavigateBack() }
    }


}
