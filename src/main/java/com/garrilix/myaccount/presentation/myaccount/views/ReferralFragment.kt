/*
 * ReferralFragment shows the customer's referral code with localized intro and warning text, and
 * lets the user share or copy it. When the view is created it either uses a code passed in the
 * arguments or asks MyAccountViewModel for one and waits on referralCodesLiveData. Both paths end
 * in setData, which fills the texts and wires the buttons. The referralCode field is the shared
 * state between these steps, and both buttons ignore clicks while it is empty.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.data.model.ReferralCodeRequestModel
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.FragmentReferralBinding
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel
import org.koin.android.ext.android.inject

class ReferralFragment : BaseFragment() {
    private lateinit var binding: FragmentReferralBinding
    private val myAccountViewModel: MyAccountViewModel by inject()
    private val spDataManager: SPDataManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()

    /**
     * Stays empty until a code arrives from the arguments or from the view model, which is why the
     * share and copy handlers test isNotEmpty.
     */
    private var referralCode: String = ""

    private val dailyActivityManager: DailyActivityManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_referral, container, false)
        binding.toolbar.toolbarTitle.text = getString(R.string.refer_friend)

        binding.toolbar.back.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments or no such key, pushCode is null or empty, and the code is
        // fetched instead.
        val pushCode = arguments?.getString("generateReferralCode", "")

        // Use the code passed in the arguments if present, otherwise fetch it
        if (!pushCode.isNullOrEmpty()) {
            referralCode = pushCode
            setData()
        } else {
            getReferralData()
        }
    }

    private fun getReferralData() {
        this@ReferralFragment.showLoader()
        myAccountViewModel.getReferralCode(
            getCustomerDetails().getCustomerId(),
            spDataManager.getShopAPIToken(),
            ReferralCodeRequestModel("generateReferralCode")
        )
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Besides showing the code it saves it through spDataManager and then calls setData to
        // build the texts and listeners.
        myAccountViewModel.referralCodesLiveData.observe(viewLifecycleOwner, EventObserver {
            this@ReferralFragment.hideLoader()
            binding.shimmerCartLayout.stopShimmer()
            binding.shimmerCartLayout.visibility = View.GONE
            binding.tvReferralCode.visibility = View.VISIBLE
            referralCode = it.cReferralCode
            binding.tvReferralCode.text = it.cReferralCode
            spDataManager.setReferralCode(it.cReferralCode)
            setData()
        })
    }

    private fun setData() {
        // The storefront config is kept as a JSON string and parsed again on each call. Any
        // language code other than ENGLISH picks the _ar fields.
        val data = baseDtaManager.getSiteSpecificStorefrontConfig()
        val siteSpecData = Gson().fromJson(data, SiteSpecificStorefrontConfigResponse::class.java)
        binding.tvRCDetails.text = if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH) siteSpecData.referralcode_intro_message_en else siteSpecData.referralcode_intro_message_ar
        binding.tvRCInfo.text =
            if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH) siteSpecData.referralcode_warning_message_en else siteSpecData.referralcode_warning_message_ar
        // The shimmer is hidden here as well because the argument path never reaches the observer
        // that also hides it.
        binding.shimmerCartLayout.stopShimmer()
        binding.shimmerCartLayout.visibility = View.GONE
        binding.tvReferralCode.visibility = View.VISIBLE
        binding.tvReferralCode.text = referralCode
        binding.btnShare.setOnClickListener {
            if (referralCode.isNotEmpty()) {
                // replaceFirst swaps only the first placeholder, so a message such as "Use <code>
                // now" with code ABC12 becomes "Use ABC12 now". A null message turns into an empty
                // share text.
                try {
                    // The share message holds a "<code>" placeholder for the referral code
                    val text = Regex("<code>").replaceFirst(
                        (if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH) siteSpecData.c_referralcode_share_message_en else siteSpecData.c_referralcode_share_message_ar) ?: "",
                        referralCode
                    )

                    val sharingIntent = Intent()
                    sharingIntent.action = Intent.ACTION_SEND
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
                    sharingIntent.type = "text/plain"
                    startActivity(Intent.createChooser(sharingIntent, null))

                    // Any exception in this block is swallowed without feedback, and a failure
                    // before these lines means the share activity is not recorded.
                    dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                    dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.shareReferral)
                } catch (exc: Exception) {
                }
            }
        }
        binding.btnCopyCode.setOnClickListener {
            if (referralCode.isNotEmpty()) {
                // The label change and the visible warning stay for the rest of the view's life,
                // even if the clipboard service is null and nothing is copied.
                binding.btnCopyCode.text = getString(R.string.lbl_code_copied)
                binding.tvRCInfo.visibility = View.VISIBLE
                val clipboardManager = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
                clipboardManager?.setPrimaryClip(ClipData.newPlainText("", referralCode))
            }
        }
    }
}
