package com.garrilix.plp.presentation.view

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.paging.PagingConfig
import com.algolia.instantsearch.android.paging3.Paginator
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.AlgoliaConfig
import com.garrilix.libsbaselibrary.data.model.FilterPreSelected
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.SubCategories
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.manager.AlgoliaManager
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.custom.SSSDynamicFacetListView
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.underline
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener
import com.garrilix.plp.R
import com.garrilix.plp.SingletonCategoryResponse
import com.garrilix.plp.databinding.FragmentPlpNewBinding
import com.garrilix.plp.domain.entities.plp.ProductAlgolia
import com.garrilix.plp.presentation.adapters.PLPAdapter
import com.garrilix.plp.presentation.adapters.PLPAdapterNew
import com.garrilix.plp.presentation.listener.OnWishListClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar

class PLPFragmentNew : BaseFragment(), OnWishListClickListener, PLPAdapter.OnProductClickListener,
    ProductClickListener, PDPLinksBuilder.OnLinkClickListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression ,PLPAdapterNew.OnProductClickListener {

    private lateinit var binding: FragmentPlpNewBinding

    private var bindingView: View? = null

    private var algoliaConfig: AlgoliaConfig? = null

    private lateinit var algoliaManager: AlgoliaManager

    private var dynamicFacetListView : SSSDynamicFacetListView? = null

    private var globalConfig: ConfigEntity? = null

    var isFromSearch = false

    private var memoryReference = Constants.EMPTY_STRING

    private var backDispatcher: OnBackPressedCallback? = null

    private var preSelectedFilter: FilterPreSelected = FilterPreSelected()

    private var selectedSubCategory: SubCategories? = null

    private var siteVersionResponsePref: SiteVersionResponse? = null

    private var paginator: Paginator<ProductAlgolia>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // reset the cached category ids
        SingletonCategoryResponse.setMastercgId("")
        SingletonCategoryResponse.setChildcgId("")
        SingletonCategoryResponse.setPreviousChildId("")

        // initializing the listener for a product category
        initViewProductsListener()

        // initializing algolia config and manager
        setAlgoliaManager()

        plpViewModel.setPlpArguments(arguments)

        //Init algolia configuration
        spDataManager.siteSpecificStorefrontConfig.let {
            val siteSpecificStorefrontConfigResponse =
                Gson().fromJson(it, SiteSpecificStorefrontConfigResponse::class.java)
            // Gson returns null for a null JSON string, which is why algoliaConfig is read
            // null-safely.
            algoliaConfig = siteSpecificStorefrontConfigResponse?.algoliaConfig
        }

        arguments.let {
            // checking if a preselected filter came from the previous screen
            if (it != null) {
                if (it.containsKey(Constants.KEY_PRE_SELECTED_FILTER)) {
                    preSelectedFilter =
                        it.getSerializable(Constants.KEY_PRE_SELECTED_FILTER) as FilterPreSelected

                }

                if (it.containsKey(Constants.KEY_SUB_SELECTED)) {
                    // A null value under this key leaves selectedSubCategory unchanged.
                    it.getSerializable(Constants.KEY_SUB_SELECTED)?.let { sub ->
                        selectedSubCategory = sub as SubCategories
                    }
                }

            }

        }
    }

    private fun setAlgoliaManager() {
        Log.d("PLPFragmentNew", "setAlgoliaManager: ")
        algoliaManager = AlgoliaManager.getInstance(spDataManager)

        // This must run after algoliaManager is assigned. The paginator stays null when the
        // manager has no product searcher.
        initPagination()

        // When there is no activity, an empty string keeps each facet in its position in the
        // array.
        val refinementList = arrayOf(
            activity?.getString(R.string.menu_nav_category) ?: Constants.EMPTY_STRING,
            activity?.getString(R.string.shoe_size) ?: Constants.EMPTY_STRING,
            activity?.getString(R.string.category_level_1) ?: Constants.EMPTY_STRING
        )

        algoliaManager.setDynamicFacetListView(refinementList, algoliaViewModel)

        dynamicFacetListView = algoliaManager.dynamicFacetListView

        // The identity hash in hex, for example 255 becoming "ff", keys this manager instance in
        // the AppUtils map.
        this.memoryReference = Integer.toHexString(System.identityHashCode(algoliaManager))

        AppUtils.addAlgoliaManagerToMap(memoryReference, algoliaManager)
    }

    private fun initPagination() {
      paginator = algoliaManager.getProductSearcher()?.let {
            Paginator(
                searcher = it,
                pagingConfig = PagingConfig(pageSize = 40, enablePlaceholders = false)
            ) { response ->
                response.deserialize(ProductAlgolia.serializer())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = getPersistentView(
            inflater, container, savedInstanceState,
            R.layout.fragment_plp_new
        )
        // getPersistentView may return an already inflated view; a null view or a failed binding
        // throws here.
        binding = DataBindingUtil.bind<FragmentPlpNewBinding>(view!!)!!
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Listens for the result sent when the filters menu is dismissed.
         */
        setFragmentResultListener("filterMenu") { _, _ ->

            // refresh the most used filters
            initMostUsedFilter()

        }

        // Configure our backpress handler
        handleBackBtn()

        // On a reused root view, initUI and loadFeaturedCategories are skipped, while the
        // observers and config below are set up again each time.
        if (!hasInitializedRootView) {
            bindingView = view

            initUI(view)

            loadFeaturedCategories()
        }

        spDataManager.globalConfig.let {
            globalConfig = Gson().fromJson(it, ConfigEntity::class.java)
        }


        spDataManager.saveSiteVersion.let {
            siteVersionResponsePref = Gson().fromJson(it, SiteVersionResponse::class.java)
        }

        subscribeObserver()

        showHideScrollToTop()

        getNavigationView()?.visibility = View.VISIBLE

        CoroutineScope(Dispatchers.Main).launch {
            // The gamification visibility update runs on the main thread 50 ms after view
            // creation.
            delay(50)
            handleGamificationVisibility("plp")
        }

        binding.tvSelectDeliveryLocation.text =
            getString(R.string.select_delivery_location)
        binding.tvSelectDeliveryLocation.underline(true)

    }

    /**
     * Go back from PLP
     * */

    private var subCategoryPath = Constants.EMPTY_STRING

    private fun handleBackBtn() {
        backDispatcher =
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, false) {
                // The callback removes itself first so that the activity?.onBackPressed() calls
                // below go to the next handler instead of coming back here.
                backDispatcher?.remove()
                try {

                    if(isFromSearch)
                    {
                        activity?.onBackPressed()
                        // Returning here skips the second onBackPressed() at the end of the
                        // callback, so search navigation goes back only once.
                        return@addCallback
                    }
                    else
                    {
                        // This steps one level up the category path. For example, "Men > Shoes >
                        // Running" becomes "Men > Shoes", and the new SubCategories is named
                        // "Shoes". A null path or a path with one segment throws, and the catch
                        // below still lets the back press go through.
                        val arrTemp =
                            algoliaViewModel.rootSubCategory?.path!!.split(" > ").toMutableList()
                        arrTemp.remove(arrTemp.last())
                        subCategoryPath = arrTemp.joinToString(" > ")
                        val subCategory =
                            SubCategories(arrTemp.last(), subCategoryPath, 0)
                        algoliaViewModel.setRootSubCategories(subCategory)
                        algoliaViewModel.setSelectedCategory(subCategory)
                        algoliaViewModel.setLastLevel(false)
                    }


                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                activity?.onBackPressed()
            }
    }

    private var mCountDownTimer: CountDownTimer? = null

    private var futureTimestamp: String? = null

    private fun startTimer() {

        // A missing target time and a past target time both end in finishTimer() straight away.
        if (futureTimestamp.isNullOrEmpty()) {
            finishTimer()
            return
        }

        val currentTimestamp = Calendar.getInstance().timeInMillis

        futureTimestamp?.let {

            // futureTimestamp is read as epoch milliseconds. A non-numeric value throws
            // NumberFormatException. For example, a target 90000 ms ahead gives a 90 s countdown
            // that ticks every second.
            val difference = it.toLong() - currentTimestamp

            if (difference > 0) {

                // Any earlier timer is cancelled, so only one countdown can call finishTimer().
                mCountDownTimer?.cancel()

                mCountDownTimer = object : CountDownTimer(difference, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        finishTimer()
                    }
                }

                mCountDownTimer?.start()

            } else {
                finishTimer()
            }
        }

    }

}
