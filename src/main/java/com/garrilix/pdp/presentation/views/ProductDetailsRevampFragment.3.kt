package com.garrilix.pdp.presentation.views

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.analytics.BranchEventsListener
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecentlyViewedAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedHorizontalAdapterPDP
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.SizesGridAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.garrilix.pdp.presentation.views.navigation.PDPNavigator
import com.dradelor.wishlist.WishListManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {

    //region :: ================================== Properties =====================================

    lateinit var binding: FragmentPdpRevampBinding

    var adapterVertical: RecommendedVerticalAdapter? = null
    var adapterVerticalRecently: RecommendedVerticalAdapter? = null
    var adapterHorizontalRecently: RecommendedHorizontalAdapterPDP? = null
    var adapterRecently: RecentlyViewedAdapter? = null
    var isUnisexProduct: Boolean = false
    var sizeAdapter: SizesGridAdapter? = null
    private var selectedShippingAddress: ShippingAddress? = null
    /**
     * Each sizing system keeps its raw list and a separately sorted list. The two must be refilled
     * together or they drift apart.
     */
    val euSize = ArrayList<CVariant>()
    val euSizeSorted = ArrayList<CVariant>()
    val ukSize = ArrayList<CVariant>()
    val ukSizeSorted = ArrayList<CVariant>()
    val usSize = ArrayList<CVariant>()
    val usSizeSorted = ArrayList<CVariant>()
    val normalSize = ArrayList<CVariant>()
    val normalSizeSorted = ArrayList<CVariant>()
    val oosSizesList = ArrayList<String>()
    val oosEUSizesList = ArrayList<String>()

    var selectedSizeLabel: String = ""
    var selectedVariantPosition: Int = 0

    /**
     * This mirrors the size lists above, but for recommended products rather than this product's
     * variants.
     */
    val euSizeRecommended = ArrayList<ProductResponse>()
    val euSizeSortedRecommended = ArrayList<ProductResponse>()
    val ukSizeRecommended = ArrayList<ProductResponse>()
    val ukSizeSortedRecommended = ArrayList<ProductResponse>()
    val usSizeRecommended = ArrayList<ProductResponse>()
    val usSizeSortedRecommended = ArrayList<ProductResponse>()
    val normalSizeRecommended = ArrayList<ProductResponse>()
    val normalSizeSortedRecommended = ArrayList<ProductResponse>()
    val oosSizesListRecommended = ArrayList<String>()

    val stockListRecommended = ArrayList<Int>()


    var pdpAddToBag: Boolean = false
    var pdpSizeClick: Boolean = false
    var isSizeDefaultSelected: Boolean = false
    var isOutOfStock: Boolean = false
    /**
     * Null means no add-to-bag item is pending. The index is only meaningful while pdpAddToBag is
     * set.
     */
    var pdpAddToBagIndex: Int? = null
    var pdpAddToBagTitle: String? = null
    var adapterRecommeded: RecommendedViewsAdapter? = null

    var price: String = ""
    var selectedColor: String = ""
    var masterId: String = ""
    var recoUUID: String = ""

    //endregion

    //region :: ================================== Injections =====================================

    private val algoliaViewModel: AlgoliaViewModel by viewModel()
    private val algoliaInsightManager: AlgoliaInsightManager by inject()
    private val dailyActivityManager: DailyActivityManager by inject()
    private val chatSessionListener: ChatSessionListener by inject()
    private val locationViewModel: LocationViewModel by viewModel()
    private val locationViewModelHMS: LocationHMSViewModel by viewModel()
    private val storeConfig: SiteSpecificStorefrontConfigResponse by inject()
    private val pdpViewModel: PDPViewModel by viewModel()
    private val spDataManager: SPDataManager by inject()
    internal val pdpNavigator: PDPNavigator by inject()
    private val wishListManager: WishListManager by inject()
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    val branchEventObserver: BranchEventsListener by inject()

    /**
     * This is null until onCreateView has run.
     */
    private var timerBinding: LayoutBigTimerBinding? = null


    //endregion

    //region :: =============================== Lifecycle methods =================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onCreateView, so the listener stays across view
        // recreation. The key must match the one the sender passes to setFragmentResult.
        setFragmentResultListener("selectedAddress") { _, bundle ->
            val selectedAddress: ShippingAddress? = bundle.getSerializable("selectedAddress") as? ShippingAddress
            // This is assigned even when null, so a result without an address clears the earlier
            // selection. Only a non-null address updates the location shown on the page.
            selectedShippingAddress=selectedAddress
            if (selectedAddress != null) {
                updatePDPLocation(selectedAddress)
            }
        }

        // The bundle contents are ignored. Any "location" result causes a full reload of the
        // product details, with the loader shown first.
        setFragmentResultListener("location") { _, bundle ->
            showLoader()
            getProductDetails()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val persistentView = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_pdp_revamp)
        // Both `!!` throw if getPersistentView returns null or if the layout is not a data-binding
        // layout. The cast then ties this fragment to fragment_pdp_revamp.
        binding = DataBindingUtil.bind<ViewDataBinding>(persistentView!!)!! as FragmentPdpRevampBinding
        // This is kept nullable so code using the countdown timer can check for it without
        // touching the lateinit binding.
        timerBinding = binding.layoutCountDownTimer
        // This logs at error level on every view creation, not only on failures.
        Log.e("TAG", "PDP ")

        // This is the same view returned by getPersistentView, now bound.
        return binding.root
    }

    //endregion

}
