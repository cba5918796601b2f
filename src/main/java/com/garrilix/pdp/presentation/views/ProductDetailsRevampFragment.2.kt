package com.garrilix.pdp.presentation.views

import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.SizesGridAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProductDetailsRevampFragment : BaseFragment(),
    PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener,
    ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener ,
    BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener ,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    lateinit var binding: FragmentPdpRevampBinding
    /**
     * Null titles make the impression events fall back to their default list id and name.
     */
    private var customerBroughtTitle: String? = null
    private var gA4Origin: GA4Origin? = null
    private var recentlyViewedTitle: String? = null
    private var selectedSizeProduct: CVariant? = null
    private var userSelectedVenderSizeStr: String? = null
    private var youMayAlsoLikeTitle: String? = null
    private val algoliaViewModel by sharedViewModel<AlgoliaViewModel>()

    private val algoliaInsightManager: AlgoliaInsightsManager by inject()

    private val dailyActivityManager: DailyActivityManager by inject()

    private var futureTimestamp: String = ""
    private var productCurrency: String = ""
    private var selectedSalePercentage: String = ""
    private var selectedOriginalPrice: String = ""
    private var selectedSalePrice: String = ""
    private var selectedProductImage = ArrayList<Image>()
    private var selectedProductName: String = ""
    private var selectedProductBrand: String = ""
    private var selectedProductPrice: String = ""

    private val chatSessionListener: ChatSessionListener by inject()

    private val locationViewModel: ProductDetailsLocationViewModel by inject()

    private val locationViewModelHMS: LocationViewModelHMS by inject()

    /**
     * Parsed from the stored JSON once, on first read; later changes to the stored config are not
     * seen by this fragment.
     */
    private val storeConfig: SiteSpecificStorefrontConfigResponse by lazy {
        Gson().fromJson(
            spDataManager.getSiteSpecificStorefrontConfig(),
            SiteSpecificStorefrontConfigResponse::class.java
        )
    }

    private var selectedSizeValue: String = ""
    private var selectedSizeValueList: String = ""
    /**
     * Starts at one unit until a variant supplies its own limit.
     */
    private var maxQuantity = 1.0
    private var quantityList = ArrayList<Int>()
    private var selectedQuantity = 1
    var selectedProductId: String? = AppUtils.EMPTY_STRING
    private var mArraySelectedProduct = ArrayList<ProductResponse>()

    private val pdpViewModel: PDPViewModel by inject()

    private val spDataManager: SPDataManager by inject()

    private val pdpNavigator: PDPNavigator by inject()

    private val euSize = ArrayList<CVariant>()
    private val euSizeSorted = ArrayList<CVariant>()
    private val ukSize = ArrayList<CVariant>()
    private val ukSizeSorted = ArrayList<CVariant>()
    private val usSize = ArrayList<CVariant>()
    private val usSizeSorted = ArrayList<CVariant>()
    private val normalSize = ArrayList<CVariant>()
    private val normalSizeSorted = ArrayList<CVariant>()
    private val oosSizesList = arrayListOf<String>()
    private val oosEUSizesList = arrayListOf<String>()
    private var selectedSizeLabel = ""
    /**
     * -1 means no variant is selected yet.
     */
    private var selectedVariantPosition = -1
    private val euSizeRecommended = ArrayList<ProductResponse>()
    private val euSizeSortedRecommended = ArrayList<ProductResponse>()
    private val ukSizeRecommended = ArrayList<ProductResponse>()
    private val ukSizeSortedRecommended = ArrayList<ProductResponse>()
    private val usSizeRecommended = ArrayList<ProductResponse>()
    private val usSizeSortedRecommended = ArrayList<ProductResponse>()
    private val normalSizeRecommended = ArrayList<ProductResponse>()
    private val normalSizeSortedRecommended = ArrayList<ProductResponse>()
    private val oosSizesListRecommended = arrayListOf<String>()
    private val stockListRecommended = arrayListOf<Int>()
    private val wishListProductIds: ArrayList<WishListItemEntity> = arrayListOf()

    private val wishListManager: WishListManager by inject()

    private val customerDetailsProvider: CustomerDetailsProvider by inject()

    private var price = "0.0"
    private val branchEventObserver: BranchEventObserver by inject()

    /**
     * The helper is built together with the fragment object, so it receives whatever `activity`
     * returns at that moment rather than an activity read later.
     */
    private var fullScreenHelper: FullScreenHelper = FullScreenHelper(activity)

    private val RECOVERY_DIALOG_REQUEST = 1
    private var selectedColor = ""
    private var masterId = ""
    private var recoUUID: String = ""
    private var mRecommendedProduct = ArrayList<AllVariantsResponse>()
    private var mRecommendedProductOBJ = ArrayList<ProductResponse>()
    private var mRecommendedProductChunkMap: HashMap<String, List<String>> = HashMap()
    private var pdpRecoSelectedSize: String = ""

    private var stockList = arrayListOf<Int>()
    private var userId: String = ""


    private var visitId: String = ""

    private val impressionsHorizontallist = arrayListOf<String>()
    private val impressionsVerticallist = arrayListOf<String>()

    private var mSelectedSizesBundling: ArrayList<String> = arrayListOf()
    private var mArraySelectedProductBundling: ArrayList<ProductResponse> = arrayListOf()

    private val youMayAlsoProductImpression = arrayListOf<ProductResponse>()
    private val customerBroughtImpression = arrayListOf<ProductResponse>()
    private val recentlyViewedImpression = arrayListOf<ProductResponse>()

    /**
     * Starts true and marks the fragment's first load.
     */
    private var pdpFragmentLoadedFirstTime = true
    /**
     * -1 means no color position has been selected yet.
     */
    private var lastSelectedColorPosition = -1

    /*================================= Listeners & Interface ================================================*/
    private val sizeGridSizeSelection = object : SizesGridAdapter.SizeSelectListener {
        // Records the chosen size and updates the size box, analytics and the add-to-bag button
        // text.
        override fun onSizeSelected(
            sizeValue: CVariant,
            selectedLabel: String,
            selectedSize: String,
            indexPosition: Int
        ) {
            setSelectedSizeLabel(selectedLabel)
            selectedSizeProduct = sizeValue
            selectedSizeValue = selectedSize
            userSelectedVenderSizeStr = sizeValue.variationValues?.vendorSize
            // The limited-stock message is refreshed only when the variant has an atsQty;
            // otherwise the earlier message stays.
            sizeValue.atsQty?.let { updateLimitedStockMessage(it) }
            when {
                selectedLabel.equals("EU", ignoreCase = true) -> {
                    binding.selectSizeBox.text = "$selectedLabel${Constants.SPACE}${sizeValue.shoesEUSize}"
                    // toString() on a null size or product id sends the text "null".
                    ga4Helper.trackProductSizeClick(selectedLabel,sizeValue.shoesEUSize.toString(),selectedProductId.toString())

                }
                selectedLabel.equals("UK", ignoreCase = true) -> {
                    binding.selectSizeBox.text = "$selectedLabel${Constants.SPACE}${sizeValue.shoesUKSize}"
                    ga4Helper.trackProductSizeClick(selectedLabel,sizeValue.shoesUKSize.toString(),selectedProductId.toString())
                }
                selectedLabel.equals("US", ignoreCase = true) -> {
                    binding.selectSizeBox.text = "$selectedLabel${Constants.SPACE}${sizeValue.shoesUSSize}"
                    ga4Helper.trackProductSizeClick(selectedLabel,sizeValue.shoesUSSize.toString(),selectedProductId.toString())

                }
                else -> {
                    binding.selectSizeBox.text = selectedSizeValue
                    ga4Helper.trackProductSizeClick(selectedLabel,selectedSize,selectedProductId.toString())
                }
            }
            changeSelectSizeClick(true)
            // Puts back the add-to-bag wording once a size is chosen.
            binding.addToBag.text = resources.getText(R.string.add_to_bag)
            moEngageEventsListener.reportPdpSelectSize(getPdpSizeClick(), selectedSize)
        }
    }

    /**
     * Sends one GA4 item-list impression event for the buffered "you may also like" products, then
     * empties the buffer so the next run reports only products added since. Products without
     * ga4Data are dropped, and the event is sent even if that leaves the list empty.
     */
    private val youMakeLikeRunnable =
        Runnable {
            // With no title, fixed "pdp_you_may_also_like" and "pdp you may also like" strings are
            // used; otherwise the id is the title passed through replaceSpaceWithUnderScore and
            // the name is the title itself.
            ga4Helper.trackItemListImpressionEComEvent(youMayAlsoLikeTitle?.let { replaceSpaceWithUnderScore(it) } ?: "pdp_you_may_also_like", youMayAlsoLikeTitle ?: "pdp you may also like", youMayAlsoProductImpression.mapNotNull {
                // `apply` writes the list id, name, origin and promotion fields into each
                // product's own ga4Data object, so those values stay on the product after the
                // event is sent.
                it.ga4Data?.apply {
                    itemListId = youMayAlsoLikeTitle?.let { it1 -> replaceSpaceWithUnderScore(it1) } ?: "pdp_you_may_also_like"
                    itemListName = youMayAlsoLikeTitle ?: "pdp you may also like"
                    searchTerm = gA4Origin?.searchTerm
                    itemOrigin = "pdp"
                    promotionId = gA4Origin?.promoId
                    promotionName = gA4Origin?.promoName
                }
            })
            youMayAlsoProductImpression.clear()
        }

    /**
     * Same flow as the "you may also like" event, for recently viewed products;
     * Constants.RECENTLY_VIEWED serves as both id and name when there is no title.
     */
    private val recentlyViewedRunnable = Runnable {
        ga4Helper.trackItemListImpressionEComEvent(recentlyViewedTitle?.let { replaceSpaceWithUnderScore(it) } ?: Constants.RECENTLY_VIEWED, recentlyViewedTitle ?: Constants.RECENTLY_VIEWED, recentlyViewedImpression.mapNotNull {
            it.ga4Data?.apply {
                itemListId = recentlyViewedTitle?.let { it1 -> replaceSpaceWithUnderScore(it1) } ?: Constants.RECENTLY_VIEWED
                itemListName = recentlyViewedTitle ?: Constants.RECENTLY_VIEWED
                searchTerm = gA4Origin?.searchTerm
                itemOrigin = "pdp"
                promotionId = gA4Origin?.promoId
                promotionName = gA4Origin?.promoName
            }
        })
        recentlyViewedImpression.clear()
    }

    /**
     * Same flow for "customers also bought", with its own fallback id and name.
     */
    private val customerBroughtRunnable =
        Runnable {
            ga4Helper.trackItemListImpressionEComEvent(customerBroughtTitle?.let { replaceSpaceWithUnderScore(it) } ?: "pdp_customers_also_bought", customerBroughtTitle ?: "pdp customers also bought", customerBroughtImpression.mapNotNull {
                it.ga4Data?.apply {
                    itemListId = customerBroughtTitle?.let { it1 -> replaceSpaceWithUnderScore(it1) } ?: "pdp_customers_also_bought"
                    itemListName = customerBroughtTitle ?: "pdp customers also bought"
                    itemOrigin = "pdp"
                    searchTerm = gA4Origin?.searchTerm
                    promotionId = gA4Origin?.promoId
                    promotionName = gA4Origin?.promoName
                }
            })
            customerBroughtImpression.clear()
        }

    companion object
}
