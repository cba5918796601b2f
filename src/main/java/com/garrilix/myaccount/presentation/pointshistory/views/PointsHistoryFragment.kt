/*
 * Shows the customer's cashback points balance and its currency equivalent, whether redeeming is
 * allowed, and the points history list, and lets the user redeem points or read the terms. On view
 * creation it parses the storefront config from SPDataManager, draws the screen once from the
 * current customer details through setupData, asks MyAccountViewModel for a fresh history and
 * subscribes to its LiveData. Each success observer saves the response as user details and calls
 * setupData again to redraw. A flag in Constants.RedeemPointsResponse stops repeat redeem requests
 * until a success or error observer clears it.
 */
package com.garrilix.myaccount.presentation.pointshistory.views

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.setOnSingleClickListener
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.data.model.PointHistoryModel
import com.garrilix.myaccount.R
import com.garrilix.myaccount.data.model.RedeemPointsRequest
import com.garrilix.myaccount.databinding.DialogStreakRewardBinding
import com.garrilix.myaccount.databinding.DialogTermsAndConditionsPointHistoryBinding
import com.garrilix.myaccount.databinding.FragmentPointEarnerHistoryBinding
import com.garrilix.myaccount.presentation.pointshistory.adpter.PointsHistoryAdapter
import com.garrilix.myaccount.presentation.viewmodel.MyAccountViewModel

import org.koin.android.ext.android.inject

class PointsHistoryFragment : BaseFragment() {

    private val spDataManager: SPDataManager by inject()
    private lateinit var binding: FragmentPointEarnerHistoryBinding
    private val myAccountViewModel: MyAccountViewModel by inject()
    /**
     * Parsed once in onViewCreated. setupData treats a null config as redeem disabled with no
     * "more points" message.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_point_earner_history, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the loader layout to the base fragment before any showLoader or hideLoader call in
        // this class.
        setLoader(binding.loaderLayout)
        // Turns the back arrow around for Arabic, which reads right to left.
        if (spDataManager.languageCode.equals(Constants.Language.ARABIC, ignoreCase = true)) {
            binding.toolbarBack.rotation = 180f
        }
        // Must run before setupData, which reads the redeem threshold, the enabled flag and the
        // messages from storeConfig.
        storeConfig = Gson().fromJson(spDataManager.siteSpecificStorefrontConfig, SiteSpecificStorefrontConfigResponse::class.java)
        // Draws the screen from data already held, so it shows content before the history request
        // returns.
        setupData()
        callGetPointHistoryListAPI()
        // Observers are added after the request is sent. LiveData gives a new observer its latest
        // value, so a response set earlier still arrives.
        initLiveData()
        initActions()
    }

    private fun initActions() {
        binding.txtTC.setOnClickListener {
            showTermConditionsDialog()
        }
    }

    /**
     * Setup Empty and Normal Data
     */
    private fun setupData() {
        // Koin resolves the provider lazily, on first access inside this call.
        val customerDetails: CustomerDetailsProvider by inject()
        val availableCashBackPoint = customerDetails.availableCashbackPoint
        val totalEquivalentAmount: Double = customerDetails.totalEquivalentAmount

        val sssPointsConfig = storeConfig
        val sssPointsRedeemThreshold: Int? = storeConfig?.sssPointsRedeemThreshold

        Log.e("PointHistoryFragment", "@@@ availableCashBackPoint: $availableCashBackPoint | totalEquivalentAmount: $totalEquivalentAmount | sssPointsRedeemThreshold: $sssPointsRedeemThreshold")

        val country = spDataManager.getCountry()!!
        val languageCode = spDataManager.languageCode
        val strCurrency = AppUtils.getCurrency(country, languageCode, false)

        // Available Cash Back Points & Total Equivalent Amount
        val formattedPoints = AppUtils.formatPrice("", availableCashBackPoint.toString())
        val formatTotalEquivalentAmount: String = AppUtils.formatPrice(strCurrency, totalEquivalentAmount.toString())
        binding.tvPoints.text = "$formattedPoints = $strCurrency $formatTotalEquivalentAmount"

        // Show Hide Status Content & Manage Redeem Content
        val mSSSPoints = sssPointsConfig?.mSSSPoints
        // Any language other than English gets the Arabic status and how-to-redeem texts.
        val isEnglish = spDataManager.getLanguageCode() == PrefConstants.LocaleConstants.ENGLISH
        val statusMessage: String? = if (isEnglish) mSSSPoints?.statusMessageEnglish else mSSSPoints?.statusMessageArabic
        val pointRedeemMessage: String? = if (isEnglish) mSSSPoints?.howToRedeemEn else mSSSPoints?.howToRedeemAr
        showHidePointHistoryContent(statusMessage)
        showHidePointRedeemContent(pointRedeemMessage)

        // Handle Redeem Button-> Hide & Show More Required Points
        val isEnableRedeem = ((sssPointsConfig != null) && mSSSPoints?.isEnabled == true && availableCashBackPoint > 0 && availableCashBackPoint >= sssPointsRedeemThreshold!!)
        if (isEnableRedeem) {
            binding.tvRedeemCashBack.isEnabled = true
            binding.tvRedeemCashBack.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvRedeemCashBack.setOnSingleClickListener({
                // Ignores taps while a redeem request is in flight. The flag is global, and every
                // observer in initLiveData resets it.
                if (!Constants.RedeemPointsResponse.isRedeemPointsCalling) {
                    Constants.RedeemPointsResponse.isRedeemPointsCalling = true
                    callRedeemPointsAPI()
                }
            })
            binding.tvMorePointsRedeem.visibility = View.GONE
        } else {
            binding.tvRedeemCashBack.isEnabled = false
            binding.tvRedeemCashBack.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhiteOptaCity))

            // Handle More Points Section
            val morePointCount = if (storeConfig != null) sssPointsRedeemThreshold!! - availableCashBackPoint else 0
            if (morePointCount > 0) {
                binding.tvMorePointsRedeem.visibility = View.VISIBLE
                val get = getString(R.string.get)
                val strMorePointCount = String.format(getString(R.string.points_prefix), morePointCount)
                val strMessage = get + " " + strMorePointCount + " " + getString(R.string.more_to_be_able_to_redeem)
                val message = SpannableString(strMessage)
                // Finds where the formatted count sits in the full sentence, so only that part is
                // bolded.
                val startIndex = strMessage.indexOf(strMorePointCount)
                message.setSpan(StyleSpan(Typeface.BOLD), startIndex, startIndex + strMorePointCount.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvMorePointsRedeem.text = message
            } else {
                binding.tvMorePointsRedeem.visibility = View.GONE
            }
        }

        // Point History Adapter
        val pointHistory: String = customerDetails.cashbackPointHistory
        // An empty history string skips parsing, and any adapter set by an earlier call stays in
        // place.
        if (pointHistory.isNotEmpty()) {
            val mPointHistoryList = Gson().fromJson(pointHistory, Array<PointHistoryModel>::class.java)
            val pointHistoryList = mPointHistoryList.toList()
            Log.e("PointHistoryFragment", "@@@ : pointHistoryList: " + pointHistoryList.size)
            // An empty parsed list also leaves the current adapter unchanged.
            if (pointHistoryList.isNotEmpty()) {
                binding.rvPointHistory.adapter = PointsHistoryAdapter(spDataManager, pointHistoryList, requireContext())
            }
        }
    }

    /**
     * Show Hide Point History Content
     */
    private fun showHidePointHistoryContent(statusMessage: String?) {
        // A null or empty message hides the status view instead of showing a blank one.
        if (statusMessage != null && statusMessage.length > 0) {
            binding.tvPointHistoryContent.text = statusMessage
            binding.tvPointHistoryContent.visibility = View.VISIBLE
        } else {
            binding.tvPointHistoryContent.visibility = View.GONE
        }
    }

    /**
     * Show Hide Point Redeem Content | pointRedeemMessage
     */
    private fun showHidePointRedeemContent(pointRedeemMessage: String?) {
        // Same rule as the status content: only a non-empty message is shown.
        if (pointRedeemMessage != null && pointRedeemMessage.length > 0) {
            AppUtils.showLog(message = "Point Redeem Content:- $pointRedeemMessage")
            binding.tvPointRedeemContent.text = pointRedeemMessage
            binding.tvPointRedeemContent.visibleVisibility()
        } else {
            binding.tvPointRedeemContent.goneVisibility()
        }
    }

    private fun initLiveData() {
        // Network and generic errors hide the loader and clear the redeem guard.
        myAccountViewModel.networkError.observe(viewLifecycleOwner) {
            hideLoader()
            Constants.RedeemPointsResponse.isRedeemPointsCalling = false
        }
        myAccountViewModel.genericError.observe(viewLifecycleOwner) {
            hideLoader()
            Constants.RedeemPointsResponse.isRedeemPointsCalling = false
        }
        // EventObserver passes each message once. A toast appears only when the message is not
        // empty.
        myAccountViewModel.apiError.observe(viewLifecycleOwner, EventObserver { message ->
            hideLoader()
            Constants.RedeemPointsResponse.isRedeemPointsCalling = false
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(requireContext(), "$message", Toast.LENGTH_LONG).show()
            }
        })
        // This fires after the initial request and again after the redeem dialog is dismissed.
        myAccountViewModel.getPointHistoryLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val availableCashBackPoint = it.availableCashBackPoint
            val cashbackPointHistory = it.cashbackPointHistory
            Log.e("PointHistoryFragment", "@@@ : SUCCESS : availableCashBackPoint: $availableCashBackPoint | cashbackPointHistory : $cashbackPointHistory ")
            val dataAsString: String = Gson().toJson(it)
            // The whole response is stored as user details before setupData redraws from customer
            // details.
            spDataManager.saveUserDetails(dataAsString)
            setupData()
            Constants.RedeemPointsResponse.isRedeemPointsCalling = false
            // The wishlist id in the response is saved as well.
            AppUtils.saveWishListId(spDataManager, it.wishListId)
        })
        // The dialog count is read from customer details before this response is saved below. It
        // therefore shows the value held before saveUserDetails runs.
        myAccountViewModel.redeemPointsLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Log.e("PointHistoryFragment", "@@@ : SUCCESS : redeemPoints: " + Gson().toJson(it))
            val message = "${it.successmessage}"
            val customerDetails: CustomerDetailsProvider by inject()
            showRedeemDialog(customerDetails.availableCashbackPoint, message)

            val dataAsString: String = Gson().toJson(it)
            spDataManager.saveUserDetails(dataAsString)
            setupData()

            Constants.RedeemPointsResponse.isRedeemPointsCalling = false
            AppUtils.saveWishListId(spDataManager, it.wishListId)
        })
    }

    /**
     * Sends the customer id, shop token and locale. The reply arrives through
     * getPointHistoryLiveData.
     */
    private fun callGetPointHistoryListAPI() {
        val customerDetails: CustomerDetailsProvider by inject()
        myAccountViewModel.getPointHistoryList(customerDetails.customerId, spDataManager.getShopAPIToken(), spDataManager.getSFCCLocale())
    }

    // #######################
    // Region : Redeem Points
    // #######################

    // Click Redeem Points
    private fun callRedeemPointsAPI() {
        // The loader stays visible until a success or error observer hides it.
        showLoader()
        val customerDetails: CustomerDetailsProvider by inject()
        // The request carries only the redeem action constant.
        val request = RedeemPointsRequest(Constants.ACTION_REDEEM_POINTS)
        myAccountViewModel.redeemPoints(spDataManager.getShopAPIToken(), customerDetails.customerId, spDataManager.getSFCCLocale(), request)
    }

    // Redeem Point Dialog
    private fun showRedeemDialog(point: Int, message: String) {
        val dialog = Dialog(requireContext())
        val binding = DialogStreakRewardBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // The back key and outside taps do not close the dialog. Only the close icon or the submit
        // button dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The point count is formatted into the title text as a string.
        binding.tvRcTitle.text = String.format(getString(R.string.points_redeemed_prefix), point.toString())
        binding.tvRcSubText.text = message
        binding.imgRcClose.setOnClickListener { dialog.dismiss() }
        binding.btnRcSubmit.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // The listener is set after show() but still runs on any later dismiss. It refetches the
        // history after a 400 ms delay on the current thread's looper.
        dialog.setOnDismissListener {
            Log.e("PointHistoryFragment", "@@@ OnDismissListener:")
            Handler().postDelayed({ callGetPointHistoryListAPI() }, 400)
        }
    }

    // #############
    // End : Region
    // #############

    private fun showTermConditionsDialog() {
        val customerDetails: CustomerDetailsProvider by inject()
        val dialog = Dialog(requireContext())
        val binding = DialogTermsAndConditionsPointHistoryBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        // Unlike the redeem dialog, this one closes on the back key or an outside tap.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // When the terms text is empty, the web view is left blank.
        if (customerDetails.termsAndConditions.isNotEmpty()) {
            val htmlContent = AppUtils.getHTMLContent(customerDetails.termsAndConditions, spDataManager)
            // The HTML is loaded as a string with text/html and utf-8, not from a URL.
            binding.webView.loadData(htmlContent!!, "text/html", "utf-8")
        }
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

}
