package com.garrilix.libsbaselibrary.presentation.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.garrilix.libsbaselibrary.databinding.UtilTamaraInfoDialogBinding

/**
 * Shows the Tabby or Tamara instalment information page in a web view; for Tamara the basket
 * [amount] is passed to the page as its price.
 */
class TabbyTamaraInfoDialog : DialogFragment() {

    private lateinit var binding: UtilTamaraInfoDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UtilTamaraInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener { dismiss() }
        binding.webView.settings.javaScriptEnabled = true
        pageUrl(arguments?.getString(KEY_INFO_URL), arguments?.getString(KEY_AMOUNT))?.let {
            binding.webView.loadUrl(it)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        private const val KEY_INFO_URL = "infoUrl"
        private const val KEY_AMOUNT = "amount"

        fun get(infoUrl: String?, amount: String?): TabbyTamaraInfoDialog =
            TabbyTamaraInfoDialog().apply { arguments = bundleOf(KEY_INFO_URL to infoUrl, KEY_AMOUNT to amount) }

        /** The page to show: [infoUrl] with the amount as its price parameter when there is one. */
        fun pageUrl(infoUrl: String?, amount: String?): String? {
            if (infoUrl.isNullOrBlank()) return null
            if (amount.isNullOrBlank()) return infoUrl
            return Uri.parse(infoUrl).buildUpon().appendQueryParameter("price", amount).build().toString()
        }
    }
}
