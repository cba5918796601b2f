/*
 * Shows the stored wishlist in a two-column grid and lets the user open, remove, size and bag each
 * item. Wishlist entries come from WishListManager; their product ids are split into batches of
 * ten, and one batch at a time is turned into product details by MyWishListViewModel. Each details
 * batch queues chunks of variant ids, which are requested one after another and merged into
 * variantsDetails; the size dialog reads that merged set. Scrolling to the bottom requests the
 * next batch, with isPageloading, offset and chunkedProductIds shared across these steps, and
 * resetPaging must run before initWishListItems so a reload restarts at the first batch. Bag adds
 * go through PDPViewModel, whose cart LiveData saves the basket, updates badges, reports analytics
 * and opens the frequently-bought dialog.
 */
package com.garrilix.mywishlist.presentation.views

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.mywishlist.R
import com.garrilix.mywishlist.databinding.FragmentMyWishlistBinding
import com.garrilix.mywishlist.presentation.navigation.WishListNavigator
import com.garrilix.pdp.data.model.ATCProduct
import com.garrilix.pdp.data.model.ATCProductRequest
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.SizesObj
import com.garrilix.pdp.data.model.Value
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.garrilix.pdp.presentation.views.FrequentlyBoughtAddToBagDialogFragmentNew
import com.garrilix.pdp.presentation.views.SizeSelectionDialogFragmentNew
import com.garrilix.widgetprovider.GridItemOffsetDecoration
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.domain.entities.WishListEntity
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject
import kotlin.math.abs

/**
 * Acts as the adapter's listener for card taps, removals, size taps and bag adds, so most screen
 * state lives in the mutable fields below and is shared between these callbacks and the LiveData
 * observers.
 */
class MyWishListFragment : BaseFragment(), WishListItemListener, MyWishListAdapter.SizeClickListener {

    /**
     * Besides loading and removing items, this manager has its start and total fields written from
     * each wishlist result, and resetPaging clears its paging.
     */
    private val wishListManager by inject<WishListManager>()
    private val spDataManager by inject<SPDataManager>()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    private val myWishListViewModel by inject<MyWishListViewModel>()
    private val pdpViewModel by inject<PDPViewModel>()
    private val wishListNavigator: WishListNavigator by inject()
    val dailyActivityManager by inject<DailyActivityManager>()
    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentMyWishlistBinding

    /**
     * Created on every onViewCreated, but attached to the RecyclerView only on the first pass for
     * a root view.
     */
    private var layoutManager: GridLayoutManager? = null
    /**
     * Collects every page of wishlist entries so getWishListitemId can map a product id back to
     * its wishlist entry id.
     */
    private var wishListResponse: WishListEntity? = null
    private var mWishListAdapter: MyWishListAdapter? = null
    /**
     * The card whose size box was tapped last; its brand goes into the size dialog and its sale
     * percentage into the cart report.
     */
    private var recoSizeClickProduct: ProductResponse? = null
    /**
     * The size box and bag button of the last tapped card, rewritten when a size is picked or a
     * bag add completes.
     */
    private var selectSizeBoxList: TextView? = null
    private var addToBagTextView: TextView? = null
    private var globalConfig: ConfigEntity? = null
    /**
     * Guards against overlapping page loads: set when a load starts, and cleared when the
     * variant-chunk queue drains or the first page comes back empty.
     */
    private var isPageloading = false
    /**
     * Index into chunkedProductIds of the next batch to request; getProductDetails advances it by
     * one.
     */
    private var offset = 0
    /**
     * These ten lists are scratch space for one size tap; generateSizeMapRecommended clears and
     * refills all of them each time, and the sorted ones become the dialog's SizesObj.
     */
    val euSizeRecommended = arrayListOf<ProductResponse>()
    val euSizeSortedRecommended = arrayListOf<ProductResponse>()
    val ukSizeRecommended = arrayListOf<ProductResponse>()
    val ukSizeSortedRecommended = arrayListOf<ProductResponse>()
    val usSizeRecommended = arrayListOf<ProductResponse>()
    val usSizeSortedRecommended = arrayListOf<ProductResponse>()
    val normalSizeRecommended = arrayListOf<ProductResponse>()
    val normalSizeSortedRecommended = arrayListOf<ProductResponse>()
    val oosSizesListRecommended = arrayListOf<String>()
    val stockListRecommended = arrayListOf<Int>()
    var isSizeDefaultSelected = false
    /**
     * Queue of variant-id chunks for the current details batch; the head is requested and removed
     * only when its response arrives, so chunks are fetched one at a time.
     */
    val productVariantChunkIds = mutableListOf<String>()
    /**
     * When false, reportAddToCartEvent takes its product and prices from the card added via
     * addToBag rather than from the selectedOriginalPrice and selectedSalePrice fields.
     */
    var pdpAddToBag = false

    private var sizeDialog: SizeSelectionDialogFragmentNew? = null
    private var selectedSizeProduct: ProductResponse? = null
    private var selectedProduct: ProductResponse? = null
    private var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    private var sizeGuideContent: SizeGuideResponse? = null
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private var selectedSizeValue = ""
    /**
     * Every variant picked in the size dialog; addToBag uses the last one whose name equals the
     * card's name.
     */
    private var mArraySelectedProduct = arrayListOf<ProductResponse>()
    private var selectedSizeValueList = ""
    private var selectedProductList: ProductResponse? = null
    private var pdpRecoSelectedSize = ""
    private var selectedProductId: String? = AppUtils.EMPTY_STRING
    /**
     * One AllVariantsResponse per product id, keyed by its first variant's productId, with later
     * chunks merged into the same entry.
     */
    private var mRecommendedProduct = arrayListOf<AllVariantsResponse>()
    /**
     * Priced products whose typeObject marks them as a product; they are added here instead of
     * having similar variants requested.
     */
    private var mRecommendedProductOBJ = arrayListOf<ProductResponse>()
    /**
     * Variants merged across all chunk responses for the current load; null until the first
     * response, and set back to null by resetPaging.
     */
    private var variantsDetails: AllVariantsResponse? = null
    /**
     * Set by addToBag so the cart observer writes the added label onto the card instead of sending
     * the branch add-to-cart event; cleared when a variant chunk arrives.
     */
    private var sizeFromList = false
    private var productDetails: ProductResponse? = null
    var price = "0.0"
    private var selectedOriginalPrice = ""
    private var selectedSalePrice = ""
    private var selectedQuantity = 1
    /**
     * Product id to its remaining variant-id chunks for similar-variant requests; the head chunk
     * is dropped as each response for that product arrives.
     */
    private var mRecommendedProductChunkMap = hashMapOf<String,List<String>>()
    private var userId = ""
    private var visitId = ""
    var masterId: String = ""
    /**
     * EU sizes found out of stock during the last size tap, rebuilt by trackAvailableSizesGAEvent.
     */
    val oosEUSizesList = arrayListOf<String>()

    companion object {
        private const val TAG = "MyWishListFragment"
    }

    /**
     * Binds whatever getPersistentView returns; both !! throw if that view is null or is not a
     * data-binding layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_my_wishlist)
        binding = DataBindingUtil.bind(view!!)!!
        return binding.root
    }

    /**
     * Steps up to the hasInitializedRootView check run each time the view is created; list setup,
     * the first load and the share listeners run only on the first pass for a root view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GlobalScope is not tied to the view lifecycle, so this job is not cancelled with the
        // view; the 10 ms delay lets the current main-thread work finish before the reset.
        GlobalScope.launch(Dispatchers.Main) {
            delay(10)
            resetGamificationData()
        }
        binding.loaderLayout.let {
            setLoader(it)
        }
        binding.shopButton.setOnClickListener {
            wishListNavigator.navigateFromWishListToSearchScreen()
        }
        layoutManager = GridLayoutManager(activity, 2)
        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
        // Counts a wishlist view as a daily activity on every view creation, not only the first.
        dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.viewWishlist)
        // Must run on every pass, because the observers are bound to the current
        // viewLifecycleOwner and end with the old view.
        initLiveData()
        val globalConfigPref = spDataManager.globalConfig
        // Both configs are parsed from preference JSON here; navigateToCART later dereferences
        // globalConfig with !!.
        globalConfig = Gson().fromJson(globalConfigPref, ConfigEntity::class.java)
        val storeConfigString = spDataManager.siteSpecificStorefrontConfig
        storeConfig = Gson().fromJson(storeConfigString, SiteSpecificStorefrontConfigResponse::class.java)
        siteVersionResponsePref = Gson().fromJson<SiteVersionResponse>(spDataManager.saveSiteVersion, SiteVersionResponse::class.java)

        if (hasInitializedRootView) return
        hasInitializedRootView = true


        binding.rvWishListItems.layoutManager = layoutManager
        // Item offsets of 6dp and 20dp, with the last flag true when the language code equals the
        // English code ignoring case; languageCode!! throws if none is stored.
        val dividerItemDecoration: GridItemOffsetDecoration? = context?.let {
            GridItemOffsetDecoration(
                it,
                R.dimen.dimen_6dp,
                R.dimen.dimen_20dp,
                spDataManager.languageCode!!.equals(Constants.Language.ENGLISH, true)
            )
        }
        if (dividerItemDecoration != null) {
            // Checking the count keeps a re-run from stacking a second decoration, which would
            // double the spacing.
            if (binding.rvWishListItems.itemDecorationCount == 0) {
                binding.rvWishListItems.addItemDecoration(dividerItemDecoration)
            }
        }
        // Clears adapter, stored list, variants and batches before the first load, so the offset
        // starts at 0.
        resetPaging()
        val wishListId = AppUtils.getWishListId(spDataManager, customerDetailsProvider)
        // With no wishlist id, nothing is fetched: the badge is set to 0 and the empty layout is
        // shown.
        if (!TextUtils.isEmpty(wishListId)) {
            initWishListItems()
        } else {
            baseListener.setBadgeCount(0, requireActivity())
            hideShowLayout(true)
        }

        // hideShowLayout shows the share views again only for a signed-in user's filled list.
        if (!spDataManager.isUserLoggedIn) {
            requireView().findViewById<TextView>(R.id.shareText).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.shareIcon).visibility = View.GONE
        }
        // wishListId was captured when this listener was set, so the shared link uses the id from
        // the first pass of this root view.
        requireView().findViewById<ImageView>(R.id.shareIcon).setOnClickListener {
            if (!TextUtils.isEmpty(wishListId)) {
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"

                    // Joins the share message, a newline, the static URL with every underscore
                    // turned into a hyphen, and the others-view path with the id, e.g. a segment
                    // en_AE becomes en-AE.
                    val shareText =
                        resources.getString(com.example.pdp.R.string.share_message) + "\n" + AppUtils.getStaticCustomURL(spDataManager)
                            .replace("_", "-") +
                            "/Wishlist-ShowOthers?id=$wishListId"

                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    // The subject is the customer's full name, Constants.SPACE and the wishlist
                    // label.
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, customerDetailsProvider.customerFullName + Constants.SPACE + getString(R.string.wishlist))

                    // A failure to start the chooser is caught and only printed, so a share tap
                    // never crashes the screen.
                    startActivity(
                        Intent.createChooser(
                            sendIntent,
                            getString(com.example.pdp.R.string.share_using)
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Same share flow as the icon, so tapping either the text or the icon sends the same link.
        requireView().findViewById<TextView>(R.id.shareText).setOnClickListener {
            if (!TextUtils.isEmpty(wishListId)) {
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"

                    val shareText =
                        resources.getString(com.example.pdp.R.string.share_message) + "\n" + AppUtils.getStaticCustomURL(spDataManager)
                            .replace("_", "-") +
                            "/Wishlist-ShowOthers?id=$wishListId"

                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, customerDetailsProvider.customerFullName + Constants.SPACE + getString(R.string.wishlist))

                    startActivity(
                        Intent.createChooser(
                            sendIntent, getString(com.example.pdp.R.string.share_using)
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initLiveData() {
        // Three basket or customer error names lead to refetching the customer basket when a user
        // id exists; with no id, or for any other error, the loader is hidden and the message is
        // toasted.
        pdpViewModel.apiError.observe(viewLifecycleOwner, EventObserver { it ->
            if (it.equals("BasketNotFoundException") || it.equals("CustomerBasketsQuotaExceededException") || it.equals("InvalidCustomerException")) {
                val uid =
                    AppUtils.getCurrentUserId(spDataManager, customerDetailsProvider)
                if (!TextUtils.isEmpty(uid)) {
                    pdpViewModel.getCustomerBasket(
                        uid, spDataManager.shopAPIToken
                    )
                } else {
                    hideLoader()
                    Toast.makeText(
                        requireContext(), "" + it, Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                hideLoader()
                // An empty error message still hides the loader but shows no toast.
                if (it.isNotEmpty()) Toast.makeText(
                    requireContext(),
                    "" + it,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        pdpViewModel.sizeGuideLiveData.observe(viewLifecycleOwner, EventObserver {
            sizeGuideContent = it
        })
        // For each product in a details batch, productDetails is overwritten (ending as the last
        // product) and its variant-id chunks are queued; the cards render only when the batch is
        // non-empty.
        myWishListViewModel.recommendedProductLivedData.observe(viewLifecycleOwner, EventObserver { it ->
            productVariantChunkIds.clear()
            it.data?.forEach {
                productDetails = it
                productVariantChunkIds.addAll(myWishListViewModel.getVariantIdsChunk(it))
            }
            // Requests the first queued chunk, or, with no chunks, ends the page load right away
            // by clearing the flag, loader and shimmer.
            checkChunksAndGetVeriantDetails()
            if (it.data != null && it.data!!.size > 0) {
                initWishList(it.data!!)
            }
        })

        myWishListViewModel.allVaraiantsDetailsLiveData.observe(viewLifecycleOwner, EventObserver { it ->
            if (productVariantChunkIds.size > 0) productVariantChunkIds.removeAt(0)
            sizeFromList = false
            // The first response becomes the merged set; later ones add only items that contains,
            // which uses item equality, does not already find.
            if (variantsDetails == null) {
                variantsDetails = it
            } else {
                it.data?.let {
                    if (variantsDetails!!.data == null) variantsDetails!!.data =
                        arrayListOf()
                    for (allVariant in it) {
                        if (variantsDetails!!.data?.contains(allVariant) == false) variantsDetails!!.data?.add(
                            allVariant
                        )
                    }
                }
            }
            Log.d(TAG, "initLiveData: allVaraiantsDetailsLiveData observer called checkChunksAndGetVeriantDetails")
            checkChunksAndGetVeriantDetails()
            // Also passes the chunk response to checkRecommendationProduct, so it can advance that
            // product's similar-variant queue if its id is a key there.
            checkRecommendationProduct(it)
        })
        pdpViewModel.similarProductVariant.observe(viewLifecycleOwner, EventObserver { it ->
            checkRecommendationProduct(it)
        })

        // Runs after either a basket is created or an item is added to an existing basket.
        pdpViewModel.createAndToCartLivedData.observe(viewLifecycleOwner, EventObserver { it ->
            hideLoader()
            // Saving the basket id makes the next addToBag use addToBasket instead of creating
            // another basket.
            spDataManager.saveBasketId(it.basketId)
            dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
            dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToCart)
            try {
                // requireActivity throws once the fragment is detached, so the badge update is
                // wrapped.
                baseListener.setBagBadgeCount(it.getBagBadge(), requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A bag add from a list card shows the added label on that card; otherwise the branch
            // add-to-cart event is sent.
            if (sizeFromList) {
                addToBagTextView?.text = getString(com.example.pdp.R.string.added)
            } else {
                trackAddToCartEvent()
            }
            // Reports first, then navigateToCART sends the add-to-cart request and opens the
            // frequently-bought dialog.
            reportAddToCartEvent(it)
            navigateToCART(it)
        })
    }

    private fun trackAddToCartEvent() {
        try {
            branchEventsListener.trackAddToCartEvent(
                requireContext(),
                selectedProduct?.name!!,
                selectedProductId!!,
                selectedProduct?.brand!!,
                "",
                price.toDouble(),
                selectedQuantity,
                selectedProduct?.currency!!,
                ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the size on the current selectedProduct, then, for a bag add from a card, swaps in the
     * card product with its dialog size and the tapped card's sale percentage.
     */
    private fun reportAddToCartEvent(it: CreateCartResponse) {
        try {
            selectedProduct?.selectedSize = selectedSizeValue
            if (!pdpAddToBag) {
                selectedProduct = selectedProductList
                selectedProduct?.selectedSize = selectedSizeValueList
                selectedProduct?.salePercentage = recoSizeClickProduct?.salePercentage // Reco product sale % not present set it here
            }
            // For a card add, a usable originalPrice string wins, the literal "null" counts as
            // missing, then a non-zero price, else 0.0; e.g. originalPrice "null" with price 49.0
            // reports 49.0.
            val originalPrice = if (pdpAddToBag) {
                selectedOriginalPrice.toDouble()
            } else {
                if (!selectedProductList?.originalPrice.isNullOrEmpty() && selectedProductList?.originalPrice != "null") {
                    selectedProductList?.originalPrice?.toDouble() ?: 0.0
                } else {
                    if (selectedProductList?.price != 0.0 && selectedProductList?.price != null) selectedProductList?.price ?: 0.0 else 0.0
                }
            }

            // The sale price stays 0.0 unless its string is non-null, non-empty and not the
            // literal "null".
            var salePrice = 0.0
            if (pdpAddToBag) {
                if (selectedSalePrice.isNotEmpty() && selectedSalePrice != "null") {
                    salePrice = selectedSalePrice.toDouble()
                }
            } else {
                if (selectedProductList?.salePrice != null && selectedProductList?.salePrice != "null" && !TextUtils.isEmpty(
                        selectedProductList?.salePrice
                    )
                ) {
                    salePrice = selectedProductList?.salePrice?.toDouble() ?: 0.0
                }
            }

            moEngageEventsListener.reportCartItemAdded(
                selectedProduct?.id ?: Constants.EMPTY_STRING,
                selectedProduct?.name ?: Constants.EMPTY_STRING,
                selectedProduct?.brand ?: Constants.EMPTY_STRING,
                selectedProduct?.category ?: Constants.EMPTY_STRING,
                selectedProduct?.subCategory ?: Constants.EMPTY_STRING,
                selectedProduct?.division ?: Constants.EMPTY_STRING,
                selectedProduct?.c_ah1text ?: Constants.EMPTY_STRING,
                selectedProduct?.c_ah2text ?: Constants.EMPTY_STRING,
                originalPrice,
                salePrice,
                selectedProduct?.currency ?: Constants.EMPTY_STRING,
                "",
                selectedProduct?.sport ?: Constants.EMPTY_STRING,
                selectedProduct?.gender ?: Constants.EMPTY_STRING,
                selectedProduct?.c_kidsGender ?: Constants.EMPTY_STRING,
                selectedProduct?.selectedSize ?: Constants.EMPTY_STRING,
                selectedQuantity,
                abs(selectedProduct?.salePercentage?.toDouble() ?: 0.0),
                selectedProduct!!.c_brandDash ?: Constants.EMPTY_STRING,
                selectedProduct!!.c_categoryDash ?: Constants.EMPTY_STRING,
                selectedProduct!!.c_subCategoryDash ?: Constants.EMPTY_STRING,
                selectedProduct!!.c_subCategory2 ?: Constants.EMPTY_STRING,
                selectedProduct!!.c_subCategory2Dash ?: Constants.EMPTY_STRING,
                selectedProduct!!.c_sportDash ?: Constants.EMPTY_STRING,
                selectedProduct!!.c_primaryCategoryId ?: Constants.EMPTY_STRING
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests the head chunk without removing it; the variant observer removes it. An empty queue
     * means the page is done, so loading state, loader and shimmer are cleared.
     */
    private fun checkChunksAndGetVeriantDetails() {
        if (productVariantChunkIds.size > 0) {
            myWishListViewModel.getSimilarProductVariant(productVariantChunkIds.first())
        } else {
            isPageloading = false
            hideLoader()
            binding.rvWishListItems.hideShimmerAdapter()
        }
    }

    /**
     * Replaces the adapter with an empty one showing shimmer, then observes a fresh LiveData for
     * the wishlist entries; each call adds another observer on a new LiveData.
     */
    private fun initWishListItems() {
        isPageloading = true
        val refreshConfigString: String? = spDataManager.siteSpecificStorefrontConfig
        var refreshConfig: SiteSpecificStorefrontConfigResponse =
            Gson().fromJson<SiteSpecificStorefrontConfigResponse>(
                refreshConfigString,
                SiteSpecificStorefrontConfigResponse::class.java
            )

        mWishListAdapter = MyWishListAdapter(
            arrayListOf(),
            this,
            requireContext(),
            refreshConfig,
            spDataManager,
            this,
            "",
            requireActivity()
        )
        binding.rvWishListItems.adapter = mWishListAdapter
        binding.rvWishListItems.showShimmerAdapter()
        wishListManager.getWishListItems(
            spDataManager.shopAPIToken,
            AppUtils.getUserId(spDataManager, customerDetailsProvider),
            AppUtils.getWishListId(spDataManager, customerDetailsProvider)
        ).observe(viewLifecycleOwner, { result ->
            try {
                when (result) {
                    is WishListEntity -> {
                        // Pages are merged into wishListResponse before the manager's paging
                        // fields are updated from the same result.
                        updateWishListResponse(result)
                        // A result without start or total throws at these !!, which the catch
                        // below prints, skipping the rest of this result.
                        wishListManager.start = result.start!!
                        wishListManager.total = result.total!!
                        baseListener.setBadgeCount(result.count, requireActivity())
                        // An empty page shows the empty layout and stops the shimmer here, since
                        // no details batch will come to clear it.
                        if (result.data!!.size == 0) {
                            hideShowLayout(true)
                            updateWishListPreferences(result)
                            isPageloading = false
                            binding.rvWishListItems.hideShimmerAdapter()
                        } else {
                            updateWishListPreferences(result)
                            hideShowLayout(false)
                            // Splits this page into batches and requests the batch at the current
                            // offset; the details observer continues from there.
                            getProductIds(result)
                            Log.d(TAG, "onSuccess: getProductDetails called from wishlist listener")
                            getProductDetails()

                            // Uses the singular label only when the count is exactly 1; 0 and 2
                            // both use the plural one.
                            binding.itemsCount.text = if (result.count == 1) {
                                String.format(
                                    getString(R.string.item_count_lbl),
                                    result.count
                                )
                            } else {
                                String.format(
                                    getString(R.string.items_count_lbl),
                                    result.count
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Appends the new page when earlier pages hold items; otherwise the result replaces the stored
     * one, so an empty earlier page is dropped.
     */
    private fun updateWishListResponse(result: WishListEntity) {
        if (this.wishListResponse != null && this.wishListResponse?.data != null && this.wishListResponse!!.data!!.size > 0) {
            this.wishListResponse!!.data!!.addAll(result.data!!)
        } else {
            this.wishListResponse = result
        }
    }

    /**
     * Applies the same rule to the list saved in preferences: if the stored JSON parses to a list
     * with items, the page is appended and re-saved, otherwise the result is saved whole.
     */
    private fun updateWishListPreferences(result: WishListEntity) {
        val wishListPref = spDataManager.wishlist
        var wishListPrefObj: WishListEntity? = Gson().fromJson(wishListPref, WishListEntity::class.java)
        if (wishListPrefObj != null && wishListPrefObj.data != null && wishListPrefObj.data!!.size > 0) {
            wishListPrefObj.data?.addAll(result.data!!)
            spDataManager.saveWishList(Gson().toJson(wishListPrefObj))
        } else {
            spDataManager.saveWishList(Gson().toJson(result))
        }
    }

    /**
     * Each entry holds up to ten product ids joined with Constants.COMMA; 23 entries give three
     * strings of 10, 10 and 3 ids.
     */
    private var chunkedProductIds = arrayListOf<String>()
    private fun getProductIds(result: WishListEntity) {
        val dataList = result.data!!.chunked(10)
        for (i in dataList.indices) {
            // productId!! throws for an entry without a product id, which the caller's catch
            // prints.
            chunkedProductIds.add(dataList[i].joinToString(separator = Constants.COMMA, transform = { it.productId!! }))
        }
    }

    /**
     * With offset 0 and three batches, this requests batch 0 and moves offset to 1; once offset
     * reaches the size it does nothing.
     */
    private fun getProductDetails() {
        if (offset < chunkedProductIds.size) {
            myWishListViewModel.getProductDetailsByIds(chunkedProductIds[offset])
            offset++
        }
    }

    private fun initWishList(result: ArrayList<ProductResponse>) {
        // Keeps products with a positive parsed originalPrice, a positive price or a positive
        // parsed salePrice; an originalPrice of "abc" parses to null, counts as 0.0 and falls
        // through to the next test.
        var pricedProducts = result.filter {
            when {
                !it.originalPrice.isNullOrEmpty() && (it.originalPrice?.toDoubleOrNull() ?: 0.0) > 0 -> true
                it.price.toString().isNotEmpty() && it.price > 0 -> true
                !it.salePrice.isNullOrEmpty() && (it.salePrice?.toDoubleOrNull() ?: 0.0) > 0 -> true
                else -> false
            }
        }
        // Only the first three priced products are used for similar-variant requests; all products
        // still reach the adapter below.
        pricedProducts = if (pricedProducts.size > 3) pricedProducts.take(3) else pricedProducts

        for (e in pricedProducts.indices) {
            Log.e("===ID", pricedProducts[e].id)
            // typeObject!! throws if it is missing, and nothing in this method catches it.
            if (pricedProducts[e].typeObject!!.product) {
                mRecommendedProductOBJ.add(pricedProducts[e])
                // Copies id into productId on every stored entry with the same id, including the
                // one just added.
                for (i in 0 until mRecommendedProductOBJ.size) {
                    if (mRecommendedProductOBJ[i].id == pricedProducts[e].id) mRecommendedProductOBJ[i].productId = pricedProducts[e].id
                }
            } else {
                var alreadyHasProduct = false
                // Skips a product whose first variant's productId already heads an entry in
                // mRecommendedProduct; data!![0] throws on a null or empty entry.
                for (o in mRecommendedProduct) {
                    if (o.data!![0].productId.equals(
                            pricedProducts[e].id
                        )
                    ) {
                        alreadyHasProduct = true
                        break
                    }
                }
                if (!alreadyHasProduct) {
                    AppUtils.showLog(
                        message = "${pricedProducts[e].id} - ${pricedProducts[e].name} - setSamePromoProductsItems"
                    )
                    // getVariantsChunk records the full chunk list in mRecommendedProductChunkMap;
                    // only the first chunk is sent now, or an empty string when there are none.
                    val variantIdsChunk = getVariantsChunk(pricedProducts[e])
                    pdpViewModel.getSimilarProductVariant(
                        pricedProducts[e],
                        "SIMILAR",
                        pricedProducts[e].id,
                        if (!variantIdsChunk.isNullOrEmpty()) variantIdsChunk[0] else ""
                    )
                }
            }
        }
        // Loads the next batch when moving down and the scroll reaches the child's height minus
        // the view's; with a 3000 px child and a 1000 px view that is scrollY 2000 or more.
        val onScrollListener =
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (v.getChildAt(v.childCount - 1) != null) {
                    if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) loadNextPage()
                }
            }
        // Installed again for every details batch, replacing the previous listener.
        binding.nestedScrollView.setOnScrollChangeListener(onScrollListener)

        // Passes the whole batch, not just the priced products, to the adapter.
        mWishListAdapter?.updateList(result)
    }

    /**
     * The flag is set before the offset check, and the details request is posted to the main
     * thread 50 ms later together with the loader.
     */
    private fun loadNextPage() {
        if (!isPageloading) {
            isPageloading = true
            if (offset < chunkedProductIds.size) {
                Log.d(TAG, "getProductDetails called from loadNextPage")
                Handler(Looper.getMainLooper()).postDelayed({
                    showLoader()
                    getProductDetails()
                }, 50)
            }
        }
    }

    fun hideShowLayout(isEmpty: Boolean) {
        // An empty list hides the share icon and text; a filled one shows them to signed-in users.
        if (isEmpty) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.wishListLayout.visibility = View.GONE
            binding.titleToolbar.shareIcon.visibility = View.GONE
            binding.titleToolbar.shareText.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.wishListLayout.visibility = View.VISIBLE
            val shareVisibility = if (spDataManager.isUserLoggedIn) View.VISIBLE else View.GONE
            binding.titleToolbar.shareIcon.visibility = shareVisibility
            binding.titleToolbar.shareText.visibility = shareVisibility
        }
    }

    /**
     * Passes the first image group's images, id, name, prices, brand and currency to the product
     * page, plus a 1-based list position in the GA4 origin.
     */
    override fun onItemClick(
        item: ProductResponse,
        position: Int
    ) {
        trackProductClickImpression(item, position)
        val bundle = Bundle()
        item.imageGroups?.firstOrNull()?.images?.let {
            if (it.isNotEmpty()) {
                // The bundle needs an ArrayList, so the images list is cast to one; the first
                // image is also preloaded so it is in cache when the product page opens.
                bundle.putParcelableArrayList(AppUtils.KEY_PRODUCT_IMAGE, it as ArrayList<Image>)
                preloadFirstImage(it.first())
            }
        }
        bundle.putString(AppUtils.KEY_PRODUCT_ID, item.id)
        bundle.putString(AppUtils.KEY_RECOUUID, "")
        bundle.putString(AppUtils.KEY_PRODUCT_NAME, item.name)
        // The price key carries originalPrice, the same value as the original-price key.
        bundle.putString(AppUtils.KEY_PRODUCT_PRICE, item.originalPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_BRAND, item.brand)
        bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, item.currency)
        bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, item.originalPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, item.salePrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, item.salePercentage)

        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(
                index = position + 1,
                itemOrigin = "wishlist",
                listId = "wishlist",
                listName = "wishlist"
            )
        )
        wishListNavigator.navigateFromWishListToPDP(bundle)
    }

    /**
     * Writes the wishlist origin and 1-based index into the item's own ga4Data before tracking, so
     * these values stay on the item afterwards.
     */
    private fun trackProductClickImpression(item: ProductResponse, position: Int) {
        try {
            item.ga4Data?.apply {
                itemOrigin = "wishlist"
                itemListId = "wishlist"
                itemListName = "wishlist"
                index = position + 1
                gA4Helper.trackProductClickEComEvent(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Preloads into Glide's caches with every disk cache strategy enabled, and only when the image
     * has a non-empty base link.
     */
    private fun preloadFirstImage(image: Image?) {
        if (!image?.disBaseLink.isNullOrEmpty()) {
            Glide.with(requireActivity())
                .load(image!!.disBaseLink)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
        }
    }

    /**
     * On a true result the removal is tracked and the list reloads from the first batch; false or
     * any other result leaves the screen unchanged.
     */
    override fun onRemoveItemClick(item: ProductResponse) {
        wishListManager.removeItemFromWishList(
            spDataManager.shopAPIToken,
            AppUtils.getUserId(spDataManager, customerDetailsProvider),
            AppUtils.getWishListId(spDataManager, customerDetailsProvider),
            getWishListitemId(item.id),
            item.id
        ).observe(viewLifecycleOwner, { result ->
            when (result) {
                is Boolean -> {
                    if (result) {
                        gA4Helper.trackRemoveFromWishListClick(item.id)
                        resetPaging()
                        initWishListItems()
                    }
                }
            }
        })
    }

    /**
     * Detaching the adapter and clearing the stored list, variants, batches and offset makes the
     * next initWishListItems start like a first load.
     */
    private fun resetPaging() {
        wishListManager.resetPaging()
        binding.rvWishListItems.adapter = null
        mWishListAdapter = null
        spDataManager.saveWishList("")
        variantsDetails = null
        chunkedProductIds.clear()
        offset = 0
    }

    /**
     * Maps a product id to its wishlist entry id; before any wishlist response the product id is
     * returned, and with a response but no matching entry the !! throws.
     */
    private fun getWishListitemId(productId: String): String {
        return if (wishListResponse != null) {
            val wishListItem = wishListResponse!!.data.firstOrNull { it.productId.equals(productId) }
            wishListItem!!.id
        } else {
            productId
        }
    }

    /**
     * Stores the card and its views for the dialog callbacks; unisex means gender unisex and
     * division footwear, both compared ignoring case. With no variants loaded yet, the tap does
     * nothing.
     */
    override fun sizeClick(
        item: ProductResponse,
        position: Int,
        title: String,
        indexPosition: Int,
        selectSizeBox: TextView,
        addToBag: TextView
    ) {
        recoSizeClickProduct = item
        selectSizeBoxList = selectSizeBox
        addToBagTextView = addToBag
        val isUnisexProductBoolean = !item.gender.isNullOrEmpty() && item.gender?.lowercase()
            .equals(Constants.PRODUCT_UNISEX.lowercase()) &&
                !item.division.isNullOrEmpty() && item.division?.lowercase()
            .equals(Constants.PRODUCT_FOOTWEAR.lowercase())
        if (variantsDetails != null) {
            generateSizeMapRecommended(
                item,
                variantsDetails!!, title, indexPosition,
                isUnisexProductBoolean
            )
        }
    }

    /**
     * Rebuilds the size lists for one card from the merged variants: only variants whose id
     * appears among the item's variants count, and each is sorted into EU, UK, US and vendor-size
     * lists.
     */
    fun generateSizeMapRecommended(
        item: ProductResponse,
        variantsDetails: AllVariantsResponse,
        title: String,
        indexPos: Int,
        isUnisexProductBoolean: Boolean
    ) {
        euSizeRecommended.clear()
        euSizeSortedRecommended.clear()
        ukSizeRecommended.clear()
        ukSizeSortedRecommended.clear()
        usSizeRecommended.clear()
        usSizeSortedRecommended.clear()
        normalSizeRecommended.clear()
        normalSizeSortedRecommended.clear()
        oosSizesListRecommended.clear()
        stockListRecommended.clear()
        isSizeDefaultSelected = false
        if (variantsDetails.data != null) {
            for (variant in variantsDetails.data!!) {
                var isExist = false
                if (item.variants != null) {
                    for (prVan in item.variants!!) {
                        // The loop has no break, so isExist stays true once any of the item's
                        // variants matches.
                        if (prVan.productId == variant.id) isExist = true
                    }
                }
                if (isExist) {
                    if (!TextUtils.isEmpty(variant.euSize)) euSizeRecommended.add(variant)
                    if (!TextUtils.isEmpty(variant.ukSize)) ukSizeRecommended.add(variant)
                    if (!TextUtils.isEmpty(variant.usSize)) usSizeRecommended.add(variant)
                    var selectedValue: Value? = null
                    // For a vendor size, the exactly cased vendorSize attribute supplies the
                    // readable name from the last orderable value equal to that size; a size with
                    // no orderable match stays out of the normal list.
                    if (!TextUtils.isEmpty(variant.vendorSize)) {
                        for (prd in variant.variationAttributes!!) {
                            // normal size
                            if (prd.id.equals("vendorSize", ignoreCase = false)) {
                                if (!prd.values.isNullOrEmpty()) {
                                    if (prd.values != null) {
                                        for (value in prd.values!!) {
                                            if (value.orderable && variant.vendorSize.equals(
                                                    value.value
                                                )
                                            ) {
                                                selectedValue = value
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (selectedValue != null) {
                            variant.readableSize = selectedValue.name
                            normalSizeRecommended.add(variant)
                        }
                    }

                    // This lookup ignores case and takes the first matching value; a match that is
                    // not orderable marks the vendor size as out of stock.
                    val prdAttribute = variant.variationAttributes!!
                        .firstOrNull {
                            it.id.equals(
                                "vendorSize",
                                ignoreCase = true
                            )
                        }
                    if (prdAttribute != null && prdAttribute.values != null) {
                        val selectedSubSizeTmp =
                            prdAttribute.values!!.firstOrNull {
                                it.value.equals(
                                    variant.vendorSize,
                                    ignoreCase = false
                                )
                            }
                        if (selectedSubSizeTmp != null && !selectedSubSizeTmp.orderable) {
                            oosSizesListRecommended.add(selectedSubSizeTmp.value!!)
                        }
                    }
                    // Each check looks at whether that list is non-empty so far, not at this
                    // variant, so one variant can add up to four stock flags.
                    if (euSizeRecommended.size > 0) {
                        isOrderableRecommended(variant)
                    }
                    if (ukSizeRecommended.size > 0) {
                        isOrderableRecommended(variant)
                    }
                    if (usSizeRecommended.size > 0) {
                        isOrderableRecommended(variant)
                    }

                    if (normalSizeRecommended.size > 0) {
                        isOrderableRecommended(variant)
                    }
                }
            }
            // Each non-empty list is sorted into its matching sorted field list; the returned copy
            // is not used here.
            if (!euSizeRecommended.isEmpty()) {
                sizeOrderingRecommended(euSizeRecommended, "EU")
            }
            if (!ukSizeRecommended.isEmpty()) {
                sizeOrderingRecommended(ukSizeRecommended, "UK")
            }
            if (!usSizeRecommended.isEmpty()) {
                sizeOrderingRecommended(usSizeRecommended, "US")
            }
            if (!normalSizeRecommended.isEmpty()) {
                sizeOrderingRecommended(normalSizeRecommended, "OTHER")
            }
        }
        // The dialog opens on the first non-empty group in the order EU, UK, US, then vendor
        // sizes; with none, sizeDialog is set to null and the calls below do nothing.
        val selectedSize = if (euSizeRecommended.size > 0) {
            "EU"
        } else if (ukSizeRecommended.size > 0) {
            "UK"
        } else if (usSizeRecommended.size > 0) {
            "US"
        } else if (normalSizeRecommended.size > 0) {
            "normal"
        } else {
            ""
        }
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.let {
            if (!TextUtils.isEmpty(selectedSize)) initSizeDialog(selectedSize) else sizeDialog = null
            try {
                sizeDialog?.setGuideFlag(false)
                sizeDialog?.setTitle(title)
                sizeDialog?.selectedRecommendedProductPosition(indexPos)
                sizeDialog?.setUnisexFalg(isUnisexProductBoolean)
                sizeDialog?.show(it, "SizeSelection")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Sent after the dialog is shown, using the lists built for this tap.
        trackAvailableSizesGAEvent()
    }

    /**
     * EU variants whose vendor size is out of stock go to oosEUSizesList; the others are joined
     * with commas as the EU size, Constants.DASH and the stock level, or the size alone when
     * inventory is missing.
     */
    private fun trackAvailableSizesGAEvent() {
        try {
            var availableSizes = ""
            oosEUSizesList.clear()
            if (euSizeRecommended.size > 0) {
                for (k in euSizeRecommended) {
                    if (oosSizesListRecommended.contains(k.vendorSize)) {
                        oosEUSizesList.add(k.euSize!!)
                    } else {
                        availableSizes = if (TextUtils.isEmpty(availableSizes)) {
                            if (k.inventory != null) k.euSize!! + Constants.DASH + k.inventory!!.stockLevel
                                else k.euSize!!
                        } else {
                            if (k.inventory != null) availableSizes + "," + k.euSize!! + Constants.DASH + k.inventory!!.stockLevel
                                else availableSizes + "," + k.euSize!!
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the dialog from the sorted lists and out-of-stock sizes, opening on the chosen label
     * with the last picked variant; recoSizeClickProduct!! relies on sizeClick having run first.
     */
    private fun initSizeDialog(selectedSizeLabel: String) {
        if (activity != null && activity?.supportFragmentManager != null) {

            sizeDialog = SizeSelectionDialogFragmentNew.newInstance(
                recoSizeClickProduct!!.brand, SizesObj(
                    euSizeSortedRecommended,
                    ukSizeSortedRecommended,
                    usSizeSortedRecommended,
                    normalSizeSortedRecommended,
                    oosSizesListRecommended
                ), object : SizeSelectionDialogFragmentNew.SizeSelectListener {
                    override fun onSizeGuideClicked(sizeGuideView: WebView, progressBar: ProgressBar) {

                    }

                    override fun onSendClicked(sizeValue: Value?, selectedLabel: String) {

                    }

                    override fun dismissDialog() {}


                    // Of the dialog callbacks, only this one acts: it dismisses the dialog,
                    // records the variant and size, and restores the card's button to its
                    // add-to-bag style and text.
                    override fun onSizeSelected(
                        sizeValue: ProductResponse,
                        selectedLabel: String,
                        selectedSize: String,
                        indexPosition: Int,
                        titleContent: String,
                        isFromRecommended: Boolean
                    ) {
                        sizeDialog?.dismiss()
                        selectedSizeProduct = sizeValue
                        mArraySelectedProduct.add(sizeValue)
                        selectedSizeValueList = selectedSize
                        addToBagTextView!!.setBackgroundResource(R.drawable.bg_btn_round_corner_primary_yellow)
                        addToBagTextView!!.setTextAppearance(R.style.CTA_Primary_Orange2)
                        addToBagTextView!!.text = getString(com.example.pdp.R.string.add_to_bag)
                         // EU, UK and US labels, matched ignoring case, show the label,
                         // Constants.SPACE and that size; any other label shows the raw selected
                         // size. The same choice is tracked.
                         if (selectedLabel.equals("EU", true)) {
                             selectSizeBoxList!!.text = selectedLabel + Constants.SPACE + sizeValue.euSize
                             gA4Helper.trackProductSizeClick(selectedLabel, sizeValue.euSize.toString(), recoSizeClickProduct?.id.toString())
                        } else if (selectedLabel.equals("UK", true)) {
                             selectSizeBoxList!!.text = selectedLabel + Constants.SPACE + sizeValue.ukSize
                             gA4Helper.trackProductSizeClick(selectedLabel, sizeValue.ukSize.toString(), recoSizeClickProduct?.id.toString())
                         }  else if (selectedLabel.equals("US", true)) {
                             selectSizeBoxList!!.text = selectedLabel + Constants.SPACE + sizeValue.usSize
                             gA4Helper.trackProductSizeClick(selectedLabel, sizeValue.usSize.toString(), recoSizeClickProduct?.id.toString())
                         }  else {
                             selectSizeBoxList!!.text = selectedSizeValueList
                             gA4Helper.trackProductSizeClick(selectedLabel, selectedSize, recoSizeClickProduct?.id.toString())
                         }
                        // Carries the category and subcategory of the previous selectedProduct
                        // onto the new variant before it replaces selectedProduct.
                        sizeValue.category = selectedProduct?.category
                        sizeValue.subCategory = selectedProduct?.subCategory ?: null
                        selectedProduct = sizeValue
                        // Holds the same text as the size box, for the reco report sent from
                        // addToBag.
                        pdpRecoSelectedSize = if (selectedLabel.equals("EU", true)) {
                            selectedLabel + Constants.SPACE + sizeValue.euSize
                        } else if (selectedLabel.equals("UK", true)) {
                            selectedLabel + Constants.SPACE + sizeValue.ukSize
                        } else if (selectedLabel.equals("US", true)) {
                            selectedLabel + Constants.SPACE + sizeValue.usSize
                        } else {
                            selectedSizeValueList
                        }
                    }
                }, selectedSizeLabel, selectedSizeProduct
            )


        }
    }

    /**
     * Collects the size text for the given type, sorts it with AppUtils.performSorting, then
     * places the product whose size equals the i-th sorted text at index i of the matching sorted
     * field list, replacing what was there.
     */
    private fun sizeOrderingRecommended(
        euSizesList: ArrayList<ProductResponse>,
        sizeType: String
    ): ArrayList<ProductResponse> {
        // For EU sizes 42 and 40, sizeList is ["42","40"]; if sorting gives ["40","42"],
        // euSizeSortedRecommended becomes the 40 variant then the 42 variant.
        val sizeList = arrayListOf<String>()
        val euSizesCompleteList = arrayListOf<ProductResponse>()
        euSizesCompleteList.addAll(euSizesList)
        when (sizeType) {
            "EU" -> for (i in euSizesList.indices) {
                sizeList.add(euSizesList[i].euSize.toString())
            }
            "UK" -> for (i in euSizesList.indices) {
                sizeList.add(euSizesList[i].ukSize.toString())
            }
            "US" -> for (i in euSizesList.indices) {
                sizeList.add(euSizesList[i].usSize.toString())
            }
            else -> for (i in euSizesList.indices) {
                sizeList.add(euSizesList[i].readableSize.toString())
            }
        }
        val sortedSizeList = AppUtils.performSorting(sizeList)
        for (i in sortedSizeList.indices) {
            if (sizeType == "EU") {
                for (j in euSizesCompleteList.indices) {
                    if (euSizesCompleteList[j].euSize.equals(
                            sortedSizeList[i],
                            ignoreCase = false
                        )
                    ) {
                        // When two variants share the same size text, each is written at the same
                        // index, so the later one in the list wins.
                        if (euSizeSortedRecommended.size > i) euSizeSortedRecommended.removeAt(i)
                        euSizeSortedRecommended.add(i, euSizesCompleteList[j])
                    }
                }
            } else if (sizeType == "UK") {
                for (j in euSizesCompleteList.indices) {
                    if (euSizesCompleteList[j].ukSize.equals(
                            sortedSizeList[i],
                            ignoreCase = false
                        )
                    ) {
                        if (ukSizeSortedRecommended.size > i) ukSizeSortedRecommended.removeAt(i)
                        ukSizeSortedRecommended.add(i, euSizesCompleteList[j])
                    }
                }
            } else if (sizeType == "US") {
                for (j in euSizesCompleteList.indices) {
                    if (euSizesCompleteList[j].usSize.equals(
                            sortedSizeList[i],
                            ignoreCase = false
                        )
                    ) {
                        if (usSizeSortedRecommended.size > i) usSizeSortedRecommended.removeAt(i)
                        usSizeSortedRecommended.add(i, euSizesCompleteList[j])
                    }
                }
            } else {
                for (j in euSizesCompleteList.indices) {
                    if (euSizesCompleteList[j].readableSize.equals(sortedSizeList[i], false)) {
                        if (normalSizeSortedRecommended.size > i) normalSizeSortedRecommended.removeAt(
                            i
                        )
                        normalSizeSortedRecommended.add(i, euSizesCompleteList[j])
                    }
                }
            }
        }
        // Returns the unsorted copy; the sorted result lives only in the field lists.
        return euSizesCompleteList
    }

    /**
     * Appends 0 to the stock list for a vendor size in the out-of-stock list and 1 otherwise;
     * callers ignore the return value.
     */
    private fun isOrderableRecommended(selectedSize: ProductResponse): Boolean {
        if (oosSizesListRecommended.size > 0) {
            if (oosSizesListRecommended.contains(selectedSize.vendorSize)) {
                stockListRecommended.add(0)
                return false
            }
        }
        stockListRecommended.add(1)
        return true
    }

    /**
     * Bag add from a card: records the card, marks the add as list-based, and reports the brand as
     * a daily activity.
     */
    override fun addToBag(
        item: ProductResponse,
        txtAddToBag: TextView,
        selectedSize: String,
        title: String,
        indexPos: Int
    ) {
        selectedProductList = item
        pdpAddToBag = false
        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
        item.brand?.let { dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToCartBrand, it) }
        try {
            // Uses the card's price, or selectedOriginalPrice when that price is zero or less and
            // the card has an originalPrice.
            price = item.price.toString()
            if (item.price <= 0.0 && !TextUtils.isEmpty(item.originalPrice)) price =
                selectedOriginalPrice
            val formattedPrice = price + AppUtils.SPACE + item.currency
            if (item.salePercentage != null && item.salePercentage != "null" && !TextUtils.isEmpty(
                    item.salePercentage
                )
            ) {
                val formattedSalePrice = selectedSalePrice + AppUtils.SPACE + item.currency
            }
            // Reports the last dialog product next to this card, with the card title as the reco
            // type.
            trackMoEngageRecoProductEvent(
                selectedProduct,
                selectedProductList,
                title,
                Constants.EMPTY_STRING
            )
            // GA4 data comes from selectedProduct, the last dialog pick, not from the card, and is
            // also stored as the wishlist origin keyed by its item id.
            selectedProduct?.ga4Data?.apply {
                size = selectedSize
                index = indexPos
                itemOrigin = "wishlist"
                itemListId = "wishlist"
                itemListName = "wishlist"
                gA4Helper.trackAddToCartEComEventList(
                    selectedQuantity,
                    selectedProduct?.currency.toString(),
                    selectedProduct?.price,
                    this,
                )
                gA4Helper.storeOriginData(
                    spDataManager = spDataManager,
                    g4aGA4Origin = GA4Origin(
                        index = indexPos,
                        itemOrigin = "wishlist",
                        listId = "wishlist",
                        listName = "wishlist",
                        countryCode = spDataManager.country,
                        skuId = itemId
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Set after tracking so the cart observer knows this add came from a card and writes the
        // added label to this button.
        sizeFromList = true
        addToBagTextView = txtAddToBag
        val basketId: String? = spDataManager.basketId
        // For a Double the string test is never empty, so a price above 0 decides; otherwise the
        // product is reported as unavailable.
        if (!TextUtils.isEmpty(item.price.toString()) && item.price > 0) {
            // Sends the dialog pick whose name equals the card's, the last such pick when several
            // match, or the card itself when none does.
            var selectedSizeProduct: ProductResponse = item
            if (mArraySelectedProduct.size > 0) {
                for (k in mArraySelectedProduct) {
                    if (k.name.equals(item.name)) selectedSizeProduct = k
                }
            }
            // Without a saved basket a new one is created with the first image link; otherwise the
            // item is added to the saved basket. Both end in the cart observer.
            if (TextUtils.isEmpty(basketId)) {
                showLoader()
                pdpViewModel.createBasket(
                    request = pdpViewModel.getRequest(
                        selectedSizeProduct,
                        item.imageGroups?.firstOrNull()?.images?.firstOrNull()?.link ?: Constants.EMPTY_STRING,
                        selectedSize,
                        selectedQuantity,
                        item.cMaxBuyableQuantity

                    ),
                    apiToken = spDataManager.shopAPIToken,
                )
            } else {
                showLoader()
                pdpViewModel.addToBasket(
                    basketId!!,
                    itemPDP = selectedSizeProduct,
                    apiToken = spDataManager.shopAPIToken,
                    imageUrl = item.imageGroups?.firstOrNull()?.images?.firstOrNull()?.link ?: Constants.EMPTY_STRING,
                    selectedQuantity = selectedQuantity,
                    cMaxBuyableQuantity = item.cMaxBuyableQuantity,
                    selectedSizeID = selectedSize
                )
            }
        } else {
            hideLoader()
            Toast.makeText(requireContext(), getString(com.example.pdp.R.string.product_unavailable), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Null product fields become Constants.EMPTY_STRING, and the selected size is the text from
     * the last dialog pick.
     */
    private fun trackMoEngageRecoProductEvent(
        pdpProduct: ProductResponse?,
        recoListproduct: ProductResponse?,
        recoType: String?,
        moreCTA: String?,
        moreCtaPlpCGid: String? = null
    ) {
        try {
            moEngageEventsListener.reportPdpReco(
                pdpProduct?.brand ?: Constants.EMPTY_STRING,
                pdpProduct?.category ?: Constants.EMPTY_STRING,
                pdpProduct?.subCategory ?: Constants.EMPTY_STRING,
                pdpProduct?.division ?: Constants.EMPTY_STRING,
                pdpProduct?.c_ah1text ?: Constants.EMPTY_STRING,
                pdpProduct?.c_ah2text ?: Constants.EMPTY_STRING,
                recoType ?: Constants.EMPTY_STRING,
                moreCTA ?: Constants.EMPTY_STRING,
                pdpRecoSelectedSize,
                recoListproduct?.category ?: Constants.EMPTY_STRING,
                recoListproduct?.subCategory ?: Constants.EMPTY_STRING,
                recoListproduct?.id ?: Constants.EMPTY_STRING,
                recoListproduct?.brand ?: Constants.EMPTY_STRING,
                moreCtaPlpCGid ?: Constants.EMPTY_STRING
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keyed by the first variant's productId; a null, empty or blank id is ignored. Responses from
     * both variant observers pass through here, and any whose id is a key advances that key's
     * chunk queue.
     */
    fun checkRecommendationProduct(allVariantsResponse: AllVariantsResponse) {
        val productId = allVariantsResponse.data?.get(0)?.productId
        var variantIdsChunk = ArrayList<String>()
        if (!productId.isNullOrBlank()) {
            // For chunks c1, c2, c3 stored by initWishList, the first response drops c1 and
            // requests c2, the next drops c2 and requests c3, and the last leaves the queue empty
            // and stops.
            if (mRecommendedProductChunkMap.containsKey(productId)) {
                //Removing already processed chunk
                variantIdsChunk = mRecommendedProductChunkMap[productId] as ArrayList<String>
                if (variantIdsChunk.isNotEmpty()) {
                    variantIdsChunk.removeAt(0)
                }
                mRecommendedProductChunkMap[productId] = variantIdsChunk
            }
            //Adding the response to the list to avoid duplicate calls
            val productIdsList = mRecommendedProduct.map {
                it.data?.get(0)?.productId
            }
            // A new product id adds the whole response; a known one merges in only variants whose
            // id is not already present.
            val index = productIdsList.indexOf(productId)
            if (index == -1) {
                mRecommendedProduct.add(allVariantsResponse)
            } else {
                val productObject = mRecommendedProduct[index]
                allVariantsResponse.data?.let { list ->
                    if (productObject.data == null) {
                        productObject.data = arrayListOf()
                    }
                    for (item in list) {
                        val variantProduct = productObject.data?.firstOrNull {
                            it.id == item.id
                        }
                        if (variantProduct == null) {
                            productObject.data?.add(item)
                        }
                    }
                }
                mRecommendedProduct[index] = productObject
            }
            if (variantIdsChunk.isNotEmpty()) {
                pdpViewModel.getSimilarProductVariant(
                    allVariantsResponse.data!![0],
                    "SIMILAR", productId, variantIdsChunk[0]
                )
            }
        }
    }

    /**
     * A null product gives an empty list and leaves the map unchanged.
     */
    private fun getVariantsChunk(it: ProductResponse?): List<String> {
        var variantIdsChunk = listOf<String>()
        if (it != null) {
            variantIdsChunk = pdpViewModel.getVariantIdsChunk(it)
            mRecommendedProductChunkMap[it.id] = variantIdsChunk
        }
        return variantIdsChunk
    }

    /**
     * A guest is sent with the stored visit id and an empty user id; a signed-in user with the
     * hashed login and the customer's visit id.
     */
    private fun navigateToCART(it: CreateCartResponse) {
        userId = ""
        visitId = spDataManager.visitId.toString()
        if (spDataManager.isUserLoggedIn) {
            userId = customerDetailsProvider.hashedLogin
            visitId = customerDetailsProvider.visitId
        }
        val products = mutableListOf<ATCProduct>()
        val atcProduct = ATCProduct(
            masterId = masterId,
            quantity = selectedQuantity.toString(),
            retailVariantId = selectedProductId!!,
            amount = price
        )
        products.add(atcProduct)
        // Sends a single-product request; globalConfig!! throws if no global config was parsed in
        // onViewCreated.
        val atcBody = ATCProductRequest(products, visitId, userId, "", "", globalConfig!!.data.android.realm)
        pdpViewModel.getUUIDAddToCart(atcBody, "00000000-0000-0000-0000-000000000000")
        showFrequentlyBoughtAddToBagDialog(it)
    }

    private fun showFrequentlyBoughtAddToBagDialog(it: CreateCartResponse) {
        // Checkout opens the cart screen; continue shopping only closes the dialog, which is shown
        // on the parent fragment manager.
        FrequentlyBoughtAddToBagDialogFragmentNew.newInstance(pdpViewModel.lastAddToCartProductId, it,checkoutSecurelyClickListener={wishListNavigator.navigateWishListToCartNew(requireContext())},continueShoppingClickListener={},"MyWishListFragment","wishlist screen").show(parentFragmentManager, FrequentlyBoughtAddToBagDialogFragmentNew::class.simpleName)
    }

}
