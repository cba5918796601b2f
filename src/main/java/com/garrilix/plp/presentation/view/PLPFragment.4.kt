package com.garrilix.plp.presentation.view

import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.R
import com.garrilix.plp.data.model.category.CategoryHtypeResponse
import com.garrilix.plp.databinding.FragmentPlpBinding
import com.garrilix.plp.domain.entities.plp.Product
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPOuterCategoryFilterAdapter
import com.garrilix.plp.presentation.adapters.TopBrandsAdapter
import com.garrilix.plp.presentation.adapters.TrendingCategoryAdapter
import com.garrilix.plp.presentation.listener.OnSortListener
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class PLPFragment : BaseFragment(), OnSortListener,
    OnWishListClickListener, PLPAdapter.OnProductClickListener,
    ProductClickListener, TopBrandsAdapter.TopBrandListener, PDPLinksBuilder.OnLinkClickListener,
    PLPOuterCategoryFilterAdapter.FilterCategoryClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, TrendingCategoryAdapter.TrendingCategoryListener {

    private lateinit var binding: FragmentPlpBinding

    //Gamification Timer
    private var timerBinding: LayoutBigTimerBinding? = null
    private var futureTimestamp: String? = ""
    private var mCountDownTimer: CountDownTimer? = null

    private var categoryHtypeResponse: CategoryHtypeResponse? = null


    private var selectedCategoryId: String? = null
    private var pageCountCheck = false

    private var isFromSearch = false
    private lateinit var bindingView: View
    private var clickOnProduct = false
    private var globalConfig: ConfigEntity? = null
    private var adapterRecommended: RecommendedViewsAdapter? = null
    private var handler: Handler? = null



    private var isScrollToRecycle = false

    private var siteVersionResponsePref : SiteVersionResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = getPersistentView(
            inflater, parent, savedInstanceState, R.layout.fragment_plp
        )!!
        // The binding is taken from the persistent view, so a reused view keeps the same binding
        // instance.
        binding = DataBindingUtil.bind(view)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateDeliveryLocationView()

        handler = Handler(Looper.getMainLooper())

        // Reloads the listing when a new delivery location is selected
        setFragmentResultListener("location") { _, bundle ->

            if (bundle.containsKey("location") || bundle.getBoolean("location")) {
                // bindingView is assigned only in the first-setup block below; this check keeps
                // the lateinit property from throwing before it is set.
                if (::bindingView.isInitialized) {
                    spDataManager.removeSavedUserSelections() //It clears selected sort & filter details after location change from PLP
                    initUI(bindingView)
                    clickOnProduct = true
                    pageCountCheck = true
                }

                // Resetting the offset makes the reload start from the first page rather than
                // appending to the previous location's results.
                plpViewModel.resetOffset()
                arguments = plpViewModel.plpArguments.value
                arguments?.let {
                    isFromSearch = it.getBoolean(AppUtils.KEY_IS_FROM_SEARCH)
                }
                // Search results carry no category, so only the listing flow is rebuilt; category
                // listings also re-register events for selectedCategoryId.
                if (isFromSearch) {
                    categoryHtypeResponse = CategoryHtypeResponse(
                        isHypetypeImageExist = false,
                        isSearchResult = true,
                        isBrandResult = false,
                        searchName = "",
                    )
                    initPlpFlow()
                } else {
                    initPlpFlow()
                    initPLPEvents(selectedCategoryId)
                }
            }
        }

        // Runs only when hasInitializedRootView is false, so a reused root view keeps its listing,
        // sort and filter state instead of being rebuilt.
        if (!hasInitializedRootView) {
            spDataManager.removeSavedUserSelections() //It clears selected sort & filter details on first time call of PLP
            this.bindingView = view
            initUI(view)
            clickOnProduct = true
            pageCountCheck = true
        }




        // Both configs are re-read from saved JSON on every onViewCreated, including when the root
        // view is reused; a missing saved string gives null.
        globalConfig =
            Gson().fromJson(spDataManager.getGlobalConfig(), ConfigEntity::class.java)
        siteVersionResponsePref =
            Gson().fromJson(spDataManager.getSaveSiteVersion(), SiteVersionResponse::class.java)

        subscribeObserver()
        updateLiveDataObservers()

        // show bottom navigation
        navigationView?.visibility = View.VISIBLE

        // Tracks impressions of recommended products that become visible while scrolling
        binding.llNoResult.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->

            val scrollBounds = Rect()
            val pagemRVRecommendedProducts = binding.youMayItemsViewPager
            if (pagemRVRecommendedProducts.adapter != null) {
                if (pagemRVRecommendedProducts.adapter!!.itemCount > 0) {
                    // Positions without a bound view holder return null and are skipped, so only
                    // items currently laid out can record an impression.
                    for (i in 0 until pagemRVRecommendedProducts.adapter!!.itemCount) {
                        val viewHolderItem =
                            pagemRVRecommendedProducts.findViewHolderForAdapterPosition(i)
                        val viewItem = viewHolderItem?.itemView
                        if (viewItem != null) {
                            if (viewItem.getLocalVisibleRect(scrollBounds)) {
                                // Any portion of the item, even a single pixel, is within the visible window
                                isScrollToRecycle = true
                                // The visible rect's width narrower than the item's own width is
                                // treated as partial visibility; both branches send the same
                                // impression event for position i.
                                if (!viewItem.getLocalVisibleRect(scrollBounds)
                                    || scrollBounds.width() < viewItem.width
                                ) {
                                    // Item is only partially visible
                                    Log.e("===EVENTCALLED", "BTN APPEAR PARCIALY")
                                    callRecProductImpressEvent(
                                        i,
                                        adapterRecommended?.data!!
                                    )
                                } else {
                                    // Item is fully visible
                                    Log.e(
                                        "===EVENTCALLED",
                                        "BTN APPEAR FULLY!!!" + adapterRecommended?.data!![i].name
                                    )
                                    callRecProductImpressEvent(
                                        i,
                                        adapterRecommended?.data!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
        })


        // The 10 ms delay on the main dispatcher lets the rest of this view setup finish before
        // gamification visibility is applied.
        GlobalScope.launch(Dispatchers.Main) {
            delay(10)
            handleGamificationVisibility("plp")
        }




        binding.tvSelectDeliveryLocation.text = getString(R.string.select_delivery_location)
        binding.tvSelectDeliveryLocation.underline(true)

    }


    private fun setupCountDownTimer(mProductItem: Product?) {
        Log.e("PLP", "### 111 Setup Count Down Timer Common...")
        val bannerImage =
            if (mProductItem?.countdownTimerBannerBackgroundImage.isNullOrEmpty().not()) {
                mProductItem?.countdownTimerBannerBackgroundImage
            } else ""

        val bannerBackgroundColor =
            if (mProductItem?.countdownTimerBannerBackgroundColor.isNullOrEmpty().not()) {
                mProductItem?.countdownTimerBannerBackgroundColor
            } else ""

        val bannerFontColor =
            if (mProductItem?.countdownTimerBannerFontColor.isNullOrEmpty().not()) {
                mProductItem?.countdownTimerBannerFontColor
            } else ""

        // Only the banner text is applied to the timer view, and only when it is non-empty;
        // otherwise the title keeps its current visibility and text.
        if (mProductItem?.countDownTimerData?.bannerText.isNullOrEmpty().not()) {
            timerBinding?.txtPrimaryTitle?.visibility = View.VISIBLE
            timerBinding?.txtPrimaryTitle?.text =
                mProductItem?.countDownTimerData?.bannerText
            timerBinding?.txtPrimaryTitle?.textSize = 18F
        }


    }


    private fun startTimer() {
        if (!futureTimestamp.isNullOrEmpty()) {


            val todayStamp = Calendar.getInstance().timeInMillis
            // futureTimestamp holds epoch milliseconds as text; for example a target of 1000060000
            // with now at 1000000000 leaves 60000 ms, counted down in 1000 ms steps. Non-numeric
            // text makes toLong throw NumberFormatException.
            val millisLeft: Long =
                futureTimestamp!!.toLong() - todayStamp

            if (millisLeft > 0) {
                // Cancelling first keeps a single timer running, so a repeated call cannot leave
                // an older timer calling finishTimer later.
                mCountDownTimer?.cancel() // Stopping old Timer if was already going!
                mCountDownTimer =
                    object : CountDownTimer(millisLeft, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            finishTimer()
                        }
                    }.start()
            } else {
                // A target at or before now finishes straight away without starting a timer.
                finishTimer()
            }


        } else {
            // Null or empty futureTimestamp means no countdown, so the finished state is applied
            // at once.
            finishTimer()
        }
    }



    // Private Methods
    private fun subscribeObserver() {

        loginViewModel.getAddressResponseLiveData.observe(viewLifecycleOwner, EventObserver{
            var address: ShippingAddress? = null

            // A NullPointerException from fetchAddress leaves address null, so the default
            // delivery prompt stays in place.
            try {
                address = it.fetchAddress(spDataManager)
            } catch (e: NullPointerException) {
            }
            if (address != null) {
                val signedInText = getString(
                    R.string.deliver_to_customer_name_area,
                    address.firstName,
                    address.cArea
                )

                // Replaces the default prompt set in onViewCreated with the customer's name and
                // area once an address is available.
                binding.tvSelectDeliveryLocation.text = signedInText
            }
        })
    }
}
