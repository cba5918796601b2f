package com.garrilix.pdp.presentation.views

import android.os.Handler
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.garrilix.libsbaselibrary.data.model.PdpAttributesWidget
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.countdown_timer.TimerViewBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.data.model.CustomVariantObj
import com.garrilix.pdp.data.model.Image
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
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import java.util.ArrayList
import java.util.HashMap

/**
 * Product details screen fragment.
 */
class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener, BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    companion object {
        /**
         * Its 23 characters fit the tag length limit that android.util.Log.isLoggable enforces
         * before API 26; a longer tag would throw there.
         */
        private const val TAG = "ProductDetailsRevampFra"
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so view code
     * must run only after the binding is set.
     */
    lateinit var binding: FragmentPdpRevampBinding
    private var adapterRecently: RecentlyViewedAdapter? = null
    private var adapterRecommeded: RecommendedViewsAdapter? = null
    private var adapterVertical: RecommendedVerticalAdapter? = null
    private var adapterVerticalBundling: BundlingVerticalAdapter? = null
    private var adapterVerticalRecently: RecommendedVerticalAdapter? = null
    private var adapterHorizontalRecently: RecommendedHorizontalAdapterPDP? = null
    private var layoutManager: LinearLayoutManager? = null
    private var layoutManagerFrequently: LinearLayoutManager? = null
    private var customerBroughtTitle: String? = null
    private var recentlyViewedTitle: String? = null
    private var youMayAlsoLikeTitle: String? = null

    private var sizeDialog: SizeSelectionDialogFragmentNew? = null

    /**
     * Public and mutable, so code outside this fragment can replace the product.
     */
    var selectedProduct: ProductResponse? = null
    private var selectedSizeProduct: CVariant? = null
    private var selectedProductList: ProductResponse? = null
    private var pdpSizeClick: Boolean = false
    private var pdpAddToBag: Boolean = false
    /**
     * Null means no add-to-bag index has been recorded, which is different from index 0.
     */
    private var pdpAddToBagIndex: Int? = null
    private var pdpAddToBagTitle: String? = null
    private var sizeFromList: Boolean = false
    private var isSizeDefaultSelected: Boolean = false
    private var variantsDetails: ProductResponse? = null
    private var recommendedProductSize: String? = null
    private var recommendedProductSizeId: String? = null
    private var changedPositionColorVariantId: String? = null

    private var selectSizeBoxList: TextView? = null   // sizes dropdown
    private var addToBagTextView: TextView? = null
    private var pdpAttributesWidget: ArrayList<PdpAttributesWidget>? = null
    private var sizeAdapter: SizesGridAdapter? = null

    private var pdpVariantList: ArrayList<CustomVariantObj>? = null

    private var recoSizeClickProduct: ProductResponse? = null

    private var promotionDialogFragment: PromotionDialogFragment? = null
    private var isPromotionTilesDragged: Boolean = false
    private var isScrollToYouMayLike: Boolean = false
    private var isScrollToRecently: Boolean = false
    private var isScrollToFreqBought: Boolean = false
    private var isScrollToSamePromoProduct: Boolean = false
    private var isUnisexProduct: Boolean = false
    private var isSamePromoProductAvailable: Boolean = false

    private var timerBinding: LayoutBigTimerBinding? = null
    private var timerView: TimerViewBuilder? = null
    private var isOutOfStock: Boolean = false
    private var selectedSizeLabel: String? = null
    private var gA4Origin: GA4Origin? = null

    private var citiesRevampDialog: BigBoxCityListDialogRevampFragment? = null
    private var globalConfig: ConfigEntity? = null
    private var handler: Handler? = null
    private var isPlayingVideo: Boolean = false
    private var selectedShippingAddress: ShippingAddress? = null
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private var sizeGuideContent: SizeGuideResponse? = null
    private var storedWishList: WishListEntity? = null
    private var userSelectedVenderSizeStr: String? = null
    private var videoLength: Int? = null
    private var videoPlayDuration: Int? = null
    private var youTubePlayerView: YouTubePlayer? = null
    /**
     * This is the only flag here that starts true, so it reads true until something clears it.
     */
    private var isFirstTimeStartVideoPlaying: Boolean = true
    private var futureTimestamp: String? = null
    private var productCurrency: String? = null
    private var selectedSalePercentage: String? = null
    private var selectedOriginalPrice: String? = null
    private var selectedSalePrice: String? = null
    private var selectedProductImage: ArrayList<Image>? = null
    private var selectedProductName: String? = null
    private var selectedProductBrand: String? = null
    private var selectedProductPrice: String? = null
    private var selectedSizeValue: String? = null
    private var selectedSizeValueList: String? = null
    /**
     * A Double, while the selected quantity is an Int, so any comparison between them converts one
     * side.
     */
    private var maxQuantity: Double = 0.0
    private var quantityList: ArrayList<Int>? = null
    private var selectedQuantity: Int = 0
    /**
     * Public and mutable like selectedProduct, and nothing here keeps the two in step.
     */
    var selectedProductId: String? = null
    private var mArraySelectedProduct: ArrayList<ProductResponse>? = null
    /**
     * The size lists and impression lists are vals, so each holds one list object for the whole
     * life of the fragment. Callers must clear or change their contents and can never swap in a
     * new list.
     */
    private val euSize: ArrayList<CVariant> = ArrayList()
    private val euSizeSorted: ArrayList<CVariant> = ArrayList()
    private val ukSize: ArrayList<CVariant> = ArrayList()
    private val ukSizeSorted: ArrayList<CVariant> = ArrayList()
    private val usSize: ArrayList<CVariant> = ArrayList()
    private val usSizeSorted: ArrayList<CVariant> = ArrayList()
    private val normalSize: ArrayList<CVariant> = ArrayList()
    private val normalSizeSorted: ArrayList<CVariant> = ArrayList()
    private val oosSizesList: ArrayList<String> = ArrayList()
    private val oosEUSizesList: ArrayList<String> = ArrayList()
    /**
     * Starts at 0, so it points at the first variant until a selection changes it.
     */
    private var selectedVariantPosition: Int = 0
    private val euSizeRecommended: ArrayList<ProductResponse> = ArrayList()
    private val euSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList()
    private val ukSizeRecommended: ArrayList<ProductResponse> = ArrayList()
    private val ukSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList()
    private val usSizeRecommended: ArrayList<ProductResponse> = ArrayList()
    private val usSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList()
    private val normalSizeRecommended: ArrayList<ProductResponse> = ArrayList()
    private val normalSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList()
    private val oosSizesListRecommended: ArrayList<String> = ArrayList()
    private val stockListRecommended: ArrayList<Int> = ArrayList()
    private val wishListProductIds: ArrayList<WishListItemEntity> = ArrayList()
    private var price: String? = null
    private var fullScreenHelper: FullScreenHelper? = null
    /**
     * Declared without an initializer, so Kotlin requires it to be assigned exactly once during
     * construction, and it can never be reassigned afterwards.
     */
    private val RECOVERY_DIALOG_REQUEST: Int
    private var selectedColor: String? = null
    private var masterId: String? = null
    private var recoUUID: String? = null
    private var mRecommendedProduct: ArrayList<AllVariantsResponse>? = null
    private var mRecommendedProductOBJ: ArrayList<ProductResponse>? = null
    private var mRecommendedProductChunkMap: HashMap<String, List<String>>? = null
    private var pdpRecoSelectedSize: String? = null
    private var stockList: ArrayList<Int>? = null
    private var userId: String? = null
    private var visitId: String? = null
    private val impressionsHorizontallist: ArrayList<String> = ArrayList()
    private val impressionsVerticallist: ArrayList<String> = ArrayList()
    private var mSelectedSizesBundling: ArrayList<String>? = null
    private var mArraySelectedProductBundling: ArrayList<ProductResponse>? = null
    private val youMayAlsoProductImpression: ArrayList<ProductResponse> = ArrayList()
    private val customerBroughtImpression: ArrayList<ProductResponse> = ArrayList()
    private val recentlyViewedImpression: ArrayList<ProductResponse> = ArrayList()
    private var pdpFragmentLoadedFirstTime: Boolean = false
    /**
     * Starts at 0, the first color, until a color change updates it.
     */
    private var lastSelectedColorPosition: Int = 0
    /**
     * Like the runnables below, this is a val with no initializer, so it must be assigned once
     * during construction. Reading it before that assignment is a compile error.
     */
    private val sizeGridSizeSelection: SizesGridAdapter.SizeSelectListener
    private val youMakeLikeRunnable: Runnable
    private val recentlyViewedRunnable: Runnable
    private val customerBroughtRunnable: Runnable

}
