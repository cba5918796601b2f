/*
 * Shows the completion screen for a return request. The request number is read once from the
 * arguments in onViewCreated, then used by both the message text and the view-request button.
 * System back returns to the returns and exchanges screen, while the button opens that request's
 * detail.
 */
package com.garrilix.myaccount.presentation.returnandexchanges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil

import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentRequestCompleteBinding
import com.garrilix.myaccount.presentation.navigation.MyAccountNavigation

import org.koin.android.ext.android.inject

class RequestCompleteFragment : BaseFragment() {
    private lateinit var binding: FragmentRequestCompleteBinding
    /**
     * Stays empty when the argument is absent, so the message and the detail navigation then
     * receive an empty number.
     */
    private var returnNumber: String = ""
    private val myAccountNavigation: MyAccountNavigation by inject()

    var backDispatcher : OnBackPressedCallback? =null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_complete, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleToolbar.titleToolbar.text = getString(R.string.request_complete)
        // requireArguments throws if the fragment was created without any arguments bundle; only a
        // missing key is tolerated.
        requireArguments().getString("request_number")?.let { returnNumber = it }
        binding.txtYourReturn.text = getString(R.string.your_return_number_is, returnNumber)

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // back is intercepted only while this view exists.
        backDispatcher= activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            myAccountNavigation.navigateRequestCompleteToReturnExchange()
        }

        binding.btnViewRequest.setOnClickListener {
            myAccountNavigation.navigateRequestCompleteToReturnOrderDetail(returnNumber)
        }
    }
}
