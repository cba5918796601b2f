/*
 * Runs the in-store reward flow on one screen: it shows promo text from cached storefront config,
 * opens a CameraX preview with ML Kit barcode analysis, and stores the first decoded value before
 * navigating to customer verification. The verification result comes back through the fragment
 * result listener registered in onCreate. That listener checks the scanned JSON's qrVersion
 * against the site version config and swaps barcodeValue for the deeplinkPath. It then matches
 * that path against a cached store list and calls the promo account endpoint. View-model observers
 * switch the shared views between the intro, success, barcode and failure states. The single
 * action button's text, set by each state method, decides what the next tap does.
 */
package com.garrilix.myaccount.presentation.myaccount.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.BarcodeResponse
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.ScanBarcodeApiResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.databinding.DialogTermsAndConditionsInStoreRewardBinding
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.loginsignup.domain.entities.LoginEntity
import com.garrilix.myaccount.R
import com.garrilix.myaccount.databinding.DialogLearnMoreInfoBinding
import com.garrilix.myaccount.presentation.myaccount.views.utils.BalanceParams
import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoAccountRequest
import com.garrilix.myaccount.presentation.myaccount.views.utils.InStorePromoBalanceRequest
import com.garrilix.myaccount.presentation.myaccount.views.utils.StoreList
import com.garrilix.myaccount.presentation.myaccount.views.viewmodel.ScanBarcodeViewModel
import com.garrilix.myaccount.presentation.navigation.ScanBarcodeNavigation

import org.koin.android.ext.android.inject

import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * Views are looked up in onCreateView and always reached through safe calls, so the state methods
 * do nothing for views missing from the layout.
 */
class ScanBarcodeFragment: BaseFragment() {

    private var previewView: PreviewView? = null
    /**
     * Kept so that a later bind can unbind the previous analysis use case before building a new
     * one.
     */
    private var analysisUseCase: ImageAnalysis? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Kept so that a later bind can unbind the previous preview use case before building a new
     * one.
     */
    private var previewUseCase: Preview? = null
    /**
     * Created on the first analysis bind and reused after that; shut down and cleared in
     * onDestroy.
     */
    private var analysisExecutor: ExecutorService? = null
    /**
     * Created on the first analysis bind and reused for every frame; closed and cleared in
     * onDestroy.
     */
    private var analysisBarcodeScanner: BarcodeScanner? = null

    private var mTextViewTitle: TextView? = null
    private var mShimmerImage: ShimmerFrameLayout? = null
    private var mLinearScan: LinearLayoutCompat? = null
    private var infoView: ConstraintLayout? = null
    private var mTextViewScan: TextView? = null
    private var mTextViewTitleMessage: TextView? = null
    private var mTextViewDesc: TextView? = null
    private var mTextViewNote: TextView? = null
    private var toolbar_back : ImageView? = null
    private var imgBarcode: ImageView? = null
    private var mImageView: ImageView? = null

    /**
     * Parsed in onViewCreated from the saved site version JSON and left null if parsing throws; it
     * supplies both the accepted QR version and the store-list cache version.
     */
    private var siteVersionResponsePref: SiteVersionResponse? = null
    /**
     * Parsed in onViewCreated; its offline_promo block holds all localized promo, success and
     * failure texts, and most state methods fall back to string resources when offline_promo is
     * null.
     */
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null

    /**
     * Holds the scanned JSON parsed in the verification result listener.
     */
    private var barCodeResponse: ScanBarcodeApiResponse? = null

    //QR Code data
    private var qrCodeResponseData: BarcodeResponse? = null

    /**
     * Empty until the analyzer accepts a first barcode, and that emptiness gates every later
     * frame. After verification it is overwritten with the QR's deeplinkPath, which
     * getStoreListBarcode compares against store_id. It only becomes empty again when
     * refreshCurrentFragment creates a new instance.
     */
    private var barcodeValue: String = ""
    /**
     * Read from the arguments; when true, the intro is skipped and the balance is requested right
     * away.
     */
    private var isViewBarcode = false

    private val scanBarcodeViewModel: ScanBarcodeViewModel by inject()

    private val scanBarcodeNavigation: ScanBarcodeNavigation by inject()

    val spDataManager: SPDataManager by inject()

    private val customerDetailsProvider: CustomerDetailsProvider by inject()

    /**
     * Only the back lens is used; setupCamera builds the selector from this value.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var cameraSelector: CameraSelector? = null

    private var loaderContent: View? = null

    /**
     * Terms and conditions HTML from the content asset; the terms dialog refuses to open while
     * this is blank.
     */
    private var webViewContentBody: String = ""

    private var verifiedPhoneNumber: String = ""

    /**
     * Filled from both the account and the balance responses, with an empty string when the
     * response has no text.
     */
    private var instoreBalanceAmountText: String = ""

    /**
     * Uses the real metrics of the preview's display. If previewView or its display is null, width
     * and height stay 0, the ratio in aspectRatio becomes NaN, both comparisons fail, and 16:9 is
     * chosen.
     */
    private fun getScreenAspectRatio(): Int {
        val metrics = DisplayMetrics().also { previewView?.display?.getRealMetrics(it) }
        return aspectRatio(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * The result listener is registered in onCreate rather than with the view, so it is in place
     * whenever a result under this key is delivered to the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing keys read as false and an empty string, so a bundle without isCustomerVerified
        // is treated as a failed verification and the screen is refreshed.
        setFragmentResultListener("requestCustomerVerificationData") { requestKey, bundle ->
            val isCustomerVerified = bundle.getBoolean("isCustomerVerified")
            verifiedPhoneNumber = bundle.getString("verifiedPhoneNumber", "")

            AppUtils.showLog(TAG, "### FragmentResultListener: requestKey: $requestKey | isCustomerVerified: $isCustomerVerified | verifiedPhoneNumber: $verifiedPhoneNumber")

            if (isCustomerVerified) {
                // A scan whose raw value is not valid JSON, such as a plain text code, goes
                // straight to the invalid-code screen.
                if (AppUtils.isJSONValid(barcodeValue)) {
                    barCodeResponse =  Gson().fromJson(barcodeValue, ScanBarcodeApiResponse::class.java)

                    // The values read here are used only for the log line below.
                    val instorePromoQRVersion = siteVersionResponsePref?.getInstorePromoQRVersion()
                    val rendor_instorePromoQRVersion = barCodeResponse?.data?.qrVersion

                    val rendor_qrPlacement = barCodeResponse?.data?.qrPlacement
                    val rendor_deeplinkPath = barCodeResponse?.data?.deeplinkPath
                    AppUtils.showLog("ScanBarcodeFragment", "### config instorePromoQRVersion: $instorePromoQRVersion | API qrVersion: ${rendor_instorePromoQRVersion} \n | qrPlacement: \$${rendor_qrPlacement} | deeplinkPath: ${rendor_deeplinkPath} }")

                    //Set QR Code data
                    qrCodeResponseData = barCodeResponse?.data
                    //Accept the QR code only when its version matches the configured one and it carries a deeplink path
                    if (barCodeResponse?.data?.qrVersion != null && siteVersionResponsePref?.getInstorePromoQRVersion() == barCodeResponse?.data?.qrVersion) {
                        // An empty or absent deeplinkPath is treated as an invalid QR code even
                        // when the version matches.
                        if (barCodeResponse?.data?.deeplinkPath?.isNotEmpty() == true) {
                            // For example, a deeplinkPath of S12 makes barcodeValue S12, and only
                            // a store whose store_id is S12 can match. barcodeValue stays
                            // non-empty, so the analyzer still ignores new frames.
                            barcodeValue = barCodeResponse?.data?.deeplinkPath.toString()
                            // The cached store list is keyed by the PDP assets version from the
                            // site config. When the versions differ, a fresh list is requested.
                            // The conentStoreListLiveDat observer then saves the list, records the
                            // new version and runs the match. When the versions match, the cached
                            // list is used directly.
                            if (spDataManager.getContentStoreListBarcode() != siteVersionResponsePref!!.getPdpAssetsVersion()) {
                                scanBarcodeViewModel.getContentStorelist()
                            } else {
                                getStoreListBarcode()
                            }
                        } else {
                            //Invalid QR code
                            failureScreen(false)
                        }
                    } else {
                        //Invalid QR code
                        failureScreen(false)
                    }
                } else {
                    //Invalid QR code
                    failureScreen(false)
                }
            } else {
                //Customer verification failed. Scan again
                refreshCurrentFragment()
                AppUtils.showLog(TAG, "### FragmentResultListener: Refresh Fragment for scan again")
            }
        }
    }

    /**
     * Inflates the layout and caches each view in a field; the later state methods only toggle
     * visibility and text on these cached views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var rootView: View? = null

        rootView = inflater.inflate(R.layout.fragment_scan_barcode, container, false)

        mTextViewTitle = rootView.findViewById(R.id.titleToolbar)
        toolbar_back = rootView.findViewById(R.id.toolbar_back)
        // Sets the default title; the scan state replaces it with the scan title and the other
        // states restore this one.
        mTextViewTitle?.text = getString(R.string.in_store_reward)

        previewView = rootView.findViewById(R.id.preview_view)
        mShimmerImage = rootView.findViewById(R.id.mShimmerImage)
        mLinearScan = rootView.findViewById(R.id.mLinearScan)
        infoView = rootView.findViewById(R.id.infoView)
        mTextViewScan = rootView.findViewById(R.id.mTextViewScan)
        mTextViewTitleMessage = rootView.findViewById(R.id.mTextViewTitleMessage)
        mTextViewDesc = rootView.findViewById(R.id.mTextViewDesc)
        mTextViewNote = rootView.findViewById(R.id.mTextViewNote)
        imgBarcode = rootView.findViewById(R.id.imgBarcode)
        mImageView = rootView.findViewById(R.id.mImageView)
        loaderContent = rootView.findViewById(R.id.loader)

        return rootView
    }

    /**
     * Pops the current destination inclusively and navigates to the same id. This gives a new
     * fragment instance with barcodeValue empty and isViewBarcode false by default. navigate is
     * called without a Bundle, so earlier arguments are not passed again. The method requires a
     * current destination because of the !!.
     */
    private fun refreshCurrentFragment() {
        val id = findNavController().currentDestination?.id
        findNavController().popBackStack(id!!, true)
        findNavController().navigate(id)
    }

    /**
     * The order matters. Observers use viewLifecycleOwner, so they are attached here rather than
     * in onCreate. storeConfig and siteVersionResponsePref must be parsed before setupNormalUI or
     * callInStorePromoBalance read them at the end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loaderContent?.let { setLoader(it) }

        toolbar_back?.let {
            // In Arabic the back arrow is turned 180 degrees to point the other way for
            // right-to-left layout.
            if (baseDtaManager.getLanguageCode().equals(PrefConstants.LocaleConstants.ARABIC)) {
                toolbar_back!!.rotation = 180f
            }

            toolbar_back?.setOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // Must run before any request that fills the store list or content asset LiveData, so that
        // their results are observed.
        initLiveData()

        // Hides the view returned by getNavigationView while this screen is shown.
        getNavigationView()?.visibility = View.GONE

        arguments?.let {
            if (it.containsKey("isViewBarcode")) {
                isViewBarcode = it.getBoolean("isViewBarcode", false)
                AppUtils.showLog(TAG, "onViewCreated: ### isViewBarcode: $isViewBarcode")
            }
        }

        //Read local data
        try {
            // A parse exception leaves the fields null. The screens then use their fallback texts,
            // and the deeplink branch never runs because the version check fails.
            val instorePromoData = spDataManager.getSiteSpecificStorefrontConfig()
            siteVersionResponsePref = Gson().fromJson(spDataManager.getSaveSiteVersion(), SiteVersionResponse::class.java)
            storeConfig = Gson().fromJson(instorePromoData, SiteSpecificStorefrontConfigResponse::class.java)
        } catch (error: Exception) {
            error.printStackTrace()
        }

        // The tap is routed by the button's current label, not by a stored state.
        mTextViewScan?.setOnClickListener {
            handleButtonClick(mTextViewScan?.text.toString())
        }

        // Success needs both an activated incentive and a balance above zero. For example, an
        // activated incentive with a balance of 0.0 shows the invalid-code failure screen instead
        // of the success state.
        scanBarcodeViewModel.inStorePromoAccountResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            val instoreBalanceAmount = it.instoreBalanceAmount
            val instoreIncentiveActivated = it.isInstoreIncentiveActivated
            AppUtils.showLog("ScanBarcodeFragment", "### In-store Balance Amount: ${instoreBalanceAmount} | isInstoreIncentiveActivated: $instoreIncentiveActivated")
            if (it.isInstoreIncentiveActivated == true) {
                if (it.instoreBalanceAmount!! > 0.0) {
                    instoreBalanceAmountText = it.instoreBalanceAmountText ?: ""

                    //Success UI
                    infoView?.visibility = View.VISIBLE
                    mLinearScan?.visibility = View.VISIBLE
                    previewView?.visibility = View.GONE
                    mTextViewTitle?.text = getString(R.string.in_store_reward)
                    mTextViewScan?.text = requireActivity().getString(R.string.view_barcode)

                    callSuccessUI(it)
                } else {
                    //No balance UI
                    failureScreen(false)
                }
            } else {
                //Not eligible UI
                failureScreen(false)
            }
        })

        // The balance response drives the barcode view; it is requested from onViewCreated when
        // isViewBarcode is set and from the View Barcode button.
        scanBarcodeViewModel.inStorePromoBalanceResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            AppUtils.showLog("ScanBarcodeFragment", "### Barcode Image URL: ${it.instoreBalanceBarcodeImage} | instoreBalanceAmountText: ${it.instoreBalanceAmountText}")
            instoreBalanceAmountText = it.instoreBalanceAmountText ?: ""
            setupViewBarcodeUI(it)
        })

        // Endpoint-level failures use the invalid-code texts (isFromApi false), while apiError and
        // genericError below use the network error texts (isFromApi true).
        scanBarcodeViewModel.scanBarcodeApiFailureResponseLiveData.observe(viewLifecycleOwner, EventObserver {
            hideLoader()

            //Set failure/default UI
            failureScreen(false)
        })

        scanBarcodeViewModel.apiError.observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            Log.e(TAG, "### apiError: $it")

            //Set error UI
            failureScreen(true)
        })

        // Unlike the other observers, this one takes the value directly without EventObserver.
        scanBarcodeViewModel.genericError.observe(viewLifecycleOwner, { it ->
            hideLoader()
            Log.e(TAG, "### genericError: $it")

            //Set error UI
            failureScreen(true)
        })

        // Exactly one entry path runs: the direct balance fetch for the barcode view, or the intro
        // with the Scan QR Code button.
        if (isViewBarcode) {
            callInStorePromoBalance()
        } else {
            setupNormalUI()
        }
    }

    /**
     * Each branch compares against a localized string resource, so the label last set by
     * setupNormalUI, callSuccessUI or failureScreen decides the action. Text matching no branch
     * does nothing. If two resources had identical text, the first branch would win.
     */
    private fun handleButtonClick(buttonText: String) {
        when (buttonText) {
            getString(R.string.scan_qr_code) -> setupScanQRCodeUI()   // Call Scan QR Code UI function
            getString(R.string.view_barcode) -> callInStorePromoBalance()   // Fetch balance, then show the barcode
            getString(R.string.retry_scan) -> refreshCurrentFragment()   //retry the same screen
            getString(R.string.start_shopping) -> scanBarcodeNavigation.navigateToHomePage()   //Navigate to Home Page
        }
    }

    /**
     * Intro state: promo image, title and description are shown, with the button labelled Scan QR
     * Code. Without offline_promo the title and description keep whatever text they already hold.
     */
    private fun setupNormalUI() {
        mShimmerImage?.hideShimmer()
        mShimmerImage?.visibility = View.GONE

        infoView?.visibility = View.VISIBLE
        mLinearScan?.visibility = View.VISIBLE
        previewView?.visibility = View.GONE
        mImageView?.visibility = View.VISIBLE
        mTextViewTitleMessage?.visibility = View.VISIBLE
        mTextViewDesc?.visibility = View.VISIBLE
        imgBarcode?.visibility = View.GONE
        mTextViewNote?.visibility = View.GONE
        mTextViewScan?.visibility = View.VISIBLE
        mTextViewScan?.text = getString(R.string.scan_qr_code)

        //Load offline promo content
        if (storeConfig?.offline_promo != null) {
            // The language check ignores case, so any casing of the Arabic code selects the Arabic
            // fields.
            val isArabic = PrefConstants.LocaleConstants.ARABIC.equals(spDataManager.getLanguageCode(), true)
            if (isArabic) {
                // The literal placeholder promo_amount is replaced by the configured amount. For
                // example, a title "Get promo_amount off" with an amount of "50 AED" shows "Get 50
                // AED off".
                mTextViewTitleMessage?.text = storeConfig?.offline_promo?.promo_title_ar?.replace("promo_amount", storeConfig?.offline_promo?.promo_amount ?: "", false) ?: ""
                var promoMessage = storeConfig?.offline_promo?.promo_message_ar?.replace("promo_amount", storeConfig?.offline_promo?.promo_amount ?: "", false) ?: ""
                try {
                    // The clickable text is whatever lies between <link> and </link>. For "Terms
                    // apply. <link>Learn more</link>", indexOf("<link>") is 13, giving "Learn
                    // more". Without <link>, indexOf returns -1, substring throws, and the catch
                    // leaves the description unchanged.
                    val getTagData = promoMessage.substring(promoMessage.indexOf("<link>"), promoMessage.indexOf("</link>"))
                        .replace("<link>", "").replace("</link>", "")

                    // Text before the link comes from cutting at the first occurrence of the link
                    // text and removing the tag. In the example above this gives "Terms apply. ".
                    // Anything after </link> is dropped. If the link words also appear earlier,
                    // the cut happens at that earlier spot.
                    val orig = promoMessage.substring(0, promoMessage.indexOf(getTagData)).replace("<link>", "")
                    // hasTCsText is false, so tapping the link opens the Learn More dialog with
                    // the Arabic terms message as its body.
                    val span = setSpannableString(orig, getTagData, storeConfig?.offline_promo?.promo_tc_message_ar ?: "", false)
                    mTextViewDesc?.linksClickable = true
                    mTextViewDesc?.isClickable = true
                    // LinkMovementMethod is what lets the ClickableSpan receive taps; without it
                    // the styled text would not respond.
                    mTextViewDesc?.movementMethod = LinkMovementMethod.getInstance()
                    mTextViewDesc?.text = span
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // This branch repeats the Arabic parsing with the English title, message and terms
                // fields.
                mTextViewTitleMessage?.text = storeConfig?.offline_promo?.promo_title?.replace("promo_amount", storeConfig?.offline_promo?.promo_amount ?: "", false) ?: ""
                var promoMessage = storeConfig?.offline_promo?.promo_message?.replace("promo_amount", storeConfig?.offline_promo?.promo_amount ?: "", false) ?: ""
                try {
                    val getTagData = promoMessage.substring(promoMessage.indexOf("<link>"), promoMessage.indexOf("</link>"))
                        .replace("<link>", "").replace("</link>", "")

                    val orig = promoMessage.substring(0, promoMessage.indexOf(getTagData)).replace("<link>", "")
                    val span = setSpannableString(orig, getTagData, storeConfig?.offline_promo?.promo_tc_message_en ?: "", false)
                    mTextViewDesc?.linksClickable = true
                    mTextViewDesc?.isClickable = true
                    mTextViewDesc?.movementMethod = LinkMovementMethod.getInstance()
                    mTextViewDesc?.text = span
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Hides the intro, starts the shimmer and shows the preview before the camera is set up. The
     * preview surface is attached in bindPreviewUseCase.
     */
    private fun setupScanQRCodeUI() {
        mLinearScan?.visibility = View.GONE
        infoView?.visibility = View.GONE
        mShimmerImage?.startShimmer()
        previewView?.visibility = View.VISIBLE
        mTextViewTitleMessage?.text = ""
        mTextViewDesc?.text = ""
        mTextViewTitle?.text = getString(R.string.scan_qr_code)

        setupCamera()
    }

    /**
     * Barcode state: balance title, barcode image and optional note are shown, and the action
     * button is hidden, so only the back button and the terms link stay interactive.
     */
    private fun setupViewBarcodeUI(loginEntity: LoginEntity?) {
        //Fetch T&C content
        scanBarcodeViewModel.getContentAssetUsingId("instore-promo-terms")

        mShimmerImage?.hideShimmer()
        mShimmerImage?.visibility = View.GONE

        infoView?.visibility = View.VISIBLE
        mLinearScan?.visibility = View.VISIBLE
        previewView?.visibility = View.GONE
        mImageView?.visibility = View.GONE
        mTextViewTitleMessage?.visibility = View.VISIBLE
        mTextViewDesc?.visibility = View.VISIBLE
        imgBarcode?.visibility = View.VISIBLE
        mTextViewNote?.visibility = View.VISIBLE
        mTextViewScan?.visibility = View.GONE

        //Load offline promo content
        val balanceAmount = loginEntity?.instoreBalanceAmountText ?: ""
        if (storeConfig?.offline_promo != null) {
            val isArabic = PrefConstants.LocaleConstants.ARABIC.equals(spDataManager.getLanguageCode(), true)
            if (isArabic) {
                // This template uses the bracketed placeholder <balance>, unlike the promo_amount
                // placeholder in the promo texts.
                mTextViewTitleMessage?.text = storeConfig?.offline_promo?.available_balance_ar?.replace("<balance>", balanceAmount, false) ?: ""
            } else {
                mTextViewTitleMessage?.text = storeConfig?.offline_promo?.available_balance_en?.replace("<balance>", balanceAmount, false) ?: ""
            }
        } else {
            // Without offline_promo, the balance is formatted into the available_balance_x string
            // resource.
            mTextViewTitleMessage?.text = getString(R.string.available_balance_x, balanceAmount)
        }

        //Set balance barcode image
        imgBarcode?.let {
            // Decodes the barcode image as a full-quality ARGB_8888 bitmap, since a lower-quality
            // format could blur the bars. placeholder_banner is shown if loading fails.
            Glide.with(requireContext()).asBitmap()
                .load(loginEntity?.instoreBalanceBarcodeImage)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .error(R.drawable.placeholder_banner)
                .into(it)
        }

        //Important: instoreDisplayNote here
        if (loginEntity?.instoreBalanceDisplayNote?.trim()?.isNotEmpty() == true) {
            mTextViewNote?.visibility = View.VISIBLE
            val htmlData = getString(R.string.important) + " " + loginEntity?.instoreBalanceDisplayNote
            mTextViewNote?.text = HtmlCompat.fromHtml(htmlData, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            mTextViewNote?.visibility = View.GONE
        }

        //<T&C> must be localise and use offline_promo config
        if (storeConfig?.offline_promo != null) {
            val isArabic = PrefConstants.LocaleConstants.ARABIC.equals(spDataManager.getLanguageCode(), true)
            if (isArabic) {
                // hasTCsText is true, so the link here opens the terms dialog and the empty
                // dialogMessage is not used.
                var promoMessage = storeConfig?.offline_promo?.promo_success_message_ar?.replace("promo_amount", storeConfig?.offline_promo?.promo_amount ?: "", false) ?: ""
                try {
                    val getTagData = promoMessage.substring(promoMessage.indexOf("<link>"), promoMessage.indexOf("</link>"))
                        .replace("<link>", "").replace("</link>", "")

                    val orig = promoMessage.substring(0, promoMessage.indexOf(getTagData)).replace("<link>", "")
                    val span = setSpannableString(orig, getTagData, "", true)
                    mTextViewDesc?.linksClickable = true
                    mTextViewDesc?.isClickable = true
                    mTextViewDesc?.movementMethod = LinkMovementMethod.getInstance()
                    mTextViewDesc?.text = span
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                var promoMessage = storeConfig?.offline_promo?.promo_success_message?.replace("promo_amount", storeConfig?.offline_promo?.promo_amount ?: "", false) ?: ""
                try {
                    val getTagData = promoMessage.substring(promoMessage.indexOf("<link>"), promoMessage.indexOf("</link>"))
                        .replace("<link>", "").replace("</link>", "")

                    val orig = promoMessage.substring(0, promoMessage.indexOf(getTagData)).replace("<link>", "")
                    val span = setSpannableString(orig, getTagData, "", true)
                    mTextViewDesc?.linksClickable = true
                    mTextViewDesc?.isClickable = true
                    mTextViewDesc?.movementMethod = LinkMovementMethod.getInstance()
                    mTextViewDesc?.text = span
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Builds normalText followed by spanText, where only spanText is clickable. It is styled
     * yellow, underlined and bold through updateDrawState. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * added later at either edge out of the span. A null hasTCsText counts as false because of the
     * == true check.
     */
    private fun setSpannableString(
        normalText: String,
        spanText: String,
        dialogMessage: String,
        hasTCsText: Boolean? = false
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(requireActivity(), R.color.yellow)
                ds.isUnderlineText = true
                ds.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onClick(view: View) {
                // true opens the terms dialog, which loads the content-asset HTML; otherwise the
                // Learn More dialog shows dialogMessage.
                if (hasTCsText == true) {
                    showInStoreRewardTermConditionsDialog()
                } else {
                    showLearnMoreInfoDialog(dialogMessage)
                }
            }
        }

        spannableStringBuilder.append(normalText).append(spanText, clickableSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Plain dialog without a title on a transparent window, dismissed by the close button, the OK
     * button, back or an outside tap. A null or empty message leaves the layout's default text.
     */
    private fun showLearnMoreInfoDialog(message: String?) {
        val dialog = Dialog(requireContext())
        val dialogBinding: DialogLearnMoreInfoBinding = DialogLearnMoreInfoBinding.inflate(LayoutInflater.from(requireContext()))

        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(com.example.pdp.R.color.transparent)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        if (!message.isNullOrEmpty()) {
            dialogBinding.txtMessage.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        dialogBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btnOkay.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showInStoreRewardTermConditionsDialog() {
        // Returns before building anything while the content asset has not supplied any non-blank
        // HTML.
        if (webViewContentBody.trim().isEmpty()) return

        val dialog = Dialog(requireContext())
        val dialogBinding: DialogTermsAndConditionsInStoreRewardBinding = DialogTermsAndConditionsInStoreRewardBinding.inflate(LayoutInflater.from(requireContext()))

        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(com.example.pdp.R.color.transparent)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        if (storeConfig?.offline_promo != null) {
            // The title follows the same case-insensitive language choice as the rest of the
            // screen; without offline_promo the string resource is used.
            dialogBinding.txtTitle.text = if (PrefConstants.LocaleConstants.ARABIC.equals(spDataManager.getLanguageCode(), true)) storeConfig?.offline_promo?.in_store_tc_title_ar ?: "" else storeConfig?.offline_promo?.in_store_tc_title_en ?: ""
        } else {
            dialogBinding.txtTitle.text = getString(R.string.in_store_reward_terms_conditions)
        }
        if (webViewContentBody.length > 0) {
            // The body is passed through AppUtils.getHTMLContent before being loaded into the
            // WebView as UTF-8 HTML.
            dialogBinding.webView.loadData(AppUtils.getHTMLContent(webViewContentBody,spDataManager)!!, "text/html", "utf-8")
        }

        dialogBinding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        // Set after setContentView so the full-screen size applies to the window that already
        // holds the terms layout.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog.show()
    }

    /**
     * Success state after account activation. Only with offline_promo are the green icon, title
     * and linked message set; otherwise they keep their earlier content. The button switches to
     * View Barcode, which fetches the balance next.
     */
    private fun callSuccessUI(loginEntity: LoginEntity?) {
        //Fetch In-Store Reward T&C content
        scanBarcodeViewModel.getContentAssetUsingId("instore-promo-terms")

        mShimmerImage?.hideShimmer()
        mShimmerImage?.visibility = View.GONE

        infoView?.visibility = View.VISIBLE
        mLinearScan?.visibility = View.VISIBLE
        previewView?.visibility = View.GONE
        mTextViewTitle?.text = getString(R.string.in_store_reward)
        imgBarcode?.visibility = View.GONE
        mTextViewNote?.visibility = View.GONE
        mTextViewScan?.visibility = View.VISIBLE
        mTextViewScan?.text = getString(R.string.view_barcode)

        val rewardAmount = loginEntity?.instoreBalanceAmountText ?: ""
        if (storeConfig?.offline_promo != null) {
            //Show success UI
            mImageView?.visibility = View.VISIBLE
            mImageView?.setImageResource(R.drawable.ic_approve_circle_green_big)
            if (PrefConstants.LocaleConstants.ARABIC.equals(spDataManager.getLanguageCode(), true)) {
                // The title puts the response's balance text into promo_amount, while the message
                // below uses the configured promo_amount. For example, a balance text of "20 AED"
                // fills the title while the message keeps the configured amount.
                mTextViewTitleMessage?.text = storeConfig?.offline_promo?.promo_success_title_ar?.replace("promo_amount", rewardAmount, false) ?: ""
                var promoMessage = storeConfig?.offline_promo?.promo_success_message_ar?.replace("promo_amount", storeConfig?.offline_promo?.promo_amount ?: "", false) ?: ""
                try {
                    val getTagData = promoMessage.substring(promoMessage.indexOf("<link>"), promoMessage.indexOf("</link>"))
                        .replace("<link>", "").replace("</link>", "")

                    val orig = promoMessage.substring(0, promoMessage.indexOf(getTagData)).replace("<link>", "")
                    val span = setSpannableString(orig, getTagData, "", true)
                    mTextViewDesc?.linksClickable = true
                    mTextViewDesc?.isClickable = true
                    mTextViewDesc?.movementMethod = LinkMovementMethod.getInstance()
                    mTextViewDesc?.text = span
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                mTextViewTitleMessage?.text = storeConfig?.offline_promo?.promo_success_title?.replace("promo_amount", rewardAmount, false) ?: ""
                var promoMessage = storeConfig?.offline_promo?.promo_success_message?.replace("promo_amount", storeConfig?.offline_promo?.promo_amount ?: "", false) ?: ""
                try {
                    val getTagData = promoMessage.substring(promoMessage.indexOf("<link>"), promoMessage.indexOf("</link>"))
                        .replace("<link>", "").replace("</link>", "")

                    val orig = promoMessage.substring(0, promoMessage.indexOf(getTagData)).replace("<link>", "")
                    val span = setSpannableString(orig, getTagData, "", true)
                    mTextViewDesc?.linksClickable = true
                    mTextViewDesc?.isClickable = true
                    mTextViewDesc?.movementMethod = LinkMovementMethod.getInstance()
                    mTextViewDesc?.text = span
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Attaches observers that live with the view and must be in place before getContentStorelist
     * or getContentAssetUsingId is called.
     */
    private fun initLiveData(){
        // The fresh store list is saved and tagged with the current PDP assets version. The next
        // scan with the same version then reads the cache instead of asking again. Matching runs
        // right after saving.
        scanBarcodeViewModel.conentStoreListLiveDat.observe(viewLifecycleOwner) {
            spDataManager.saveStoreListBarcode(Gson().toJson(it))
            siteVersionResponsePref?.let { pref -> spDataManager.setContentStoreListBarcode(pref.getPdpAssetsVersion()) }
            getStoreListBarcode()
        }

        scanBarcodeViewModel.contentAssetResponseLiveData.observe(viewLifecycleOwner, EventObserver { response ->
            hideLoader()

            // Only a non-empty body replaces the stored HTML, so an empty response keeps any
            // earlier terms.
            if (!response.cBody.isNullOrEmpty()) {
                //Keep the Terms and Conditions HTML for the dialog
                webViewContentBody = response.cBody.toString()
                Log.e(TAG, "### Get Content asset HTML: ${webViewContentBody}")
            }
        })
    }

    /**
     * Shows the failure icon and switches the button to Retry Scan, so the next tap rebuilds the
     * screen. isFromApi picks the generic-failure or network texts; otherwise the invalid-code
     * texts are used.
     */
    private fun failureScreen(isFromApi: Boolean) {
        mShimmerImage?.hideShimmer()
        mShimmerImage?.visibility = View.GONE

        infoView?.visibility = View.VISIBLE
        mLinearScan?.visibility = View.VISIBLE
        previewView?.visibility = View.GONE
        mTextViewTitle?.text = getString(R.string.in_store_reward)
        mImageView?.setImageResource(R.drawable.ic_barcode_failure)

        if (isFromApi) {
            if (storeConfig?.offline_promo != null) {
                if (PrefConstants.LocaleConstants.ARABIC.equals(spDataManager.getLanguageCode(), true)) {
                    mTextViewTitleMessage?.text = storeConfig?.offline_promo?.scan_failure_title_ar ?: ""
                    mTextViewDesc?.text = storeConfig?.offline_promo?.scan_gen_failure_ar ?: ""
                } else {
                    mTextViewTitleMessage?.text = storeConfig?.offline_promo?.scan_failure_title_en ?: ""
                    mTextViewDesc?.text = storeConfig?.offline_promo?.scan_gen_failure_en ?: ""
                }
            } else {
                mTextViewTitleMessage?.text = requireActivity().getString(R.string.oops_something_went_wrong)
                mTextViewDesc?.text = requireActivity().getString(R.string.network_issue_qr_code_msg)
            }
        } else {
            if (storeConfig?.offline_promo != null) {
                if (PrefConstants.LocaleConstants.ARABIC.equals(spDataManager.getLanguageCode(), true)) {
                    mTextViewTitleMessage?.text = storeConfig?.offline_promo?.scan_failure_title_ar ?: ""
                    mTextViewDesc?.text = storeConfig?.offline_promo?.scan_failure_msg_ar ?: ""
                } else {
                    mTextViewTitleMessage?.text = storeConfig?.offline_promo?.scan_failure_title_en ?: ""
                    mTextViewDesc?.text = storeConfig?.offline_promo?.scan_failure_msg_en ?: ""
                }
            } else {
                mTextViewTitleMessage?.text = requireActivity().getString(R.string.oops)
                mTextViewDesc?.text = requireActivity().getString(R.string.invalid_qr_code_msg)
            }
        }
        mTextViewScan?.text = requireActivity().getString(R.string.retry_scan)
    }

    /**
     * Both fields are reset before rebuilding, and cameraProvider is filled again by the observer.
     * The observer uses the activity as its owner. Binding waits until the provider is delivered
     * and the CAMERA permission is granted. Without permission, the request is made and binding
     * continues in onRequestPermissionsResult.
     */
    private fun setupCamera() {
        cameraSelector = null
        cameraProvider = null
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        getProcessCameraProvider().observe(requireActivity(), Observer {
            cameraProvider = it
            if (isCameraPermissionGranted()) {
                bindCameraUseCases()
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA_REQUEST)
            }
        })
    }

    /**
     * Binds the preview first and then the analysis to the same selector and fragment lifecycle,
     * so both share one camera session.
     */
    private fun bindCameraUseCases() {
        bindPreviewUseCase()
        bindAnalyseUseCase()
    }

    private fun bindPreviewUseCase() {
        // Returns silently while the provider has not been delivered yet.
        if (cameraProvider == null) {
            return
        }
        if (previewUseCase != null) {
            cameraProvider!!.unbind(previewUseCase)
        }

        // Target ratio and rotation come from the preview's display. previewView must be attached
        // to a display here, or the !! chain fails.
        previewUseCase = Preview.Builder()
            .setTargetAspectRatio(getScreenAspectRatio())
            .setTargetRotation(previewView!!.display.rotation)
            .build()
        // The surface provider routes camera frames into the PreviewView; without it the preview
        // stays blank while analysis still runs.
        previewUseCase!!.setSurfaceProvider(previewView!!.surfaceProvider)
        // Binding errors are only logged, so the screen stays on the preview with no scan result.
        try {
            cameraProvider!!.bindToLifecycle(this, cameraSelector!!, previewUseCase)
        } catch (illegalStateException: IllegalStateException) {
            Log.e(TAG, "" + illegalStateException.message)
        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.e(TAG, "" + illegalArgumentException.message)
        }
    }

    private fun bindAnalyseUseCase() {

        // The scanner is created before the provider check, so it exists even on an early return
        // and is reused by later binds.
        val barcodeScanner = analysisBarcodeScanner ?: BarcodeScanning.getClient().also { analysisBarcodeScanner = it }
        if (cameraProvider == null) {
            return
        }
        if (analysisUseCase != null) {
            cameraProvider!!.unbind(analysisUseCase)
        }

        analysisUseCase = ImageAnalysis.Builder()
            .setTargetAspectRatio(getScreenAspectRatio())
            .setTargetRotation(previewView!!.display.rotation)
            .build()
        // A single thread analyzes frames one at a time, off the main thread.
        val cameraExecutor = analysisExecutor ?: Executors.newSingleThreadExecutor().also { analysisExecutor = it }
        analysisUseCase!!.setAnalyzer(cameraExecutor, ImageAnalysis.Analyzer { imageProxy ->
            processImageProxy(barcodeScanner, imageProxy)
        })

        try {
            cameraProvider!!.bindToLifecycle(this, cameraSelector!!, analysisUseCase!!)
        } catch (illegalStateException: IllegalStateException) {
            Log.e(TAG, "" + illegalStateException.message)
        } catch (illegalArgumentException: IllegalArgumentException) {
            Log.e(TAG, "" + illegalArgumentException.message)
        }
    }

    /**
     * ML Kit processes each frame asynchronously. Closing the ImageProxy in the complete listener,
     * after success or failure, is what lets ImageAnalysis deliver the next frame; without it
     * analysis stops after the first frame.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun processImageProxy(
        barcodeScanner: BarcodeScanner, imageProxy: ImageProxy
    ) {
        // The rotation from imageInfo lets ML Kit read codes whatever the device orientation.
        val inputImage = InputImage.fromMediaImage(imageProxy.image!!, imageProxy.imageInfo.rotationDegrees)
        barcodeScanner.process(inputImage)
            .addOnSuccessListener(OnSuccessListener { barcodes ->
                if (barcodes != null && barcodes.size > 0) {
                    // Only the first scanned code is handled
                    if (barcodeValue.isEmpty()) {
                        // Only the first barcode in a frame is taken. A null rawValue becomes the
                        // text null, which still fills barcodeValue and blocks later frames.
                        barcodeValue = barcodes[0].rawValue.toString()
                        AppUtils.showLog(TAG, "### 111 QR Code value: $barcodeValue")

                        // Hides the preview and content and shows the shimmer while customer
                        // verification runs on the next destination.
                        infoView?.visibility = View.GONE
                        mLinearScan?.visibility = View.GONE
                        mTextViewTitle?.text = getString(R.string.in_store_reward)
                        mShimmerImage?.visibility = View.VISIBLE
                        previewView?.visibility = View.GONE

                        //Handle customer verification here
                        scanBarcodeNavigation.navigateToCustomerVerification()
                    }
                }
            })
            .addOnFailureListener { e ->
                Log.e(TAG, "" + e.message)
                // A failed frame is only logged; barcodeValue stays empty, so a later frame can
                // still be accepted.
                AppUtils.showLog(TAG, "### 222 QR Code Failed message: ${e.message}")
            }
            .addOnCompleteListener { imageProxy.close() }
    }

    private fun fetchvalueFromQRCode(barcodeValue: String) {
        showLoader()
        scanBarcodeViewModel?.fetchValueFromQRCode(barcodeValue)
    }

    /**
     * Parses the cached content asset and then its cBody as a StoreList. It looks for a store with
     * a non-empty action and store_id, a store_id equal to barcodeValue, and an action equal to
     * OFFLINE_PROMO ignoring case. For example, store_id S12 with action offline_promo and
     * barcodeValue S12 calls the account endpoint. No match, a missing cache or any parse error
     * shows the invalid-code screen.
     */
    private fun getStoreListBarcode(){
        try {
            val response = Gson().fromJson(
                spDataManager.getStoreListBarcode(),
                ContentAssetResponse::class.java
            )
            val storeList = Gson().fromJson(response!!.cBody, StoreList::class.java)

            for (store in storeList.store_list) {
                if (store.action != null && store.action!!.isNotEmpty() && store.store_id != null && store.store_id!!.isNotEmpty()) {
                    if (store.store_id == barcodeValue && store.action.toLowerCase(Locale.ROOT).equals("OFFLINE_PROMO".toLowerCase(
                            Locale.ROOT), true)) {
                        callInStorePromoAccount(store.store_id!!)
                        // The first matching store ends the search, so duplicate store ids never
                        // cause a second call.
                        return
                    }
                }
            }
            //Set default UI
            failureScreen(false)
        } catch (error: Exception) {
            error.printStackTrace()
            //Set default UI
            failureScreen(false)
        }
    }

    /**
     * Shows the loader, which the account, failure and error observers hide. The request carries
     * the device id and the salted value from AppUtils.getSaltUUID, built from that id and the
     * config signature. A null storeConfig passes a null signature.
     */
    private fun callInStorePromoAccount(storeId: String) {
        showLoader()
        scanBarcodeViewModel?.inStorePromoAccount(customerDetailsProvider.customerId,
            spDataManager.getShopAPIToken(),
            spDataManager.getSFCCLocale(),
            InStorePromoAccountRequest("InstorePromo-Account", spDataManager.getString(
                Constants.KEY_UNIQUE_DEVICE_ID, "").toString(),
                AppUtils.getSaltUUID(spDataManager.getString(Constants.KEY_UNIQUE_DEVICE_ID, "").toString(), storeConfig?.signature,spDataManager),
                storeId
            ))
    }

    /**
     * Shows the loader before requesting the balance; the balance, failure and error observers
     * hide it.
     */
    private fun callInStorePromoBalance() {
        showLoader()
        scanBarcodeViewModel?.inStorePromoBalance(customerDetailsProvider.customerId,
            spDataManager.getShopAPIToken(),
            spDataManager.getSFCCLocale(),
            InStorePromoBalanceRequest("InstorePromo-Balance", spDataManager.getString(
                Constants.KEY_UNIQUE_DEVICE_ID, "").toString(), BalanceParams(customerDetailsProvider.customerNo, spDataManager.getShopAPIToken())
            ))
    }

    /**
     * Picks the CameraX ratio closest to the long side divided by the short side, so orientation
     * does not matter. For 1080x2340 the ratio is about 2.167: it is 0.833 from 4:3 and 0.389 from
     * 16:9, so 16:9 is chosen. For 1200x1600 it is 1.333, giving 4:3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = Math.max(width, height).toDouble() / Math.min(width, height)
        return if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            AspectRatio.RATIO_4_3
        } else AspectRatio.RATIO_16_9
    }

    /**
     * Only this fragment's camera request code is handled. On denial the request is only logged,
     * and the screen keeps its preview with nothing bound.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == PERMISSION_CAMERA_REQUEST) {
            if (isCameraPermissionGranted()) {
                bindCameraUseCases()
            } else {
                Log.e(TAG, "no camera permission")
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun isCameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The provider LiveData is kept in the view model and created once; if obtaining the provider
     * fails it is cleared so a later call tries again. Otherwise later calls return the same
     * instance, and a provider already delivered is replayed to new observers. The
     * future's listener runs on the main executor because setValue must be called on the main
     * thread.
     */
    fun getProcessCameraProvider(): LiveData<ProcessCameraProvider> {
        // The LiveData lives in the view model, so a fragment rebuilt by refreshCurrentFragment
        // can reuse a provider already obtained.
        if(scanBarcodeViewModel.cameraProviderLiveData==null){
            scanBarcodeViewModel.cameraProviderLiveData= MutableLiveData()

            // getInstance returns a future; the listener below runs once it completes.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireActivity())
            cameraProviderFuture.addListener(
                {
                    try {
                        scanBarcodeViewModel.cameraProviderLiveData!!.setValue(cameraProviderFuture.get())
                    } catch (e: ExecutionException) {
                        Log.e(TAG, "Unhandled exception", e);
                        scanBarcodeViewModel.cameraProviderLiveData = null
                        // isAdded is checked first because failureScreen calls requireActivity and
                        // getString, which throw on a fragment that is no longer attached.
                        if (isAdded) failureScreen(true)
                    } catch (e: InterruptedException) {
                        Log.e(TAG, "Unhandled exception", e);
                        scanBarcodeViewModel.cameraProviderLiveData = null
                        if (isAdded) failureScreen(true)
                    }
                },
                ContextCompat.getMainExecutor(requireActivity())
            )
        }
        // The listener runs later on the main thread, so the field set above is still non-null
        // when it is returned here.
        return scanBarcodeViewModel.cameraProviderLiveData!!
    }

    /**
     * Camera use cases bound with bindToLifecycle are released by CameraX when this lifecycle
     * ends. The executor and scanner are released here, and both are cleared so any later bind
     * would create new ones.
     */
    override fun onDestroy() {
        analysisExecutor?.shutdown()
        analysisExecutor = null
        analysisBarcodeScanner?.close()
        analysisBarcodeScanner = null
        super.onDestroy()
    }

    /**
     * PERMISSION_CAMERA_REQUEST is matched in onRequestPermissionsResult. The two ratio values are
     * the targets that aspectRatio measures against.
     */
    companion object {
        private const val TAG = "ScanBarcodeFragment"
        private const val PERMISSION_CAMERA_REQUEST = 1
        private const val RATIO_4_3_VALUE = 4.0 / 3.0
        private const val RATIO_16_9_VALUE = 16.0 / 9.0
    }
}
