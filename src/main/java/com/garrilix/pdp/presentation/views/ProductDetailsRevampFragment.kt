/*
 * Shows a product detail page: arguments from the previous screen paint name, brand, price and
 * images, then getProductDetails asks PDPViewModel for the full product, with the delivery area
 * when known. The productDetailsLiveData observer in initLiveData drives the rest, resolving a
 * master product to a variation group, filling price, colours and the size grid, and starting
 * delivery, timer, promotion, bundling and recommendation requests whose answers arrive on their
 * own observers. The chosen CVariant and the price field decide what handleAddToBag sends to the
 * basket, and carousel items keep parallel state for their size dialog and add-to-bag.
 * initLiveData must observe before getProductDetails fires.
 */
package com.garrilix.pdp.presentation.views

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import com.algolia.search.model.ObjectID
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradelor.wishlist.WishListManager
import com.dradelor.wishlist.data.model.AddItemToWishListRequest
import com.dradelor.wishlist.data.model.AddItemToWishListResponse
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity
import com.example.pdp.R
import com.example.pdp.databinding.DialogTabbySnippetInfoBinding
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.COMMA
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.Constants.Companion.MAX_CACHE_COUNT
import com.garrilix.libsbaselibrary.Constants.Companion.PIPES
import com.garrilix.libsbaselibrary.CustomerDetailsProvider
import com.garrilix.libsbaselibrary.DailyActivityManager
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.libsbaselibrary.analytics.AlgoliaInsightManager
import com.garrilix.libsbaselibrary.analytics.BranchEventsListener
import com.garrilix.libsbaselibrary.centerItemHorizontally
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.mapper.UserLocationStatus
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.DeepLinkResponse
import com.garrilix.libsbaselibrary.data.model.Location
import com.garrilix.libsbaselibrary.data.model.PdpAttributesWidget
import com.garrilix.libsbaselibrary.data.model.SearchRefinement
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoProduct
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.databinding.LayoutBigTimerBinding
import com.garrilix.libsbaselibrary.databinding.TimerViewBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.getColorCode
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.goneVisibility
import com.garrilix.libsbaselibrary.isHmsAvailable
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.chat.ChatLauncher
import com.garrilix.libsbaselibrary.presentation.chat.ChatSessionListener
import com.garrilix.libsbaselibrary.presentation.countdown_timer.TimerViewBuilder
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.viewmodel.AlgoliaViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationHMSViewModel
import com.garrilix.libsbaselibrary.presentation.viewmodel.LocationViewModel
import com.garrilix.libsbaselibrary.replaceSpaceWithUnderScore
import com.garrilix.libsbaselibrary.replaceUnderScore
import com.garrilix.libsbaselibrary.setExpress
import com.garrilix.libsbaselibrary.toArrayList
import com.garrilix.libsbaselibrary.toBold
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.toJson
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.visibleVisibility
import com.garrilix.libsbaselibrary.withCurrency
import com.garrilix.pdp.data.model.ATCProduct
import com.garrilix.pdp.data.model.ATCProductRequest
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.BestPriceModel
import com.garrilix.pdp.data.model.CPromotion
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.data.model.ClickRecoProduct
import com.garrilix.pdp.data.model.ClickRecoProductRequest
import com.garrilix.pdp.data.model.ContentResponse
import com.garrilix.pdp.data.model.CountDownTimerModel
import com.garrilix.pdp.data.model.CustomVariantObj
import com.garrilix.pdp.data.model.EProduct
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.Products
import com.garrilix.pdp.data.model.RecommendationRequest
import com.garrilix.pdp.data.model.SizesObj
import com.garrilix.pdp.data.model.SizesObjWithCVariant
import com.garrilix.pdp.data.model.UUIDRequest
import com.garrilix.pdp.data.model.Value
import com.garrilix.pdp.domain.RecentlyViewedModel
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.PromotionTilesAdapter
import com.garrilix.pdp.presentation.adapters.RecentlyViewedAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedHorizontalAdapterPDP
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.SizesGridAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import com.garrilix.pdp.presentation.viewmodel.PDPViewModel
import com.garrilix.pdp.presentation.viewmodel.addToBasketBundling
import com.garrilix.pdp.presentation.viewmodel.getBundlingProductDetails
import com.garrilix.pdp.presentation.viewmodel.getSamePromoProductsProductDetails
import com.garrilix.pdp.presentation.viewmodel.getfrequentlyBoughtProductDetails
import com.garrilix.pdp.presentation.viewmodel.getyouMayLikeProductDetails
import com.garrilix.pdp.presentation.views.navigation.PDPNavigator
import com.garrilix.pdp.presentation.views.utils.BottomSheetWebView
import com.garrilix.pdp.presentation.views.utils.YouTubePlayerManager
import com.garrilix.widgetprovider.ItemOffsetDecoration
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Product details screen fragment.
 */
class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener, BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback {


    /**
     * TAG is the log tag used by addToBag; the other logs in this class pass their tag strings
     * inline.
     */
    companion object {
        private const val TAG = "ProductDetailsRevampFra"
    }

    /**
     * Set in onCreateView from the persistent root view. Views are reached only through it, so any
     * code here that touches a view needs onCreateView to have run first.
     */
    lateinit var binding: FragmentPdpRevampBinding
    var adapterRecently: RecentlyViewedAdapter? = null
    /**
     * Holds whichever horizontal carousel was filled last: setYouMayLikeRecommendedItems,
     * setFrequentlyBoughtItems and setSamePromoProductsItems all assign it, and the scroll
     * listener reads its data when it queues impressions for any of those carousels.
     */
    private var adapterRecommeded: RecommendedViewsAdapter? = null
    /**
     * Shared in the same way by the vertical you-may-like, customers-also-bought and same-promo
     * layouts, so it points at whichever of them was built last; the scroll listener reads its
     * data for vertical impressions.
     */
    private var adapterVertical: RecommendedVerticalAdapter? = null
    /**
     * Adapter of the bundle list. generateSizeMapRecommendedForSingleSize updates a row's size
     * count through it, and fetchSizeByVariants reads its itemsList to find rows that have a
     * single size.
     */
    private var adapterVerticalBundling: BundlingVerticalAdapter? = null
    /**
     * Both recently viewed adapters are created once in onViewCreated while rvRecentlyViewed has
     * no adapter; setRecentlyViewedItems then attaches the vertical or the horizontal one
     * according to pdpRecentlyviewType and hands it the list.
     */
    private var adapterVerticalRecently: RecommendedVerticalAdapter? = null
    private var adapterHorizontalRecently: RecommendedHorizontalAdapterPDP? = null
    /**
     * Horizontal layout manager given to youMayItemsViewPager; a new one replaces it every time
     * the horizontal you-may-like list is rebuilt.
     */
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var layoutManagerFrequently: LinearLayoutManager
    /**
     * Carousel titles recorded when an impression is queued. The three impression runnables turn
     * each title into the list id through replaceSpaceWithUnderScore and use it as the list name,
     * falling back to fixed names while the title is still null.
     */
    private var customerBroughtTitle: String? = null
    private var recentlyViewedTitle: String? = null
    private var youMayAlsoLikeTitle: String? = null

    /**
     * Size dialog for carousel products. initSizeDialog replaces it with one built from the
     * *Recommended sorted lists, the main size box and generateSizeMapRecommended show it, and
     * onSizeSelected dismisses it once a size comes back.
     */
    private var sizeDialog: SizeSelectionDialogFragmentNew? = null

    /**
     * The product last delivered by productDetailsLiveData, null until the first answer arrives.
     * Many methods below dereference it with !!, so they are meant to run only after that observer
     * has fired at least once.
     */
    var selectedProduct: ProductResponse? = null
    /**
     * The size variant picked in the main grid, whether tapped, picked by selectDefaultSize or
     * restored by setPreselectedSizeByUser. A null value is how handleAddToBag knows no size was
     * chosen for a variant product, and onVariantClicked clears it on every colour change.
     */
    private var selectedSizeProduct: CVariant? = null
    /**
     * The product picked in a carousel, set by the size dialog answer, by assignSizeDirectly or by
     * addToBag. reportAddToCartEvent reads it instead of selectedProduct whenever pdpAddToBag is
     * false, and initSizeDialog passes it into the dialog.
     */
    private var selectedProductList: ProductResponse? = null
    /**
     * Turned on when Add to bag is pressed while the button still asks for a size, and passed to
     * reportPdpSelectSize on the next grid choice. The JvmName moves the generated getter off the
     * JVM name getPdpSizeClick, which the explicit function below already takes; without it the
     * two declarations would clash.
     */
    @get:JvmName("pdpSizeClickProperty")
    var pdpSizeClick: Boolean = false
    fun getPdpSizeClick() = pdpSizeClick

    /**
     * Tells reportAddToCartEvent where the last add came from: true after the page's own button
     * (handleAddToBag), false after a carousel row's button (addToBag). It picks both the reported
     * product and the list fields.
     */
    private var pdpAddToBag: Boolean = false
    /**
     * Row position of the carousel behind the last add; reported as the list index when
     * pdpAddToBag is false.
     */
    private var pdpAddToBagIndex: Int? = null

    /**
     * Title of the carousel behind the last add; used as list name and, after
     * replaceSpaceWithUnderScore, as list id for a carousel add.
     */
    private var pdpAddToBagTitle: String? = null
    /**
     * True while size selection or add-to-bag concerns a carousel row. The create-and-add observer
     * then labels that row's button as added instead of sending the page's own add-to-cart event,
     * and trackProductClickImpression attaches the row's chosen size text.
     */
    private var sizeFromList = false
    /**
     * Set by selectDefaultSize and cleared by generateSizeMap and the recommended size builders.
     * While it is set, setSizeGridDisplay skips the automatic pick and setPreselectedSizeByUser
     * leaves the current choice alone.
     */
    private var isSizeDefaultSelected: Boolean = false
    /**
     * The product whose variants were last turned into the size map; processVaraints sets it and
     * the product observer clears it before each variation-group load.
     */
    private var variantsDetails: ProductResponse? = null
    /**
     * Size text and variant id from the carousel size dialog, sent with a carousel add to cart.
     * The size keeps digits only, so a label of "UK 8.5" is stored as "85".
     */
    private var recommendedProductSize: String? = null
    private var recommendedProductSizeId: String? = null
    /**
     * Product id of the colour shown on the first load. updateUIForVariation moves that colour to
     * the front of the swatch list on every rebuild, so the colour the page opened with keeps the
     * leading place after the user switches colours.
     */
    private var changedPositionColorVariantId: String? = null
    /**
     * The size text box that the next size choice writes into: the page's selectSizeBox after
     * fetchSizeByVariants, or a carousel row's box after sizeClick.
     */
    private var selectSizeBoxList: TextView? = null
    /**
     * The carousel row's add button from the last sizeClick or addToBag; onSizeSelected and
     * assignSizeDirectly reset its label and the create-and-add observer labels it as added.
     */
    private var addToBagTextView: TextView? = null
    /**
     * Attribute chips parsed by initShopperAttributes. checkForColor iterates it with !!, so it
     * must be parsed before checkForColor runs.
     */
    private var pdpAttributesWidget: ArrayList<PdpAttributesWidget>? = null
    /**
     * The adapter currently shown in rvSizesBox; setSizeGridDisplay builds a new one for every
     * label switch and every new size map.
     */
    var sizeAdapter: SizesGridAdapter? = null
    /**
     * Colour swatches of the current variant product, filled in updateUIForVariation; being
     * lateinit, it may be read only after that method has set it.
     */
    private lateinit var pdpVariantList: ArrayList<CustomVariantObj>

    /**
     * The carousel product whose size box was last tapped. The dialog's answer is stored on it as
     * recommendedSelectedSizeVariantObject, and its salePercentage is what reportAddToCartEvent
     * reports for a carousel add.
     */
    private var recoSizeClickProduct: ProductResponse? = null
    /**
     * Kept so openPromotionDialog can tell whether a dialog is still added and return instead of
     * stacking a second one.
     */
    private var promotionDialogFragment: PromotionDialogFragment? = null
    /**
     * Set at the first drag of the promotion tiles and not reset in this class, so the drag is
     * reacted to once per fragment.
     */
    private var isPromotionTilesDragged = false
    /**
     * These four flags turn true when the scroll listener finds an item of the matching carousel
     * on screen. trackRecProductImpression sends view reports only after at least one of them is
     * true, so items a carousel binds while still off screen do not count as viewed.
     */
    private var isScrollToYouMayLike = false

    private var isScrollToRecently = false
    private var isScrollToFreqBought = false
    private var isScrollToSamePromoProduct = false

    /**
     * True for footwear marked unisex. setForSizeOptionsDisplay then hides the UK and US tabs, and
     * the size dialog receives it through setUnisexFalg.
     */
    private var isUnisexProduct: Boolean = false
    /**
     * Set when promotions are enabled and the product has same-promo ids. The promo carousel then
     * takes the place of you-may-like, and its clicks and views no longer use the you-may-like
     * recommendation id.
     */
    private var isSamePromoProductAvailable = false

    /**
     * Bound to layoutCountDownTimer in onCreateView; the timer actually shown is built separately
     * by setupCountDownTimer into timerContainer.
     */
    private var timerBinding: LayoutBigTimerBinding? = null
    /**
     * Builder of the timer inside timerContainer; setupCountDownTimer compares its endTime with
     * futureTimestamp to decide whether the shown timer must be torn down.
     */
    private var timerView: TimerViewBuilder? = null
    var isOutOfStock: Boolean = false
    /**
     * The size system whose list the grid shows: "EU", "UK", "US", "normal" or empty.
     * generateSizeMap picks the first system present in that order, and the EU, UK and US tabs
     * switch it.
     */
    private var selectedSizeLabel = ""
    private fun setSelectedSizeLabel(label: String) { selectedSizeLabel = label }
    /**
     * Where the user came from, read from the arguments. Its list id, list name, index, search
     * term and promotion fields are copied onto the analytics items this page reports, and a
     * carousel click builds a new one for the next page.
     */
    private var gA4Origin: GA4Origin? = null
    private var citiesRevampDialog: BigBoxCityListDialogRevampFragment? = null

    /**
     * Global config parsed in onViewCreated. The request builders dereference it with !!; those
     * inside try blocks only log when it is missing.
     */
    private var globalConfig: ConfigEntity? = null
    /**
     * Main-thread handler created in onViewCreated. Impression runnables and the delayed video
     * start event are posted to it, so it must exist before any scroll or video callback runs.
     */
    private lateinit var handler: Handler
    /**
     * initializePlayer sets it to false before building the player, so the inline video is
     * prepared without autoplay and the scroll listener or the video tab start it.
     */
    private var isPlayingVideo: Boolean = false
    /**
     * The address returned through the "selectedAddress" fragment result.
     */
    private var selectedShippingAddress: ShippingAddress? = null
    /**
     * Player of the inline product video. updateUIForVariation releases it before deciding whether
     * to build a new one, so each product answer gets a fresh player; onPause and onDestroy stop
     * it.
     */
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private var siteVersionResponsePref: SiteVersionResponse? = null
    /**
     * Null until sizeGuideLiveData answers. Both size-guide entry points show the unavailable
     * toast while it is null instead of opening the sheet.
     */
    private var sizeGuideContent: SizeGuideResponse? = null
    /**
     * The stored wishlist as last parsed by the wishList getter; both getWishListJason overloads
     * edit it and serialise it back for storage.
     */
    private var storedWishList: WishListEntity? = null
    /**
     * Vendor size the user last tapped in the main grid. After a colour change
     * setPreselectedSizeByUser looks for the same vendor size in the new grid and reselects it
     * when it is orderable.
     */
    private var userSelectedVenderSizeStr: String? = null
    /**
     * Length of the campaign video in whole seconds, taken from the YouTube tracker; 0 is sent
     * while it is null.
     */
    private var videoLength: Int? = null
    /**
     * Current position in whole seconds, sent with the pause event.
     */
    private var videoPlayDuration: Int? = null
    //region-- PDP Youtube --
    private lateinit var youTubePlayerView: YouTubePlayer
    private var isYouTubePlayerListenerAdded = false
    /**
     * Lets the start event go out only for the first PLAYING state; every later play sends only
     * the play event.
     */
    private var isFirstTimeStartVideoPlaying = true
    /**
     * End date text of the last timer emission. The product observer writes it after
     * setupCountDownTimer returns, so during that call it still holds the previous emission's
     * value.
     */
    private var futureTimestamp: String? = null
    /**
     * These values come from the previous screen's arguments and let onViewCreated show prices,
     * brand and name before the product loads; setMainPdpUI later overwrites the original and sale
     * prices with the loaded product's.
     */
    private var productCurrency: String = ""
    private var selectedSalePercentage: String = ""
    private var selectedOriginalPrice: String = ""
    private var selectedSalePrice: String = ""
    private var selectedProductImage = ArrayList<Image>()
    private var selectedProductName: String = ""
    private var selectedProductBrand: String = ""
    private var selectedProductPrice: String = ""

    /**
     * Size text of the main choice, sent as the size of the basket request; reportAddToCartEvent
     * keeps only its digits for the analytics item size.
     */
    private var selectedSizeValue: String = ""
    /**
     * Size text of the last carousel choice, shown in the row's size box and reported with a
     * carousel add.
     */
    private var selectedSizeValueList: String = ""
    /**
     * Passed unchanged as the maximum to addToBasket; nothing in this class changes it.
     */
    private var maxQuantity = 1.0
    private var quantityList = ArrayList<Int>()
    /**
     * Quantity sent with the basket requests, the add-to-cart reports and the recommendation
     * add-to-cart call; nothing in this class changes it from 1.
     */
    private var selectedQuantity = 1
    /**
     * The product id being loaded. It starts from the arguments and changes when a master resolves
     * to a variation group, when a colour is tapped, and when the product observer copies the
     * loaded id for a variation group.
     */
    var selectedProductId: String? = null
    /**
     * Products returned by carousel size choices, appended and not pruned here. addToBag searches
     * it by product name to find which variant of a loaded carousel product to add.
     */
    private var mArraySelectedProduct = ArrayList<ProductResponse>()

    /**
     * Main-product size buckets. A variant goes into every bucket whose size text it has, so one
     * shoe can sit in EU, UK and US at once; the *Sorted lists hold the same variants in size
     * order and feed the grid.
     */
    private val euSize = ArrayList<CVariant>()
    private val euSizeSorted = ArrayList<CVariant>()
    private val ukSize = ArrayList<CVariant>()
    private val ukSizeSorted = ArrayList<CVariant>()
    private val usSize = ArrayList<CVariant>()
    private val usSizeSorted = ArrayList<CVariant>()
    private val normalSize = ArrayList<CVariant>()
    private val normalSizeSorted = ArrayList<CVariant>()
    /**
     * Vendor size codes that are not orderable; passed to SizesGridAdapter and skipped by
     * selectDefaultSize and setPreselectedSizeByUser.
     */
    private val oosSizesList = arrayListOf<String>()
    private val oosEUSizesList = arrayListOf<String>()
    /**
     * Index of the highlighted colour swatch, -1 before any; passed to VariantsAdapterNew when the
     * swatch list is built.
     */
    private var selectedVariantPosition = -1
    /**
     * The same buckets for a carousel product, filled from its AllVariantsResponse items; the
     * sorted ones and oosSizesListRecommended become the size dialog's SizesObj.
     */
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

    /**
     * Wishlist items rebuilt by the wishList getter. The getter returns this same list instance,
     * so adapters and the wishlist click listener holding it see every later refill.
     */
    private val wishListProductIds = ArrayList<WishListItemEntity>()

    /**
     * The effective price as text: the sale price when on sale, else the price, else the original
     * price. callBasketApiForVariant refuses to add unless it is above 0, and a carousel addToBag
     * overwrites it with the row's price.
     */
    private var price = "0.0"
    private var fullScreenHelper: FullScreenHelper? = null

    private val RECOVERY_DIALOG_REQUEST = 1
    /**
     * Name of the highlighted colour; used by the colour attribute chip and sent with the view,
     * wishlist and add-to-cart reports.
     */
    private var selectedColor = ""
    /**
     * Master id sent to the recommendation requests; initPDPRecommendations sets it to the product
     * id unless the loaded product names a master id.
     */
    private var masterId = ""
    /**
     * Recommendation id handed over by the previous page; callRecoAPI reports the click that led
     * here with it, and carousel clicks may replace it.
     */
    private var recoUUID: String = ""
    /**
     * Variant lists of carousel products, one entry per product id taken from the first item of
     * each response. checkRecommendationProduct merges later chunks into the existing entry, and
     * sizeClick and addToBag look products up here by that id.
     */
    private var mRecommendedProduct = ArrayList<AllVariantsResponse>()
    /**
     * Carousel products of product type, which need no size; each gets productId set to its own id
     * so addToBag can match it.
     */
    private var mRecommendedProductOBJ = ArrayList<ProductResponse>()
    /**
     * Variant id chunks still to request, keyed by carousel product id. getVariantsChunk stores
     * the full list, and each answer in checkRecommendationProduct drops the first chunk and
     * requests the next one.
     */
    private var mRecommendedProductChunkMap: HashMap<String, List<String>> = HashMap()
    /**
     * Size label of the last carousel choice, such as the label joined to the EU size, sent with
     * the recommendation interaction reports.
     */
    private var pdpRecoSelectedSize: String = ""

    /**
     * One entry per orderable check, 1 for orderable and 0 for not; generateSizeMap clears it
     * before filling it again.
     */
    private var stockList = arrayListOf<Int>()
    /**
     * Identity for recommendation requests: an empty user id with the stored visit id for guests,
     * the hashed login and the customer's visit id when logged in. Most request builders reset
     * both before use.
     */
    private var userId: String = ""


    private var visitId: String = ""

    /**
     * Ids already reported from horizontal carousels; trackRecProductImpression skips an id found
     * here, so each product is reported once per fragment.
     */
    private val impressionsHorizontallist = arrayListOf<String>()
    /**
     * Ids already reported by callVerticalRecoImpression, shared by every list that method serves.
     */
    private val impressionsVerticallist = arrayListOf<String>()

    /**
     * Size text per bundle row: "Select Size" until chosen and empty for product-type rows. The
     * bundle add button refuses while any row still holds "Select Size", and the list must stay
     * index-aligned with the rows.
     */
    private var mSelectedSizesBundling: ArrayList<String> = arrayListOf()
    /**
     * Size variants chosen for bundle rows; the bundle add swaps them into a copy of the row list
     * by product name.
     */
    private var mArraySelectedProductBundling: ArrayList<ProductResponse> = arrayListOf()

    /**
     * Impression queues filled by callVerticalRecoImpression and trackRecProductImpression and
     * sent as one list event when the matching runnable fires.
     */
    private val youMayAlsoProductImpression = arrayListOf<ProductResponse>()
    private val customerBroughtImpression = arrayListOf<ProductResponse>()
    private val recentlyViewedImpression = arrayListOf<ProductResponse>()

    /**
     * Makes updateUIForVariation record the first-shown colour only once per fragment.
     */
    private var pdpFragmentLoadedFirstTime = true
    /**
     * Swatch position last tapped, -1 before any; setVariantsSlider centres it again after
     * rebuilding the list.
     */
    private var lastSelectedColorPosition = -1

    /*================================= Listeners & Interface ================================================*/
    private val sizeGridSizeSelection = object : SizesGridAdapter.SizeSelectListener {
        // Grid callback for the main product: stores the chosen variant, its vendor size for
        // reselection after a colour change and the shown text, reports the size click, and makes
        // the add button ready.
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
            // Without skipVisibilityCheck this refreshes the stock hint text only when the hint is
            // already showing.
            sizeValue.atsQty?.let { updateLimitedStockMessage(it) }
            when {
                selectedLabel.equals("EU", ignoreCase = true) -> {
                    // Shows the label joined by Constants.SPACE to the size in that system; UK and
                    // US below do the same with their own size fields.
                    binding.selectSizeBox.text = "$selectedLabel${Constants.SPACE}${sizeValue.shoesEUSize}"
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
                    // For other systems the size text handed over by the adapter is shown as it
                    // is.
                    binding.selectSizeBox.text = selectedSizeValue
                    ga4Helper.trackProductSizeClick(selectedLabel,selectedSize,selectedProductId.toString())
                }
            }
            // Gives the add button its enabled colours; what the button does on tap is decided by
            // its text, set on the next line.
            changeSelectSizeClick(true)
            binding.addToBag.text = resources.getText(R.string.add_to_bag)
            moEngageEventsListener.reportPdpSelectSize(getPdpSizeClick(), selectedSize)
        }
    }

    /**
     * Sends the queued you-may-like impressions as one list event and empties the queue.
     * callVerticalRecoImpression reposts it 800 ms after each new item, so items seen during one
     * quick scroll go out together. apply writes the list id, name and origin onto each product's
     * ga4Data, so those objects keep the values afterwards.
     */
    private val youMakeLikeRunnable =
        Runnable {
            ga4Helper.trackItemListImpressionEComEvent(youMayAlsoLikeTitle?.let { replaceSpaceWithUnderScore(it) } ?: "pdp_you_may_also_like", youMayAlsoLikeTitle ?: "pdp you may also like", youMayAlsoProductImpression.mapNotNull {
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
     * Same flush for recently viewed impressions, named after Constants.RECENTLY_VIEWED while no
     * title is recorded.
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
     * Same flush for customers-also-bought impressions, with fixed fallback names while no title
     * is recorded.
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
    /**
     * Shared with the activity, so it carries the search query id from the listing; a non-empty
     * queryID makes an add to cart also report a conversion through algoliaInsightManager.
     */
    private val algoliaViewModel by sharedViewModel<AlgoliaViewModel>()
    private val algoliaInsightManager: AlgoliaInsightManager by inject()

    /**
     * The JvmName keeps the property's getter off the name of the explicit getter below; the
     * injected fields that follow use the same pattern.
     */
    @get:JvmName("dailyActivityManagerProperty")
    private val dailyActivityManager: DailyActivityManager by inject()
    private fun getDailyActivityManager() = dailyActivityManager

    private val chatSessionListener: ChatSessionListener by inject()
    private val locationViewModel: LocationViewModel by viewModel()
    private val locationViewModelHMS: LocationHMSViewModel by viewModel()

    /**
     * Parsed once, at first use, from the stored storefront config; a config stored later is not
     * seen by this fragment instance.
     */
    @get:JvmName("storeConfigProperty")
    private val storeConfig: SiteSpecificStorefrontConfigResponse? by lazy {
        Gson().fromJson(
            spDataManager.getSiteSpecificStorefrontConfig(),
            SiteSpecificStorefrontConfigResponse::class.java
        )
    }
    private fun getStoreConfig() = storeConfig
    @get:JvmName("pdpViewModelProperty")
    private val pdpViewModel: PDPViewModel by viewModel()
    internal fun getPdpViewModel() = pdpViewModel

    @get:JvmName("spDataManagerProperty")
    private val spDataManager: SPDataManager by inject()
    internal fun getSpDataManager() = spDataManager

    @get:JvmName("pdpNavigatorProperty")
    private val pdpNavigator: PDPNavigator by inject()
    internal fun getPdpNavigator() = pdpNavigator

    @get:JvmName("wishListManagerProperty")
    private val wishListManager: WishListManager by inject()
    private fun getWishListManager() = wishListManager

    @get:JvmName("customerDetailsProviderProperty")
    private val customerDetailsProvider: CustomerDetailsProvider by inject()
    internal fun getCustomerDetailsProvider() = customerDetailsProvider
    val branchEventObserver: BranchEventsListener by inject()


    private var isShowingFavorite: Boolean = false
    private var adapterMerlin: RecommendedViewsAdapter? = null

    private var newSizeName = ""


    private var isSale = false


    private val selectedProductIds: MutableList<String> = mutableListOf()
    private var StorageReference = ""
    private var store: AppCompatActivity? = null



    private var newVariant:String?=null
    private var moveDownSection = false
    private var isSplitShipmentDetailsVisible = false

    /**
     * Each read parses the stored wishlist again, rebuilds wishListProductIds from it and updates
     * the badge, so it costs a JSON parse and reflects changes saved elsewhere. It returns the
     * list instance itself, not a new list.
     */
    @get:JvmName("wishListProperty")
    private val wishList: ArrayList<WishListItemEntity>
        // Get wish list from storage and rebuild the WishListItemEntity list
        get() {
            val savedWishlist = spDataManager.wishlist
            storedWishList = Gson().fromJson(savedWishlist, WishListEntity::class.java)
            wishListProductIds.clear()
            storedWishList?.let {
                for (item in it.data!!) {
                    wishListProductIds.add(
                        WishListItemEntity(
                            item.id,
                            item.productDetailsLink,
                            item.productId,
                            item.`public`,
                            item.purchasedQuantity,
                            item.quantity,
                            item.type
                        )
                    )
                }
                // The badge needs an attached activity; a read while detached refreshes the list
                // but skips the badge.
                if (isAdded && activity != null)
                    baseListener.setBadgeCount(storedWishList?.data?.size ?: 0, activity!!)
            }
            return wishListProductIds
        }
    private fun getWishList() = wishList



    //endregion

    //region :: =============================== Lifecycle methods =================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A chosen address comes back as a fragment result; only the delivery snippet is redrawn
        // from it, without reloading the product.
        setFragmentResultListener("selectedAddress") { _, bundle ->
            val selectedAddress: ShippingAddress? = bundle.getSerializable("selectedAddress") as? ShippingAddress
            selectedShippingAddress=selectedAddress
            if (selectedAddress != null) {
                updatePDPLocation(selectedAddress)
            }
        }

        // A newly pinned location changes delivery details, so the whole product is requested
        // again behind the loader.
        setFragmentResultListener("location") { _, bundle ->
            showLoader()
            getProductDetails()
        }
    }

    /**
     * The root comes from getPersistentView, and onViewCreated uses hasInitializedRootView to tell
     * a first setup from a root that was already set up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val persistentView = getPersistentView(inflater, container, savedInstanceState, R.layout.fragment_pdp_revamp)
        // Binds the returned root instead of inflating, so the same code serves a fresh root and
        // one already set up.
        binding = DataBindingUtil.bind<ViewDataBinding>(persistentView!!)!! as FragmentPdpRevampBinding
        timerBinding = binding.layoutCountDownTimer
        Log.e("TAG", "PDP ")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created on every view creation, before the early return below, so runnables posted after
        // a return to this page still have a live handler.
        handler = Handler(Looper.getMainLooper())

        // On a root that was already set up only the observers are attached again, to the new
        // viewLifecycleOwner; the views keep their content and nothing is reloaded.
        if (hasInitializedRootView) {
            initLiveData()
            return
        }
        hasInitializedRootView = true
        loader =binding.loaderLayout
        initView()
        setBackButtonListener()
        deliveryDetailsClickListener()
        // Index into the sorted section slots, advanced once for each name in the order list.
        var recoposition = 0
        changeSelectSizeClick(false)

        fullScreenHelper = FullScreenHelper(activity)

        (navigationView as BottomNavigationView?)?.visibility = View.VISIBLE

        // Argument values from the previous screen fill the fields first, so the page can show
        // name, brand and prices before the product call answers.
        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_ID)?.let {
                selectedProductId = it
            })
        }

        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_NAME)?.let {
                selectedProductName = it
            })
        }

        // Brand and name go on screen only when a brand is passed; the name was read just above,
        // so it is ready here.
        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_BRAND)?.let {
                selectedProductBrand = it
                binding.brandName.text = selectedProductBrand
                binding.productName.text = selectedProductName
            })
        }

        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_PRICE)?.let {
                selectedProductPrice = it
            })
        }

        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE)?.let {
                selectedOriginalPrice = it
            })
        }
        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_SALE_PRICE)?.let {
                selectedSalePrice = it
            })
        }
        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE)?.let {
                selectedSalePercentage = it
            })
        }
        arguments?.let {
            (it.getString(AppUtils.KEY_PRODUCT_CURRENCY)?.let {
                productCurrency = it
            })
        }
        // A GA4Origin is kept only when the serializable really is one; any other value is
        // ignored.
        arguments?.let {
            (it.getSerializable(Constants.KEY_GA4_ORIGIN)?.let {
                if(it is GA4Origin) {
                    gA4Origin = it
                    Log.d("ProductDetailsRevampFra", "gA4Origin PDP: $gA4Origin")
                }
            })
        }
        try {
            checkForPriceUpdate(
                selectedProductPrice,
                selectedOriginalPrice,
                selectedSalePrice,
                selectedSalePercentage,
                productCurrency
            )
            // With passed images the slider, share icon and add button appear at once; otherwise
            // they wait for the product observer.
            arguments?.getParcelableArrayList<Image>(AppUtils.KEY_PRODUCT_IMAGE)?.let {
                binding.shareIcon.visibility = View.VISIBLE
                binding.addToBag.visibility = View.VISIBLE
                binding.pdpTopLayout.visibility = View.VISIBLE
                binding.prodDescHeader.root.visibility = View.VISIBLE
                selectedProductImage = it
                setImageSlider(it)
            }
        } catch (ex: Exception) {
            binding.shareIcon.visibility = View.VISIBLE
            binding.lnrQuantity.visibility = View.VISIBLE
            binding.lnrQuantity.visibility = View.VISIBLE
            binding.dividerSize.visibility = View.VISIBLE
            binding.addToBag.visibility = View.VISIBLE
            binding.pdpTopLayout.visibility = View.VISIBLE
            binding.prodDescHeader.root.visibility = View.VISIBLE
        }
        arguments?.let {
            (it.getString(AppUtils.KEY_RECOUUID)?.let {
                recoUUID = it
                Log.e("====recoUUID", it)
            })
        }

        // Global config and site version are read before the layout is reordered, because the
        // section order and section settings come from the site version.
        globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
        siteVersionResponsePref = Gson().fromJson(spDataManager.saveSiteVersion, SiteVersionResponse::class.java)

        val llmain: LinearLayout = binding.llmain

        // Child indexes of the four recommendation sections in llmain, taken before any of them is
        // removed.
        val recentlyViewIndex = llmain.indexOfChild(binding.recentlyViewedLayout)
        val youmaylikeIndex = llmain.indexOfChild(binding.youMayLayout)
        val frequentlyBoughtIndex = llmain.indexOfChild(binding.frequentlyBoughtLayout)
        val viewMoreProductsIndex = llmain.indexOfChild(binding.viewMoreProductsLayout)


        // Original positions of the recommendation sections
        val intArray = intArrayOf(
            recentlyViewIndex,
            youmaylikeIndex,
            frequentlyBoughtIndex,
            viewMoreProductsIndex
        )

        // Sort the array
        intArray.sort()

        // All four sections are detached, then put back in the configured order. Example: slots 3,
        // 5, 7 and 9 with the order similar, recently viewed, complementary, attributes put
        // you-may-like at 3, recently viewed at 5, and so on; because slots are filled in
        // ascending order, each section lands exactly in one of the freed places.
        if (binding.recentlyViewedLayout.parent != null) {
            (binding.recentlyViewedLayout.parent as? ViewGroup)?.removeView(binding.recentlyViewedLayout)
        }
        if (binding.youMayLayout.parent != null) {
            (binding.youMayLayout.parent as? ViewGroup)?.removeView(binding.youMayLayout)
        }
        if (binding.frequentlyBoughtLayout.parent != null) {
            (binding.frequentlyBoughtLayout.parent as? ViewGroup)?.removeView(binding.frequentlyBoughtLayout)
        }

        if (binding.viewMoreProductsLayout.parent != null) {
            (binding.viewMoreProductsLayout.parent as? ViewGroup)?.removeView(binding.viewMoreProductsLayout)
        }

        // Re-insert the sections in the configured order, or the default order if none is configured
        if(siteVersionResponsePref?.arrayRecommendationOrder.isNullOrEmpty()) {
            // Default order: recently viewed, complementary, similar, attributes. A section whose
            // name is left out of a configured order is not put back, and a name checkforstring
            // does not know adds nothing.
            val arrayRecommendationOrder = arrayListOf("pdp_recentlyview","pdp_complimentory","pdp_similar","pdp_product_attribute")
            for (arrayList in arrayRecommendationOrder) {
                checkforstring(recoposition++,arrayList,intArray)
            }
        } else {
            siteVersionResponsePref?.arrayRecommendationOrder?.let {
                for (arrayList in it) {
                    checkforstring(recoposition++,arrayList,intArray)
                }
            }
        }

        // Section visibility first, then shimmers; setShimmerForRecommendedList also looks at
        // noResultViewContainer, which the product observer may show later.
        setVisibilityForRecommendedList()
        setShimmerForRecommendedList()

        // Without a product id nothing is requested and the page stays as the arguments painted
        // it.
        if (!TextUtils.isEmpty(selectedProductId)) {
            initLiveData()
            getProductDetails()
            // Toggles the description section once on first load, so a description that starts
            // collapsed opens.
            setUpExpandCollapseView("Description")
        }

        // Each scroll does two jobs: it plays or pauses the inline video by visibility, and it
        // looks for carousel items on screen to queue their impressions. The work runs on every
        // scroll callback, so it is limited to view-holder lookups and rectangle checks.
        binding.pdpScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            // Play or pause the product video depending on whether the player is visible on screen
            if (simpleExoPlayer != null) {
                // Only while the video tab shows the player: play when any part of it is on
                // screen, pause once it scrolls away.
                if (binding.playerView.visibility == View.VISIBLE) {
                    if (isPLayerVisibleToUser()) {
                        simpleExoPlayer?.let {
                            if (!it.isPlaying) {
                                simpleExoPlayer?.play()
                            }
                        }

                    } else {
                        simpleExoPlayer?.pause()
                    }
                }
            }

            // getLocalVisibleRect fills this rectangle and returns whether any part of the view is
            // visible; the same rectangle is reused for every item checked below.
            val scrollBounds = Rect()

            //For frequently bought together
            if (binding.rvFrequentlyBought != null && binding.rvFrequentlyBought.adapter != null && binding.rvFrequentlyBought.adapter?.itemCount != null && binding.rvFrequentlyBought.adapter?.itemCount!! > 0) {
                val size = binding.rvFrequentlyBought.adapter?.itemCount ?: 0

                for (index in 0 until size) {
                    val itemView =
                        binding.rvFrequentlyBought.findViewHolderForAdapterPosition(index)?.itemView
                    if (itemView != null) {
                        if (itemView.getLocalVisibleRect(scrollBounds)) {
                            isScrollToFreqBought = true
                            if (itemView.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= itemView.width) {
                                if(siteVersionResponsePref?.pdpComplimentoryType.isNullOrEmpty() || !siteVersionResponsePref?.pdpComplimentoryType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                        adapterRecommeded?.data?.let { callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(),"product-to-product-complimentary",R.string.customer_also_bought, requireContext())) }
                                    }
                                } else {
                                    adapterVertical?.let {
                                        it.data?.let {  callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(),"product-to-product-complimentary",R.string.customer_also_bought, requireContext())) }
                                    }

                                }
                            } else {
                                if(siteVersionResponsePref?.pdpComplimentoryType.isNullOrEmpty() || !siteVersionResponsePref?.pdpComplimentoryType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                        adapterRecommeded?.data?.let { callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(),"product-to-product-complimentary",R.string.customer_also_bought, requireContext())) }
                                    }
                                } else {
                                    adapterVertical?.let { it.data?.let {  callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(),"product-to-product-complimentary",R.string.customer_also_bought, requireContext())) } }
                                }
                            }
                        }
                    }
                }
            }


            //For you may like
            if (binding.youMayItemsViewPager != null && binding.youMayItemsViewPager.adapter != null && binding.youMayItemsViewPager.adapter?.itemCount != null && binding.youMayItemsViewPager.adapter?.itemCount!! > 0) {
                val size = binding.youMayItemsViewPager.adapter?.itemCount ?: 0
                for (index in 0 until size) {
                    val itemView =
                        binding.youMayItemsViewPager.findViewHolderForAdapterPosition(index)?.itemView
                    if (itemView != null) {
                        if (itemView.getLocalVisibleRect(scrollBounds)) {
                            isScrollToYouMayLike = true
                            if (itemView.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= itemView.width) {
                                if(siteVersionResponsePref?.pdpSimilarType.isNullOrEmpty() || !siteVersionResponsePref?.pdpSimilarType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                        adapterRecommeded?.data?.let { callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                } else {
                                    adapterVertical?.let {
                                        it.data?.let {   callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                }
                            } else {
                                if(siteVersionResponsePref?.pdpSimilarType.isNullOrEmpty() || !siteVersionResponsePref?.pdpSimilarType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                     adapterRecommeded?.data?.let {   callVerticalRecoImpression(index, it , AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext()))}
                                    }
                                } else {
                                    adapterVertical?.let {
                                        it.data?.let {  callVerticalRecoImpression(index, it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext()))}
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //Promo Products
            val size = binding.rvPromoProductsHorizontal.adapter?.itemCount ?: 0
            if (binding.rvPromoProductsHorizontal != null && binding.rvPromoProductsHorizontal.adapter?.itemCount != null && binding.rvPromoProductsHorizontal.adapter?.itemCount!! > 0) {

                for (index in 0 until size) {
                    val itemView =
                        binding.rvPromoProductsHorizontal.findViewHolderForAdapterPosition(index)?.itemView
                    itemView?.let {
                        if (it.getLocalVisibleRect(scrollBounds)) {
                            isScrollToSamePromoProduct = true
                            if (it.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= it.width) {
                                if(siteVersionResponsePref?.pdpPromotionType.isNullOrEmpty() || !siteVersionResponsePref?.pdpPromotionType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                        adapterRecommeded?.data?.let {     callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                } else {
                                    adapterVertical?.let {
                                        it.data?.let {  callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                }
                            } else {
                                if(siteVersionResponsePref?.pdpPromotionType.isNullOrEmpty() || !siteVersionResponsePref?.pdpPromotionType.equals("vertical")) {
                                    if(adapterRecommeded != null) {
                                        adapterRecommeded?.data?.let {    callVerticalRecoImpression(index,it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                } else {
                                    adapterVertical?.let {
                                        it.data?.let {  callVerticalRecoImpression(index,it, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext())) }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //for showing recently viewed items impressions
            val recentlyViewedCount = binding.rvRecentlyViewed.adapter?.itemCount ?: 0
            if (binding.rvRecentlyViewed != null && binding.rvRecentlyViewed.adapter?.itemCount != null && binding.rvRecentlyViewed.adapter?.itemCount!! > 0) {

                for (index in 0 until recentlyViewedCount) {
                    val itemView =
                        binding.rvRecentlyViewed.findViewHolderForAdapterPosition(index)?.itemView
                    itemView?.let {
                        if (it.getLocalVisibleRect(scrollBounds)) {
                            isScrollToRecently = true
                            if (it.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= it.width) {
                                adapterVerticalRecently?.let {
                                    it.data?.let {  callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), Constants.RECENTLY_VIEWED, R.string.recently_viewed, requireContext())) }
                                }
                            } else {
                                adapterVerticalRecently?.let {
                                    it.data?.let { callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), Constants.RECENTLY_VIEWED, R.string.recently_viewed, requireContext())) }
                                }
                            }
                        }
                    }
                }
            }

            //for showing recently viewed horizontal items impressions
            if (binding.rvRecentlyViewed != null && binding.rvRecentlyViewed.adapter?.itemCount != null && binding.rvRecentlyViewed.adapter?.itemCount!! > 0) {

                for (index in 0 until recentlyViewedCount) {
                    val itemView =
                        if (index < binding.rvRecentlyViewed.childCount) binding.rvRecentlyViewed[index].rootView else null
                    itemView?.let {
                        if (it.getLocalVisibleRect(scrollBounds)) {
                            isScrollToRecently = true
                            if (it.getLocalVisibleRect(scrollBounds) && scrollBounds.width() >= it.width) {
                                adapterHorizontalRecently?.let {
                                    it.data?.let { callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), Constants.RECENTLY_VIEWED, R.string.recently_viewed, requireContext())) }
                                }
                            } else {
                                adapterHorizontalRecently?.let {
                                    it.data?.let { callVerticalRecoImpression(index,it,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), Constants.RECENTLY_VIEWED, R.string.recently_viewed, requireContext())) }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The recently viewed adapters are made once, while the list has none;
        // setRecentlyViewedItems later attaches one of them and gives it the products.
        if (binding.rvRecentlyViewed.adapter == null) {
            adapterVerticalRecently = RecommendedVerticalAdapter(
                requireActivity() as Activity,
                ArrayList<ProductResponse>(),
                this@ProductDetailsRevampFragment, getWishList(),
                this@ProductDetailsRevampFragment,AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), Constants.RECENTLY_VIEWED, R.string.recently_viewed,requireContext()),spDataManager
            )
            adapterHorizontalRecently = RecommendedHorizontalAdapterPDP(
                requireActivity() as Activity,
                ArrayList<ProductResponse>(),
                this@ProductDetailsRevampFragment,
                getWishList(),Constants.KEY_RECENTLY_VIEWED,spDataManager
            )
        }
        // Reports the screen view now, while selectedProduct is still null; the product observer
        // reports it again after every product answer.
        reportProductViewEvent()
    }


    private fun setBackButtonListener() {
        binding.backBtn.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    /**
     * Shows the delivery shimmer, then picks the location: a logged-in user's saved address, a
     * guest's pinned location. With a location the request carries area, country and city; without
     * one only id and locale go out. The answer arrives on productDetailsLiveData.
     */
    private fun getProductDetails() {
        try {
            showExpressShimmer()
            val addressResponse = spDataManager.getAddressResponse()
            val userLoggedIn = spDataManager.isUserLoggedIn
            var address: ShippingAddress? = null
            if (userLoggedIn) {
                if (addressResponse != null) {
                    try {
                        // A saved address that fails to resolve counts as no address, so the
                        // request goes out without a location.
                        address = addressResponse.fetchAddress(spDataManager)
                    } catch (nullPointerException: NullPointerException) {
                        address = null

                    }
                }
            }

            val selectedLocation: Location? =
                if (userLoggedIn) {
                    address?.getLocationWithoutValidation(
                        requireContext(),
                        spDataManager
                    )
                } else {
                    locationViewModel.fetchLocation()
                }
            val isExpressPdp = spDataManager.productExpress

            if (selectedLocation != null)
                productDetailsWithArea(selectedLocation)
            else
                pdpViewModel.getProductDetails(
                    selectedProductId!!,
                    spDataManager.localeString
                )


            if (isExpressPdp)
                "Yes || $selectedProductId"
            else
                "No || $selectedProductId"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tapping the delivery line lets the user change location: logged-in users store the current
     * product and go to address choice; guests go straight to pinning, through the HMS variant
     * when isHmsAvailable says so.
     */
    private fun deliveryDetailsClickListener() {
        binding.layoutExpressSnippet.tvDeliveryDetails.setOnClickListener {
            if (spDataManager.isUserLoggedIn) {
                spDataManager.saveProductDetails(toJson(selectedProduct))
                loggedInNavigateAddressSelection()
            } else {
                if (isHmsAvailable(requireContext())) {
                    pdpNavigator.navigatePDPToPinYourLocationHMS(
                        locationViewModelHMS.fetchLocation()
                    )
                } else {
                    pdpNavigator.navigatePDPToPinYourLocation(
                        locationViewModel.fetchLocation()
                    )
                }
            }
        }
    }

    /**
     * Resolves the location the same way as getProductDetails. A logged-in user with a saved
     * location goes to the address list; anyone else goes to the pinning screen seeded with
     * whatever location was found.
     */
    private fun loggedInNavigateAddressSelection() {

        val addressResponse = spDataManager.getAddressResponse()
        var address: ShippingAddress? = null
        if (addressResponse != null) {
            try {
                address = addressResponse.fetchAddress(spDataManager)
            } catch (nullPointerException: NullPointerException) {
                address = null
            }
        }

        val selectedLocation: Location? =
            if (spDataManager.isUserLoggedIn) {
                address?.getLocationWithoutValidation(
                    requireContext(),
                    spDataManager
                )
            } else {
                locationViewModel.fetchLocation()
            }

        if (AppUtils.getUserLocationStatus(
                spDataManager.isUserLoggedIn,
                selectedLocation != null
            ) == UserLocationStatus.LoggedInWithSavedLocation
        ) {
            pdpNavigator.navigatePDPToShippingAddress()
        } else {
            if (isHmsAvailable(requireContext())) {
                pdpNavigator.navigatePDPToPinYourLocationHMS(selectedLocation)
            } else {
                pdpNavigator.navigatePDPToPinYourLocation(selectedLocation)
            }
        }
    }

    /**
     * Serves any attribute word: returns the first widget whose English prefix contains the word,
     * with <c_ah2text> filled from the product and selectedValue set, or null when none matches.
     * The widget object is changed in place, so its placeholder is gone for later calls on the
     * same list.
     */
    private fun checkForColor(
        stringAttribute: String,
        value: String?
    ): PdpAttributesWidget? {
        var value = value
        for (pdpAttribute in pdpAttributesWidget!!) {
            if (pdpAttribute.attribute_prefix_en.contains(stringAttribute)) {
                pdpAttribute.attribute_prefix_en =
                    pdpAttribute.attribute_prefix_en
                        .replace("<c_ah2text>", "${capitalize(selectedProduct?.c_ah2text)}")
                pdpAttribute.attribute_prefix_ar =
                    pdpAttribute.attribute_prefix_ar.replace(
                        "<c_ah2text>", "${selectedProduct?.c_ah2text}"
                    )
                if (stringAttribute.equals("color")) {
                    // Prefer the product's colour name when one is set
                    if (!selectedProduct?.c_gmgColor.isNullOrEmpty()) {
                        value = selectedProduct?.c_gmgColor!!
                    }
                }
                pdpAttribute.selectedValue = value.orEmpty()
                return pdpAttribute
            }
        }
        return null
    }

    /**
     * Builds the countdown only when the end date lies ahead. endTimeInMillis is the time left: an
     * end 90,000 ms after now gives 90000, so the timer is built; an end already passed gives a
     * negative value and nothing is added.
     */
    private fun setupCountDownTimer(mCountDownTimerModel: CountDownTimerModel?) {
        // Inflated without a parent; TimerViewBuilder turns it into the view added to
        // timerContainer below.
        val timerBinding: TimerViewBinding = DataBindingUtil.bind(
            LayoutInflater.from(requireContext())
                .inflate(R.layout.timer_view, null, false)
        )!!
        val currentTimeInMillis = Calendar.getInstance().getTimeInMillis()
        val endTimeInMillis = mCountDownTimerModel?.endDate
            ?.toLong()?.minus(currentTimeInMillis)

        // A timer already in the container is torn down when its end differs from futureTimestamp.
        // The caller writes futureTimestamp after this call returns, so here it still holds the
        // end date of the previous emission.
        if (
            binding.timerContainer.childCount > 0 &&
            timerView?.endTime != futureTimestamp?.toLong()
        ) {
            timerView?.finish()
            binding.timerContainer.removeAllViews()
            binding.timerContainer.visibility = View.GONE
        }

        if (endTimeInMillis != null && endTimeInMillis > 0.toLong()) {
            // Only an empty container gets a new timer, so a matching timer already on screen
            // keeps running instead of being duplicated.
            if (binding.timerContainer.childCount == 0) {
                // Label text follows the app language; the colours are passed through as given,
                // null included, except the background, which falls back to the color2C3EF4
                // resource.
                val title: String? =
                    if (baseDtaManager.getLanguageCode() == Constants.Language.ARABIC) {
                        mCountDownTimerModel?.timerColorConfig?.pdpLabelTextArabic
                    } else {
                        mCountDownTimerModel?.timerColorConfig?.pdpLabelText
                    }


                val TIMER_FONT_TITLE_COLOR : String? =
                    mCountDownTimerModel?.timerColorConfig?.pdpFontColor

                var TIMER_BG_COLOR: String =
                    mCountDownTimerModel?.timerColorConfig?.pdpBgColor ?: resources.getColorCode(
                        R.color.color2C3EF4
                    )

                var TIMER_FONT_COLOR: String? =
                    mCountDownTimerModel?.timerColorConfig?.digitsBGColourPDP

                var UNIT_FONT_COLOR: String? =
                    mCountDownTimerModel?.timerColorConfig?.digitsFontColourPDP

                var LABEL_FONT_COLOR: String? =
                    mCountDownTimerModel?.timerColorConfig
                        ?.daysHoursMinSecoundsFontColorPDP

                // The builder receives the absolute end time; the remaining time above only
                // decides whether to build.
                timerView = TimerViewBuilder(
                    timerBinding,
                    requireContext(),
                    this,
                    TimerViewBuilder.From.PDP,
                    TimerViewBuilder.Type.WITHOUT_BANNER,
                    TimerViewBuilder.HeaderPosition.TOP,
                    mCountDownTimerModel?.endDate?.toLong() ?: 0,
                    showHeaderText = true,
                    headerText = title,
                    headerTextSize = 12f,
                    headerTextColor = TIMER_FONT_TITLE_COLOR,
                    showTimeLabel = true,
                    timeLabelTextColor = LABEL_FONT_COLOR,
                    digitTextColor = UNIT_FONT_COLOR,
                    digitBackgroundColor = TIMER_FONT_COLOR,
                    overAllBackgroundColor = TIMER_BG_COLOR,
                    isArabic = spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)
                )


                binding.timerContainer.addView(timerView?.buildView())
                binding.timerContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun finishTimer() {
        Log.e("PDP", "### finishTimer: Timer has been finished..")
        binding.layoutCountDownTimer.root.visibility = View.GONE
    }



    // Shows the vertical shimmer only when the configured type is "vertical", otherwise the horizontal one
    private fun setShimmerForRecommendedList(){

        // A null or empty type counts as horizontal. The no-result shimmer is touched only while
        // the no-result view is showing.
        if (!siteVersionResponsePref?.pdpSimilarType.isNullOrEmpty() && siteVersionResponsePref?.pdpSimilarType.equals("vertical")) {
            binding.mLinearVerticalYouMayLikeShimmer.visibility = View.VISIBLE
            binding.mLinearHorizontalYouMayLikeShimmer.visibility = View.GONE

            if(binding.noResultViewContainer.visibility== View.VISIBLE){
                binding.mLinearHorizontalYouMayLikeShimmerNoResult.visibility = View.GONE
            }
        } else {
            binding.mLinearHorizontalYouMayLikeShimmer.visibility = View.VISIBLE
            binding.mLinearVerticalYouMayLikeShimmer.visibility = View.GONE

            if(binding.noResultViewContainer.visibility==View.VISIBLE){
                binding.mLinearHorizontalYouMayLikeShimmerNoResult.visibility = View.VISIBLE
            }
        }

        if (!siteVersionResponsePref?.pdpRecentlyviewType.isNullOrEmpty() && siteVersionResponsePref?.pdpRecentlyviewType.equals("vertical")) {
            binding.mLinearVerticalRecentlyViewShimmer.visibility = View.VISIBLE
            binding.mLinearHorizontalRecentlyVieweShimmer.visibility = View.GONE
        } else {
            binding.mLinearHorizontalRecentlyVieweShimmer.visibility = View.VISIBLE
            binding.mLinearVerticalRecentlyViewShimmer.visibility = View.GONE
        }

        if (!siteVersionResponsePref?.pdpComplimentoryType.isNullOrEmpty() && siteVersionResponsePref?.pdpComplimentoryType.equals("vertical")) {
            binding.mLinearVerticalBoughtShimmer.visibility = View.VISIBLE
            binding.mLinearHorizontalBoughtShimmer.visibility = View.GONE
        } else {
            binding.mLinearHorizontalBoughtShimmer.visibility = View.VISIBLE
            binding.mLinearVerticalBoughtShimmer.visibility = View.GONE
        }

        if (siteVersionResponsePref != null && !siteVersionResponsePref?.pdpPromotionType.isNullOrEmpty() && siteVersionResponsePref?.pdpPromotionType.equals("vertical")) {
            binding.mLinearVerticalPromoProductsShimmer.visibility = View.VISIBLE
            binding.mLinearHorizontalPromoProductsShimmer.visibility = View.GONE
        } else {
            binding.mLinearVerticalPromoProductsShimmer.visibility = View.GONE
            binding.mLinearHorizontalPromoProductsShimmer.visibility = View.VISIBLE
        }


    }

    // A section is shown when its flag is true or unset, but hidden when no site version settings are loaded
    private fun setVisibilityForRecommendedList(){
        // With promotions on, the promo carousel takes the similar-products place; the product
        // observer hides it again when the product has no same-promo ids.
        if (siteVersionResponsePref?.pdpPromotionEnable == true){
            binding.promoProductsLayout.visibility = View.VISIBLE
            binding.viewDividerPromoProducts.visibility = View.GONE

            binding.youMayLayout.visibility = View.GONE
            binding.youMayDivider.visibility = View.GONE
        }
        else{
            binding.promoProductsLayout.visibility = View.GONE
            binding.viewDividerPromoProducts.visibility = View.GONE

            if (siteVersionResponsePref != null && (siteVersionResponsePref?.pdpSimilarEnable == true || siteVersionResponsePref?.pdpSimilarEnable == null)){
                binding.youMayLayout.visibility = View.VISIBLE
                binding.youMayDivider.visibility = View.GONE

            }
            else{
                binding.youMayLayout.visibility = View.GONE
                binding.youMayDivider.visibility = View.GONE
            }


        }
        if (siteVersionResponsePref != null && (siteVersionResponsePref?.pdpComplimentoryEnable == true || siteVersionResponsePref?.pdpComplimentoryEnable == null)){
            binding.frequentlyBoughtLayout.visibility = View.VISIBLE
            binding.frequentlyBoughtDivider.visibility = View.GONE
        }
        else{
            binding.frequentlyBoughtLayout.visibility = View.GONE
            binding.frequentlyBoughtDivider.visibility = View.GONE
        }
        if (siteVersionResponsePref != null && (siteVersionResponsePref?.pdpRecentlyviewEnable == true || siteVersionResponsePref?.pdpRecentlyviewEnable == null)){
            binding.recentlyViewedLayout.visibility = View.VISIBLE
            binding.recentlyViewedDivider.visibility = View.GONE
        }
        else{
            binding.recentlyViewedLayout.visibility = View.GONE
            binding.recentlyViewedDivider.visibility = View.GONE
        }

    }
    // Check for sale price calculation for details view
    private fun checkForPriceUpdate(
        selectedProductPrice: String, selectedOriginalPrice: String,
        selectedSalePrice: String?, selectedSalePercentage: String?, currency: String
    ) {
        // Set current price
        price = selectedProductPrice
        // The price falls back to the original when it is not above zero: a price of "0.0" with an
        // original of "120" shows 120 as the current price.
        if (selectedProductPrice.toDouble() <= 0.0 && !TextUtils.isEmpty(selectedOriginalPrice))
            price = selectedOriginalPrice
        val currentPriceWithCurrency =
            price?.toDoubleOrNull()?.toCurrency()?.withCurrency(spDataManager)
                ?: Constants.EMPTY_STRING

        binding.currentPrice.text = currentPriceWithCurrency

        // Set the sale values
        if (selectedSalePercentage != null && selectedSalePercentage != "null" &&
            !TextUtils.isEmpty(selectedSalePercentage)
        ) {
            binding.currentPrice.visibility = View.GONE
            // On sale, price holds the sale price, so callBasketApiForVariant tests the sale
            // value; a missing sale price leaves it empty and add to bag refuses.
            price = selectedSalePrice.orEmpty()
            val salePriceWithCurrency =
                selectedSalePrice?.toDoubleOrNull()?.toCurrency()?.withCurrency(spDataManager)
                    ?: Constants.EMPTY_STRING
            binding.salePrice.text = salePriceWithCurrency

            val oldPriceWithCurrency =
                selectedOriginalPrice.toDoubleOrNull()?.toCurrency()?.withCurrency(spDataManager)
                    ?: Constants.EMPTY_STRING
            binding.oldPrice.text = oldPriceWithCurrency
            // OR keeps any paint flags already set and adds strike-through.
            binding.oldPrice.paintFlags =
                binding.oldPrice.paintFlags or
                        Paint.STRIKE_THRU_TEXT_FLAG

            binding.oldPrice.visibility = View.VISIBLE
            binding.salePrice.visibility = View.VISIBLE
            if (selectedSalePercentage.isEmpty()) {
                binding.tvSavePercentage.visibility = View.GONE
            }else {
                binding.tvSavePercentage.visibility = View.VISIBLE
                // The minus sign is dropped, so a percentage of "-30" is shown through
                // percentage_off with 30.
                binding.tvSavePercentage.text = getString(
                    R.string.percentage_off,
                    selectedSalePercentage.replace("-", "")
                )
            }
        } else {
            binding.tvSavePercentage.visibility = View.GONE
            binding.currentPrice.visibility = View.VISIBLE
            binding.oldPrice.visibility = View.GONE
            binding.salePrice.visibility = View.GONE
        }
    }

    /**
     * Hides the price header, share icon and add button until a product is known, adds the support
     * links once, and sets the grid layout and spacing the first time the grid has no adapter.
     */
    private fun initView() {
        binding.mTextViewSizeGuide.underline(true)
        binding.shareIcon.visibility = View.GONE
        binding.lnrQuantity.visibility = View.VISIBLE
        binding.dividerSize.visibility = View.VISIBLE
        binding.addToBag.visibility = View.GONE
        binding.prodDescHeader.root.visibility = View.GONE
        binding.pdpTopLayout.visibility = View.GONE
        // childCount guards against a second links row when setup runs again on the same root.
        if (binding.supportLinksLayout.childCount == 0) {
            val mTextLinkView: View =
                PDPLinksBuilder(this).buildView(requireContext(), null)
            binding.supportLinksLayout.addView(mTextLinkView)
        }
        galleryLabelHighLight()
        initClickListeners()
        if (binding.rvSizesBox.adapter == null) {
            // Five size boxes per row.
            binding.rvSizesBox.layoutManager =
                GridLayoutManager(
                    activity,
                    5
                )
            binding.rvSizesBox.addItemDecoration(
                ItemOffsetDecoration(
                    requireActivity(),
                    R.dimen.dimen_10dp,
                    R.dimen.dimen_0dp,
                    R.dimen.dimen_0dp,
                    R.dimen.dimen_10dp
                )
            )
        }
        setProductCarouselTitles()
    }

    /**
     * English titles come from titleEn and any other language from titleAr; the promo carousel
     * reuses the similar-products title.
     */
    private fun setProductCarouselTitles() {
        val isEnglish = spDataManager.languageCode == Constants.Language.ENGLISH

        binding.frequentlyTitle.text = getProductCarouselTitle(
            "product-to-product-complimentary",
            R.string.customer_also_bought,
            isEnglish
        )

        val similarTitle = getProductCarouselTitle(
            "product-to-product-similar",
            R.string.you_may_also_like,
            isEnglish
        )
        binding.youmayTitle.text = similarTitle
        binding.promoProductsTitle.text = similarTitle

        binding.recentlyViewedTitle.text = getProductCarouselTitle(
            Constants.KEY_RECENTLY_VIEWED,
            R.string.recently_viewed,
            isEnglish
        )
    }

    // Title from the store config for the given recommendation id, or the string resource as fallback
    private fun getProductCarouselTitle(key: String, stringResource: Int, isEnglish: Boolean): String {
        val title =  storeConfig
            ?.pdp
            ?.einsteinRecommendations
            ?.find { it?.id == key }
            ?.let {
                if (isEnglish) it.titleEn else it.titleAr
            }
        return title?.takeIf {
            it.isNotEmpty()
        } ?: getString(stringResource)
    }

    /**
     * isNeedToShowExpress returns a pair: first says whether to show the express snippet, second
     * whether to show the express icon inside it. Without the snippet the plain delivery date line
     * is shown instead.
     */
    private fun showHideExpressDetails(selectedProduct: ProductResponse?) {
        if (selectedProduct != null) {
            val needToShowExpressDetails = selectedProduct.isNeedToShowExpress()
            val needToShowExpressSnippet = needToShowExpressDetails.first
            val needToShowExpress = needToShowExpressDetails.second

            if (needToShowExpressSnippet) {
                binding.layoutExpressSnippet.root.visibility = View.VISIBLE
                binding.layoutDeliveryDate.root.visibility = View.GONE
            } else {
                binding.layoutExpressSnippet.root.visibility = View.GONE
                setDeliveryDate()
            }

            if (needToShowExpress && needToShowExpressSnippet) {
                binding.layoutExpressSnippet.imgExpressIcon.setExpress(spDataManager)
                binding.layoutExpressSnippet.imgExpressIcon.visibility = View.VISIBLE
            } else binding.layoutExpressSnippet.imgExpressIcon.visibility = View.GONE
        }
    }

    /**
     * Same logic for an address result, except that a hidden icon keeps its space (INVISIBLE)
     * here.
     */
    private fun showHideExpressDetails(selectedShippingAddress: ShippingAddress?) {
        if (selectedShippingAddress != null) {
            val needToShowExpressDetails = selectedShippingAddress.isNeedToShowExpress()
            val needToShowExpressSnippet = needToShowExpressDetails.first
            val needToShowExpress = needToShowExpressDetails.second

            if (needToShowExpressSnippet) {
                binding.layoutExpressSnippet.root.visibility = View.VISIBLE
                binding.layoutDeliveryDate.root.visibility = View.GONE
            } else {
                binding.layoutExpressSnippet.root.visibility = View.GONE
                setDeliveryDate()
            }

            if (needToShowExpress && needToShowExpressSnippet) {
                binding.layoutExpressSnippet.imgExpressIcon.setExpress(spDataManager)
                binding.layoutExpressSnippet.imgExpressIcon.visibility = View.VISIBLE
            } else binding.layoutExpressSnippet.imgExpressIcon.visibility =
                View.INVISIBLE
        }
    }

    /**
     * Builds the tappable delivery line. The value part is bolded in green when both express flags
     * are on and grey otherwise, and either the choose-location prompt or the area to the end of
     * the text is bolded too. Example: "Delivery tomorrow to Area X" with value "tomorrow" bolds
     * positions 9 to 17, then from the area's start to the end.
     */
    private fun updateDeliveryDetailsView(selectedProduct: ProductResponse?) {
        if (selectedProduct != null && selectedProduct.expressObject != null && selectedProduct.expressObject!!.expressLabelObject != null) {
            val tempLabelObject = selectedProduct.expressObject!!.expressLabelObject
            Log.wtf("product express", tempLabelObject.toString())
            // set up the delivery details text
            val deliveryDetails = selectedProduct.getDeliveryDetails(activity)
            val spannable = SpannableString(deliveryDetails)
            var valueStrIndx = Int.MIN_VALUE
            if (tempLabelObject?.valueMessage != null) valueStrIndx =
                deliveryDetails.indexOf(tempLabelObject.valueMessage!!)

            val valueStrLength: Int = valueStrIndx + tempLabelObject?.valueMessage!!.length
            val data = selectedProduct.isNeedToShowExpress()
            val color = if (data.first && data.second) {
                R.color.color1BAF4E
            } else {
                R.color.dark_grey
            }
            spannable.toBold(requireContext(), valueStrIndx, valueStrLength, color)

            val areaStartIndex: Int
            val areaEndIndex: Int
            // When the user has no location the text contains the choose-location prompt, which is
            // bolded alone; otherwise the area name and everything after it is bolded.
            if (deliveryDetails.contains(getString(R.string.lbl_choose_location))) {
                areaStartIndex =
                    deliveryDetails.indexOf(getString(R.string.lbl_choose_location))

                areaEndIndex =
                    areaStartIndex + getString(R.string.lbl_choose_location).length

                spannable.toBold(requireContext(), areaStartIndex,
                    areaEndIndex, R.color.very_dark_grey, true
                )

            } else {
                val area =
                    selectedProduct.expressObject?.location?.chooseShippingLocation?.area
                        ?: AppUtils.EMPTY_STRING
                areaStartIndex = deliveryDetails.indexOf(area)
                areaEndIndex = deliveryDetails.length

                spannable.toBold(requireContext(), areaStartIndex,
                    areaEndIndex, R.color.very_dark_grey, true
                )
            }

            binding.layoutExpressSnippet.tvDeliveryDetails.text = spannable
            // LinkMovementMethod lets spans in the text receive taps; the transparent highlight
            // hides the flash a tap would draw.
            binding.layoutExpressSnippet.tvDeliveryDetails.movementMethod =
                LinkMovementMethod.getInstance()
            binding.layoutExpressSnippet.tvDeliveryDetails.highlightColor =
                Color.TRANSPARENT
            hideExpressShimmer()
            showHideExpressDetails(selectedProduct)
        } else {
            hideExpressShimmer()
        }
    }

    //  show express details if Shipping Address is available
    private fun updateDeliveryDetailsView(selectedShippingAddress: ShippingAddress?) {
        if (selectedShippingAddress != null && selectedShippingAddress.expressObject != null && selectedShippingAddress.expressObject!!.expressLabelObject != null) {
            val tempLabelObject = selectedShippingAddress.expressObject!!.expressLabelObject
            Log.wtf("product express", tempLabelObject.toString())
            // set up the delivery details text
            val deliveryDetails = selectedShippingAddress.getDeliveryDetails()
            val spannable = SpannableString(deliveryDetails)
            var valueStrIndx = Int.MIN_VALUE
            if (tempLabelObject?.valueMessage != null) valueStrIndx =
                deliveryDetails.indexOf(tempLabelObject.valueMessage!!)

            val valueStrLength: Int = valueStrIndx + tempLabelObject?.valueMessage!!.length
            val data = selectedShippingAddress.isNeedToShowExpress()
            val color = if (data.first && data.second) {
                R.color.color1BAF4E
            } else {
                R.color.dark_grey
            }
            spannable.toBold(requireContext(), valueStrIndx, valueStrLength, color)

            val areaStartIndex: Int
            val areaEndIndex: Int
            if (deliveryDetails.contains(getString(R.string.lbl_choose_location))) {
                areaStartIndex = deliveryDetails.indexOf(getString(R.string.lbl_choose_location))
                areaEndIndex =
                    areaStartIndex + getString(R.string.lbl_choose_location).length
                spannable.toBold(requireContext(), areaStartIndex,
                    areaEndIndex, R.color.very_dark_grey, true
                )
            } else {
                val area =
                    selectedShippingAddress.expressObject?.location?.chooseShippingLocation?.area
                        ?: AppUtils.EMPTY_STRING
                areaStartIndex = deliveryDetails.indexOf(area)
                areaEndIndex = deliveryDetails.length

                spannable.toBold(requireContext(), areaStartIndex,
                    areaEndIndex, R.color.very_dark_grey, true
                )

            }

            binding.layoutExpressSnippet.tvDeliveryDetails.text = spannable
            binding.layoutExpressSnippet.tvDeliveryDetails.movementMethod =
                LinkMovementMethod.getInstance()
            binding.layoutExpressSnippet.tvDeliveryDetails.highlightColor =
                Color.TRANSPARENT
            hideExpressShimmer()
            showHideExpressDetails(selectedShippingAddress)
        } else {
            hideExpressShimmer()
        }
    }

    /**
     * Hides the snippet while the product loads so the shimmer takes its place; both
     * updateDeliveryDetailsView overloads end the shimmer on each of their paths.
     */
    private fun showExpressShimmer() {
        binding.layoutExpressSnippet.root.visibility = View.GONE
        binding.expressShimmerFrameLayout.visibility = View.VISIBLE
        binding.expressShimmerFrameLayout.startShimmer()
    }

    private fun hideExpressShimmer() {
        binding.expressShimmerFrameLayout.visibility = View.GONE
        binding.expressShimmerFrameLayout.stopShimmer()
    }

    /**
     * Shows the best price strip and wires Learn more to a dialog listing the promotions as bullet
     * lines. Example: promos ["A", "B"] give "• A", a newline and "• B", with no newline after the
     * last.
     */
    private fun showBestPriceView(bestPriceModel: BestPriceModel?) {
        binding.bestPriceLayout.visibility = View.VISIBLE
        binding.bestPriceMessage.text = bestPriceModel!!.formatted+"*."
        binding.tvbestPrice.text = bestPriceModel.message
        binding.learnMore.setOnClickListener {
            val layoutInflater =
                LayoutInflater.from(requireActivity())
            val view: View = layoutInflater.inflate(R.layout.dialog_learn_more, null)
            val fullScreenDialog =
                Dialog(
                    requireActivity(),
                    R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert
                )
            fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            fullScreenDialog.setContentView(view)
            fullScreenDialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            fullScreenDialog.setCancelable(true)
            fullScreenDialog.show()

            val ivClose = view.findViewById<ImageView>(R.id.imgClose)
            val tvBestPricePercent = view.findViewById<TextView>(R.id.bestPriceMessage)
            val tvBestPriceList = view.findViewById<TextView>(R.id.bestPriceDescription)
            val tvbestPrice = view.findViewById<TextView>(R.id.tvbestPriceDialog)
            val tvCheckCart = view.findViewById<TextView>(R.id.tvCheckCart)
            tvBestPricePercent.text = bestPriceModel.formatted + "*."
            tvbestPrice.text = bestPriceModel.message
            tvCheckCart.text = bestPriceModel.noteMessage
            val promoMsg: StringBuilder = java.lang.StringBuilder()

            bestPriceModel.promos!!.forEach { promo ->
                promoMsg.append("\u2022 $promo")
                // The last line is found by comparing the text with the last element.
                if (promo != bestPriceModel.promos!![bestPriceModel.promos!!.size - 1]) {
                    promoMsg.append("\n")
                }
            }
            tvBestPriceList.text = promoMsg.toString()
            ivClose.setOnClickListener {
                fullScreenDialog.dismiss()
            }

        }
    }

    /**
     * Puts the named section back into llmain at slot removeView[i], i being its place in the
     * order list; a name matching no branch adds nothing.
     */
    private fun checkforstring(i: Int, s: String, removeView: IntArray) {


        when (s) {


            "pdp_recentlyview" -> {

                binding.llmain.addView(binding.recentlyViewedLayout, removeView[i])
                binding.llmain.invalidate()

            }
            "pdp_product_attribute" -> {
                // This section is removed again before adding, since addView throws when the child
                // still has a parent; a failure is logged and the section may then stay out of the
                // layout.
                try {
                    if (binding.llmain != null && binding.viewMoreProductsLayout != null) {
                        binding.llmain.removeView(binding.viewMoreProductsLayout)
                        binding.llmain.addView(binding.viewMoreProductsLayout, removeView[i])
                        binding.llmain.invalidate()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }
            "pdp_similar" -> {
                binding.llmain.addView(binding.youMayLayout, removeView[i])
                binding.llmain.invalidate()

            }
            "pdp_complimentory" -> {
                binding.llmain.addView(binding.frequentlyBoughtLayout, removeView[i])
                binding.llmain.invalidate()

            }


        }
    }


    /**
     * Wires the media tabs, the video touch area, add to bag, the size box, the wishlist heart,
     * sharing and the size guide.
     */
    fun initClickListeners() {
        binding.threeSixtyLabel.setOnClickListener {
            ga4Helper.track360ViewInteraction(selectedProduct?.id.toString())
            videoHighLight()
        }
        binding.galleryLabel.setOnClickListener { galleryLabelHighLight() }
        // Holding the video pauses it and moving or lifting resumes it; returning true consumes
        // every touch, so the player view beneath gets none.
        binding.viewPlayPause.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Log.e("===ACTION_DOWN", "PAUSE")
                    simpleExoPlayer?.playWhenReady = false
                }
                MotionEvent.ACTION_MOVE -> {
                    Log.e("===ACTION_MOVE", "PLAY")
                    simpleExoPlayer?.playWhenReady = true
                }
                MotionEvent.ACTION_UP -> {
                    Log.e("===ACTION_UP", "PLAY")
                    simpleExoPlayer?.playWhenReady = true
                }
            }
            true
        }

        //Add to bag
        binding.addToBag.setOnClickListener {
            handleAddToBag()
        }

        // The size box concerns the main product, so carousel mode is switched off first.
        // sizeDialog is rebuilt only when a size label is set; otherwise the last built dialog, if
        // any, is shown, and a null dialog shows nothing.
        binding.selectSizeBox.setOnClickListener {

            sizeFromList = false
            activity?.supportFragmentManager?.let {
                if (!selectedSizeLabel.orEmpty().isNullOrEmpty()) initSizeDialog("")
                try {
                    sizeDialog?.setGuideFlag(false)
                    sizeDialog?.setUnisexFalg(isUnisexProduct)
                    sizeDialog?.show(it, "SizeSelection");
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Taps within 1000 ms count once. The listener keeps the list the wishList getter
        // returned, the same instance later reads refill.
        AppUtils.setOnSingleClickListener(binding.wishlistIcon, WishlistClickListener(wishList, this), 1000)


        // Sharing needs a loaded product. The text is the share message, a newline and the product
        // page address built from the static URL and the id; the event sent afterwards depends on
        // whether the product is in the wishlist.
        binding.shareIcon.setOnClickListener(View.OnClickListener {
            if (selectedProduct == null) return@OnClickListener
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            val shareMessage: String = resources.getString(R.string.share_message)
                    .toString() + "\n" + AppUtils.getStaticURL(spDataManager) + "/" + (selectedProduct!!.id) + ".html"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    selectedProduct!!.name
            )
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_using)))
            var wishListProductId = wishListProductIds.firstOrNull {
                it.productId == selectedProductId
            }

            if (wishListProductId != null) ga4Helper.trackWishlistShareIconClick(selectedProductId.toString())
            else ga4Helper.trackProductShareIconClick(selectedProductId.toString())

        })

        // Without loaded size-guide content a toast explains and nothing opens.
        binding.mTextViewSizeGuide.setOnClickListener(View.OnClickListener {
            if (sizeGuideContent == null) {
                Toast.makeText(context, getString(R.string.size_guide_unavailable), Toast.LENGTH_LONG)
                        .show()
                return@OnClickListener
            }
            ga4Helper.trackSizeGuideEvent(selectedProduct?.id.toString())
            loadSizeWebView()
        })

    }

    /**
     * Main add-to-bag flow. The button's text tells the state: while it reads Select size, the tap
     * only scrolls to the sizes. A big box product needs a city first, and the city dialog calls
     * back here. A product-type item goes in by its own id, a variant product by the chosen size
     * variant's id.
     */
    private fun handleAddToBag() {
        if (!isAdded) return
        if (binding.addToBag.text.toString() == requireActivity().getString(R.string.select_size)) {
            pdpSizeClick = true
            ga4Helper.trackCTAClickWithPos(getString(R.string.select_size), "FOOTER")
            showMessageSnackBar(getString(R.string.label_select_size))
            // Scrolls to the sum of the top and bottom offsets of llSize's grandparent.
            binding.pdpScroll.smoothScrollTo(
                    0,
                    (binding.llSize.parent.parent as View).top + (binding.llSize.parent.parent as View).bottom
            )
            return
        }

        // Asking for a city returns early; the dialog's result sets selectedBigBoxCity and runs
        // this method again.
        if (selectedProduct?.isBigBoxMessageEnabled == true &&
                selectedProduct?.isBigBox == true &&
                selectedProduct?.selectedBigBoxCity.isNullOrEmpty()) {
            showBBCitiesRevamp(false)
            return
        }
        ga4Helper.trackCTAClickWithPos(getString(R.string.add_to_bag), "FOOTER", true)
        pdpAddToBag = true
        sizeFromList = false
        // typeObject must be loaded; a product type has no sizes and goes in with its own id.
        if (this.selectedProduct!!.typeObject!!.product) {
            this.callBasketApi()
        } else {
            if (this.selectedSizeProduct == null) {
                showMessageSnackBar(getString(R.string.label_select_size))
                focusOnView(binding.pdpScroll)
                return
            }
            this.callBasketApiForVariant(this.selectedSizeProduct!!.productId)
        }
    }


    private fun callBasketApi() {
        callBasketApiForVariant(selectedProduct!!.id)
    }


    /**
     * Refuses to add unless the price field is above zero. With no stored basket id a basket is
     * created with the item, otherwise the item goes into that basket; both answer on
     * createAndToCartLivedData. A missing basket comes back through apiError, whose observer looks
     * up the customer's baskets and presses the button again.
     */
    private fun callBasketApiForVariant(productID: String?) {
        if (price.isNullOrEmpty() || !((price?.toDouble() ?: 0.0) > 0.0)) {
            hideLoader()
            Toast.makeText(requireContext(), getString(R.string.product_unavailable), Toast.LENGTH_LONG).show()
            return
        }
        val basketId: String? = spDataManager.getBasketId()

        if (TextUtils.isEmpty(basketId)) {
            showLoader()
            // A new basket gets cMaxBuyableQuantity as its maximum; an existing one gets
            // maxQuantity.
            pdpViewModel.createBasket(pdpViewModel.getRequest(productID, getProductImage(), selectedSizeValue,
                    selectedQuantity.toDouble(), selectedProduct!!.cMaxBuyableQuantity,
                selectedProduct!!.selectedBigBoxCity), spDataManager.getShopAPIToken())
        } else {
            showLoader()
            pdpViewModel.addToBasket(basketId!!, productID, spDataManager.getShopAPIToken(), getProductImage(),
                    selectedQuantity.toDouble(),
                    maxQuantity,
                    selectedSizeValue,
                selectedProduct!!.selectedBigBoxCity)
        }

        // Daily activity and, when the page was reached from a search with a query id, a search
        // conversion are reported as soon as the request is sent, before its answer.
        dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
        selectedProduct?.brand?.let { DailyActivityManager.DailyActivityId.addToCartBrand?.let { it1 -> dailyActivityManager.passDailyActivity(it1, it) } }

        if(!algoliaViewModel.queryID.isNullOrEmpty()) {
            algoliaInsightManager.trackAddToCartFromPDP("PDP - Add to Cart", ObjectID(selectedProductId
                ?: Constants.EMPTY_STRING), algoliaViewModel.queryID ?: Constants.EMPTY_STRING)
        }
    }



    /**
     * First image link of the slider's adapter, or an empty string when there is no adapter, no
     * image list or no image.
     */
    private fun getProductImage(): String {

        val imageUrl =
                if (binding.viewPager.adapter == null) Constants.EMPTY_STRING else (if ((binding.viewPager.adapter!! as ImageAdapter).mProductImages == null) Constants.EMPTY_STRING else if ((binding.viewPager.adapter as ImageAdapter).mProductImages!!.size > 0) (binding.viewPager.adapter as ImageAdapter).mProductImages!![0].link
                else Constants.EMPTY_STRING)

        return if (TextUtils.isEmpty(imageUrl)) Constants.EMPTY_STRING else imageUrl
    }

    // Wires the view model's live data to the screen: product, promotion,
    // recommendation and basket details, plus the related error callbacks.
    private fun initLiveData() {
        // Each product answer runs the setup below. A master answer also picks a variation group
        // and requests it, so a second answer follows and fills the sizes.
        pdpViewModel.productDetailsLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                selectedProduct = it
                trackProductViewEvent()
                hideLoader()
                // The stock hint text is refreshed even while the hint is hidden.
                selectedProduct?.inventory?.let { inventory ->
                    updateLimitedStockMessage(
                        inventory.ats,
                        true
                    )
                }

                if (it!!.cBestprice != null) {
                    showBestPriceView(it.cBestprice!!)
                }
                // With promotions on, same-promo ids replace you-may-like; without ids the promo
                // section is hidden and you-may-like may appear through the uuid observer.
                if (siteVersionResponsePref != null) {
                    if (siteVersionResponsePref!!.pdpPromotionEnable) {
                        if (!it.samePromoProductIds.isNullOrEmpty()
                            && it.samePromoProductIds!!.isNotEmpty()
                            && it.samePromoProductIds!!.size > 0) {
                            pdpViewModel.getSamePromoProductsProductDetails(it.samePromoProductIds)
                            isSamePromoProductAvailable = true
                            binding.youMayLayout.visibility = View.GONE
                            binding.youMayDivider.visibility = View.GONE
                            Log.e("PDP-Response", "### initLiveData: Same Promo ProductIds available ....}")
                        } else {
                            Log.e("PDP-Response", "### initLiveData: Same Promo ProductIds NOT FOUND...}")
                            isSamePromoProductAvailable = false
                            binding.promoProductsLayout.visibility = View.GONE
                            binding.viewDividerPromoProducts.visibility = View.GONE
                        }
                    }
                }
                Log.e("PDP-Response", "### initLiveData: samePromoProductIds size: " + it.samePromoProductIds?.size.toString())
                initPDPPromo()
                galleryLabelHighLight()
                initYoutubePlayer()
                setTermsAndConditionData()
                // Unisex means gender unisex and division footwear, both compared in lower case.
                isUnisexProduct = !selectedProduct!!.gender.isNullOrEmpty()
                        && selectedProduct!!.gender?.lowercase() == Constants.PRODUCT_UNISEX.lowercase()
                        && !selectedProduct!!.division.isNullOrEmpty()
                        && selectedProduct!!.division?.lowercase() == Constants.PRODUCT_FOOTWEAR.lowercase()

                binding.shareIcon.visibility = View.VISIBLE
                binding.addToBag.visibility = View.VISIBLE
                binding.pdpTopLayout.visibility = View.VISIBLE
                binding.prodDescHeader.root.visibility = View.VISIBLE
                //Count Down Timer
                if (it.countDownTimerData != null &&
                    it.countDownTimerData?.isShown == true
                    && it.countDownTimerData?.endDate != null
                    && !it.countDownTimerData?.endDate.isNullOrEmpty()) {
                    Log.e("PDP", "### Count Down Timer Availabe...");
                    setupCountDownTimer(it.countDownTimerData)
                    futureTimestamp = it.countDownTimerData?.endDate
                } else {
                    Log.e("PDP", "### Count Down Timer not found...");
                    binding.layoutCountDownTimer.root.visibility = View.GONE
                }

                //DELIVERY
                try {
                    // Stored content is reused while its asset version matches the site version;
                    // otherwise all content is fetched, and the contentAll observer saves it,
                    // applies it and records the version.
                    if (siteVersionResponsePref != null && spDataManager.getPDPOLDAssetVersion() == siteVersionResponsePref!!.pdpAssetsVersion) {
                        setDeliveryReturnData(true)
                        getDeliveryOption()
                    } else {
                        pdpViewModel.getContentAll()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (selectedProduct != null) {
                    // Big box products replace the size shimmer with the city message strip; other
                    // products show the delivery date line.
                    if (selectedProduct!!.isBigBoxMessageEnabled && selectedProduct!!.isBigBox) {
                        binding.mShimmerSize.visibility = View.GONE
                        binding.mShimmerSize.stopShimmer()
                        setBigBoxMessage()
                        binding.announcementYellowPDP.root.visibleVisibility()
                    } else {
                        binding.announcementYellowPDP.root.goneVisibility()
                        setDeliveryDate()
                    }
                }
                if (selectedProduct!!.typeObject!!.product.not()) {
                    // Size guide id: the selector when set, else the id, with dots removed, so
                    // "sg.men.shoes" becomes "sgmenshoes".
                    if (selectedProduct!!.pdpSizeGuide != null && (TextUtils.isEmpty(
                            selectedProduct!!.pdpSizeGuide!!.id
                        ).not() || TextUtils.isEmpty(selectedProduct!!.pdpSizeGuide!!.selector).not())
                    ) {
                        getStoreConfig()?.let { config ->
                            selectedProduct!!.pdpSizeGuide?.let { sizeGuide ->
                                val sizeGuideId = sizeGuide.selector ?: sizeGuide.id
                                pdpViewModel.getSizeGuide(
                                    config.cCustomOCAPIClientId,
                                    sizeGuideId!!.replace(".", Constants.EMPTY_STRING)
                                )
                            }
                        }
                    } else if (!selectedProduct!!.brand.isNullOrEmpty()) {
                        try {
                            getStoreConfig()?.let { config ->
                                pdpViewModel.getSizeGuide(
                                    config.cCustomOCAPIClientId,
                                    "size-guide-${
                                        selectedProduct!!.brand!!.lowercase()
                                    }-${
                                        selectedProduct!!.c_categoryDash!!.lowercase()
                                    }-${
                                        selectedProduct!!.gender!!.lowercase()
                                    }"
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Master and product types are handled apart; anything else, such as a variation
                // group, has its sizes built directly in the else branch.
                if (selectedProduct!!.typeObject != null && (selectedProduct!!.typeObject!!.master || selectedProduct!!.typeObject!!.product)) {
                    // A product type has no sizes: the size, quantity and swatch views are hidden
                    // and the button is ready to add.
                    if (selectedProduct!!.typeObject!!.product) {
                        hideLoader()
                        binding.mShimmerSize.visibility = View.GONE
                        binding.mShimmerSize.stopShimmer()
                        binding.selectSizeBox.visibility = View.GONE
                        binding.mTextViewSize.visibility = View.GONE
                        binding.lnrQuantity.visibility = View.GONE
                        binding.dividerSize.visibility = View.GONE
                        binding.mTextViewSizeGuide.visibility = View.GONE
                        binding.rvVariants.visibility = View.GONE
                        updateUIForVariation(selectedProduct!!)
                        binding.addToBag.setText(resources.getText(R.string.add_to_bag))
                        getRecentlyViewedItems()
                        changeSelectSizeClick(true)
                    } else {
                        // A master is not shown itself: the default variant's colour picks the
                        // matching variation group, or the first group when no variant is default,
                        // and that id is requested.
                        if (it.variants != null && it.variants.size > 0) {
                            val defaultField = it.variants.firstOrNull { it.default == true }
                            if (defaultField?.variationValues != null) {
                                val defaultColor = defaultField.variationValues.color
                                if (it.variationGroups != null && it.variationGroups.size > 0) {
                                    val defaultProductId =
                                        it.variationGroups.firstOrNull { it.variationGroupValues?.color.equals(defaultColor) }
                                    defaultProductId?.let {
                                        selectedProductId = it.productId!!
                                        getProductDetails()
                                    }
                                }
                            } else {
                                if (it.variationGroups != null && it.variationGroups.size > 0) {
                                    selectedProductId = it.variationGroups[0].productId!!
                                    getProductDetails()
                                }
                            }
                        }
                    }
                } else {
                    // Variation group or variant: the id is taken from the answer and the carousel
                    // variant cache cleared before the sizes are built.
                    selectedProductId = selectedProduct!!.id
                    variantsDetails = null
                    mRecommendedProduct.clear()
                    processVaraints(it)
                    updateUIForVariation(selectedProduct!!)
                    getRecentlyViewedItems()
                }
                // These run for every answer, the master's included.
                updateDeliveryDetailsView(selectedProduct)
                updateRecentlyViewedProducts()
                initPDPRecommendations()
                callRecoAPI()
                initShopperAttributes()

                // Bundle ids are sent comma-joined; without ids the bundle section is hidden.
                if(!it.c_recommendationsIDs.isNullOrEmpty())
                {
                    val productsIds: String = it.c_recommendationsIDs!!.joinToString(Constants.COMMA) { it }
                    Log.v("BUNDLING", productsIds)
                    binding.shimmerFrameLayoutBundling.visibility = View.VISIBLE
                    pdpViewModel.getBundlingProductDetails(productsIds)
                }
                else {
                    binding.bundlingLayout.visibility = View.GONE
                }
                reportProductViewEvent()
                // hasValidPrice false shows the no-result view over the page; null counts as
                // valid.
                if (it.hasValidPrice != null && it.hasValidPrice == false)
                {
                    showNoResultView()
                }

            }
        )
        // Sets the bundle header from the number of items returned and fills the list; an empty
        // answer hides the section.
        pdpViewModel.bundlingProductLivedData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if(it.data != null && it.data.size > 0)
                {
                    binding.tvBuyItems.text =  String.format(getString(R.string.buy_2_items_for), it.data.size.toString())
                    setBundlingItems(it.data)
                    binding.shimmerFrameLayoutBundling.stopShimmer()
                    binding.shimmerFrameLayoutBundling.visibility = View.GONE
                }
                else
                {
                    binding.bundlingLayout.visibility = View.GONE
                }
            }
        )
        pdpViewModel.promoDetailsLiveData?.observe(
            viewLifecycleOwner,
            EventObserver {
                if (it.productPromotions != null && it.productPromotions.size > 0) {
                    val promotions = it.productPromotions[0]
                }
            }
        )
        // Promotion tiles: each promotion gets the callout message of the product promotion with
        // the same id, and at most four tiles are shown, so six promotions show the first four.
        pdpViewModel.promotionResponseLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (it.cPromotions.isNullOrEmpty()) return@EventObserver
                binding.rvPromotionTiles.visibility = View.VISIBLE

                val list = ArrayList<CPromotion>()
                list.addAll(it.cPromotions!!)

                // Set callOut Message
                if (!it.productPromotions.isNullOrEmpty()) {
                    list.forEach { promotion ->
                        promotion.calloutMsg = it.productPromotions.filter { promotion.id == it?.promotionId }.firstOrNull()?.calloutMsg
                    }

                }

                val promotionList = ArrayList<CPromotion>()
                if (list.size < 4) {
                    promotionList.addAll(list)
                } else {
                    promotionList.addAll(list.take(4))
                }
                binding.rvPromotionTiles.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                binding.rvPromotionTiles.adapter = PromotionTilesAdapter(requireContext(), promotionList,
                    PromoTileClickListener(this@ProductDetailsRevampFragment))
                setScrollListenerForPromotionTiles()
            }
        )
        // A recommendation id arrived. Customers-also-bought is requested when enabled or unset;
        // you-may-like only when no same-promo products took its place. Nothing is requested while
        // the id is empty, and neither while site settings are missing.
        pdpViewModel.uuidLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                val uuid = it.uuid
                if (!TextUtils.isEmpty(uuid)) {
                    if (siteVersionResponsePref != null) {
                        if (siteVersionResponsePref?.pdpComplimentoryEnable != null) {
                            if (siteVersionResponsePref?.pdpComplimentoryEnable == true) {
                                initFrequentlyBoughtProducts(uuid)
                            }
                        } else {
                            initFrequentlyBoughtProducts(uuid)
                        }
                    }
                    // Similar products show unless same-promo products are available or the site turns them off
                    if (!isSamePromoProductAvailable && siteVersionResponsePref != null
                        && (siteVersionResponsePref?.pdpSimilarEnable == null || siteVersionResponsePref?.pdpSimilarEnable == true)) {
                        binding.youMayLayout.visibility = View.VISIBLE
                        binding.youMayDivider.visibility = View.GONE
                        initYouMayAlsoLikeProducts(uuid)
                    } else {
                        binding.youMayLayout.visibility = View.GONE
                        binding.youMayDivider.visibility = View.GONE
                    }
                }
            })

        pdpViewModel.uuidLiveDataATC?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (!TextUtils.isEmpty(it.uuid)) {
                    spDataManager.saveUUID(it.uuid)
                }
            })


        // Empty recommendations hide the section; otherwise the product details of the recommended
        // ids are requested.
        pdpViewModel.youMayLikeResponseLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                Log.d("", "youMayLikeResponseLiveData: " + it.toString())
                if (it.recs.isNullOrEmpty()) {
                    Log.e("PDP-Response", "### initLiveData: You May Like ProductIds NOT FOUND...}")
                    binding.youMayLayout.visibility = View.GONE
                    binding.youMayDivider.visibility = View.GONE

                } else if (it.recs != null && it.recs.isNotEmpty() && it.recs.size > 0) {
                    pdpViewModel.getyouMayLikeProductDetails(it)
                }
            })

        pdpViewModel.frequentlyBoughtResponseLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                Log.d("", "frequentlyBoughtResponseLiveData: " + it.toString())
                if (it.recs.isNullOrEmpty()) {
                    Log.e("PDP-Response", "### initLiveData: Customer also bought NOT FOUND...}")
                    binding.frequentlyBoughtLayout.visibility = View.GONE

                } else if (it.recs != null && it.recs.isNotEmpty() && it.recs.size > 0) {
                    pdpViewModel.getfrequentlyBoughtProductDetails(it)
                }
            })

        // Answer to a basket lookup after a basket error: the first basket's id, or an empty id,
        // is stored and the add button is pressed again, so handleAddToBag runs again and creates
        // a basket when the id is empty.
        pdpViewModel.customerBasketLiveData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (it.baskets != null && it.baskets.size > 0) {
                    spDataManager.saveBasketId(it.baskets[0].basketId)
                    binding.addToBag.performClick()
                } else {
                    spDataManager.saveBasketId("")
                    binding.addToBag.performClick()
                }
            })

        // A failed variant call ends the size shimmer and leaves carousel mode.
        pdpViewModel?.allVariantFailureResponseData?.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                sizeFromList = false
                binding.mShimmerSize.visibility = View.GONE
                binding.mShimmerSize.stopShimmer()
            }
        )

        // A chunk of variants for a carousel product: merged into mRecommendedProduct, the next
        // chunk requested, then the carousel sizes refreshed.
        pdpViewModel?.similarProductVariant?.observe(
            viewLifecycleOwner,
            EventObserver {
                checkRecommendationProduct(it)
                fetchSizeByVariants()
                Log.e("===mRecommendedProduct>", mRecommendedProduct.size.toString())
            })

        // Item added: the new basket id is stored, the bag badge updated, the add reported to the
        // recommendation service and analytics, and the success dialog shown. A carousel add
        // labels its row button instead of sending the page's add-to-cart event.
        pdpViewModel.createAndToCartLivedData?.observe(
            viewLifecycleOwner,
            EventObserver {
                hideLoader()
                spDataManager.saveBasketId(it.basketId)
                dailyActivityManager.setCustomerDetailsProvider(customerDetailsProvider)
                dailyActivityManager.passDailyActivity(DailyActivityManager.DailyActivityId.addToCart)
                try {
                    baseListener.setBagBadgeCount(it.bagBadge, requireActivity() as Activity)
                } catch (e: Exception)
                {e.printStackTrace()}
                einstineAddToCartApiCall()
                if (sizeFromList) {
                    addToBagTextView?.text = getString(R.string.added)
                } else {
                    trackAddToCartEvent()
                }
                reportAddToCartEvent()
                showAddToBagSuccessDialog(it)
            }
        )
        pdpViewModel.deliveryOptionsLiveData?.observe(viewLifecycleOwner) { response ->
            setDeliveryOptions(response!!)
        }

        pdpViewModel.returnsLiveData?.observe(viewLifecycleOwner) { response ->
            setReturnsView(response!!)
        }

        // Full content answer: stored as JSON, then the returns and delivery sections filled from
        // it, and only then the asset version saved.
        pdpViewModel.contentAllLiveData?.observe(viewLifecycleOwner) { result ->
            spDataManager.saveContentAll(Gson().toJson(result.data))
            setDeliveryReturnData(false)
            getDeliveryOption()
            siteVersionResponsePref?.pdpAssetsVersion?.let {
                spDataManager.setPDPOLDAssetVersion(
                    it
                )
            }
        }
        pdpViewModel.sizeGuideLiveData?.observe(
            viewLifecycleOwner,
            EventObserver {
                sizeGuideContent = it
            }
        )
        // A plain LiveData, so a view attached again receives the last list again.
        pdpViewModel.recentlyViewedLivedData?.observe(
            viewLifecycleOwner
        ) {
            it?.let { it1 -> setRecentlyViewedItems(it1) }
            binding.shimmerFrameLayoutRecentlyView.stopShimmer()
            binding.shimmerFrameLayoutRecentlyView.visibility = View.GONE

        }

        pdpViewModel.recommendedProductLivedData?.observe(
            viewLifecycleOwner,
            EventObserver { })

        // Items without a positive original price are removed from the event's own list; if none
        // are left the section and its shimmers are hidden.
        pdpViewModel.youMayLikeRecommendedProductLivedData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                it.data.removeIf { it.originalPrice.isNullOrEmpty() || !((it.originalPrice.toDoubleOrNull() ?: 0.0) > 0.0) }
                if (it.data.isEmpty()) {
                    binding.youmayTitle.visibility = View.GONE
                    binding.youMayLayout.visibility = View.GONE
                    binding.youMayDivider.visibility = View.GONE
                    binding.shimmerFrameLayoutYouMayLike.stopShimmer()
                    if (binding.noResultViewContainer.isVisible) {
                        binding.shimmerFrameLayoutYouMayLikeNoResult.stopShimmer()
                    }
                    binding.shimmerFrameLayoutYouMayLike.visibility = View.GONE
                    if (binding.noResultViewContainer.isVisible) {
                        binding.shimmerFrameLayoutYouMayLikeNoResult.visibility = View.GONE
                    }
                    binding.youMayItemsViewPager.visibility = View.GONE

                } else {
                    binding.youmayTitle.visibility = View.VISIBLE
                    binding.youMayLayout.visibility = View.VISIBLE
                    binding.youMayDivider.visibility = View.GONE
                    setYouMayLikeRecommendedItems(it.data, true)

                    binding.shimmerFrameLayoutYouMayLike.stopShimmer()
                    if (binding.noResultViewContainer.isVisible) {
                        binding.shimmerFrameLayoutYouMayLikeNoResult.stopShimmer()
                    }
                    binding.shimmerFrameLayoutYouMayLike.visibility = View.GONE
                    if (binding.noResultViewContainer.isVisible) {
                        binding.shimmerFrameLayoutYouMayLikeNoResult.visibility = View.GONE
                    }
                    binding.youMayItemsViewPager.visibility = View.VISIBLE
                }
            })

        // Same filtering for customers also bought; the shimmer ends either way.
        pdpViewModel.frequentlyBoughtRecommendedProductLivedData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                it.data.removeIf { it.originalPrice.isNullOrEmpty() || !((it.originalPrice.toDoubleOrNull() ?: 0.0) > 0.0) }
                if (it.data.isEmpty()) {
                    binding.frequentlyTitle.visibility = View.GONE
                    binding.frequentlyBoughtLayout.visibility = View.GONE
                    binding.frequentlyBoughtDivider.visibility = View.GONE

                } else {
                    binding.frequentlyTitle.visibility = View.VISIBLE
                    binding.frequentlyBoughtLayout.visibility = View.VISIBLE
                    binding.frequentlyBoughtDivider.visibility = View.GONE
                    setFrequentlyBoughtItems(it.data)
                }
                binding.shimmerFrameLayoutBought.stopShimmer()
                binding.shimmerFrameLayoutBought.visibility = View.GONE
            })

        pdpViewModel.samePromoProductRecommendedProductLivedData?.observe(
            viewLifecycleOwner,
            EventObserver { it ->
                if (!it.data.isNullOrEmpty() && it.data.size != 0) {
                    Log.e("PDP-Promo", " ### Promo Product Size: " + it.data.size)
                    binding.promoProductsLayout.visibility = View.VISIBLE
                    binding.viewDividerPromoProducts.visibility = View.VISIBLE
                    setSamePromoProductsItems(it.data)
                } else {
                    Log.e("PDP-Promo", " ### No product found.......")
                    binding.promoProductsLayout.visibility = View.GONE
                    binding.viewDividerPromoProducts.visibility = View.GONE
                }
                binding.shimmerFrameLayoutPromoProducts.stopShimmer()
                binding.shimmerFrameLayoutPromoProducts.visibility = View.GONE
            })

        pdpViewModel.recommendedProductNALivedData.observe(viewLifecycleOwner) {
        }

        // Generic and network errors only end the loader, without a message.
        pdpViewModel?.genericError?.observe(
            viewLifecycleOwner
        ) { t -> hideLoader() }
        pdpViewModel?.networkError?.observe(
            viewLifecycleOwner
        ) { t -> hideLoader() }
        // A fault message is shown when present; otherwise the snackbar gets an empty text.
        pdpViewModel?.apiErrorResponse?.observe(
            viewLifecycleOwner,
            EventObserver { errResponse ->
                var errorMessage = errResponse.fault?.message
                if (errResponse.fault == null || errorMessage == null) {
                    errorMessage = ""
                }
                showErrorSnackBar(errorMessage)
            }
        )
        // Basket errors trigger a lookup of the customer's baskets when a user id exists; without
        // one the error name is toasted. Other errors only end the loader.
        pdpViewModel.apiError?.observe(viewLifecycleOwner, EventObserver {
            if (it == "BasketNotFoundException" || it == "CustomerBasketsQuotaExceededException" || it == "InvalidCustomerException") {
                val userId =
                    AppUtils.getCurrentUserId(spDataManager, customerDetailsProvider)
                if (!TextUtils.isEmpty(userId)) {
                    pdpViewModel.getCustomerBasket(userId, spDataManager.shopAPIToken)
                } else {
                    hideLoader()
                    Toast.makeText(requireContext(), "" + it, Toast.LENGTH_LONG).show()
                }
            } else {
                hideLoader()
            }
        })
    }

    /**
     * Turns a loaded variation product into the size map and grid; carousel mode is left first
     * because the grid belongs to the main product.
     */
    private fun processVaraints(productDetails: ProductResponse?) {
        if (productDetails == null) return

        sizeFromList = false
        variantsDetails = productDetails
        binding.mShimmerSize.apply {
            stopShimmer()
            visibility = View.GONE
        }

        generateSizeMap(variantsDetails!!)
        hideLoader()
    }

    /**
     * Shows the no-result view and wires search, back and home; the product top layout is hidden
     * behind it.
     */
    private fun showNoResultView() {
        binding.noResultViewContainer.visibility = View.VISIBLE

        binding.llSearch.setOnClickListener {
            pdpNavigator.navigateToSearch("pdp")
        }

        binding.searchBackButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.btnGotoHome.setOnClickListener {
            pdpNavigator.navigateFromPDPToHome()
        }
        binding.pdpTopLayout.visibility = View.GONE
    }

    /**
     * Marks the first user drag of the promotion tiles.
     */
    private fun setScrollListenerForPromotionTiles() {
        binding.rvPromotionTiles.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!isPromotionTilesDragged) {
                if (binding.rvPromotionTiles.scrollState == SCROLL_STATE_DRAGGING) {
                    isPromotionTilesDragged = true
                    if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, true)) {
                    }
                }
            }
        }
    }

    /**
     * Delivery date line: big box products use the big box labels. Both label and value must be
     * non-empty, otherwise the line is hidden. Label and value are joined by Constants.SPACE, each
     * with its own text style.
     */
    private fun setDeliveryDate() {
        val message: String?
        val value: String?

        if (selectedProduct?.isBigBox == true) {
            message = selectedProduct?.expressObject?.expressLabelObjectBigBox?.labelMessage
            value = selectedProduct?.expressObject?.expressLabelObjectBigBox?.valueMessage
        } else {
            message = selectedProduct?.expressObject?.expressLabelObject?.labelMessage
            value = selectedProduct?.expressObject?.expressLabelObject?.valueMessage
        }

        if (message.isNullOrEmpty() || value.isNullOrEmpty()) {
            binding.layoutDeliveryDate.root.visibility = View.GONE
            return
        }

        binding.layoutDeliveryDate.root.visibility = View.VISIBLE
        val spannable = SpannableStringBuilder()
        val messageSpannable = SpannableString(message)
        val textAppearanceSpanMsg =
            TextAppearanceSpan(context, R.style.Italian_plate_no2_medium_very_dark_gery_14sp)
        messageSpannable.setSpan(textAppearanceSpanMsg, 0, message.length, 0)
        spannable.append(messageSpannable)

        spannable.append(Constants.SPACE)

        val valueSpannable = SpannableString(value)
        val textAppearanceSpanValue =
            TextAppearanceSpan(context, R.style.Italian_plate_no2_medium_color2C3EF4_14sp)
        valueSpannable.setSpan(textAppearanceSpanValue, 0, value.length, 0)
        spannable.append(valueSpannable)

        binding.layoutDeliveryDate.txtDeliveryMessage.setText(spannable)
    }

    // Shows the promotion dialog unless one is already added
    internal fun openPromotionDialog(promo: CPromotion) {
        activity?.supportFragmentManager?.let {
            if (promotionDialogFragment?.isAdded == true) {
                return
            }
            val event =
                selectedProductId + PIPES + (promo.name ?: EMPTY_STRING) + PIPES + (promo.promoCode
                    ?: EMPTY_STRING) + PIPES + (promo.discountPercentage ?: EMPTY_STRING)
            promotionDialogFragment = PromotionDialogFragment.newInstance(promo)
            promotionDialogFragment?.setMDidCopiedCode { didCopiedCode ->
                val copiedEvent =
                    selectedProductId + PIPES + (promo.name ?: EMPTY_STRING) + PIPES + didCopiedCode +
                        PIPES + (promo.discountPercentage ?: EMPTY_STRING)
            }
            promotionDialogFragment?.show(it, "PromotionDialogFragment")
        }
    }

    /**
     * Builds attribute chips when the site enables them. The widget list is parsed anew from the
     * store config on each call, so the placeholder replacements below act on fresh objects. For
     * each widget whose prefix names an attribute, checkForColor fetches the first widget with
     * that word, fills it, and the chip is added.
     */
    private fun initShopperAttributes() {
        if(siteVersionResponsePref?.pdp_product_attribute_enable==true) {
            val pdpAttributes = getStoreConfig()?.pdp_attributes_widget?.toJson()
            pdpAttributesWidget = if (pdpAttributes != null) {
                Gson().fromJson(pdpAttributes, object : TypeToken<ArrayList<PdpAttributesWidget>?>() {}.type)
            } else {
                null
            }
            if (pdpAttributesWidget != null) {
                if (pdpAttributesWidget!!.size > 0) {
                    val mapSwatches: ArrayList<PdpAttributesWidget> = ArrayList()
                    for (iterator in pdpAttributesWidget!!) {
                        if (iterator.attribute_prefix_en.contains("color")) {
                            // The colour chip needs a selected colour; <color> is filled with it
                            // capitalised in English and unchanged in Arabic.
                            if (!TextUtils.isEmpty(selectedColor)) {
                                var pdpAttributesWidget = checkForColor(
                                    "color",
                                    selectedColor!!
                                )
                                if (pdpAttributesWidget != null) {
                                    pdpAttributesWidget.title = "color"
                                    pdpAttributesWidget.attribute_prefix_en = pdpAttributesWidget.attribute_prefix_en.replace("<color>", capitalize(selectedColor).toString())
                                    pdpAttributesWidget.attribute_prefix_ar = pdpAttributesWidget.attribute_prefix_ar.replace("<color>", selectedColor!!)
                                    mapSwatches.add(pdpAttributesWidget)
                                }
                            }
                        }

                        if (iterator.attribute_prefix_en.contains("brand")) {
                            // The brand chip needs both c_L0Cat and the translated brand; c_L0Cat
                            // becomes its selected value and <brand> shows the translated brand.
                            if (!TextUtils.isEmpty(selectedProduct?.c_L0Cat) && !TextUtils.isEmpty(
                                    selectedProduct?.c_brandTranslated
                                )
                            ) {
                                val pdpAttributesWidget = checkForColor(
                                    "brand",
                                    selectedProduct!!.c_L0Cat!!
                                )
                                if (pdpAttributesWidget != null) {
                                    pdpAttributesWidget.title = "brand"
                                    pdpAttributesWidget.attribute_prefix_en = pdpAttributesWidget.attribute_prefix_en.replace("<brand>", capitalize(selectedProduct?.c_brandTranslated).toString())
                                    pdpAttributesWidget.attribute_prefix_ar = pdpAttributesWidget.attribute_prefix_ar.replace("<brand>", selectedProduct!!.c_brandTranslated!!)
                                    mapSwatches.add(pdpAttributesWidget)
                                }
                            }
                        }

                        if (iterator.attribute_prefix_en.contains("gender")) {
                            // Gender is upper-cased with the root locale, so "men" gives "MEN",
                            // both as the value and in the text.
                            if (!TextUtils.isEmpty(selectedProduct!!.gender)) {
                                val pdpAttributesWidget = checkForColor(
                                    "gender",
                                    selectedProduct!!.gender.toString().uppercase(Locale.ROOT)
                                )
                                if (pdpAttributesWidget != null) {
                                    pdpAttributesWidget.title = "gender"
                                    pdpAttributesWidget.attribute_prefix_en = pdpAttributesWidget.attribute_prefix_en.replace("<gender>", selectedProduct!!.gender.toString().uppercase(Locale.ROOT))
                                    pdpAttributesWidget.attribute_prefix_ar = pdpAttributesWidget.attribute_prefix_ar.replace("<gender>", selectedProduct!!.gender.toString().uppercase(Locale.ROOT))
                                    mapSwatches.add(pdpAttributesWidget)
                                }
                            }
                        }


                        if (iterator.attribute_prefix_en.contains("category")) {
                            if (!TextUtils.isEmpty(selectedProduct!!.category)) {
                                val pdpAttributesWidget = checkForColor(
                                    "category",
                                    selectedProduct!!.category.toString()
                                )
                                if (pdpAttributesWidget != null) {
                                    // The category placeholder is dropped rather than filled in
                                    pdpAttributesWidget.title = ""
                                    pdpAttributesWidget.attribute_prefix_en = pdpAttributesWidget.attribute_prefix_en.replace("<category> ", "")
                                    pdpAttributesWidget.attribute_prefix_ar = pdpAttributesWidget.attribute_prefix_ar.replace("<category> ", "")
                                    mapSwatches.add(pdpAttributesWidget)
                                }
                            }
                        }


                    }

                    val productRecoAttibutesAdapter = ProductRecoAttibutesAdapter(
                        mapSwatches,
                        spDataManager, this
                    )

                    binding.mRecycleViewProductAttributes.setAdapter(productRecoAttibutesAdapter)

                    binding.viewMoreProductsLayout.visibility = View.VISIBLE

                } else {
                    binding.viewMoreProductsLayout.visibility = View.GONE
                }
            } else {
                binding.viewMoreProductsLayout.visibility = View.GONE
            }
        }else{
            binding.viewMoreProductsLayout.visibility = View.GONE
        }

    }


    /**
     * Upper-cases the first character and lower-cases the rest, e.g. "rED" becomes "Red". Null and
     * an empty string (e.g. a product's empty age-group text) are returned as they are.
     */
    fun capitalize(str: String?): String? {
        if (str.isNullOrEmpty()) return str
        return str.substring(0, 1).uppercase(Locale.ROOT) + str.substring(1).lowercase(Locale.ROOT)
    }




    /**
     * Reports the click that led here when the previous page passed a recommendation id. Guests
     * send an empty user id with the stored visit id; logged-in users send the hashed login and
     * the customer's visit id.
     */
    private fun callRecoAPI() {
        // recoUUID may hold the literal text "null"
        if (!TextUtils.isEmpty(recoUUID) && !recoUUID.equals("null")) {
            userId=""
            visitId=spDataManager.visitId.toString()
            if (spDataManager.isUserLoggedIn) {
                getCustomerDetailsProvider().updateCustomerInfo()
                userId = getCustomerDetailsProvider().hashedLogin
                visitId = getCustomerDetailsProvider().visitId
            }
            // The type id comes from the product's variation-group and product flags.
            val productTypeId =
                AppUtils.getEType(
                    this.selectedProduct!!.typeObject!!.variationGroup,
                    this.selectedProduct!!.typeObject!!.product
                )
            val productArrayList: ArrayList<ClickRecoProduct> = arrayListOf()
            productArrayList.add(
                ClickRecoProduct(
                    this!!.selectedProductId!!,
                    this.masterId,
                    selectedProduct!!.id,
                    productTypeId
                )
            )
            // The clicked product is described by the current id, the master id and the type.
            val clickRecoProductRequest = ClickRecoProductRequest(
                ClickRecoProduct(
                    this!!.selectedProductId!!,
                    this.masterId,
                    this!!.selectedProductId!!,
                    productTypeId
                ),
                userId,
                visitId,
                globalConfig!!.data.android.realm,
                "",
                this.recoUUID,
                "",
                "products-in-all-categories"
            )

            pdpViewModel!!.getClickReco(
                clickRecoProductRequest, "YOUR_EINSTEIN_CLIENT_ID"
            )
        }
    }

    /**
     * Asks for the promotions of the current id; the answer lands on promotionResponseLiveData.
     */
    private fun initPDPPromo() {
        selectedProductId?.let {
            pdpViewModel!!.getPDPPromoDetails(
                it,
                true
            )
        }
    }

    /**
     * Requests the recommendation id for this product. The master id is the product id unless the
     * product names a master. The answer on uuidLiveData starts the carousel requests, and any
     * failure, such as a missing type or config, is only logged.
     */
    private fun initPDPRecommendations() {
        try {
            val productTypeId =
                AppUtils.getEType(
                    selectedProduct!!.typeObject!!.variationGroup,
                    selectedProduct!!.typeObject!!.product
                )

            userId =""
            visitId= spDataManager.visitId.toString()
            if (spDataManager.isUserLoggedIn) {
                getCustomerDetailsProvider().updateCustomerInfo()
                userId = getCustomerDetailsProvider().hashedLogin
                visitId = getCustomerDetailsProvider().visitId
            }

            if (!selectedProductId.isNullOrEmpty()) {
                masterId = selectedProductId.toString()
            }
            if (selectedProduct!!.master !=null && !TextUtils.isEmpty(selectedProduct!!.master!!.masterId!!)) {
                masterId = selectedProduct!!.master!!.masterId!!
            }

            val uuidRequest = UUIDRequest(
                bc = AppUtils.getBCString(
                    AppUtils.getEinsteinSiteId(
                        spDataManager.userSelectedCountry, spDataManager.einsteinSiteId
                    ).orEmpty(),
                    masterId,
                    productTypeId,
                    selectedProductId!!
                ),
                product = EProduct(
                    masterId, selectedProductId!!, productTypeId, selectedProductId!!
                ),
                v = globalConfig!!.data.android.einstein_version,
                instanceType = "prd",
                ls = true,
                cookieId = visitId,
                userId = userId,
                siteId = AppUtils.getSiteId(
                    spDataManager.globalAddressMappings,
                    spDataManager.userSelectedCountry,
                    spDataManager!!.languageCode!!
                ),
                realm = globalConfig!!.data.android.realm,
                locale = spDataManager.sfccLocale,
                underScore = System.currentTimeMillis().toString(),
            )

            pdpViewModel!!.getUUID(
                uuidRequest,
                "YOUR_EINSTEIN_CLIENT_ID"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests you-may-like for the current product with the same identity rules; the answer
     * arrives on youMayLikeResponseLiveData.
     */
    private fun initYouMayAlsoLikeProducts(uuid: String) {
        try {
            val type =
                AppUtils.getEType(
                    selectedProduct!!.typeObject!!.variationGroup,
                    selectedProduct!!.typeObject!!.product
                )
            userId = ""
            visitId = spDataManager.visitId.toString()
            if (spDataManager.isUserLoggedIn) {
                customerDetailsProvider.updateCustomerInfo()
                userId = customerDetailsProvider.hashedLogin
                visitId = customerDetailsProvider.visitId
            }

            if (!selectedProductId.isNullOrEmpty()) {
                masterId = selectedProductId.toString()
            }

            if (selectedProduct!!.master != null && !TextUtils.isEmpty(selectedProduct!!.master!!.masterId!!)) {
                masterId = selectedProduct!!.master!!.masterId!!
            }

            val products =
                arrayListOf(
                    Products(
                        selectedProductId!!,
                        masterId, selectedProduct!!.id, type
                    )
                )
            pdpViewModel.initYouMayAlsoLikeProducts(
                RecommendationRequest(
                    visitId,
                    globalConfig!!.data.android.realm,
                    userId,
                    products
                ), "YOUR_CLIENT_ID"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Requests customers-also-bought. It uses a local master id, so the masterId field keeps the
     * value set earlier.
     */
    private fun initFrequentlyBoughtProducts(uuid: String) {
        try {
            val type =
                AppUtils.getEType(
                    selectedProduct!!.typeObject!!.variationGroup,
                    selectedProduct!!.typeObject!!.product
                )
            userId = ""
            visitId = spDataManager.visitId.toString()
            if (spDataManager.isUserLoggedIn) {
                customerDetailsProvider.updateCustomerInfo()
                userId = customerDetailsProvider.hashedLogin
                visitId = customerDetailsProvider.visitId
            }

            var masterId = selectedProductId

            if (selectedProduct!!.master != null && !TextUtils.isEmpty(selectedProduct!!.master!!.masterId!!))
                masterId = selectedProduct!!.master!!.masterId!!

            val products =
                arrayListOf(
                    Products(
                        selectedProductId!!,
                        masterId!!, selectedProduct!!.id, type
                    )
                )

            pdpViewModel.initFrequentlyBoughtProducts(
                RecommendationRequest(
                    visitId,
                    globalConfig!!.data.android.realm,
                    userId,
                    products
                ), "YOUR_CLIENT_ID"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the delivery asset from stored content: for a big box product with a city message in
     * the current language the big box asset, else the general delivery options; for other
     * products the delivery-and-collect asset, falling back to delivery options. The limited
     * cities text is saved when present.
     */
    private fun getDeliveryOption() {
        val contentAllData = spDataManager.contentAll
        val contentResponse: Array<ContentResponse>? =
            Gson().fromJson(contentAllData, Array<ContentResponse>::class.java)
        val contentResponseList: List<ContentResponse> = contentResponse?.toList().orEmpty()

        if (!TextUtils.isEmpty(contentAllData)) {
            // Save Limited Cities
            val uaeDataFirst =
                contentResponseList.firstOrNull { it.id.equals(Constants.BB_LIMITED_CITIES) }
            if (uaeDataFirst != null && !TextUtils.isEmpty(uaeDataFirst.body))
                spDataManager.saveLimitedCities(uaeDataFirst.body)

            // Upadte Delivery Options
            if (selectedProduct != null && selectedProduct!!.isBigBoxMessageEnabled && selectedProduct != null && selectedProduct!!.isBigBox) {
                val data: ContentResponse? =
                    if (spDataManager.languageCode.equals(PrefConstants.LocaleConstants.ARABIC)) {
                        if (!TextUtils.isEmpty(storeConfig!!.bb_limited_cities_message_ar))
                            contentResponseList.firstOrNull { it.id.equals(Constants.DELIVERY_BIG_BOX_MOBILE) }
                        else
                            contentResponseList.firstOrNull { it.id.equals(Constants.DELIVERY_OPTIONS) }
                    } else {
                        if (!TextUtils.isEmpty(storeConfig!!.bb_limited_cities_message_en))
                            contentResponseList.firstOrNull { it.id.equals(Constants.DELIVERY_BIG_BOX_MOBILE) }
                        else
                            contentResponseList.firstOrNull { it.id.equals(Constants.DELIVERY_OPTIONS) }
                    }

                setDeliveryOptionsData(data!!)
            } else {
                val data =
                    contentResponseList.firstOrNull { it.id.equals(Constants.DELIVERY_AND_COLLECT_MOBILE) }

                if (data == null) {
                    val uaeData =
                        contentResponseList.firstOrNull { it.id.equals(Constants.DELIVERY_OPTIONS) }

                    setDeliveryOptionsData(uaeData!!)
                } else {
                    setDeliveryOptionsData(data)
                }
            }
        }
    }

    /**
     * Fills the returns section from stored content with the asset matching the product: RETURNS
     * when returnable, NO_RETURNS otherwise.
     */
    private fun setDeliveryReturnData(isOldData: Boolean) {
        val contentAllData = spDataManager.contentAll
        val contentResponse: Array<ContentResponse>? =
            Gson().fromJson(contentAllData, Array<ContentResponse>::class.java)
        val contentResponseList: List<ContentResponse> = contentResponse?.toList().orEmpty()

        if (!TextUtils.isEmpty(contentAllData)) {
            // The old-data path runs right after a product answer, so the product is present; the
            // new-data path below can run before it.
            if (isOldData) {
                if (!TextUtils.isEmpty(contentAllData)) {
                    for (response in contentResponseList) {
                        if (response.id == Constants.RETURNS) {
                            if (selectedProduct!!.isReturnable) {
                                setReturnData(response)
                            }
                        } else if (response.id == Constants.NO_RETURNS) {
                            if (!selectedProduct!!.isReturnable) {
                                setReturnData(response)
                            }
                        }
                    }
                }
            } else {
                // On a page restored after a turn the replayed content can come before the product;
                // the product's own load then sets the returns from the stored content.
                for (response in contentResponseList) {
                    if (response.id == Constants.RETURNS) {
                        if (selectedProduct?.isReturnable == true) {
                            setReturnData(response)
                        }
                    } else if (response.id == Constants.NO_RETURNS) {
                        if (selectedProduct?.isReturnable == false) {
                            setReturnData(response)
                        }
                    }
                }
            }
        }
    }

    /**
     * The title reads returns_title when exchanges are enabled and returns otherwise.
     */
    private fun setReturnData(contentResponse: ContentResponse) {
        binding.returnsHeader.viewHeaderText.text =
            if (storeConfig?.isExchangeEnable == true)
                requireActivity().getString(R.string.returns_title)
            else
                requireActivity().getString(R.string.returns)
        setupWebView(binding.ReturnsWeb, null)
        binding.ReturnsWeb.loadDataWithBaseURL(
            AppUtils.getWebViewBaseUrl(spDataManager),
            AppUtils.getHTMLContentWithoutStyle(contentResponse.body, spDataManager)!!,
            "text/html",
            Constants.UTF8,
            null
        )

        binding.returnsHeader.root.setOnClickListener(View.OnClickListener {
            setUpExpandCollapseView("Return")
        })
    }

    /**
     * Loads the asset body into the delivery web view with the site's base URL, so relative links
     * and styles in it resolve against the site.
     */
    private fun setDeliveryOptionsData(contentResponse: ContentResponse) {
        binding.deliveryOptionsHeader.viewHeaderText.text =
            getString(R.string.delivery_options_title)
        setupWebView(binding.deliveryOptionsWeb, null)
        binding.deliveryOptionsWeb.loadDataWithBaseURL(
            AppUtils.getWebViewBaseUrl(spDataManager),
            AppUtils.getHTMLContentWithoutStyle(contentResponse.body, spDataManager)!!,
            "text/html",
            Constants.UTF8,
            null
        )

        binding.deliveryOptionsHeader.root.setOnClickListener(View.OnClickListener {
            setUpExpandCollapseView("Delivery")
        })
    }

    private fun setClick_CollectData(contentResponse: ContentResponse) {
        //Binding Click & Collect Data
        binding.clickCollectHeader.viewHeaderText.text = getString(R.string.click_and_collect)

        setupWebView(binding.webClickCollect, null)
        binding.webClickCollect.loadData(
            AppUtils.getHTMLContent(
                contentResponse.body,
                getSpDataManager()
            )!!, "text/html", Constants.UTF8
        )
        binding.clickCollectHeader.root.setOnClickListener {
            binding.expandableClickCollect.toggle()
            if (binding.expandableClickCollect.isExpanded)
                binding.clickCollectHeader.dropDown.setImageResource(
                    R.drawable.iv_collapse
                ) else binding.clickCollectHeader.dropDown.setImageResource(R.drawable.ic_expand)
        }
    }


    /**
     * Reports an add to cart. The product is the page's after the main button and the carousel
     * row's otherwise; a carousel add takes its size, sale percentage and colour from the row. A
     * failure anywhere is only logged.
     */
    private fun reportAddToCartEvent() {
        try {
            val selectedCartProduct = if (pdpAddToBag) selectedProduct else selectedProductList
            var mAttributeColor: String? = selectedColor

            selectedCartProduct?.selectedSize = selectedSizeValue
            if (!pdpAddToBag) {
                selectedCartProduct?.selectedSize = selectedSizeValueList
                selectedCartProduct?.salePercentage = recoSizeClickProduct?.salePercentage
                val customVariantObj =
                    pdpViewModel.getVariantsSliderList(selectedCartProduct!!)
                        // Find the first custom item with matching productId
                        .firstOrNull { it.productId == selectedCartProduct.id }

                // Assign the color of the matching variant
                mAttributeColor = getColorForRecoProduct(customVariantObj)
            }

            val productOriginalPrice = if (pdpAddToBag) {
                selectedOriginalPrice.toDouble()
            } else {
                // A missing original price, or the text "null", falls back to the row's price
                // unless that is 0.
                if (selectedProductList?.originalPrice.isNullOrEmpty() || selectedProductList?.originalPrice == "null") {
                    if (selectedProductList != null && selectedProductList!!.price != 0.0) {
                        selectedProductList!!.price
                    } else {
                        0.0
                    }
                } else {
                    selectedProductList?.originalPrice?.toDouble() ?: 0.0
                }
            }

            val productSalePrice = if (pdpAddToBag) {
                if (selectedSalePrice.isNotEmpty() && selectedSalePrice != "null") {
                    selectedSalePrice.toDouble()
                } else {
                    0.0
                }
            } else {
                if (selectedProductList?.salePrice != null && selectedProductList!!.salePrice != "null" && !TextUtils.isEmpty(
                        selectedProductList!!.salePrice
                    )
                ) {
                    selectedProductList!!.salePrice?.toDouble() ?: 0.0
                } else {
                    0.0
                }
            }

            selectedCartProduct?.ga4Data?.let {
                it.itemOrigin =
                    if (!pdpAddToBag) "pdp" else getGA4Helper().getItemOrigin(
                        gA4Origin
                    )
                // Kotlin binds ?: to the else branch here, so the "pdp" fallback applies only to a
                // main add; a carousel add without a title sends null.
                it.itemListId =
                    if (!pdpAddToBag) pdpAddToBagTitle?.replaceSpaceWithUnderScore() else gA4Origin?.listId
                        ?: "pdp"

                it.itemListName =
                    if (!pdpAddToBag) pdpAddToBagTitle else gA4Origin?.listName ?: "pdp"
                // Index follows the same split: the carousel row's position, or the origin's index
                // with 1 as fallback.
                it.index =
                    if (!pdpAddToBag) pdpAddToBagIndex else gA4Origin?.index ?: 1
                it.searchTerm = gA4Origin?.searchTerm
                it.promotionId = gA4Origin?.promoId
                it.promotionName = gA4Origin?.promoName
                if (!pdpAddToBag) {
                    it.itemSize = recommendedProductSize
                    it.itemSizeId = recommendedProductSizeId.toString()

                } else {
                    // Digits only: "EU 42" becomes "42" and "UK 8.5" becomes "85".
                    it.itemSize = selectedSizeValue?.filter { it.isDigit() }
                    it.itemSizeId = selectedSizeProduct?.productId
                }
                gA4Origin?.pnTitle?.let { it1 ->
                    it.itemCategory5 = "notification : $it1"
                }
                getGA4Helper().trackAddToCartEComEventList(
                    selectedQuantity,
                    selectedCartProduct.currency.toString(),
                    selectedCartProduct.price,
                    it
                )
                getGA4Helper().storeOriginData(
                    getSpDataManager(),
                    GA4Origin(
                        if (!pdpAddToBag) pdpAddToBagIndex else gA4Origin?.index
                            ?: 1, if (!pdpAddToBag) "pdp" else getGA4Helper().getItemOrigin(
                            gA4Origin
                        ),
                        if (!pdpAddToBag) pdpAddToBagTitle?.replaceSpaceWithUnderScore() else gA4Origin?.listId
                            ?: "pdp",
                        if (!pdpAddToBag) pdpAddToBagTitle else gA4Origin?.listName ?: "pdp",
                        gA4Origin?.promoId,
                        gA4Origin?.promoName,
                        gA4Origin?.searchTerm, getSpDataManager().country,
                        it.itemId, gA4Origin?.pnTitle
                    )
                )
            }


            // The variant id reported is the chosen size variant for a main add and the dialog's
            // chosen variant for a carousel add, else empty.
            val mAttributeProductId = if (pdpAddToBag) {
                selectedSizeProduct?.productId ?: EMPTY_STRING
            } else {
                selectedCartProduct?.recommendedSelectedSizeVariantObject?.id
                    ?: EMPTY_STRING
            }
            // PriceCut is the absolute sale percentage, so "-25" is sent as 25.0.
            getMoEngageEventsListener().reportCartItemAdded(
                mAttributeProductId,
                selectedCartProduct?.name ?: EMPTY_STRING,
                selectedCartProduct?.c_brandTranslated ?: EMPTY_STRING,
                selectedCartProduct?.category ?: EMPTY_STRING,
                selectedCartProduct?.subCategory ?: EMPTY_STRING,
                selectedCartProduct?.division ?: EMPTY_STRING,
                selectedCartProduct?.c_ah1text ?: EMPTY_STRING,
                selectedCartProduct?.c_ah2text ?: EMPTY_STRING,
                productOriginalPrice,
                productSalePrice,
                selectedCartProduct?.currency ?: EMPTY_STRING,
                mAttributeColor,
                selectedCartProduct?.sport ?: EMPTY_STRING,
                selectedCartProduct?.gender ?: EMPTY_STRING,
                selectedCartProduct?.c_kidsGender ?: EMPTY_STRING,
                selectedCartProduct?.selectedSize ?: EMPTY_STRING,
                selectedQuantity,   // Quantity
                abs(selectedCartProduct!!.salePercentage?.toDouble() ?: 0.0), // PriceCut
                selectedCartProduct.c_brandDash ?: EMPTY_STRING,
                selectedCartProduct.c_categoryDash ?: EMPTY_STRING,
                selectedCartProduct.c_subCategoryDash ?: EMPTY_STRING,
                selectedCartProduct.c_subCategory2 ?: EMPTY_STRING,
                selectedCartProduct.c_subCategory2Dash ?: EMPTY_STRING,
                selectedCartProduct.c_sportDash ?: EMPTY_STRING,
                selectedCartProduct.c_primaryCategoryId ?: EMPTY_STRING
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Add-to-cart event with the page product's name, id, brand, price and currency; a missing
     * value throws and the event is skipped.
     */
    private fun trackAddToCartEvent() {
        try {

            getBranchEventsListener().trackAddToCartEvent(
                requireContext(),
                selectedProduct!!.name!!,
                selectedProductId!!,
                selectedProduct!!.brand!!,
                "",
                price.toDouble(),
                selectedQuantity,
                selectedProduct!!.currency!!,
                ""
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Play and pause events carry the video id, its length in seconds and, for pause, the
     * position.
     */
    private fun trackYoutubeVideoPlayGAEVent() {
        try {

            getGA4Helper().trackYoutubeVideoPlay(
                selectedProduct?.c_campaignVideo.toString(),
                videoLength ?: 0,
                selectedProduct?.id.toString()
            )
        } catch (e: Exception) {
            Log.e("debug_Exception1", "=${e.message}")
            e.printStackTrace()
        }
    }

    private fun trackYoutubeVideoPauseGAEVent() {
        try {

            getGA4Helper().trackYoutubeVideoPause(
                selectedProduct?.c_campaignVideo.toString(),
                videoLength ?: 0,
                videoPlayDuration ?: 0,
                selectedProduct?.id.toString()
            )

        } catch (e: Exception) {
            Log.e("debug_Exception", "=${e.message}")
            e.printStackTrace()
        }
    }

    private fun initSizeGuidePopup() {

        if (sizeGuideContent == null) {
            Toast.makeText(context,
                getString(com.example.pdp.R.string.size_guide_unavailable), Toast.LENGTH_LONG
            ).show()
            return
        }
        loadSizeWebView()
    }

    /**
     * Reports the add to the recommendation service with master id, quantity, id and price; the
     * answer's id is stored by the uuidLiveDataATC observer.
     */
    private fun einstineAddToCartApiCall() {
        userId = ""
        visitId = getSpDataManager().visitId.toString()
        if (getSpDataManager().isUserLoggedIn()) {
            getCustomerDetailsProvider().updateCustomerInfo()
            userId = getCustomerDetailsProvider().hashedLogin
            visitId = getCustomerDetailsProvider().visitId
        }
        val prdList = arrayListOf<ATCProduct>()
        prdList.add(ATCProduct(masterId, selectedQuantity.toString(), selectedProductId!!, price))
        val request = ATCProductRequest(
            prdList, visitId, userId, "", "",
            globalConfig!!.data.android.realm
        )
        getPdpViewModel().getUUIDAddToCart(request, "EINSTEIN_CLIENT_ID")
    }

    /**
     * Builds the size dialog from the carousel product's sorted size lists and its selected
     * product, passing selectedSizeLabel on.
     */
    private fun initSizeDialog(selectedSizeLabel: String?) {
        if (activity?.supportFragmentManager != null) {
            sizeDialog = SizeSelectionDialogFragmentNew.newInstance(
                selectedProduct!!.brand,
                SizesObj(
                    euSizeSortedRecommended,
                    ukSizeSortedRecommended,
                    usSizeSortedRecommended,
                    normalSizeSortedRecommended,
                    oosSizesListRecommended
                ),
                this,
                selectedSizeLabel, selectedProductList
            )
        }
    }


    /**
     * Picks a size automatically only when exactly one is in stock. Example: 40, 41 and 42 with 40
     * and 42 not orderable selects 41 and shows it; two in-stock sizes select nothing.
     */
    fun selectDefaultSize(listOfProductResponse: ArrayList<CVariant>, label: String) {
        // Check size label has only one instock size
        var inStockCount = 0
        for (cVariant in listOfProductResponse) {
            if (oosSizesList.isNotEmpty()) {
                if (oosSizesList.contains(cVariant.variationValues?.vendorSize)) {
                    continue
                }
            }
            inStockCount++
        }

        if (inStockCount == 1) {
            for (cVariant in listOfProductResponse) {
                if (oosSizesList.isNotEmpty()) {
                    if (oosSizesList.contains(cVariant.variationValues?.vendorSize)) {
                        continue
                    }
                }
                selectedSizeLabel = label
                selectedSizeProduct = cVariant
                selectedSizeValue =
                    if (label == "EU") label + Constants.SPACE + cVariant.shoesEUSize else {
                        // Any label other than EU, UK or US uses the readable size, so "OTHER"
                        // shows names such as "M".
                        if (label == "UK") label + Constants.SPACE + cVariant.shoesUKSize else if (label == "US") label + Constants.SPACE + cVariant.shoesUSSize else cVariant.readableSize.toString()
                    }
                if (label.equals("EU", ignoreCase = true)) {
                    binding.selectSizeBox.text = label + Constants.SPACE + cVariant.shoesEUSize
                } else if (label.equals("UK", ignoreCase = true)) {
                    binding.selectSizeBox.text = label + Constants.SPACE + cVariant.shoesUKSize
                } else if (label.equals("US", ignoreCase = true)) {
                    binding.selectSizeBox.text = label + Constants.SPACE + cVariant.shoesUSSize
                } else {
                    binding.selectSizeBox.text = selectedSizeValue
                }
                selectedSizeProduct = cVariant
                binding.addToBag.text = resources.getText(com.example.pdp.R.string.add_to_bag)
                isSizeDefaultSelected = true
                break
            }
        }
    }


    /**
     * Handles one chunk of variants for a carousel product. The first remaining chunk is the one
     * just answered and is dropped; the variants are merged into the product's entry, skipping ids
     * already present, and the next chunk is requested. Example: chunks [A, B] request B after the
     * first answer and nothing after the second.
     */
    fun checkRecommendationProduct(allVariantsResponse: AllVariantsResponse) {
        val productId = allVariantsResponse.data?.get(0)?.productId
        var recommendationProductChunk = ArrayList<String>()
        if (!productId.isNullOrBlank()) {
            if (mRecommendedProductChunkMap.containsKey(productId)) {
                recommendationProductChunk = mRecommendedProductChunkMap[productId] as ArrayList<String>
                if (recommendationProductChunk.isNotEmpty()) {
                    recommendationProductChunk.removeAt(0)
                }

                mRecommendedProductChunkMap[productId] = recommendationProductChunk
            }
            // Entries are matched by the product id of their first item.
            val productIds = mRecommendedProduct.map { it.data?.get(0)?.productId }
            val index = productIds.indexOf(productId)
            if (index == -1) {
                mRecommendedProduct.add(allVariantsResponse)
            } else {
                val existingProduct = mRecommendedProduct[index]
                val newData = allVariantsResponse.data
                if (newData != null) {
                    if (existingProduct.data == null) {
                        existingProduct.data = ArrayList()
                    }
                    newData.forEach { newItem ->
                        val isVariantIdExists =
                            existingProduct.data?.firstOrNull { it.id == newItem.id }
                        if (isVariantIdExists == null) {
                            existingProduct.data?.add(newItem)
                        }
                    }
                }
                mRecommendedProduct[index] = existingProduct
                var productList = ""
                mRecommendedProduct.forEach { productItem ->
                    productItem.data?.forEach { dataItem ->
                        val productId = dataItem.productId
                        val variantId = dataItem.id
                        productList += ", ProductID: $productId and variantID:$variantId"
                    }
                }
                Log.d("ProductDetailsRevampFra", "checkRecommendationProduct: mRecommendedProduct ids: $productList")
            }
            if (recommendationProductChunk.isNotEmpty()) {
                getPdpViewModel().getSimilarProductVariant(
                    allVariantsResponse.data!![0],
                    "SIMILAR",
                    productId,
                    recommendationProductChunk[0]
                )
            }
        }

    }

    /**
     * Builds the main size map: clears all buckets, puts each variant into every system it has,
     * names vendor sizes and collects non-orderable ones, then orders each bucket, sets the tabs
     * and highlights the first system present in the order EU, UK, US, other before drawing the
     * grid.
     */
    fun generateSizeMap(variantsDetails: ProductResponse){
        euSize.clear()
        euSizeSorted.clear()
        ukSize.clear()
        ukSizeSorted.clear()
        usSize.clear()
        usSizeSorted.clear()
        normalSize.clear()
        normalSizeSorted.clear()
        oosSizesList.clear()
        stockList.clear()

        isSizeDefaultSelected = false

        variantsDetails.cVariants?.forEach{ variant ->
            if (!variant.shoesEUSize.isNullOrEmpty())
                euSize.add(variant)

            if (!variant.shoesUKSize.isNullOrEmpty())
                ukSize.add(variant)

            if (!variant.shoesUSSize.isNullOrEmpty())
                usSize.add(variant)

            if (!variant.variationValues?.vendorSize.isNullOrEmpty()) {
                // Vendor size names come from the vendorSize attribute matched with case; a
                // variant joins the other bucket only when that attribute has values.
                variantsDetails.variationAttributes?.firstOrNull {
                    it.id.equals("vendorSize", false)
                }?.values?.let { vendorSizeValues ->
                    vendorSizeValues.firstOrNull {
                        it.value.equals(variant.variationValues?.vendorSize)
                    }?.let { vendorSizeValue ->
                        variant.readableSize = vendorSizeValue.name
                    }
                    normalSize.add(variant)
                }
            }

            //generate oos list
            variantsDetails.variationAttributes?.firstOrNull {
                // Here the attribute id is matched ignoring case.
                it.id.equals("vendorSize", true)
            }?.let {
                it.values?.firstOrNull {
                    it.value.equals(variant.variationValues?.vendorSize)
                }?.let { value->
                    if (!value.orderable) {
                        oosSizesList.add(value.value!!)
                    }
                }
            }

            // These per-variant checks fill stockList; the label they set is replaced once the
            // loop ends.
            if (euSize.size > 0) {
                selectedSizeLabel = "EU"
                isOrderable(variant)
            }

            if (ukSize.size > 0) {
                selectedSizeLabel = "UK"
                isOrderable(variant)
            }

            if (usSize.size > 0) {
                selectedSizeLabel = "US"
                isOrderable(variant)
            }

            if (normalSize.size > 0) {
                selectedSizeLabel = "normal"
                isOrderable(variant)
            }
        }

        if (euSize.isNotEmpty())
            sizeOrdering(euSize, "EU")
        if (ukSize.isNotEmpty())
            sizeOrdering(ukSize, "UK")
        if (usSize.isNotEmpty())
            sizeOrdering(usSize, "US")
        if (normalSize.isNotEmpty())
            sizeOrdering(normalSize, "OTHER")

        setForSizeOptionsDisplay(isUnisexProduct)

        //set label highlights
        if (euSize.size > 0) {
            selectedSizeLabel = "EU"
            binding.mTextViewEUSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
            binding.mTextViewUSSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUKSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))

            binding.mIndicatorEu.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
            binding.mIndicatorUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUs.visibility=View.INVISIBLE
            binding.mIndicatorUk.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUk.visibility=View.INVISIBLE
        } else if (ukSize.size > 0) {
            selectedSizeLabel = "UK"
            binding.mTextViewEUSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewEUSize.visibility=View.INVISIBLE
            binding.mTextViewUSSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUSSize.visibility=View.INVISIBLE
            binding.mTextViewUKSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
            // hidden unless the site version allows more than EU sizes
            if(siteVersionResponsePref?.showEUSizeOnly != false){
                binding.mTextViewUKSize.visibility = View.GONE
            }else{
                binding.mTextViewUKSize.visibility = View.VISIBLE
            }

            binding.mIndicatorEu.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUk.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
        } else if (usSize.size > 0) {
            selectedSizeLabel = "US"
            binding.mTextViewEUSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewEUSize.visibility=View.INVISIBLE
            binding.mTextViewUSSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
            // hidden unless the site version allows more than EU sizes
            if(siteVersionResponsePref?.showEUSizeOnly != false){
                binding.mTextViewUSSize.visibility = View.GONE
            }else{
                binding.mTextViewUSSize.visibility = View.VISIBLE
            }

            binding.mTextViewUKSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUKSize.visibility=View.INVISIBLE

            binding.mIndicatorEu.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
            binding.mIndicatorUk.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
        } else if (normalSize.size > 0) {
            selectedSizeLabel = "normal"
            binding.mTextViewEUSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUSSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUKSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))

            binding.mIndicatorEu.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUk.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
        } else {
            selectedSizeLabel = ""
            binding.mTextViewEUSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUSSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUKSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))

            binding.mIndicatorEu.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUk.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
        }
        setSizeGridDisplay(SizesObjWithCVariant(euSizeSorted, ukSizeSorted, usSizeSorted, normalSizeSorted, oosSizesList))
    }


    /**
     * Same build for a carousel product, then opens the size dialog with the row title and
     * position. The dialog is rebuilt only when some system has sizes; otherwise the previous
     * dialog, if any, is shown.
     */
    fun generateSizeMapRecommended(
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
        var flag = ""

        variantsDetails.data?.let { dataList ->
            dataList.forEach { responseItem ->
                if (!TextUtils.isEmpty(responseItem.euSize))
                    euSizeRecommended.add(responseItem)
                if (!TextUtils.isEmpty(responseItem.ukSize))
                    ukSizeRecommended.add(responseItem)
                if (!TextUtils.isEmpty(responseItem.usSize))
                    usSizeRecommended.add(responseItem)
                if (!TextUtils.isEmpty(responseItem.vendorSize)) {
                    responseItem.let {
                        val variationAttributes =
                            it.variationAttributes!!.firstOrNull { it.id.equals("vendorSize") }
                        variationAttributes?.let { it ->
                            if (it.values != null) {
                                val readableSizeList =
                                    it.values.firstOrNull { it.value.equals(responseItem.vendorSize) }
                                if (readableSizeList != null)
                                    responseItem.readableSize = readableSizeList.name
                                normalSizeRecommended.add(responseItem)
                            }
                        }
                    }

                }

                // collect the sizes that are not orderable
                responseItem.let {
                    val variationAttributes =
                        it.variationAttributes!!.firstOrNull { it.id.equals("vendorSize", true) }
                    variationAttributes?.let { it ->
                        if (it.values != null) {
                            val readableSizeList = it.values.firstOrNull{it.value.equals(responseItem.vendorSize)}

                            if(readableSizeList!= null){
                                if (!readableSizeList.orderable)
                                    oosSizesListRecommended.add(readableSizeList.value!!)
                            }

                        }
                    }
                }

                if (euSizeRecommended.size > 0) {
                    isOrderableRecommended(responseItem)
                }
                if (ukSizeRecommended.size > 0) {
                    isOrderableRecommended(responseItem)
                }
                if (usSizeRecommended.size > 0) {
                    isOrderableRecommended(responseItem)
                }
                if (normalSizeRecommended.size > 0) {
                    isOrderableRecommended(responseItem)
                }
            }

            if (euSizeRecommended.isNotEmpty()) {
                sizeOrderingRecommended(euSizeRecommended, "EU")
            }
            if (ukSizeRecommended.isNotEmpty()) {
                sizeOrderingRecommended(ukSizeRecommended, "UK")
            }
            if (usSizeRecommended.isNotEmpty()) {
                sizeOrderingRecommended(usSizeRecommended, "US")
            }
            if (normalSizeRecommended.isNotEmpty()) {
                sizeOrderingRecommended(normalSizeRecommended, "OTHER")
            }
        }

        flag = if (euSizeRecommended.size > 0) {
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

        activity?.also { activity ->
            activity.supportFragmentManager?.let {
                if (!TextUtils.isEmpty(flag))
                    initSizeDialog(selectedSizeLabel = flag)
                try {
                    sizeDialog?.setGuideFlag(false)
                    sizeDialog?.setTitle(title)
                    sizeDialog?.selectedRecommendedProductPosition(indexPos)
                    sizeDialog?.setUnisexFalg(isUnisexProductBoolean)
                    sizeDialog?.show(it, "SizeSelection")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

    }

    /**
     * Bundle row variant: each item joins only the first system it has, in the order EU, UK, US,
     * vendor size. When ProductResponse.hasOneItem accepts the lists the row takes that size
     * directly, without a dialog.
     */
    fun generateSizeMapRecommendedForSingleSize(variantsDetails: AllVariantsResponse, indexPos: Int) {
        try {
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

            variantsDetails.data?.let { dataList ->
                dataList.forEach { responseItem ->
                    if (!responseItem.euSize.isNullOrEmpty()) {
                        euSizeRecommended.add(responseItem)
                    } else if (!responseItem.ukSize.isNullOrEmpty()) {
                        ukSizeRecommended.add(responseItem)
                    } else if (!responseItem.usSize.isNullOrEmpty()) {
                        usSizeRecommended.add(responseItem)
                    } else if (!responseItem.vendorSize.isNullOrEmpty()) {
                        responseItem.variationAttributes
                            ?.firstOrNull { it.id.equals("vendorSize") }
                            ?.values?.let { values ->
                                val readableSizeList =
                                    values.firstOrNull { it.value.equals(responseItem.vendorSize) }
                                responseItem.readableSize = readableSizeList?.name ?: ""
                                normalSizeRecommended.add(responseItem)
                            }
                    }

                    // collect the sizes that are not orderable
                    responseItem.variationAttributes
                        ?.firstOrNull { it.id.equals("vendorSize", true) }
                        ?.values?.let { values ->
                            val readableSizeList =
                                values.firstOrNull { it.value.equals(responseItem.vendorSize) }
                            if (readableSizeList != null && !readableSizeList.orderable)
                                oosSizesListRecommended.add(readableSizeList.value!!)
                        }
                }
            }

            // only one size is available, so it is assigned without showing the dialog
            if (ProductResponse.hasOneItem(
                    usSizeRecommended,
                    ukSizeRecommended,
                    euSizeRecommended,
                    normalSizeRecommended
                )
            ) {
                val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                    throwable.printStackTrace()
                }
                // View updates need the main thread; an exception there is logged.
                CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                    adapterVerticalBundling?.updateSizeCount(indexPos, 1)
                    assignSizeDirectly(indexPos, "Bundling")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun hideAllSizeDisplay() {
        binding.mTextViewEUSize.visibility = View.GONE
        binding.mIndicatorEu.visibility = View.GONE

        binding.mTextViewUKSize.visibility = View.GONE
        binding.mIndicatorUk.visibility = View.GONE

        binding.mTextViewUSSize.visibility = View.GONE
        binding.mIndicatorUs.visibility = View.GONE
    }

    /**
     * EU tab when EU sizes exist; UK and US tabs only when the site allows more than EU, the
     * product is not unisex and that system has sizes. Each tab click redraws the grid for its
     * system and greys the add button until a size is chosen.
     */
    private fun setForSizeOptionsDisplay(isUnisexProduct: Boolean) {
        if (euSize.size > 0) {
            binding.mTextViewEUSize.visibility = View.VISIBLE
            binding.mIndicatorEu.visibility = View.VISIBLE
            binding.mTextViewEUSize.setOnClickListener {
                selectedSizeLabel = "EU"
                changeSelectSizeClick(false)
                setSizeGridDisplay(
                    SizesObjWithCVariant(
                        euSizeSorted,
                        ukSizeSorted,
                        usSizeSorted,
                        normalSizeSorted,
                        oosSizesList
                    )
                )
                highlightSelectedSizes(selectedSizeLabel)
            }

        } else {
            binding.mTextViewEUSize.visibility = View.GONE
            binding.mIndicatorEu.visibility = View.GONE
        }

        if (siteVersionResponsePref != null && !siteVersionResponsePref?.showEUSizeOnly!! && !isUnisexProduct && ukSize.size > 0) {
            binding.mTextViewUKSize.visibility = View.VISIBLE
            binding.mIndicatorUk.visibility = View.VISIBLE
            binding.mTextViewUKSize.setOnClickListener {
                selectedSizeLabel = "UK"
                changeSelectSizeClick(false)
                highlightSelectedSizes(selectedSizeLabel)
                setSizeGridDisplay(
                    SizesObjWithCVariant(
                        euSizeSorted,
                        ukSizeSorted,
                        usSizeSorted,
                        normalSizeSorted,
                        oosSizesList
                    )
                )

            }
        } else {
            binding.mTextViewUKSize.visibility = View.GONE
            binding.mIndicatorUk.visibility = View.GONE
        }

        if (siteVersionResponsePref != null && !siteVersionResponsePref?.showEUSizeOnly!! && !isUnisexProduct && usSize.size > 0) {
            binding.mTextViewUSSize.visibility = View.VISIBLE
            binding.mIndicatorUs.visibility = View.VISIBLE
            binding.mTextViewUSSize.setOnClickListener {
                selectedSizeLabel = "US"
                changeSelectSizeClick(false)
                highlightSelectedSizes(selectedSizeLabel)
                setSizeGridDisplay(
                    SizesObjWithCVariant(
                        euSizeSorted,
                        ukSizeSorted,
                        usSizeSorted,
                        normalSizeSorted,
                        oosSizesList
                    )
                )
            }
        } else {
            binding.mTextViewUSSize.visibility = View.GONE
            binding.mIndicatorUs.visibility = View.GONE
        }
    }

    /**
     * Only EU, UK and US have tabs; other labels leave the colours unchanged.
     */
    private fun highlightSelectedSizes(selectedSizeLabel: String) {
        when {
            selectedSizeLabel == "EU" -> {
                binding.mTextViewEUSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                binding.mTextViewUSSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mTextViewUKSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorEu.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                binding.mIndicatorEu.visibility = View.VISIBLE
                binding.mIndicatorUs.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorUs.visibility = View.INVISIBLE
                binding.mIndicatorUk.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorUk.visibility = View.INVISIBLE

            }
            selectedSizeLabel == "UK" -> {
                binding.mTextViewEUSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mTextViewUSSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mTextViewUKSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                binding.mIndicatorEu.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorEu.visibility = View.INVISIBLE
                binding.mIndicatorUs.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorUs.visibility = View.INVISIBLE
                binding.mIndicatorUk.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                binding.mIndicatorUk.visibility = View.VISIBLE
            }
            selectedSizeLabel == "US" -> {
                binding.mTextViewEUSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mTextViewUSSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                binding.mTextViewUKSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorEu.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorEu.visibility = View.INVISIBLE
                binding.mIndicatorUs.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                binding.mIndicatorUs.visibility = View.VISIBLE
                binding.mIndicatorUk.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorUk.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Draws the grid for selectedSizeLabel: first an automatic pick if none was made, then the
     * user's earlier vendor size, then a new adapter with the current choice and the out-of-stock
     * list, and the limited stock check for the shown sizes.
     */
    private fun setSizeGridDisplay(sizesObj: SizesObjWithCVariant) {
        binding.mShimmerSize.visibility = View.GONE
        binding.mShimmerSize.stopShimmer()
        binding.addToBag.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.orange
            )
        )
        binding.addToBag.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.dark_slate
            )
        )
        // An empty label counts as other sizes.
        if (!isSizeDefaultSelected && selectedSizeLabel == "EU") {
            selectDefaultSize(euSize, "EU")
        } else if (!isSizeDefaultSelected && selectedSizeLabel == "UK") {
            selectDefaultSize(ukSize, "UK")
        } else if (!isSizeDefaultSelected && selectedSizeLabel == "US") {
            selectDefaultSize(usSize, "US")
        } else if (!isSizeDefaultSelected && (selectedSizeLabel == "normal"||selectedSizeLabel.isEmpty())) {
            selectDefaultSize(normalSize, "OTHER")
        }

        setPreselectedSizeByUser(sizesObj)

        if (selectedSizeLabel.equals("EU", true)) {
            val sizeGridAdapter = SizesGridAdapter(selectedSizeLabel,
                sizesObj.euSizesList!!,
                sizeGridSizeSelection, requireContext(),null, selectedSizeProduct,
                sizesObj.oosSizesList, getStoreConfig(),getSpDataManager(),globalConfig,activity,this)
            sizeAdapter = sizeGridAdapter
            Log.d("ProductDetailsRevampFra", "sizeGrid" + sizesObj.euSizesList!!.size)
            sizeAdapter?.currentProductId(selectedProductId)
            checkFortheLimitedStock(sizesObj.euSizesList!!)


            binding.rvSizesBox.adapter = sizeAdapter
        } else if (selectedSizeLabel.equals("UK", true)) {
            val sizeGridAdapter = SizesGridAdapter(selectedSizeLabel,
                sizesObj.ukSizesList!!,
                sizeGridSizeSelection, requireContext(),null, selectedSizeProduct,
                sizesObj.oosSizesList,getStoreConfig(),getSpDataManager(),globalConfig,activity,this)
            sizeAdapter = sizeGridAdapter
            Log.d("ProductDetailsRevampFra", "sizeGrid" + sizesObj.ukSizesList!!.size)
            sizeAdapter?.currentProductId(selectedProductId)
            checkFortheLimitedStock(sizesObj.ukSizesList!!)

            binding.rvSizesBox.adapter = sizeAdapter
        } else if (selectedSizeLabel.equals("US", true)) {
            val sizeGridAdapter = SizesGridAdapter(selectedSizeLabel,
                sizesObj.usSizesList!!,
                sizeGridSizeSelection, requireContext(),null, selectedSizeProduct,
                sizesObj.oosSizesList,getStoreConfig(),getSpDataManager(),globalConfig,activity,this)
            sizeAdapter = sizeGridAdapter
            Log.d("ProductDetailsRevampFra", "sizeGrid" + sizesObj.usSizesList!!.size)
            sizeAdapter?.currentProductId(selectedProductId)
            checkFortheLimitedStock(sizesObj.usSizesList!!)

            binding.rvSizesBox.adapter = sizeAdapter
        } else {
            val sizeGridAdapter = SizesGridAdapter(selectedSizeLabel,
                sizesObj.normalSizesList!!,
                sizeGridSizeSelection, requireContext(),null,selectedSizeProduct,
                sizesObj.oosSizesList,getStoreConfig(),getSpDataManager(),globalConfig,activity,this)
            sizeAdapter = sizeGridAdapter
            Log.d("ProductDetailsRevampFra", "sizeGrid" + sizesObj.normalSizesList!!.size)
            sizeAdapter?.currentProductId(selectedProductId)
            checkFortheLimitedStock(sizesObj.normalSizesList!!)

            binding.rvSizesBox.adapter = sizeAdapter
        }
    }

    /**
     * Keeps the user's size across colour changes: when the same vendor size exists in the new
     * grid and is orderable it becomes the choice. Other sizes take the readable name, else the
     * last part of the vendor code after "_", so "XX_M" gives "M".
     */
    private fun setPreselectedSizeByUser(
        sizesObj: SizesObjWithCVariant
    ) {
        if (!isSizeDefaultSelected && !userSelectedVenderSizeStr.isNullOrEmpty() &&
            !(sizesObj.oosSizesList != null && sizesObj.oosSizesList!!.contains(
                userSelectedVenderSizeStr
            ))
        ) {
            // If product is orderable, set product selected by user as the default size
            if (selectedSizeLabel.equals("EU", true)) {
                sizesObj.euSizesList?.find { it.variationValues?.vendorSize == userSelectedVenderSizeStr }
                    ?.let {
                        selectedSizeProduct = it
                        selectedSizeValue = it.shoesEUSize!!
                    }
            } else if (selectedSizeLabel.equals("UK", true)) {
                sizesObj.ukSizesList?.find { it.variationValues?.vendorSize == userSelectedVenderSizeStr }
                    ?.let {
                        selectedSizeProduct = it
                        selectedSizeValue = it.shoesUKSize!!
                    }
            } else if (selectedSizeLabel.equals("US", true)) {
                sizesObj.usSizesList?.find { it.variationValues?.vendorSize == userSelectedVenderSizeStr }
                    ?.let {
                        selectedSizeProduct = it
                        selectedSizeValue = it.shoesUSSize!!
                    }
            } else {
                sizesObj.normalSizesList?.find { it.variationValues?.vendorSize == userSelectedVenderSizeStr }
                    ?.let {
                        selectedSizeProduct = it
                        if(TextUtils.isEmpty(selectedSizeProduct!!.readableSize)) {
                            var sizeSplit = selectedSizeProduct!!.variationValues?.vendorSize!!.split("_")
                            if(sizeSplit.isNotEmpty())
                                selectedSizeValue = sizeSplit[sizeSplit.size -1]
                        } else
                            selectedSizeValue = it.readableSize.orEmpty()
                    }
            }
            if (selectedSizeProduct != null) {
                changeSelectSizeClick(true)
                selectedSizeProduct?.atsQty?.let { updateLimitedStockMessage(it.toInt(),true) }
                binding.addToBag.text = resources.getText(R.string.add_to_bag)
            }

        }
    }

    /**
     * Shows the hint for the first size with stock between 1 and the configured limit. Example:
     * limit 3 and stock 10, 2, 1 call displayLimitedStock once, for the 2.
     */
    private fun checkFortheLimitedStock(euSize: ArrayList<CVariant>) {
        var isPfm = false
        euSize.forEach {
            if (getStoreConfig()?.limitedStockValue != null && (it.atsQty?:0) >0) {
                if (getStoreConfig()!!.limitedStockValue >= (it.atsQty?:0) && !isPfm) {
                    isPfm = true
                    displayLimitedStock(it.atsQty, it.productId)
                }
            }
        }
    }

    /**
     * Records 1 or 0 in stockList and reports whether the vendor size is orderable.
     */
    private fun isOrderable(selectedSize: CVariant?): Boolean {
        if (oosSizesList.size > 0) {
            if (oosSizesList.contains(selectedSize?.variationValues?.vendorSize)) {
                stockList.add(0)
                return false
            }
        }
        stockList.add(1)
        return true
    }

    private fun isOrderableRecommended(selectedSize: ProductResponse?): Boolean {
        if (oosSizesListRecommended.size > 0) {
            if (oosSizesListRecommended.contains(selectedSize!!.vendorSize)) {
                stockListRecommended.add(0)
                return false
            }
        }
        stockListRecommended.add(1)
        return true
    }

    // Sorts the variants by the given size system into the matching sorted list; returns an unsorted copy.
    private fun sizeOrdering(euSizesList: ArrayList<CVariant>, system: String): ArrayList<CVariant> {
        val shoesSizeOne: ArrayList<String> = ArrayList<String>()
        val euCopy: ArrayList<CVariant> = ArrayList<CVariant>()

        euCopy.addAll(euSizesList)

        if (system == "EU") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].shoesEUSize.toString())
            }
        } else if (system == "UK") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].shoesUKSize.toString())
            }
        } else if (system == "US") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].shoesUSSize.toString())
            }
        } else {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].readableSize.toString())
            }
        }
        val sortedAtoZListOne: List<String> = AppUtils.performSorting(shoesSizeOne)
        // Each sorted text is matched back to its variants and placed at index i, replacing what
        // was there. Example: texts 42, 40, 41 sort to 40, 41, 42 and the list becomes those
        // variants in that order; two variants with the same text leave the later one at that
        // index.
        for (i in sortedAtoZListOne.indices) {
            if (system == "EU") {
                for (j in euCopy.indices) {
                    if (euCopy[j].shoesEUSize.equals(sortedAtoZListOne.get(i))) {
                        if (euSizeSorted.size > i) {
                            euSizeSorted.removeAt(i)
                        }
                        euSizeSorted.add(i, euCopy[j])
                    }
                }
            } else if (system == "UK") {
                for (j in euCopy.indices) {
                    if (euCopy[j].shoesUKSize.equals(sortedAtoZListOne.get(i))) {
                        if (ukSizeSorted.size > i) {
                            ukSizeSorted.removeAt(i)
                        }
                        ukSizeSorted.add(i, euCopy[j])
                    }
                }
            } else if (system == "US") {
                for (j in euCopy.indices) {
                    if (euCopy[j].shoesUSSize.equals(sortedAtoZListOne.get(i))) {
                        if (usSizeSorted.size > i) {
                            usSizeSorted.removeAt(i)
                        }
                        usSizeSorted.add(i, euCopy[j])
                    }
                }
            } else {
                for (j in euCopy.indices) {
                    if (euCopy[j].readableSize.equals(sortedAtoZListOne.get(i))) {
                        if (normalSizeSorted.size > i) {
                            normalSizeSorted.removeAt(i)
                        }
                        normalSizeSorted.add(i, euCopy[j])
                    }
                }
            }
        }
        return euCopy
    }


    // Sorts the recommended products by the given size system into the matching sorted list; returns an unsorted copy.
    private fun sizeOrderingRecommended(euSizesList: ArrayList<ProductResponse>, system: String): ArrayList<ProductResponse> {
        val shoesSizeOne: ArrayList<String> = ArrayList<String>()
        val euCopy: ArrayList<ProductResponse> = ArrayList<ProductResponse>()

        euCopy.addAll(euSizesList)

        if (system == "EU") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].euSize.toString())
            }
        } else if (system == "UK") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].ukSize.toString())
            }
        } else if (system == "US") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].usSize.toString())
            }
        } else {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].readableSize.toString())
            }
        }
        val sortedAtoZListOne: List<String> = AppUtils.performSorting(shoesSizeOne)
        for (i in sortedAtoZListOne.indices) {
            if (system == "EU") {
                for (j in euCopy.indices) {
                    if (euCopy[j].euSize.equals(sortedAtoZListOne.get(i))) {
                        if (euSizeSortedRecommended.size > i) {
                            euSizeSortedRecommended.removeAt(i)
                        }
                        euSizeSortedRecommended.add(i, euCopy[j])
                    }
                }
            } else if (system == "UK") {
                for (j in euCopy.indices) {
                    if (euCopy[j].ukSize.equals(sortedAtoZListOne.get(i))) {
                        if (ukSizeSortedRecommended.size > i) {
                            ukSizeSortedRecommended.removeAt(i)
                        }
                        ukSizeSortedRecommended.add(i, euCopy[j])
                    }
                }
            } else if (system == "US") {
                for (j in euCopy.indices) {
                    if (euCopy[j].usSize.equals(sortedAtoZListOne.get(i))) {
                        if (usSizeSortedRecommended.size > i) {
                            usSizeSortedRecommended.removeAt(i)
                        }
                        usSizeSortedRecommended.add(i, euCopy[j])
                    }
                }
            } else {
                for (j in euCopy.indices) {
                    if (euCopy[j].readableSize.equals(sortedAtoZListOne.get(i))) {
                        if (normalSizeSortedRecommended.size > i) {
                            normalSizeSortedRecommended.removeAt(i)
                        }
                        normalSizeSortedRecommended.add(i, euCopy[j])
                    }
                }
            }
        }
        return euCopy
    }

    /**
     * Redraws the product: text and prices, instalment snippet, images, colour swatches, stock
     * text, wishlist heart and video.
     */
    private fun updateUIForVariation(variationProduct: ProductResponse) {
        // set general ui
        setMainPdpUI(variationProduct)
        try {
            checkAndAddTabbySnippetSection(variationProduct)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //set slider as per product type
        if (variationProduct.typeObject!!.product) { //simple product
            setImageSlider(
                pdpViewModel.getSimpleSliderImagesNew(
                    selectedProduct!!
                )
            )
        } else { // variable
            setImageSlider(pdpViewModel.getSliderImagesNew(selectedProduct!!))
            pdpVariantList = pdpViewModel.getVariantsSliderList(selectedProduct!!)
            if (pdpVariantList.isNotEmpty() && pdpVariantList.size != 1) {
                // set product id to changedPositionColorVariantId as it happens once
                if (pdpFragmentLoadedFirstTime) {
                    pdpVariantList.firstOrNull { it.productId.isNullOrEmpty() == false && it.productId == this.selectedProduct?.id }
                        ?.let {
                            changedPositionColorVariantId = it.productId
                        }
                    pdpFragmentLoadedFirstTime = false
                }

                // The recorded first colour moves to the front each time the list is built.
                pdpVariantList.firstOrNull { it.productId == changedPositionColorVariantId }
                    ?.let { variantToMove ->
                        if (pdpVariantList.contains(variantToMove)) {
                            pdpVariantList.remove(variantToMove)
                            pdpVariantList.add(0, variantToMove)
                        }
                    }

                binding.rvVariants.visibility = View.VISIBLE
                setVariantsSlider(pdpVariantList)
            } else if (pdpVariantList.isNotEmpty() && pdpVariantList.size == 1) {
                binding.rvVariants.visibility = View.GONE
                val variant = pdpVariantList[0]
                onVariantHighlighted(variant, 0)
            } else {
                binding.rvVariants.visibility = View.GONE
                trackMoEngagePdpViewEvent()
            }
        }

        // Stock text: stock at or below the configured limit shows the limited message, e.g. limit
        // 5 and stock 3; stock 8 hides it. No stock shows out of stock. Without a configured limit
        // a product in stock leaves the text as it was. Config texts override the defaults when
        // set.
        if ((variationProduct.inventory?.ats ?: 0) > 0) {
            if (storeConfig?.limitedStockValue != null) {
                if (storeConfig?.limitedStockValue!! >= (variationProduct.inventory?.ats ?: 0)) {
                    binding.stockText.visibility = View.VISIBLE
                    if (spDataManager.languageCode.equals(
                            PrefConstants.Companion.LocaleConstants.ARABIC,
                            ignoreCase = true
                        )
                    ) {
                        if (TextUtils.isEmpty(globalConfig?.data?.common?.limitedStockAr)) {
                            binding.stockText.text =
                                resources.getString(R.string.limited_stock)
                            AppUtils.setTextColor(binding.stockText, R.color.orange, requireActivity())
                        } else {
                            binding.stockText.text = globalConfig?.data?.common?.limitedStockAr
                            if (!TextUtils.isEmpty(globalConfig?.data?.common?.limitedStockColor)) binding.stockText.setTextColor(Color.parseColor(globalConfig?.data?.common?.limitedStockColor))
                        }
                    } else {
                        if (TextUtils.isEmpty(globalConfig?.data?.common?.limitedStockEn)) {
                            binding.stockText.text =
                                resources.getString(R.string.limited_stock)
                            AppUtils.setTextColor(binding.stockText, R.color.orange, requireActivity())
                        } else {
                            binding.stockText.text = globalConfig?.data?.common?.limitedStockEn
                            if (!TextUtils.isEmpty(globalConfig?.data?.common?.limitedStockColor)) binding.stockText.setTextColor(Color.parseColor(globalConfig?.data?.common?.limitedStockColor))
                        }
                    }
                } else {
                    binding.stockText.visibility = View.GONE
                }
            }
        } else {
            binding.stockText.visibility = View.VISIBLE
            if (spDataManager.languageCode.equals(PrefConstants.Companion.LocaleConstants.ARABIC, ignoreCase = true)) {
                if (TextUtils.isEmpty(globalConfig?.data?.common?.pdpOOSAr)) {
                    binding.stockText.text =
                        resources.getString(R.string.out_of_stock)
                    AppUtils.setTextColor(binding.stockText, R.color.red, requireActivity())
                } else {
                    binding.stockText.text = globalConfig?.data?.common?.pdpOOSAr
                    binding.stockText.setTextColor(Color.parseColor(globalConfig?.data?.common?.oOSColor))
                }
            } else {
                if (TextUtils.isEmpty(globalConfig?.data?.common?.pdpOOSEn)) {
                    binding.stockText.text =
                        resources.getString(R.string.out_of_stock)
                    AppUtils.setTextColor(binding.stockText, R.color.red, requireActivity())
                } else {
                    binding.stockText.text = globalConfig?.data?.common?.pdpOOSEn
                    binding.stockText.setTextColor(Color.parseColor(globalConfig?.data?.common?.oOSColor))
                }
            }
        }

        setWishListIcon(getWishList())
        // The old player is released before a new one may be built for this product.
        if (simpleExoPlayer != null) {
            simpleExoPlayer?.pause()
            simpleExoPlayer?.release()
            simpleExoPlayer = null

        }
        // The video tab needs the feature enabled and at least one video link.
        if (globalConfig!!.data.common.isVideoEnabled != null && globalConfig!!.data.common.isVideoEnabled!!
            && pdpViewModel.videoLink != null && pdpViewModel.videoLink!!.size > 0
        ) {
            binding.rlGalleryThree.setVisibility(View.VISIBLE);
            initializePlayer()
        } else {
            binding.rlGalleryThree.setVisibility(View.GONE);

        }

    }

    /**
     * Filled heart when an item with this product's id is in the list.
     */
    private fun setWishListIcon(wishListItems: ArrayList<WishListItemEntity>): Unit {
        selectedProduct?.let { selectedProduct ->
            val isWishListed = wishListItems.firstOrNull {
                it.productId == selectedProduct.id
            }
            binding.wishlistIcon.visibility = View.VISIBLE
            if (isWishListed != null) {
                binding.wishlistIcon.setImageResource(R.drawable.ic_heart_filled)
            } else {
                binding.wishlistIcon.setImageResource(R.drawable.ic_heart_new)
            }
        }
    }

    /**
     * Wishlist changes made on other screens are picked up by reading storage again and passing
     * the list to every adapter.
     */
    override fun onResume() {
        super.onResume()
        val reEnteredList = getWishList()
        setWishListIcon(reEnteredList)

        adapterVertical?.updateWishList(reEnteredList)
        adapterRecommeded?.updateWishList(reEnteredList)
        adapterRecently?.updateWishList(reEnteredList)
        adapterVerticalRecently?.updateWishList(reEnteredList)
        adapterHorizontalRecently?.updateWishList(reEnteredList)
    }

    /**
     * Same price rules as checkForPriceUpdate, now from the loaded product, also storing
     * selectedOriginalPrice, selectedSalePrice and price. Example: price 0, original "150", sale
     * "120" at "-20" show 120, 150 struck through, 20 off, and price becomes "120".
     */
    private fun setMainPdpUI(product: ProductResponse) {
        product.isReturnable
        initPDPEvents(product)

        val brandName = binding.brandName
        binding.prodDescHeader.viewHeaderText.text = getString(R.string.product_desc_title)
        binding.productCode.text = product.id
        if (!TextUtils.isEmpty(product.sport)) {
            binding.tvSportValue.text = product.sport
        } else {
            binding.llcSportsContainer.visibility = View.GONE
        }
        brandName.text = product.brand ?: AppUtils.EMPTY_STRING
        if (TextUtils.isEmpty(binding.brandName.text)) {
            binding.brandName.visibility = View.GONE
        } else {
            binding.brandName.visibility = View.VISIBLE
        }
        val productName = binding.productName
        productName.text = product.name ?: AppUtils.EMPTY_STRING
        price = product.price.toString()
        selectedOriginalPrice = product.price.toString()
        if (!TextUtils.isEmpty(product.originalPrice)) {
            selectedOriginalPrice = product.originalPrice.orEmpty()
        }
        if (product.price <= 0 && !TextUtils.isEmpty(product.originalPrice)) {
            price = product.originalPrice.orEmpty()
        }
        val currentPrice = binding.currentPrice
        val priceText = price?.toDoubleOrNull()?.toCurrency()?.withCurrency(getSpDataManager()) ?: Constants.EMPTY_STRING
        currentPrice.text = priceText
        if (!TextUtils.isEmpty(product.salePercentage)) {
            binding.currentPrice.visibility = View.GONE
            price = product.salePrice.toString()
            selectedSalePrice = product.salePrice ?: Constants.EMPTY_STRING
            val salePrice = binding.salePrice
            val salePriceText = product.salePrice?.toDoubleOrNull()?.toCurrency()?.withCurrency(getSpDataManager()) ?: Constants.EMPTY_STRING
            salePrice.text = salePriceText
            val oldPrice = binding.oldPrice
            val oldPriceText = product.originalPrice?.toDoubleOrNull()?.toCurrency()?.withCurrency(getSpDataManager()) ?: Constants.EMPTY_STRING
            oldPrice.text = oldPriceText
            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.oldPrice.visibility = View.VISIBLE
            binding.salePrice.visibility = View.VISIBLE
            val tvSavePercentage = binding.tvSavePercentage
            if (!TextUtils.isEmpty(product.salePercentage)) {
                tvSavePercentage.text = getString(
                    R.string.percentage_off,
                    product.salePercentage?.replace("-", "") ?: ""
                )
                tvSavePercentage.visibility = View.VISIBLE
            } else {
                tvSavePercentage.visibility = View.GONE
            }
        } else {
            binding.tvSavePercentage.visibility = View.GONE
            binding.currentPrice.visibility = View.VISIBLE
            binding.oldPrice.visibility = View.GONE
            binding.salePrice.visibility = View.GONE
        }

        binding.prodDescHeader.root.setOnClickListener {
            setUpExpandCollapseView("Description")
        }

        product.shortDescription?.let {
            setProductDescription(it)
        }
    }

    /**
     * Instalment snippet: the amount is the sale price when above 0, else the price, else the
     * original price, so no sale, price 0 and original "99" give 99.0. The heading shows when
     * either provider is enabled.
     */
    private fun checkAndAddTabbySnippetSection(product: ProductResponse) {
        val price = when {
            (product.salePrice?.toDouble() ?: 0.0) > 0 -> {
                product.salePrice?.toDouble() ?: 0.0
            }
            else -> {
                product.price
            }
        }

        val originalPrice = product.originalPrice

        val actualPrice = when {
            price <= 0 && !TextUtils.isEmpty(originalPrice) -> originalPrice?.toDouble() ?: 0.0
            else -> price
        }

        binding.tabbyTamaraView.configureTabbyNew(
            product.calloutMessageTabby ?: Constants.EMPTY_STRING,
            product.isTabbyEnabled ?: false
        )

        binding.tabbyTamaraView.configureTamara(
            product.isTamaraEnabled ?: false,
            product.calloutMessage ?: Constants.EMPTY_STRING,
            actualPrice
        )

        binding.tvHeading.visibility =
            if ((product.isTabbyEnabled ?: false) || (product.isTamaraEnabled?:false)) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Returns normalStr followed by boldStr as a tappable span.
     */
    private fun setSpannableString(
        normalStr: String,
        boldStr: String,
        amount: String,
        infoUrl: String
    ): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        // Tapping the bold part opens the Tabby info dialog for the given URL
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showTabbySnippetInfoDialog(infoUrl)
            }
        }
        spannable.append(normalStr).append(boldStr, clickableSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Learn-more dialog for the instalment snippet, loading the given page with JavaScript on; an
     * empty URL shows the dialog without content.
     */
    internal fun showTabbySnippetInfoDialog(url: String?) {
        getGA4Helper().trackTabbyLearnMoreClick()
        val dialog = Dialog(requireContext())
        val binding: DialogTabbySnippetInfoBinding =
            DialogTabbySnippetInfoBinding.inflate(LayoutInflater.from(requireContext()))
        binding.webView.settings.javaScriptEnabled = true


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        if (!url.isNullOrEmpty()) {
            binding.webView.loadUrl(url)
        }

        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The screen name joins "pdp", Constants.EVENT_SLASH and the product id.
     */
    private fun reportProductViewEvent() {
        recordScreenView("pdp${Constants.EVENT_SLASH}${selectedProduct?.id}")
        try {
            moEngageMasterListener.reportScreenVisit("pdp")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The sale value is 0 without a sale price; the original price must parse, or the event is
     * skipped.
     */
    private fun trackMoEngagePdpViewEvent() {
        var value = 0.0
        if (selectedSalePrice.isNotEmpty() && selectedSalePrice != "null") {
            value = selectedSalePrice.toDouble()
        }
        try {
            moEngageEventsListener.reportPdpView(selectedProduct!!.name.toString()
                    , selectedProduct!!.c_brandTranslated.toString(),
                    selectedProduct!!.category ?: Constants.EMPTY_STRING,
                    selectedProduct!!.subCategory ?: Constants.EMPTY_STRING,
                    selectedProduct!!.division ?: Constants.EMPTY_STRING,
                    selectedProduct?.c_ah1text ?: Constants.EMPTY_STRING,
                    selectedProduct?.c_ah2text ?: Constants.EMPTY_STRING,
                    selectedOriginalPrice.toDouble(), value, selectedProduct!!.currency!!, selectedColor,
                    selectedProduct!!.sport.toString(), selectedProductId, selectedProduct!!.gender.toString(),
                    selectedProduct!!.c_kidsGender.toString(),
                    selectedProduct!!.c_brandDash ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_categoryDash ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_subCategoryDash ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_subCategory2 ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_subCategory2Dash ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_sportDash ?: Constants.EMPTY_STRING,
                    selectedProduct!!.c_primaryCategoryId ?: Constants.EMPTY_STRING)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Product view event with the colour and brand texts currently on screen and the slider's
     * image; any failure skips it.
     */
    private fun initTrackPDPEvent(product: ProductResponse, productId: String?) {
        try {
            branchEventObserver.trackProductViewEvent(requireContext(),
                customerDetailsProvider.customerId, spDataManager.siteID,
                spDataManager.languageCode!!, selectedProductId!!,
                "", product.name!!,
                price, binding.colorText.text.toString(),
                binding.brandName.text.toString(), product.currency!!,
                (binding.viewPager.adapter as ImageAdapter).getImage()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (selectedSalePrice.isNotEmpty() && selectedSalePrice != "null") {
                selectedSalePrice.toDouble()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initPDPEvents(product: ProductResponse) {
        recordScreenView(
            "pdp" + Constants.EVENT_SLASH + product.name + Constants.EVENT_SLASH
                    + product.id)
    }

    /**
     * A detached fragment gets a null adapter; the indicator follows the pager.
     */
    private fun setImageSlider(imageGroup: ArrayList<Image>) {
        var imageSliderAdapter: ImageAdapter? = null
        activity?.let { activity ->
            imageSliderAdapter = ImageAdapter(imageGroup, activity, this)
        }
        binding.viewPager.adapter = imageSliderAdapter
        binding.viewPager.addOnPageChangeListener(ImageSliderPageListener(imageGroup, this))
        binding.circleIndicator.setupWithViewPager(binding.viewPager)
    }

    /**
     * Keeps the current swatch adapter when the swatches' product ids are unchanged position by
     * position; only positions present in both lists are compared. Example: [a, b, c] to [b, a, c]
     * rebuilds, [a, b] to [a, b] keeps.
     */
    private fun setVariantsSlider(variantsImages: ArrayList<CustomVariantObj>) {
        if (binding.rvVariants.adapter != null) {
            var list = (binding.rvVariants.adapter as VariantsAdapterNew).getItems()
            var isVaraintProductChanged = false
            list.forEachIndexed { index, item ->
                variantsImages.forEachIndexed { indexList, itemList ->
                    if (index == indexList && item.productId != itemList.productId) {
                        isVaraintProductChanged = true
                    }
                }
            }

            if(!isVaraintProductChanged)
                return
        }

        val variantsAdapter = VariantsAdapterNew(variantsImages,
            requireActivity(), this, selectedVariantPosition, selectedProduct!!.id)
        binding.rvVariants.layoutManager = LinearLayoutManager(activity,
            LinearLayoutManager.HORIZONTAL, false)
        // The spacing decoration is added once.
        if (binding.rvVariants.itemDecorationCount == 0)
            binding.rvVariants.addItemDecoration(
                ItemOffsetDecoration(
                    requireContext(), R.dimen.dimen_3dp,
                    R.dimen.dimen_0dp, R.dimen.dimen_0dp, R.dimen.dimen_0dp
                )
            )
        binding.rvVariants.adapter = variantsAdapter

        if (lastSelectedColorPosition != -1)
            binding.rvVariants.centerItemHorizontally(lastSelectedColorPosition)
    }

    /**
     * Splits the product's variant ids into chunks, stores them for checkRecommendationProduct and
     * returns them; callers request the first chunk.
     */
    private fun getVariantsChunk(productResponse: ProductResponse?): List<String> {
        var variantChunkList: List<String> = ArrayList()

        mRecommendedProductChunkMap.keys.forEach {
            println("mRecommendedProductChunkMap Add:- $it->${mRecommendedProductChunkMap[it]}")
        }

        productResponse?.let {
            variantChunkList = pdpViewModel.getVariantIdsChunk(it)
            mRecommendedProductChunkMap[productResponse.id] = variantChunkList
        }
        AppUtils.showLog(msg = "VariantsChunk ${productResponse?.id} - ${productResponse?.name} - Sizes are ${productResponse?.variants?.size} - $variantChunkList")

        return variantChunkList
    }

    /**
     * Vertical type: the last three stored products, so five ids show the 3rd to 5th, with variant
     * requests for those not yet loaded. Horizontal: the last ten, without variant requests.
     */
    private fun setRecentlyViewedItems(itemsList: ArrayList<ProductResponse>) {
        if (siteVersionResponsePref != null && !TextUtils.isEmpty(
                siteVersionResponsePref?.pdpRecentlyviewType
            ) && siteVersionResponsePref?.pdpRecentlyviewType.equals("vertical")
        ) {
            val updatedList: List<ProductResponse> = itemsList

            var list : List<ProductResponse> = updatedList
            if(updatedList.size > 3)
            {
                list = updatedList.takeLast(3)
            }
            with(binding.rvRecentlyViewed) {
                adapter = adapterVerticalRecently
                adapterVerticalRecently?.updateList(list)
            }
            Log.d(
                "newtag",
                "setRecentlyViewedItems: rvRecentlyViewed " + binding.rvRecentlyViewed.adapter?.itemCount.toString()
            )
            for (i in 0 until list.size) {
                Log.e("===ID", list[i].id)
                if (list[i].typeObject!!.product) {
                    mRecommendedProductOBJ.add(list[i])
                    for (z in 0 until mRecommendedProductOBJ.size) {
                        if (mRecommendedProductOBJ[z].id == list[i].id) {
                            mRecommendedProductOBJ[z].productId = list[i].id
                        }
                    }
                } else {
                    // Variants are requested only for products not already loaded
                    var isListAvailableInMren = false
                    if (mRecommendedProduct != null) {
                        for (mRecommendedProd in mRecommendedProduct!!) {
                            isListAvailableInMren =
                                mRecommendedProd.data?.get(0)?.productId.equals(list[i].id)
                            if (isListAvailableInMren) {
                                break
                            }
                        }
                    }

                    if (!isListAvailableInMren) {
                        AppUtils.showLog(
                            message =list[i].id+  " - " + list[i].name + " - setRecentlyViewedItems"
                        )
                        val variantList = getVariantsChunk(list[i])
                        pdpViewModel.getSimilarProductVariant(
                            list[i], "SIMILAR", list[i].id,
                            if (variantList.isNullOrEmpty()) "" else variantList[0]
                        )
                    }
                }
            }
        } else {
            var list : List<ProductResponse> = itemsList
            if(itemsList.size > 10)
            {
                list = itemsList.takeLast(10)
            }
            with(binding.rvRecentlyViewed) {
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = adapterHorizontalRecently
                adapterHorizontalRecently?.updateList(list)
            }
        }
    }

    /**
     * Keeps items with a positive original price. Vertical shows the first three and requests
     * variants for those not loaded; horizontal shows the whole list, also in the no-result list
     * when that view shows. adapterVertical or adapterRecommeded is replaced either way.
     */
    private fun setYouMayLikeRecommendedItems(
        data:
        ArrayList<ProductResponse>,
        isYMAL: Boolean = false
    ) {
        val list = java.util.ArrayList<ProductResponse>()
        for (item in data) {
            item.originalPrice?.let {
                if (it.isNotEmpty()) {
                    if (it.toDouble() > 0) {
                        list.add(item)
                    }
                }
            }
        }

        if (siteVersionResponsePref != null && !TextUtils.isEmpty(
                siteVersionResponsePref?.pdpSimilarType
            ) && siteVersionResponsePref?.pdpSimilarType.equals("vertical")
        ) {
            val updatedList: List<ProductResponse> = list
            var list : List<ProductResponse> = updatedList

            if(list.size > 3)
            {
                list = updatedList.take(3)
            }

            adapterVertical =
                RecommendedVerticalAdapter(
                    requireActivity(),
                    list,
                    this,
                    wishList,
                    this, AppUtils.getProductCarouselTitleEnglishOnly(storeConfig, "product-to-product-similar", com.example.pdp.R.string.you_may_also_like,requireContext())
                    ,getSpDataManager(),isYMAL
                )
            binding.rvYouMayItem.adapter = adapterVertical
            binding.rvYouMayItem.visibility = View.VISIBLE
            binding.youMayItemsViewPager.visibility = View.GONE

            for (i in 0 until list.size) {
                Log.e("===ID", list[i].id)
                if (list[i].typeObject != null && list[i].typeObject!!.product) {
                    mRecommendedProductOBJ.add(list[i])
                    for (z in 0 until mRecommendedProductOBJ.size) {
                        if (mRecommendedProductOBJ[z].id == list[i].id) {
                            mRecommendedProductOBJ[z].productId = list[i].id
                        }
                    }
                } else {
                    // Variants are requested only for products not already loaded
                    var isListAvailableInMren = false
                    if (mRecommendedProduct != null) {
                        for (mRecommendedProd in mRecommendedProduct!!) {
                            isListAvailableInMren =
                                mRecommendedProd.data?.get(0)?.productId.equals(list[i].id)
                            if (isListAvailableInMren) {
                                break
                            }
                        }
                    }
                    if (!isListAvailableInMren) {
                        AppUtils.showLog(
                            message = list[i].id + " - " + list[i].name + " - " + "setYouMayLikeRecommendedItems"
                        )
                        val variantList = getVariantsChunk(list[i])
                        pdpViewModel.getSimilarProductVariant(
                            list[i], "SIMILAR", list[i].id,
                            if (variantList.isNullOrEmpty()) "" else variantList[0]
                        )
                    }
                }
            }
        } else {
            adapterRecommeded =
                RecommendedViewsAdapter(
                    requireActivity(),
                    list,
                    this,
                    wishList,
                    AppUtils.getProductCarouselTitleEnglishOnly(storeConfig, "product-to-product-similar", com.example.pdp.R.string.you_may_also_like,requireContext()),
                    this,
                    getSpDataManager(),
                    isYMAL
                )
            layoutManager = LinearLayoutManager(requireContext())
            layoutManager!!.orientation = RecyclerView.HORIZONTAL
            binding.youMayItemsViewPager.layoutManager = layoutManager
            binding.youMayItemsViewPager.adapter = adapterRecommeded

            if (binding.noResultViewContainer.visibility == View.VISIBLE) {
                val noResultLayoutManager = LinearLayoutManager(requireContext())
                noResultLayoutManager.orientation = RecyclerView.HORIZONTAL
                binding.youMayItemsViewPagerNoResult.layoutManager = noResultLayoutManager
                binding.youMayItemsViewPagerNoResult.adapter = adapterRecommeded
            }
            binding.rvYouMayItem.visibility = View.GONE
        }
    }

    /**
     * Bundle section: rows need a positive original price. The section shows when site settings
     * exist and either recently-view is unset or bundles are enabled. The total shows alone when
     * bundle and promo totals match, as promo total with struck total when a promo total exists,
     * else as the total alone.
     */
    private fun setBundlingItems(data: ArrayList<ProductResponse>) {
        val mBundlingProducts: ArrayList<ProductResponse> = ArrayList()
        for (product in data) {
            val originalPrice = product.originalPrice
            if (originalPrice != null && !originalPrice.isEmpty()) {
                val originalPriceNew = originalPrice.toDoubleOrNull() ?: 0.0
                if (originalPriceNew > 0) {
                    mBundlingProducts.add(product)
                }
            }
        }
        val pref = siteVersionResponsePref
        if (pref != null && (pref.pdpRecentlyviewEnable == null ||
                    siteVersionResponsePref?.pdp_product_bundle_enable == true)
        ) {
            binding.bundlingLayout.visibility = View.VISIBLE
        } else {
            binding.bundlingLayout.visibility = View.GONE
        }

        if (getSpDataManager().getLanguageCode().equals(PrefConstants.Companion.LocaleConstants.ARABIC)) {
            binding.bundlingTitle.text = getStoreConfig()?.pdpBundle?.header_title_ar
            binding.txtAddToBagBundling.text = getStoreConfig()?.pdpBundle?.cta_title_ar
        } else {
            binding.bundlingTitle.text = getStoreConfig()!!.pdpBundle!!.header_title_en
            binding.txtAddToBagBundling.text = getStoreConfig()!!.pdpBundle!!.cta_title_en
        }

        val price = selectedProduct?.c_totalBundlePrice
        if (!TextUtils.isEmpty(price) && price == selectedProduct?.c_totalBundlePromoPrice) {
            binding.tvBundlingOriginalPrice.visibility = View.GONE
            binding.tvBundlingTotalPrice.setTextColor(resources.getColor(R.color.dark_grey))
            binding.tvBundlingTotalPrice.text = selectedProduct?.c_totalBundlePrice
        } else if (!TextUtils.isEmpty(selectedProduct?.c_totalBundlePromoPrice)) {
            binding.tvBundlingTotalPrice.text = selectedProduct!!.c_totalBundlePromoPrice
            binding.tvBundlingOriginalPrice.text = selectedProduct!!.c_totalBundlePrice
            binding.tvBundlingOriginalPrice.paintFlags =
                binding.tvBundlingOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.tvBundlingOriginalPrice.visibility = View.GONE
            binding.tvBundlingTotalPrice.setTextColor(resources.getColor(R.color.dark_grey))
            binding.tvBundlingTotalPrice.text = "" + selectedProduct!!.c_totalBundlePrice
        }
        adapterVerticalBundling = BundlingVerticalAdapter(
            requireActivity(), mBundlingProducts,
            this, this, "Bundling", getSpDataManager()
        )

        binding.bundlingRecyclerView.adapter = adapterVerticalBundling

        // Product-type rows are ready for the basket; variant rows get their first variant chunk
        // requested unless already loaded.
        mBundlingProducts.forEachIndexed { index, products ->
            Log.e("===ID", products.id)
            val typeObject = products.typeObject
            if (typeObject != null && typeObject.product) {
                mRecommendedProductOBJ.add(products)
                mRecommendedProductOBJ.forEachIndexed { index, items ->
                    if (items.id == products.id) {
                        items.productId = products.id
                    }
                }
            } else {
                var isSimilar = false
                mRecommendedProduct?.let {
                    for (items in it) {
                        val found = items.data?.get(0)?.productId
                        if (found == products.id) {
                            isSimilar = true
                            break
                        }
                    }
                }
                if (!isSimilar) {
                    AppUtils.showLog(
                        msg = products.id + " - " + products.name + " - setBundlingItems"
                    )
                    val variantsChunk = getVariantsChunk(products)
                    getPdpViewModel().getSimilarProductVariant(
                        products,
                        "SIMILAR",
                        products.id,
                        if (variantsChunk.isNullOrEmpty()) "" else variantsChunk[0]
                    )
                }
            }
        }

        // mSelectedSizesBundling follows mBundlingProducts by index, so it is rebuilt on each load.
        // Product-type entries need no size (""). Others start as the "Select Size" placeholder
        // until a size is chosen.
        mSelectedSizesBundling.clear()
        for (i in mBundlingProducts.indices) {
            val typeObject = mBundlingProducts[i].typeObject
            if (typeObject != null && typeObject.product) {
                mSelectedSizesBundling.add(i, "")
            } else {
                mSelectedSizesBundling.add(i, "Select Size")
            }
        }

        // Refuses while any row lacks a size. Otherwise a copy of the rows gets each chosen size
        // variant swapped in by product name, and the bundle goes to a new basket or the current
        // one with quantity 1; the button reads added before the answer comes.
        binding.txtAddToBagBundling.setOnClickListener {
            for (j in mSelectedSizesBundling.indices) {
                if ((mSelectedSizesBundling[j] == "Select Size")) {
                    getGA4Helper().trackCTAClickWithPos(
                        getString(R.string.select_size),
                        viewPos = it.getViewPosition()
                    )
                    showMessageSnackBar(getString(R.string.label_select_size))
                    return@setOnClickListener
                }
            }
            val basketId = getSpDataManager().getBasketId()
            var mBundlingProductsTemp = ArrayList<ProductResponse>()
            mBundlingProductsTemp.addAll(mBundlingProducts)

            for (j in mArraySelectedProductBundling.indices) {
                for (i in mBundlingProductsTemp.indices) {
                    if ((mArraySelectedProductBundling[j].name == mBundlingProducts[i].name)) {
                        mBundlingProductsTemp[i] = mArraySelectedProductBundling[j]
                    }
                }
            }
            if (TextUtils.isEmpty(basketId)) {
                showLoader()
                getPdpViewModel().createBasket(
                    getPdpViewModel().getRequestBundling(
                        mBundlingProductsTemp, mSelectedSizesBundling, mBundlingProducts, 1.0
                    ), getSpDataManager().getShopAPIToken()
                )
            } else {
                showLoader()
                basketId?.let { basketId ->
                    getPdpViewModel().addToBasketBundling(
                        basketId,
                        mBundlingProductsTemp,
                        mBundlingProducts, getSpDataManager().getShopAPIToken(), 1.0,
                        mSelectedSizesBundling
                    )
                }
            }
            binding.txtAddToBagBundling.text = getString(R.string.added)

            try {
                val substringSize = ArrayList<String?>()
                for (variantsAttribute in mBundlingProducts) {
                    substringSize.add(variantsAttribute.id)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /*
    Show CustomerAlso bought
    */
    private fun setFrequentlyBoughtItems(data: ArrayList<ProductResponse>) {
        // Only items whose original price parses above 0 are kept; an empty price is skipped
        // before parsing.
        val finaldata = ArrayList<ProductResponse>()
        for (i in data.indices) {
            val originalPrice = data[i].originalPrice
            if (originalPrice == null || originalPrice.length == 0) {
                continue
            }
            if (data[i].originalPrice!!.toDouble() > 0) {
                finaldata.add(data[i])
            }
        }
        // Vertical: the first three items, with variant requests for those not loaded. Horizontal:
        // all items in frequentlyBoughtViewPager.
        if (siteVersionResponsePref != null && !TextUtils.isEmpty(siteVersionResponsePref?.pdpComplimentoryType) && siteVersionResponsePref?.pdpComplimentoryType.equals("vertical")) {
            val showItems: ArrayList<ProductResponse> = ArrayList()
            var tempData: List<ProductResponse> = finaldata
            if (finaldata.size > 3) tempData = finaldata.take(3)
            adapterVertical =
                    RecommendedVerticalAdapter(requireActivity(), tempData, this@ProductDetailsRevampFragment, getWishList(), this@ProductDetailsRevampFragment, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-complimentary", R.string.customer_also_bought, requireContext()), getSpDataManager())
            binding.rvFrequentlyBought.adapter = adapterVertical
            binding.frequentlyBoughtViewPager.setVisibility(View.GONE)
            for (i in tempData.indices) {
                Log.e("===ID", tempData[i].id)
                if (tempData[i].typeObject?.product == true) {
                    mRecommendedProductOBJ.add(tempData[i])
                    for (k in mRecommendedProductOBJ.indices) {
                        if (mRecommendedProductOBJ[k].id.equals(tempData[i].id)) {
                            mRecommendedProductOBJ[k].productId = tempData[i].id
                        }
                    }
                } else {
                    var contains = false
                    if (mRecommendedProduct != null) {
                        for (variantResponse in mRecommendedProduct!!) {
                            if (variantResponse.data?.get(0)?.productId.equals(tempData[i].id)) {
                                contains = true
                                break
                            }
                        }
                        if (contains) continue
                    }
                    AppUtils.showLog(msg = tempData[i].id + " - " + tempData[i].name + " - setFrequentlyBoughtItems")
                    val variantsIds = getVariantsChunk(tempData[i])
                    getPdpViewModel().getSimilarProductVariant(tempData[i], "SIMILAR", tempData[i].id, if (!variantsIds.isNullOrEmpty()) variantsIds[0] else "")
                }
            }
        } else {
            adapterRecommeded = RecommendedViewsAdapter(requireActivity(), finaldata, this@ProductDetailsRevampFragment, getWishList(), AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-complimentary", R.string.customer_also_bought, requireContext()), this@ProductDetailsRevampFragment, getSpDataManager())
            layoutManagerFrequently = LinearLayoutManager(requireContext())
            layoutManagerFrequently.orientation = LinearLayoutManager.HORIZONTAL
            binding.frequentlyBoughtViewPager.setLayoutManager(layoutManagerFrequently)
            binding.frequentlyBoughtViewPager.adapter = adapterRecommeded
            binding.rvFrequentlyBought.setVisibility(View.GONE)
        }
    }

    /*
    Show Same Promo Products
    */
    private fun setSamePromoProductsItems(data: ArrayList<ProductResponse>) {
        // Same price filter and layout choice for same-promo products, under the similar title.
        val finaldata = ArrayList<ProductResponse>()
        for (i in data.indices) {
            val originalPrice = data[i].originalPrice
            if (originalPrice == null || originalPrice.length == 0) {
                continue
            }
            if (data[i].originalPrice!!.toDouble() > 0) {
                finaldata.add(data[i])
            }
        }
        if (siteVersionResponsePref != null && !TextUtils.isEmpty(siteVersionResponsePref?.pdpPromotionType) && siteVersionResponsePref?.pdpPromotionType.equals("vertical")) {
            val showItems: ArrayList<ProductResponse> = ArrayList()
            var tempData: List<ProductResponse> = finaldata
            if (finaldata.size > 3) tempData = finaldata.take(3)
            adapterVertical =
                    RecommendedVerticalAdapter(requireActivity(), tempData, this@ProductDetailsRevampFragment, getWishList(), this@ProductDetailsRevampFragment, AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext()), getSpDataManager())
            binding.rvPromoProductsVertical.adapter = adapterVertical
            binding.rvPromoProductsVertical.setVisibility(View.VISIBLE)
            binding.rvPromoProductsHorizontal.visibility = View.GONE
            for (i in tempData.indices) {
                Log.e("===ID", tempData[i].id)
                if (tempData[i].typeObject?.product == true) {
                    mRecommendedProductOBJ.add(tempData[i])
                    for (k in mRecommendedProductOBJ.indices) {
                        if (mRecommendedProductOBJ[k].id.equals(tempData[i].id)) {
                            mRecommendedProductOBJ[k].productId = tempData[i].id
                        }
                    }
                } else {
                    var contains = false
                    if (mRecommendedProduct != null) {
                        for (variantResponse in mRecommendedProduct!!) {
                            if (variantResponse.data?.get(0)?.productId.equals(tempData[i].id)) {
                                contains = true
                                break
                            }
                        }
                        if (contains) continue
                    }
                    AppUtils.showLog(msg = tempData[i].id + " - " + tempData[i].name + " - setSamePromoProductsItems")
                    val variantsIds = getVariantsChunk(tempData[i])
                    getPdpViewModel().getSimilarProductVariant(tempData[i], "SIMILAR", tempData[i].id, if (!variantsIds.isNullOrEmpty()) variantsIds[0] else "")
                }
            }
        } else {
            adapterRecommeded = RecommendedViewsAdapter(requireActivity(), finaldata, this@ProductDetailsRevampFragment, getWishList(), AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(), "product-to-product-similar", R.string.you_may_also_like, requireContext()), this@ProductDetailsRevampFragment, getSpDataManager())
            binding.rvPromoProductsHorizontal.adapter = adapterRecommeded
            binding.rvPromoProductsVertical.visibility = View.GONE
            binding.rvPromoProductsHorizontal.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Reports that a carousel product was seen. It does not reset userId and visitId first, so a
     * guest sends the values left by the last request.
     */
    private fun viewRecoAPICALL(productResponse: ProductResponse, recoUUID: String, recomanderName: String) {
        val type: String = AppUtils.getEType(productResponse.typeObject!!.variationGroup, productResponse.typeObject!!.product)
        if (getSpDataManager().isUserLoggedIn) {
            getCustomerDetailsProvider().updateCustomerInfo()
            userId = getCustomerDetailsProvider().hashedLogin
            visitId = getCustomerDetailsProvider().visitId
        }
        val recommendationsData: ArrayList<ViewRecoProduct> = ArrayList()
        recommendationsData.add(ViewRecoProduct(productResponse.id, productResponse.id, type, productResponse.id))
        val viewRecoRequestBody = ViewRecoRequest("", "", globalConfig!!.data.android.realm, recoUUID, visitId, recommendationsData, userId, recomanderName)
        getPdpViewModel().getViewReco(viewRecoRequestBody, "YOUR_VIEW_RECO_ENDPOINT_ID", productResponse)
    }

    // Clears the product views before new product data is shown
    private fun resetUI() {
        binding.rvSizesBox.adapter = null
        hideAllSizeDisplay()
        binding.brandName.text = Constants.EMPTY_STRING
        binding.promoMessage.text = Constants.EMPTY_STRING
        binding.productName.text = Constants.EMPTY_STRING
        binding.currentPrice.text = Constants.EMPTY_STRING
        setProductDescription(Constants.EMPTY_STRING)
        binding.viewPager.adapter = null
        binding.rvVariants.adapter = null
        binding.rvVariants.invalidateItemDecorations()
        binding.frequentlyBoughtViewPager.adapter = null
        binding.youMayItemsViewPager.adapter = null
        binding.selectSizeBox.visibility = View.GONE
        binding.selectSizeBox.text = requireActivity().getString(R.string.select_size)
        binding.mTextViewSize.visibility = View.VISIBLE
        binding.lnrQuantity.visibility = View.VISIBLE
        binding.mTextViewSizeGuide.visibility = View.VISIBLE
        binding.dividerSize.visibility = View.VISIBLE
    }

    /**
     * Description HTML is loaded with the site base URL; an empty description still resets the
     * view.
     */
    private fun setProductDescription(longDescription: String) {
        binding.prodDescHeader.viewHeaderText.text = getString(R.string.product_desc_title)
        binding.descWeb.visibility = View.VISIBLE
        setupWebView(binding.descWeb, null)
        val formattedDescription =
            AppUtils.getHTMLContentPDPProductDesc(longDescription, spDataManager)
        formattedDescription?.let {
            binding.descWeb.loadDataWithBaseURL(
                AppUtils.getWebViewBaseUrl(spDataManager), formattedDescription,
                "text/html", Constants.UTF8, null
            )
        }
    }

    // This function is used to display the size guide in a bottomsheet
    private fun loadSizeWebView() {
        val cssVersion = AppUtils.getGlobalCSSVersion(spDataManager)
        // The replacements remove the two-character texts backslash-n and backslash-r and then
        // every backslash, not real line breaks; a big box city picked in the sheet is stored on
        // the product.
        val styledHtml = StringBuilder()
            .append("<!DOCTYPE html>\n")
            .append("<html>\n")
            .append("<head>\n")
            .append("<link rel=\"stylesheet\" href=\"")
            .append("https://storefront.example/on/demandware.static/Sites-UAE-Site/-/en_AE/")
            .append(cssVersion)
            .append("/css/global.css\"")
            .append("></head>\n")
            .append("<body>\n")
            .append(sizeGuideContent?.body?.replace("\\n", "")?.replace("\\r", "")
                ?.replace("\\", "")?.trim())
            .append("</body>\n</html>")
            .toString()
        BottomSheetWebView(requireActivity()).showWithData(styledHtml, pdpNavigator, spDataManager,
            selectedProduct?.bigBoxConfig) {
            selectedProduct?.selectedBigBoxCity = it
        }
    }

    // This function is used to show and set delivery options content
    private fun setDeliveryOptions(asset: ContentAssetResponse?) {
        binding.deliveryOptionsHeader.viewHeaderText.text = getString(R.string.delivery_options_title)
        setupWebView(binding.deliveryOptionsWeb, null)
        asset?.let {
            if (it.cBody != null) {
                val formattedContent = AppUtils.getHTMLContentWithoutStyle(it.cBody, spDataManager)
                formattedContent?.let { content ->
                    binding.deliveryOptionsWeb.loadDataWithBaseURL(
                        AppUtils.getWebViewBaseUrl(spDataManager), content,
                        "text/html", Constants.UTF8, null
                    )
                }
            }
        }
        binding.deliveryOptionsHeader.root.setOnClickListener {
            setUpExpandCollapseView("Delivery")
        }
    }

    // This function is used to set the return and exchange
    private fun setReturnsView(asset: ContentAssetResponse?) {
        binding.returnsHeader.viewHeaderText.text =
            if (getStoreConfig()?.isExchangeEnable == true)
                getString(R.string.returns_title)
            else
                getString(R.string.returns)

        setupWebView(binding.ReturnsWeb, null)
        asset?.let {
            if (it.cBody != null) {
                val formattedContent = AppUtils.getHTMLContentWithoutStyle(it.cBody, spDataManager)
                formattedContent?.let { content ->
                    binding.ReturnsWeb.loadDataWithBaseURL(
                        AppUtils.getWebViewBaseUrl(spDataManager), content,
                        "text/html", Constants.UTF8, null
                    )
                }
            }
        }
        binding.returnsHeader.root.setOnClickListener {
            setUpExpandCollapseView("Return")
        }
    }

    // This function is used to setup web view for product details
    private fun setupWebView(webview: WebView, progressBar: ProgressBar?) {
        // JavaScript is on for these content views. Cache and history are cleared each time the
        // view is set up, and the page-finished hook hides an optional progress bar.
        webview.settings.apply {
            javaScriptEnabled = true
        }
        webview.clearCache(true)
        webview.clearHistory()
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar?.visibility = View.GONE
            }
        }
    }

    /**
     * Support links by position: 0 opens chat, 1 the contact page, 2 the dialer; other positions
     * do nothing and failures are logged.
     */
    override fun onPdpLinkClicked(position: Int) {
        try {
            when (position) {
                0 -> initChat()
                1 -> pdpNavigator.navigateToWebView(requireContext(), "${AppUtils.getStaticURL(spDataManager)}/contact")
                2 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("tel:0000000000")
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initChat() {
        ChatLauncher(requireActivity(),
            AppUtils.getChatConfigurations(spDataManager),
            chatSessionListener,
            customerDetailsProvider
        ).launchChat()
    }
    /**
     * Colour tap: clears the size choice and grid, shows the size shimmer, sets the colour text,
     * loads the new colour's product and drops cached carousel variants so they are fetched again.
     */
    override fun onVariantClicked(variant: CustomVariantObj, selectedPosition: Int) {
        getGA4Helper().trackSelectColorEvent(variant.selectedVariationValue?.name.toString(),selectedProduct?.id.toString())
        binding.rvSizesBox.adapter = null
        binding.mShimmerSize.visibility = View.VISIBLE
        binding.mShimmerSize.startShimmer()
        binding.mLinearHintLimitedStock.visibility = View.GONE
        hideAllSizeDisplay()
        changeSelectSizeClick(false)
        binding.addToBag.text = resources.getString(R.string.select_size)
        selectedVariantPosition = selectedPosition
        selectedSizeProduct = null
        selectedSizeValue = ""
        binding.selectSizeBox.text = getString(R.string.select_size)


        if (variant.selectedVariationValue != null) {
            binding.colorText.visibility = View.VISIBLE
            binding.colorText.text =
                resources.getString(R.string.product_color, variant.selectedVariationValue?.name)
            selectedColor = variant.selectedVariationValue?.name.toString()
        } else {
            binding.colorText.visibility = View.GONE
            binding.colorText.text = Constants.EMPTY_STRING
        }

        // The new id is set before initTrackPDPEvent, so the view event reports the tapped
        // colour's id with the old product.
        selectedProductId = variant.productId
        if (selectedProduct != null && selectedProductId != null) {
            initTrackPDPEvent(selectedProduct!!, selectedProductId!!)
        }

        getProductDetails()

        mRecommendedProductChunkMap.clear()
        mRecommendedProduct.clear()
        mRecommendedProductOBJ.clear()

        lastSelectedColorPosition = selectedPosition
        binding.rvVariants.centerItemHorizontally(lastSelectedColorPosition)
        binding.rvPromotionTiles.visibility = View.GONE



    }

    /**
     * Only changes colours; the button's behaviour follows its text in handleAddToBag.
     */
    private fun changeSelectSizeClick(isClickable: Boolean) {
        if (isClickable) {
            binding.addToBag.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.orange
                )
            )
            binding.addToBag.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.dark_slate
                )
            )
        } else {
            binding.addToBag.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.light_grey
                )
            )
            binding.addToBag.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.medium_grey
                )
            )
        }

    }

    private fun getColorForRecoProduct(variant: CustomVariantObj?): String {
        return if (variant?.selectedVariationValue != null) {
            variant.selectedVariationValue?.name.toString()
        } else
            Constants.EMPTY_STRING
    }

    /**
     * Swatch shown as current without a reload: the colour text is hidden when there is a single
     * colour, and chips and view events are refreshed.
     */
    override fun onVariantHighlighted(variant: CustomVariantObj, selectedPosition: Int) {
        selectedVariantPosition = selectedPosition

        if (variant.selectedVariationValue != null) {
            binding.colorText.visibility =
                if (pdpViewModel.getVariantsSliderList(selectedProduct!!).size != 1) {
                    View.VISIBLE
                } else View.GONE

            binding.colorText.text =
                resources.getString(R.string.product_color, variant.selectedVariationValue?.name)
            selectedColor = variant.selectedVariationValue?.name.toString()
        } else {
            binding.colorText.visibility = View.GONE
            binding.colorText.text = Constants.EMPTY_STRING
        }
        initShopperAttributes()
        initTrackPDPEvent(selectedProduct!!, selectedProductId!!)
        trackMoEngagePdpViewEvent()

    }


    /**
     * Uses the first vendor-size item of the carousel product as its size. For a bundle row the
     * chosen size text is written at indexPosition.
     */
    private fun assignSizeDirectly(indexPosition: Int, title: String) {
        try {
            val response = normalSizeRecommended.firstOrNull()
            if (response != null) {
                selectedProductList = response
                mArraySelectedProduct.add(response)
                if (title == "Bundling") {
                    mArraySelectedProductBundling.add(response)
                    mSelectedSizesBundling.set(indexPosition, selectSizeBoxList?.text.toString())
                }
            }
            selectedSizeValueList = response?.readableSize ?: ""
            addToBagTextView?.text = getString(R.string.add_to_bag)
            selectSizeBoxList?.apply {
                text = selectedSizeValueList
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Dialog answer for a carousel product: stores the variant for the row, shows it in the row's
     * size box, and for a bundle row writes the size text at indexPosition - 1.
     */
    override fun onSizeSelected(
        sizeValue: ProductResponse,
        selectedLabel: String,
        size: String,
        indexPosition: Int,
        titleContent: String,
        isFromRecommeded: Boolean
    ) {

        Log.d(
            "ProductDetailsRevampFra",
            "onSizeSelected() called with: " +
                    " selectedLabel = $selectedLabel," +
                    " size = $size," +
                    " indexPosition = $indexPosition," +
                    " titleContent = $titleContent," +
                    " isFromRecommeded = $isFromRecommeded"
        )
        Log.d("ProductDetailsRevampFra", " sizeValue = $sizeValue")
        recommendedProductSizeId = sizeValue.id
        // Keep only the digits of the chosen size label
        recommendedProductSize = buildString {
            size.forEach { char ->
                if (char.isDigit()) {
                    append(char)
                }
            }
        }
        sizeDialog?.dismiss()

        selectedProductList = sizeValue
        recoSizeClickProduct?.recommendedSelectedSizeVariantObject = sizeValue
        mArraySelectedProduct.add(sizeValue)
        selectedSizeValueList = size
        addToBagTextView!!.text = getString(R.string.add_to_bag)
        if (selectedLabel.equals("EU", true)) {
            selectSizeBoxList!!.text = "${selectedLabel}${Constants.SPACE}${sizeValue.euSize}"
            getGA4Helper().trackProductSizeClick(selectedLabel,sizeValue.euSize.toString(), selectedProductId.toString())
        } else if (selectedLabel.equals("UK", true)) {
            selectSizeBoxList!!.text = "${selectedLabel}${Constants.SPACE}${sizeValue.ukSize}"
            getGA4Helper().trackProductSizeClick(selectedLabel,sizeValue.ukSize.toString(), selectedProductId.toString())
        } else if (selectedLabel.equals("US", true)) {
            selectSizeBoxList!!.text = "${selectedLabel}${Constants.SPACE}${sizeValue.usSize}"
            getGA4Helper().trackProductSizeClick(selectedLabel,sizeValue.usSize.toString(), selectedProductId.toString())
        } else {
            selectSizeBoxList!!.text = selectedSizeValueList
            getGA4Helper().trackProductSizeClick(selectedLabel,size, selectedProductId.toString())
        }

        pdpRecoSelectedSize =
            if (selectedLabel.equals("EU", true)) {
                "${selectedLabel}${Constants.SPACE}${sizeValue.euSize}"
            } else if (selectedLabel.equals("UK", true)) {
                "${selectedLabel}${Constants.SPACE}${sizeValue.ukSize}"
            } else if (selectedLabel.equals("US", true)) {
                "${selectedLabel}${Constants.SPACE}${sizeValue.usSize}"
            } else {
                selectedSizeValueList
            }

        if (titleContent == "Bundling") {
            mArraySelectedProductBundling.add(sizeValue)
            mSelectedSizesBundling.set(indexPosition - 1, selectSizeBoxList!!.text.toString())

        }
    }

    override fun onSizeGuideClicked(sizeGuideView: WebView, progressBar: ProgressBar) {
        initSizeGuidePopup()
    }

    /**
     * Opens the tapped carousel product as a new page. The click is reported first; the arguments
     * carry name, prices, images and an origin with the row position plus one, so the next page
     * can paint before its product loads.
     */
    override fun onProductClicked(
        productId: String,
        productname: String,
        productImage: List<Image>?,
        productBrand: String,
        productPrice: String,
        productOriginalPrice: String,
        productSalePrice: String,
        productSalePercentage: String,
        currency: String,
        title: String,
        recoUUID: String,
        position: Int,
        product: ProductResponse?,
        isExpressEnabled: Boolean
    ) {
        try {
            Log.d("TAG", "onProductClicked: $product")
            trackProductClickImpression(product, position, title)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // You-may-like and customers-also-bought clicks keep their carousel's recommendation id;
        // titles are compared as text, the second against the English literal.
        if(!isSamePromoProductAvailable && (title == AppUtils.getProductCarouselTitleEnglishOnly(getStoreConfig(),
                "product-to-product-similar", R.string.you_may_also_like, requireContext()))) {
            this.recoUUID = getPdpViewModel().getYouMayLikeRecoUUID()
        }
        else if(title == "customers also bought") {
            this.recoUUID = getPdpViewModel().getFrequentlyBouthtRecoUUID()
        }

        //track mo engage event
        trackMoEngageRecoProductEvent(selectedProduct, product, title, Constants.EMPTY_STRING)

        // Pass the clicked product's details on to the next PDP
        val bundle = Bundle()
        if (!productImage.isNullOrEmpty()) {
            bundle.putParcelableArrayList(
                AppUtils.KEY_PRODUCT_IMAGE, productImage.toArrayList()
            )
            preloadFirstImage(productImage.first())
        }
        bundle.putString(AppUtils.KEY_PRODUCT_ID, productId)
        bundle.putString(AppUtils.KEY_PRODUCT_NAME, productname)
        bundle.putString(AppUtils.KEY_PRODUCT_PRICE, productPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_ORIGINAL_PRICE, productOriginalPrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PRICE, productSalePrice)
        bundle.putString(AppUtils.KEY_PRODUCT_SALE_PERCENTAGE, productSalePercentage)
        bundle.putString(AppUtils.KEY_PRODUCT_BRAND, productBrand)
        bundle.putString(AppUtils.KEY_PRODUCT_CURRENCY, currency)
        bundle.putString(AppUtils.KEY_RECOUUID, recoUUID)
        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(index = position + 1, itemOrigin = "pdp", listId = title.replaceSpaceWithUnderScore()
                , listName = title, promoId = this.gA4Origin?.promoId, promoName = this.gA4Origin?.promoName,
                searchTerm = this.gA4Origin?.searchTerm, pnTitle = this.gA4Origin?.pnTitle)
        )
        // The row's express flag is stored for the next page's getProductDetails.
        getSpDataManager().saveProductExpressFlag(isExpressEnabled)
        getPdpNavigator().navigateFromPDPToPDP(bundle)
    }
    /**
     * Click event with the row's list, position plus one and, for a sized carousel, the size box
     * text.
     */
    private fun trackProductClickImpression(item: ProductResponse?, position: Int, title: String) {
        try {
            val ga4Data = item?.ga4Data?.also {
                it.itemOrigin = "pdp"
                it.itemListId = title.replaceSpaceWithUnderScore()
                it.itemListName = title.replaceUnderScore()
                it.promotionId = gA4Origin?.promoId
                it.promotionName = gA4Origin?.promoName
                it.index = position + 1
                it.searchTerm = gA4Origin?.searchTerm
                gA4Origin?.pnTitle?.let { pnTitle ->
                    it.itemCategory5 = pnTitle
                }
                it.itemSize = if (sizeFromList) selectSizeBoxList?.text.toString() else Constants.EMPTY_STRING
            }
            ga4Data?.let {
                getGA4Helper().trackProductClickEComEvent(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun addGa4Bundle(bundle : Bundle,
                             index: Int) {
        bundle.putSerializable(
            Constants.KEY_GA4_ORIGIN,
            GA4Origin(index = index,itemOrigin= "pdp", listId = "pdp"
                , listName = "pdp", promoId = gA4Origin?.promoId, promoName = gA4Origin?.promoName, searchTerm = gA4Origin?.searchTerm)
        )
    }
    /**
     * Caches the first image on disk with Glide before navigating, so the next page can load it
     * from cache.
     */
    private fun preloadFirstImage(image: Image?) {
        if (!image?.disBaseLink.isNullOrEmpty()) {
            Glide.with(requireActivity())
                .load(image!!.disBaseLink)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload()
            Log.e("Image Url to load -----", "${image.disBaseLink}")
        }
    }
    /**
     * Carousel heart: the row's product, colour and price go to inititateWishListAction.
     */
    override fun onWishListClicked(
        productId: String,
        selectedProduct: ProductResponse,
        wishListIcon: ImageView,
        title: String,
        position: Int,
        isYMAL: Boolean
    ) {
        val item = getWishList().firstOrNull { it.productId == productId }
        inititateWishListAction(item, wishListIcon, productId, isYMAL, selectedProduct,
            selectedProduct.c_gmgColor ?: EMPTY_STRING, getPrice(selectedProduct).toString())
    }

    // Removes the product from the wishlist when an entry exists, otherwise adds it and tracks the event.
    // A carousel's heart passes its tapped product with that product's colour and price; the page's own
    // heart leaves the page's product, selected colour and price.
    internal fun inititateWishListAction(
        item: WishListItemEntity?,
        wishlistIcon: ImageView?,
        productId: String,
        isYMAL: Boolean,
        selectedProduct: ProductResponse? = this.selectedProduct,
        selectedColor: String = this.selectedColor,
        price: String = this.price
    ) {
        // Removal: on success the item leaves wishListProductIds and the stored JSON, and the
        // heart turns empty; without an icon the heart is found in the carousels by the product id
        // tag.
        if (item != null) {
            getWishListManager().removeItemFromWishList(
                getSpDataManager().shopAPIToken, AppUtils.getUserId(getSpDataManager(),
                getCustomerDetailsProvider()),
                AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()), item.id
                , item.productId
            ).observe(
                viewLifecycleOwner
            ) { wishListRemoved: Any? ->
                if (wishListRemoved is Boolean && wishListRemoved) {
                    try {
                        val wishListItem = wishListProductIds.find { it.productId.equals(item.productId) }
                        wishListProductIds.remove(wishListItem)
                        getGA4Helper().trackRemoveFromWishListClick(productId)
                        getSpDataManager().updateWishList(getWishListJason(wishListItem!!.id))
                        wishlistIcon?.setImageResource(R.drawable.ic_heart_new) ?: run {
                            if (binding.frequentlyBoughtViewPager.adapter != null) {
                                val itemView =
                                    binding.frequentlyBoughtViewPager.findViewWithTag<ViewGroup>(
                                        productId
                                    )
                                itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                    ?.setImageResource(R.drawable.ic_heart_new)
                            }
                            if (binding.youMayItemsViewPager.adapter != null) {
                                val itemView =
                                    binding.youMayItemsViewPager.findViewWithTag<ViewGroup>(
                                        productId
                                    )
                                itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                    ?.setImageResource(R.drawable.ic_heart_new)
                            }
                            if (binding.recentlyViewedViewPager.adapter != null) {
                                val itemView =
                                    binding.recentlyViewedViewPager.findViewWithTag<ViewGroup>(
                                        productId
                                    )
                                itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                    ?.setImageResource(R.drawable.ic_heart_new)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            try {
                // The discount is an absolute amount, not a percentage. For example, original 200
                // and sale 150 give 50.0. It stays 0 when salePercentage is empty, and a price that
                // is missing or does not parse counts as 0.
                val discount = if (!TextUtils.isEmpty(selectedProduct!!.salePercentage)) {
                    (selectedProduct!!.originalPrice?.toFloatOrNull() ?: 0f) - (selectedProduct!!.salePrice?.toFloatOrNull() ?: 0f)
                } else {
                    0.0f
                }
                // The id is the one of the product whose heart was tapped. A price that does not
                // parse is sent as 0, which only skips its event.
                getWishListManager().addItemToWishList(
                    getSpDataManager().shopAPIToken,
                    AppUtils.getUserId(getSpDataManager(), getCustomerDetailsProvider()),
                    AppUtils.getWishListId(getSpDataManager(), getCustomerDetailsProvider()),
                    AddItemToWishListRequest(1, productId, true, 1, "product"),
                    requireContext(),
                    "",
                    selectedProduct?.name ?: EMPTY_STRING,
                    selectedColor,
                    selectedProduct?.c_brandTranslated ?: EMPTY_STRING,
                    selectedProduct?.currency ?: EMPTY_STRING,
                    price.toFloatOrNull() ?: 0f,
                    productId,
                    selectedProduct?.subCategory ?: EMPTY_STRING,
                    selectedProduct?.gender ?: EMPTY_STRING, "",
                    discount,
                    selectedProduct?.category ?: EMPTY_STRING,
                    selectedProduct?.sku?.ifEmpty { selectedProduct?.id } ?: EMPTY_STRING,
                    selectedProduct?.sport ?: EMPTY_STRING,
                    "${selectedProduct?.division}",
                    selectedProduct?.originalPrice?.toDoubleOrNull(),
                    selectedProduct?.salePrice?.toDoubleOrNull(),
                    selectedProduct?.salePercentage?.toDouble() ?: 0.0,
                    selectedProduct?.c_ah1text ?: EMPTY_STRING,
                    selectedProduct?.c_ah2text ?: EMPTY_STRING,
                    selectedProduct?.c_kidsGender ?: EMPTY_STRING,
                    selectedProduct?.c_brandDash ?: EMPTY_STRING,
                    selectedProduct?.c_categoryDash ?: EMPTY_STRING,
                    selectedProduct?.c_subCategoryDash ?: EMPTY_STRING,
                    selectedProduct?.c_subCategory2 ?: EMPTY_STRING,
                    selectedProduct?.c_subCategory2Dash ?: EMPTY_STRING,
                    selectedProduct?.c_sportDash ?: EMPTY_STRING,
                    selectedProduct?.c_primaryCategoryId ?: EMPTY_STRING
                ).observe(
                    viewLifecycleOwner
                ) { wishListAdded: Any? ->
                    if (wishListAdded is WishListItemEntity) {
                        // Addition: the new item joins the list and storage, and the heart fills.
                        try {
                            wishListProductIds.add(wishListAdded)
                            getSpDataManager().updateWishList(
                                getWishListJason(
                                    wishListAdded
                                )
                            )

                            wishlistIcon?.setImageResource(R.drawable.ic_heart_filled)
                                ?: run {
                                if (binding.frequentlyBoughtViewPager.adapter != null) {
                                    val itemView =
                                        binding.frequentlyBoughtViewPager.findViewWithTag<ViewGroup>(
                                            productId
                                        )
                                    itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                        ?.setImageResource(R.drawable.ic_heart_filled)
                                }
                                if (binding.youMayItemsViewPager.adapter != null) {
                                    val itemView =
                                        binding.youMayItemsViewPager.findViewWithTag<ViewGroup>(
                                            productId
                                        )
                                    itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                        ?.setImageResource(R.drawable.ic_heart_filled)
                                }
                                if (binding.recentlyViewedViewPager.adapter != null) {
                                    val itemView =
                                        binding.recentlyViewedViewPager.findViewWithTag<ViewGroup>(
                                            productId
                                        )
                                    itemView?.findViewById<ImageView>(R.id.wishListIcon)
                                        ?.setImageResource(R.drawable.ic_heart_filled)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (isYMAL) getDailyActivityManager().passDailyActivity(
                            DailyActivityManager.DailyActivityId.addToWishlistYMAL
                        ) else getDailyActivityManager().passDailyActivity(
                            DailyActivityManager.DailyActivityId.addToWishlist
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Wishlist analytics use this page's origin even for a carousel product.
            try {
                selectedProduct?.ga4Data?.let { ga4Data ->
                    ga4Data.itemOrigin = getGA4Helper().getItemOrigin(gA4Origin)
                    ga4Data.itemListId = gA4Origin?.listId ?: "pdp"
                    ga4Data.itemListName = gA4Origin?.listName ?: "pdp"
                    ga4Data.index = gA4Origin?.index ?: 1
                    ga4Data.searchTerm = gA4Origin?.searchTerm
                    ga4Data.promotionId = gA4Origin?.promoId
                    ga4Data.promotionName = gA4Origin?.promoName
                    gA4Origin?.pnTitle?.let {
                        ga4Data.itemCategory5 = it
                    }
                    getGA4Helper().trackAddToWishlistEComEventList(
                        "${selectedProduct?.currency}",
                        selectedProduct?.price,
                        g4aData = ga4Data
                    )
                }
                trackAddToWishlist(selectedProduct)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reports with the page's id and name but the given product's price.
     */
    private fun trackAddToWishlist(selectedProduct: ProductResponse?) {
        if (selectedProduct != null) {
            try {
                getBranchEventsListener().trackAddToWishlistEvent(
                    requireContext(),
                    selectedProductId ?: EMPTY_STRING,
                    selectedProductName,
                    getPrice(selectedProduct).toString(),
                    selectedProduct.brand ?: EMPTY_STRING,
                    selectedProduct.currency ?: EMPTY_STRING,
                    getProductImage()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // With a sale percentage the sale price is used (0.0 when it cannot be parsed)
    private fun getPrice(selectedProduct: ProductResponse): Double {
        var finalPrice: Double = 0.0
        try {
            val price: Double = selectedProduct.price
            if (TextUtils.isEmpty(selectedProduct.salePercentage)) {
                finalPrice = price
            } else {
                finalPrice = selectedProduct.salePrice?.toDoubleOrNull() ?: 0.0
            }
        } catch (e: Exception) {
            finalPrice = 0.0
        }

        return finalPrice
    }

    // Removes the product from the stored wishlist and returns the wishlist as JSON
    private fun getWishListJason(productId: String): String {
        // Cast to a mutable list so the entry can be removed; the badge shows the count left.
        val data = storedWishList?.data as ArrayList<AddItemToWishListResponse>
        val objectToRemove = data.find { it.id.equals(productId) }
        if (objectToRemove != null) {
            data.remove(objectToRemove)
        }
        if(storedWishList != null) {
            storedWishList?.data = data
        }

        getBaseListener().setBadgeCount(data.size, requireActivity())
        return Gson().toJson(storedWishList)
    }

    // Adds the item to the stored wishlist (creating one if needed) and returns it as JSON
    private fun getWishListJason(wishListItemEntity: WishListItemEntity): String {
        val data: ArrayList<AddItemToWishListResponse> = arrayListOf()
        storedWishList?.let {
            data.addAll(it.data)
        }

        data.add(
            AddItemToWishListResponse(
                wishListItemEntity.id,
                1,
                wishListItemEntity.productDetailsLink,
                wishListItemEntity.productId,
                wishListItemEntity.public,
                wishListItemEntity.purchasedQuantity,
                wishListItemEntity.quantity,
                "",
                "",
                wishListItemEntity.type,
                ""
            )
        )
        if(storedWishList != null) {
            storedWishList?.data = data
            try {
                getBaseListener().setBadgeCount(storedWishList!!.data.size, requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return Gson().toJson(storedWishList)
        } else {
            getBaseListener().setBadgeCount(data.size, requireActivity())

            storedWishList = WishListEntity(
                1,
                data,
                0,
                10,
                ""
            )
            return Gson().toJson(storedWishList)
        }
    }

    /**
     * Requests the stored recently viewed ids without the current product, comma-joined; one
     * oldest id is dropped when more than MAX_CACHE_COUNT remain. Nothing left, or nothing stored,
     * hides the section.
     */
    private fun getRecentlyViewedItems() {
        if (siteVersionResponsePref != null && (siteVersionResponsePref?.pdpRecentlyviewEnable == null || siteVersionResponsePref?.pdpRecentlyviewEnable == true)) {
            val recentlyViewedData = spDataManager.recentlyViewedProducts
            if (!TextUtils.isEmpty(recentlyViewedData)) {
                val recentlyViewedModel: RecentlyViewedModel =
                    Gson().fromJson(recentlyViewedData, RecentlyViewedModel::class.java)
                if (recentlyViewedModel.productIdList.contains(selectedProduct!!.id)) {
                    recentlyViewedModel.productIdList.remove(selectedProduct!!.id)
                }
                if (recentlyViewedModel.productIdList.size > 0) {
                    if (recentlyViewedModel.productIdList.size > MAX_CACHE_COUNT) {
                        recentlyViewedModel.productIdList.removeAt(0);
                    }
                    pdpViewModel.fetchRecentlyViewedItems(
                        recentlyViewedModel.productIdList.joinToString(
                            COMMA
                        ) {
                            it
                        })
                } else {
                    binding.recentlyViewedLayout.visibility = View.GONE
                }

            } else {
                binding.recentlyViewedLayout.visibility = View.GONE
            }
        }

    }

    /**
     * Moves the current product to the end of the stored list, so [a, x, b] for x gives [a, b, x],
     * dropping the oldest first when over MAX_CACHE_COUNT.
     */
    private fun updateRecentlyViewedProducts() {

        val products: ArrayList<String> = ArrayList()
        val recentlyViewedData = spDataManager.recentlyViewedProducts
        if (!TextUtils.isEmpty(recentlyViewedData)) {
            val recentlyViewedModel: RecentlyViewedModel? =
                Gson().fromJson(recentlyViewedData, RecentlyViewedModel::class.java)
            recentlyViewedModel?.let { products.addAll(it.productIdList) }


        }


        val item = products.find { it.equals(selectedProduct!!.id, true) }
        if (item != null && !TextUtils.isEmpty(item)) {
            products.remove(item)
        }
        if (products.size > MAX_CACHE_COUNT) {
            products.removeAt(0)
        }
        products.add(selectedProduct!!.id)
        val recentlyViewedModel = RecentlyViewedModel(products)
        spDataManager.saveRecentlyViewedProducts(Gson().toJson(recentlyViewedModel))
    }

    /**
     * Gallery tab: images and dots show, the player hides and pauses.
     */
    private fun galleryLabelHighLight() {
        AppUtils.setTextColor(
            binding.galleryLabel,
            com.example.pdp.R.color.very_dark_grey,
            requireActivity()
        )
        AppUtils.setTextDrawableTint(
            binding.galleryLabel,
            com.example.pdp.R.color.very_dark_grey
        )
        AppUtils.setTextColor(
            binding.threeSixtyLabel,
            com.example.pdp.R.color.colorABABAB,
            requireActivity()
        )
        AppUtils.setTextDrawableTint(
            binding.threeSixtyLabel,
            com.example.pdp.R.color.colorABABAB
        )
        binding.viewPager.visibility = View.VISIBLE
        binding.circleIndicator.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE
        binding.viewPlayPause.visibility = View.GONE
        if(isPlayingVideo){
            simpleExoPlayer?.playWhenReady = false
        }
        simpleExoPlayer?.pause()
    }

    /**
     * Video tab: the player shows and starts.
     */
    private fun videoHighLight() {
        AppUtils.setTextColor(
            binding.threeSixtyLabel,
            com.example.pdp.R.color.very_dark_grey,
            requireActivity()
        )
        AppUtils.setTextDrawableTint(
            binding.threeSixtyLabel,
            com.example.pdp.R.color.very_dark_grey
        )
        AppUtils.setTextColor(
            binding.galleryLabel,
            com.example.pdp.R.color.colorABABAB,
            requireActivity()
        )
        AppUtils.setTextDrawableTint(
            binding.galleryLabel,
            com.example.pdp.R.color.colorABABAB
        )
        binding.viewPager.visibility = View.GONE
        binding.circleIndicator.visibility = View.GONE
        binding.playerView.visibility = View.VISIBLE
        binding.viewPlayPause.visibility = View.VISIBLE
        if (selectedProduct != null) {
            try {
                getMoEngageEventsListener().reportPdpImageview(
                    false,
                    true
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        simpleExoPlayer?.playWhenReady = true
        if(simpleExoPlayer?.isPlaying == false)
            simpleExoPlayer?.play()
    }

    private fun initYoutubePlayer() {
        val tracker: YouTubePlayerTracker = YouTubePlayerTracker()
        if (selectedProduct?.c_campaignVideo != null) {
            binding.rlYoutube.visibility = View.VISIBLE
            binding.youtubeDivider.visibility = View.GONE
            this@ProductDetailsRevampFragment.lifecycle.addObserver(binding.youtubePlayerView)
            // The listener is added once for the player view, which lives as long as this fragment:
            // each later product emission (e.g. a colour change) adds no other, which would report
            // every start, play and pause once more. The player calls onReady once, so this first
            // listener is the one that loads the video and registers its tracker.
            if (!isYouTubePlayerListenerAdded) isYouTubePlayerListenerAdded = binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    this@ProductDetailsRevampFragment.youTubePlayerView = youTubePlayer
                    selectedProduct?.c_campaignVideo?.let { youTubePlayerVideoId ->
                        YouTubePlayerManager.loadOrCueVideo(youTubePlayer, this@ProductDetailsRevampFragment.lifecycle, youTubePlayerVideoId, 0f)
                    }
                    youTubePlayer.addListener(tracker);
                }

                // Length and position are refreshed while the video loads.
                override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
                    videoLength = tracker.videoDuration.toInt()
                    videoPlayDuration = tracker.currentSecond.toInt()
                    super.onVideoLoadedFraction(youTubePlayer, loadedFraction)
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                    when (state) {
                        // The start event is sent 500 ms after playing begins, once, then a play
                        // event every time.
                        PlayerConstants.PlayerState.PLAYING -> {
                            videoLength = tracker.videoDuration.toInt()
                            handler.postDelayed({
                                if (isFirstTimeStartVideoPlaying) {
                                    isFirstTimeStartVideoPlaying = false
                                    gA4Helper.trackYoutubeVideoStart(selectedProduct?.c_campaignVideo.toString(), videoLength ?: 0, selectedProduct?.id.toString())
                                }
                                trackYoutubeVideoPlayGAEVent()
                            }, 500)

                            if (isPlayingVideo) {
                                simpleExoPlayer?.playWhenReady = false
                            }
                        }
                        PlayerConstants.PlayerState.PAUSED -> trackYoutubeVideoPauseGAEVent()
                        PlayerConstants.PlayerState.ENDED -> gA4Helper.trackYoutubeVideoComplete(selectedProduct?.c_campaignVideo.toString(), videoLength ?: 0, selectedProduct?.id.toString())
                        else -> {}
                    }
                    super.onStateChange(youTubePlayer, state)
                }

                override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                    Toast.makeText(context, String.format("There was an error initializing the YouTubePlayer (%1\$s)", error.name.toString()), Toast.LENGTH_LONG).show()
                    super.onError(youTubePlayer, error)
                }
            })
        } else {
            binding.rlYoutube.visibility = View.GONE
            binding.youtubeDivider.visibility = View.GONE
        }
    }

    /**
     * Prepares the product video without autoplay: the YouTube player is paused, and the first
     * video link plays in a loop, filling the view with cropping.
     */
    private fun initializePlayer() {
        isPlayingVideo = false
        if (this::youTubePlayerView.isInitialized) {
            youTubePlayerView.pause()
        }
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireActivity(), "sss_ov"))

        // This is the MediaSource representing the media to be played.
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(getPdpViewModel().videoLink?.get(0)!!.link))
        simpleExoPlayer = SimpleExoPlayer.Builder(requireActivity()).build().apply {
            playWhenReady = isPlayingVideo
            prepare(videoSource)
        }
        simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_ONE
        binding.playerView.apply {
            setKeepContentOnPlayerReset(true)
            setShutterBackgroundColor(Color.TRANSPARENT)
            player = simpleExoPlayer
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
        simpleExoPlayer?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        binding.playerView.requestFocus()
    }
    //endregion

    override fun passData(mProductImages: ArrayList<Image>?, position: Int) {
        try {
            if ((binding.viewPager.adapter as ImageAdapter).mProductImages != null) {
                val intent = Intent(activity, ZoomActivity::class.java)
                intent.putExtra("position", position)
                intent.putParcelableArrayListExtra("productList", mProductImages)
                requireActivity().startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //region--------------size selection----------------------//
    private fun fetchSizeByVariants() {
        try {
            sizeFromList = true
            selectSizeBoxList = binding.selectSizeBox
            selectSizeBoxList!!.hint = getString(R.string.select_size)
            mRecommendedProduct.forEach { variantsDetails ->
                //to check single size - generate payload
                val scope = CoroutineScope(Dispatchers.Default)
                val indexPositionDiffered = scope.async { ProductResponse.getSingleSizePosition(adapterVerticalBundling?.itemsList) }
                scope.launch(CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }, block = FetchSizeByVariantsBlock(indexPositionDiffered, this@ProductDetailsRevampFragment, variantsDetails))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Carousel size tap: records row, box and button, then opens the size dialog for the first
     * loaded variant entry of that product. A product whose variants have not arrived opens
     * nothing.
     */
    override fun sizeClick(item: ProductResponse, selectSizeBox: TextView, position: Int, txtAddToBag: TextView, title: String, indexPos: Int) {
        var itemFound = false
        recoSizeClickProduct = item
        sizeFromList = true
        selectSizeBoxList = selectSizeBox
        addToBagTextView = txtAddToBag
        selectSizeBoxList!!.hint = getString(R.string.select_size)
        val isUnisexProductBoolean = (!item.gender.isNullOrEmpty() && item.gender?.lowercase(Locale.ROOT).equals(Constants.PRODUCT_UNISEX.lowercase(Locale.ROOT), false) && !item.division.isNullOrEmpty() && item.division?.lowercase(Locale.ROOT).equals(Constants.PRODUCT_FOOTWEAR.lowercase(Locale.ROOT), false))
        for (index in 0 until mRecommendedProduct.size) {
            if (mRecommendedProduct[index].data!![0].productId.equals(item.id, false)) {
                if (!itemFound) {
                    generateSizeMapRecommended(mRecommendedProduct[index], title, indexPos, isUnisexProductBoolean)
                }
                itemFound = true
            }
        }
    }

    /**
     * Carousel add: reports it, then adds the dialog's chosen variant, else a chosen variant found
     * by name for a loaded variant product, else a product-type item with no size. A price not
     * above 0 shows unavailable.
     */
    override fun addToBag(
        item: ProductResponse,
        txtAddToBag: TextView,
        selectedSize: String,
        title: String,
        indexPos: Int
    ) {
        Log.d(
            TAG,
            "addToBag() called with: item = $item, txtAddToBag = $txtAddToBag, selectedSize = $selectedSize, title = $title, indexPos = $indexPos"
        )
        selectedProductList = item
        pdpAddToBagTitle = title
        pdpAddToBagIndex = indexPos
        pdpAddToBag = false

        getDailyActivityManager().setCustomerDetailsProvider(getCustomerDetailsProvider())
        item.brand?.let {
            getDailyActivityManager().passDailyActivity(
                DailyActivityManager.DailyActivityId.addToCartBrand,
                it
            )
        }

        try {
            price = item.price.toString()

            if (item.price <= 0 && !TextUtils.isEmpty(item.originalPrice)) {
                price = selectedOriginalPrice
            }
            val productPrice = price + AppUtils.SPACE + item.currency


            if (item.salePercentage != null && item.salePercentage != "null" && !TextUtils.isEmpty(
                    item.salePercentage
                )
            ) {
                val priceSale = selectedSalePrice + AppUtils.SPACE + item.currency
            }

            trackMoEngageRecoProductEvent(
                selectedProduct,
                selectedProductList,
                title,
                Constants.EMPTY_STRING,
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

        sizeFromList = true
        addToBagTextView = txtAddToBag

        val accessToken = getSpDataManager().basketId
        val imageLink =
            item.imageGroups?.firstOrNull()?.images?.firstOrNull()?.link ?: Constants.EMPTY_STRING

        // Creates a new basket when none exists yet, otherwise adds to the current one
        fun createOrAddBasket(productToAdd: ProductResponse, size: String) {
            showLoader()
            if (accessToken.isNullOrEmpty()) {
                getPdpViewModel().createBasket(
                    getPdpViewModel().getRequest(
                        productToAdd, imageLink, size,
                        selectedQuantity, item.cMaxBuyableQuantity
                    ), getSpDataManager().shopAPIToken
                )
            } else {
                getPdpViewModel().addToBasket(
                    accessToken,
                    productToAdd,
                    getSpDataManager().shopAPIToken,
                    imageLink,
                    selectedQuantity,
                    item.cMaxBuyableQuantity,
                    size
                )
            }
        }

        fun handleUnavailableProduct() {
            hideLoader()
            Toast.makeText(
                requireContext(),
                getString(R.string.product_unavailable),
                Toast.LENGTH_LONG
            ).show()
        }

        when {
            // The dialog's chosen variant wins when set.
            item.recommendedSelectedSizeVariantObject != null -> {
                val recommendedProduct = item.recommendedSelectedSizeVariantObject!!
                if (!TextUtils.isEmpty(item.price.toString()) && item.price > 0) {
                    createOrAddBasket(recommendedProduct, selectedSize)
                    return
                } else {
                    handleUnavailableProduct()
                }
            }

            !mRecommendedProduct.isEmpty() -> {
                for (variant in mRecommendedProduct) {
                    if (variant.data!![0].productId == item.id) {
                        if (!TextUtils.isEmpty(item.price.toString()) && item.price > 0) {
                            val selectedVariant = mArraySelectedProduct.find { it.name == item.name }
                                ?: continue // Skip if no variant found with matching name

                            createOrAddBasket(selectedVariant, selectedSize)
                            return
                        } else {
                            handleUnavailableProduct()
                        }
                    }
                }
            }
        }

        if (!mRecommendedProductOBJ.isEmpty()) {
            for (recommendedItem in mRecommendedProductOBJ) {
                if (recommendedItem.productId == item.id) {
                    if (!TextUtils.isEmpty(item.price.toString()) && item.price > 0) {
                        createOrAddBasket(item, "")
                        return
                    } else {
                        handleUnavailableProduct()
                    }
                }
            }
        }
    }

    /**
     * Toggles a named section and swaps its arrow; analytics fire only on expanding, and the
     * description sends none.
     */
    private fun setUpExpandCollapseView(position: String) {
        when (position) {
            "Delivery" -> {
                binding.expandableOptions.toggle()
                if (binding.expandableOptions.isExpanded) {
                    binding.deliveryOptionsHeader.dropDown.setImageResource(R.drawable.iv_collapse)
                    getGA4Helper().trackExpandDeliveryClick()
                } else
                    binding.deliveryOptionsHeader.dropDown.setImageResource(R.drawable.ic_expand)
            }
            "Terms and condition" -> {
                binding.expandableTermsCondition.toggle()
                if (binding.expandableTermsCondition.isExpanded) {
                    binding.tcHeader.dropDown.setImageResource(R.drawable.iv_collapse)
                    getGA4Helper().trackExpandTermsAndConditionsClick()
                } else
                    binding.tcHeader.dropDown.setImageResource(R.drawable.ic_expand)
            }
            "Description" -> {
                binding.expandableDescription.toggle()
                if (binding.expandableDescription.isExpanded) {
                    binding.prodDescHeader.dropDown.setImageResource(R.drawable.iv_collapse)
                } else
                    binding.prodDescHeader.dropDown.setImageResource(R.drawable.ic_expand)
            }
            "Return" -> {
                binding.expandableReturns.toggle()
                if (binding.expandableReturns.isExpanded) {
                    binding.returnsHeader.dropDown.setImageResource(R.drawable.iv_collapse)
                    getGA4Helper().trackExpandReturnsAndExchangeClick()
                } else
                    binding.returnsHeader.dropDown.setImageResource(R.drawable.ic_expand)
            }
        }
    }

    //BigBox
    private fun setBigBoxMessage() {
        // Splits msgStrip at <link>: the text before it is bold and the link text underlined, so
        // "Limited cities <link>See list</link>" gives bold "Limited cities" and underlined "See
        // list". Tapping the strip opens the city list.
        val apiResponse = selectedProduct?.bigBoxConfig?.msgStrip.toString()
        val htmlString =
            "<b>${extractDeliveryText(apiResponse)}</b> <u>${extractLinkContent(apiResponse)}</u>"
        binding.announcementYellowPDP.errorView.text =
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        binding.announcementYellowPDP.errorView.setOnClickListener { showBBCitiesRevamp(true) }
        binding.announcementYellowPDP.close.setOnClickListener {
            binding.announcementYellowPDP.root.goneVisibility()
        }
    }

    private fun extractDeliveryText(apiResponse: String): String {
        val startTag = "<link>"
        val linkStart = apiResponse.indexOf(startTag)

        return if (linkStart != -1) {
            apiResponse.substring(0, linkStart).trim()
        } else {
            apiResponse.trim()
        }
    }

    /**
     * Empty when either tag is missing or nothing lies between them.
     */
    private fun extractLinkContent(apiResponse: String): String {
        val startTag = "<link>"
        val endTag = "</link>"
        val linkStart = apiResponse.indexOf(startTag)
        val linkEnd = apiResponse.indexOf(endTag)

        return if (linkStart != -1 && linkEnd != -1 && linkEnd > linkStart + startTag.length) {
            apiResponse.substring(linkStart + startTag.length, linkEnd).trim()
        } else {
            Constants.EMPTY_STRING // Return empty string if no valid link found
        }
    }

    /**
     * The chosen city is stored on the product and add to bag runs again; without a big box config
     * nothing opens.
     */
    fun showBBCitiesRevamp(isFromLink: Boolean) {
        selectedProduct?.let {
            if (it.bigBoxConfig != null) {
                activity?.supportFragmentManager?.let { fm ->
                    citiesRevampDialog = BigBoxCityListDialogRevampFragment(
                        selectedProduct?.bigBoxConfig,
                        isFromLink
                    ) { result ->
                        selectedProduct?.selectedBigBoxCity = result
                        handleAddToBag()
                    }
                    citiesRevampDialog?.show(fm, "citiesDialog")
                }
            }
        }
    }


    /**
     * Success dialog for the last added id; its first action opens the cart, the second does
     * nothing.
     */
    private fun showAddToBagSuccessDialog(addToCartResponse:CreateCartResponse){
        FrequentlyBoughtAddToBagDialogFragmentNew.newInstance(
            pdpViewModel.lastAddToCartProductId,
            addToCartResponse,
            {

                pdpNavigator.navigateToCart(requireContext())
            },
            {

            },"ProductDetailsRevampFragment", "product details screen")
            .show(parentFragmentManager,
                FrequentlyBoughtAddToBagDialogFragmentNew::class.simpleName)

    }

    /**
     * Shows the hint; the text changes only for the page's own product id.
     */
    override fun displayLimitedStock(ats: Int?, productID: String) {
        binding.mLinearHintLimitedStock.visibility = View.VISIBLE
        ats?.let { stock ->
            if (selectedProduct?.id == productID) updateLimitedStockMessage(stock)
        }
    }

    /**
     * Updates the limited stock message based on ATS
     * @param ats Available stock quantity
     * @param skipVisibilityCheck If true, forces update regardless of current visibility
     */
    private fun updateLimitedStockMessage(ats: Int, skipVisibilityCheck: Boolean = false) {
        if (!skipVisibilityCheck && binding.mLinearHintLimitedStock.visibility == View.GONE) {
            return
        }

        // The limit defaults to 2 without config. Example: limit 2 and stock 1 fill <x> with 1 in
        // the units-left text; stock 5 or 0 shows the generic limited stock text.
        val limitedStockValue = getStoreConfig()?.limitedStockValue ?: 2
        AppUtils.showLog("updateLimitedStockMessage", "limitedStockValue:- ${getStoreConfig()?.limitedStockValue} / $limitedStockValue, ats:- $ats")

        if (ats > 0 && ats <= limitedStockValue) {
            if (spDataManager.getLanguageCode().equals(PrefConstants.LocaleConstants.ARABIC,ignoreCase = true)){
                binding.mTextViewHintText.text = globalConfig?.data?.common?.unitsLeftAr?.replace("<x>",ats.toString())
            }else{
                binding.mTextViewHintText.text = globalConfig?.data?.common?.unitsLeftEn?.replace("<x>",ats.toString())
            }

        } else {
            binding.mTextViewHintText.text = getString(R.string.limited_stock)
        }
    }



    /**
     * Queues an impression for a vertical list item once per product id, picking the queue by
     * title, and restarts the matching 800 ms timer, so three items seen within 800 ms go out as
     * one event with three items. Ids are shared by all lists, so the same product in two lists is
     * reported once.
     */
    private fun callVerticalRecoImpression(verticalListPos:Int, list:List<ProductResponse>, title:String){
        Log.d("ProductDetailsRevampFra", "callVerticalRecoImpression: ${title}")
        try {
            if (list.isNotEmpty() && verticalListPos < list.size && !impressionsVerticallist.contains(list[verticalListPos].id)){
                impressionsVerticallist.add(list[verticalListPos].id)
                val reco = list[verticalListPos]
                if (title == AppUtils.getProductCarouselTitleEnglishOnly(
                        getStoreConfig(),
                        Constants.RECENTLY_VIEWED, R.string.recently_viewed, requireContext()
                    )
                ) {
                    recentlyViewedTitle = title
                    recentlyViewedImpression.add(reco)
                    handler.removeCallbacks(recentlyViewedRunnable)
                    handler.postDelayed(recentlyViewedRunnable, 800)
                }

                if (title == AppUtils.getProductCarouselTitleEnglishOnly(
                        getStoreConfig(),
                        "product-to-product-similar", R.string.you_may_also_like, requireContext()
                    )
                ) {
                    youMayAlsoLikeTitle = title
                    youMayAlsoProductImpression.add(reco)
                    handler.removeCallbacks(youMakeLikeRunnable)
                    handler.postDelayed(youMakeLikeRunnable, 800)
                }

                if (title == AppUtils.getProductCarouselTitleEnglishOnly(
                        getStoreConfig(),
                        "product-to-product-complimentary", R.string.customer_also_bought, requireContext()
                    )
                ) {
                    customerBroughtTitle = title
                    handler.removeCallbacks(customerBroughtRunnable)
                    handler.postDelayed(customerBroughtRunnable, 800)
                    customerBroughtImpression.add(reco)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }



    /**
     * Horizontal adapters call this per bound item. Each id counts once; customers-also-bought
     * items are queued. After the user has scrolled to a carousel, a product not yet reported gets
     * a view report under its carousel's id.
     */
    override fun trackRecProductImpression(
        verticalPosx: Int,
        productsList: ArrayList<ProductResponse>,
        title: String,
        id: String
    ) {
        try {
            if (!impressionsHorizontallist.contains(id) && productsList.size > 0 && verticalPosx < productsList.size) {
                impressionsHorizontallist.add(id)
                val reco = productsList[verticalPosx]
                if (title == "customers also bought") {
                    customerBroughtTitle = title
                    handler.removeCallbacks(customerBroughtRunnable)
                    handler.postDelayed(customerBroughtRunnable, 800)
                    customerBroughtImpression.add(reco)
                }
                if (isScrollToYouMayLike || isScrollToFreqBought || isScrollToRecently || isScrollToSamePromoProduct) {
                    if (productsList.size > 0 && verticalPosx < productsList.size) {
                        val recommendedProduct = productsList[verticalPosx]
                        recommendedProduct.productId = recommendedProduct.id
                        if (!recommendedProduct.viewRecoCall) {
                            if (!isSamePromoProductAvailable &&title == AppUtils.getProductCarouselTitleEnglishOnly(
                                    getStoreConfig(),
                                    "product-to-product-similar", R.string.you_may_also_like, requireContext()
                                )
                            ) {
                                viewRecoAPICALL(
                                    recommendedProduct,
                                    pdpViewModel.getYouMayLikeRecoUUID(),
                                    "product-to-product-similar"
                                )
                            } else if (title == AppUtils.getProductCarouselTitleEnglishOnly(
                                    getStoreConfig(),
                                    "product-to-product-complimentary", R.string.customer_also_bought, requireContext()
                                )
                            ) {
                                viewRecoAPICALL(
                                    recommendedProduct,
                                    pdpViewModel.getFrequentlyBouthtRecoUUID(),
                                    "product-to-product-complimentary"
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posting waits for layout so the bottom offset is final.
     */
    private fun focusOnView(scrollViewParent: NestedScrollView) {
        val lnrQuantity: ConstraintLayout = binding.lnrQuantity
        scrollViewParent.post {
            scrollViewParent.smoothScrollTo(
                0,
                lnrQuantity.bottom
            )
        }
    }

    /**
     * Opens the listing for the chip: builds an app link with the product's primary category as
     * path and the chip's refine key and value as query, reports the click, then turns the query
     * into refinements.
     */
    override fun shopperAttributesClick(item: PdpAttributesWidget) {
        val url = "sss://plp/"+ selectedProduct?.primaryCategoryId + "?"+item.refine_key+"="+item.selectedValue
        val uri: Uri = Uri.parse(url)
        val host = uri.host
        val scheme = uri.scheme
        val path = uri.lastPathSegment
        if (host != null) {
            Log.e("Deeplink Url--", "" + uri)
           if (!item.title.isNullOrEmpty()){
                if (spDataManager.getLanguageCode() == Constants.Language.ENGLISH){
                    item.title + Constants.SPACE + Constants.PIPES + Constants.SPACE + item.attribute_prefix_en
                }else{
                    item.title + Constants.SPACE + Constants.PIPES + Constants.SPACE + item.attribute_prefix_ar
                }
            }
            trackMoEngageRecoProductEvent(selectedProduct,null,item.attribute_prefix_en,item.attribute_prefix_en,selectedProduct?.primaryCategoryId)
            if (scheme != null && scheme.equals("sss", ignoreCase = true)) {
                when (host) {
                    Constants.Navigator.HOST_PRODUCT -> {}
                    Constants.Navigator.HOST_PLP -> try {
                        val parameterNames = uri.queryParameterNames
                        val refinements: ArrayList<SearchRefinement> =
                            getRefinements(parameterNames, uri)
                        val refinedLinksModel = DeepLinkResponse(
                            "", path!!, "",
                            "", "", "", "", refinements
                        )
                        if (!TextUtils.isEmpty(path)) {
                            pdpNavigator.navigateFromPDPToPLP(path, refinedLinksModel)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        path?.let {
                            this.pdpNavigator.navigateFromPDPToPLP(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * One refinement per query parameter name, with its value.
     */
    private fun getRefinements(parameterNames: Set<String>,uri: Uri): ArrayList<SearchRefinement> {
        val refinements: ArrayList<SearchRefinement> = ArrayList()
        for (parameterName in parameterNames) {
            refinements.add(
                SearchRefinement(
                    parameterName,
                    uri.getQueryParameter(parameterName)!!
                )
            )
        }
        return refinements
    }

    /**
     * Shows the terms section collapsed, so its arrow reads expand.
     */
    private fun setTermsAndCondition(contentResponse: ContentResponse) {

        binding.llTermsAndCondition.visibility = View.VISIBLE
        binding.dividerllTermsAndCondition.visibility = View.VISIBLE
        binding.termsConditionWeb.visibility = View.VISIBLE
        binding.tcHeader.viewHeaderText.text = getString(R.string.lbl_terms_condition)
        binding.termsConditionWeb.loadDataWithBaseURL(
            AppUtils.getWebViewBaseUrl(spDataManager),
            AppUtils.getHTMLContentWithoutStyle(contentResponse.body, spDataManager)!!,
            "text/html",
            com.garrilix.libsbaselibrary.Constants.UTF8,
            null
        )
        setupWebView(binding.termsConditionWeb, null)

        binding.tcHeader.root.setOnClickListener {
            setUpExpandCollapseView("Terms and condition")
        }
        binding.expandableTermsCondition.setExpanded(false)
        if (binding.expandableTermsCondition.isExpanded) {
            binding.tcHeader.dropDown.setImageResource(R.drawable.iv_collapse)
        } else {
            binding.tcHeader.dropDown.setImageResource(R.drawable.ic_expand)
        }
    }

    /**
     * Terms section only when the product carries text; any failure hides it.
     */
    private fun setTermsAndConditionData() {
        try {
            if (!TextUtils.isEmpty(selectedProduct?.termsAndConditionsText)) {
                setTermsAndCondition(ContentResponse("", "", selectedProduct?.termsAndConditionsText!!, "", ""))
            } else {
                binding.llTermsAndCondition.visibility = View.GONE
                binding.dividerllTermsAndCondition.visibility = View.GONE
            }
        } catch (ex: Exception) {
            binding.llTermsAndCondition.visibility = View.GONE
            binding.dividerllTermsAndCondition.visibility = View.GONE
        }
    }

    /**
     * Reports a recommendation interaction with the page product, the row product, the chosen
     * carousel size and an optional category.
     */
    private fun trackMoEngageRecoProductEvent(pdpProduct: ProductResponse?, recoListproduct: ProductResponse?, recoType: String?, moreCTA: String?, moreCtaPlpCGid: String? = null) {

        try {
            this.moEngageEventsListener.reportPdpReco(
                pdpProduct?.c_brandTranslated ?: EMPTY_STRING,
                pdpProduct?.category ?: EMPTY_STRING,
                pdpProduct?.subCategory ?: EMPTY_STRING,
                pdpProduct?.division ?: EMPTY_STRING,
                pdpProduct?.c_ah1text ?: EMPTY_STRING,
                pdpProduct?.c_ah2text ?: EMPTY_STRING,
                recoType ?: EMPTY_STRING,
                moreCTA ?: EMPTY_STRING,
                pdpRecoSelectedSize ?: EMPTY_STRING,
                recoListproduct?.category ?: EMPTY_STRING,
                recoListproduct?.subCategory ?: EMPTY_STRING,
                recoListproduct?.id ?: EMPTY_STRING,
                recoListproduct?.c_brandTranslated ?: EMPTY_STRING,
                moreCtaPlpCGid ?: EMPTY_STRING
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun updatePDPLocation(selectedShippingAddress: ShippingAddress) {
        updateDeliveryDetailsView(selectedShippingAddress)
    }

    /**
     * Requests the product with area, country and city; missing parts go as empty strings.
     */
    private fun productDetailsWithArea(savedLocation: com.garrilix.libsbaselibrary.data.model.Location?) {

        pdpViewModel.getProductDetails(selectedProductId ?: AppUtils.EMPTY_STRING, savedLocation?.enAreaName ?: AppUtils.EMPTY_STRING, spDataManager.country ?: AppUtils.EMPTY_STRING, savedLocation?.enCityName ?: AppUtils.EMPTY_STRING, spDataManager.getLocaleString())
    }


    override fun onStart() {
        super.onStart()
    }

    /**
     * Product view analytics with the sale price when it parses, else the price.
     */
    private fun trackProductViewEvent() {
        selectedProduct?.let { item ->
            item.ga4Data?.let {
                it.itemOrigin = gA4Helper.getItemOrigin(gA4Origin)
                it.itemListId = gA4Origin?.listId ?: "pdp"
                it.itemListName = gA4Origin?.listName ?: "pdp"
                it.searchTerm = gA4Origin?.searchTerm
                it.index = gA4Origin?.index ?: 1
                it.promotionId = gA4Origin?.promoId
                it.promotionName = gA4Origin?.promoName

                gA4Origin?.pnTitle?.let { notificationtitle ->
                    it.itemCategory5 = "notification : $notificationtitle"
                }

                gA4Helper.trackProductViewEComEvent(
                    selectedProduct?.currency.toString(),
                    selectedProduct?.salePrice?.toDoubleOrNull() ?: selectedProduct?.price,
                    it
                )
            }
        }
    }

    override fun onPause() {
        simpleExoPlayer?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Both players are released before the base class tears down. One the system restored on
        // the back stack and never showed again has no binding, so no player view to release.
        if (::binding.isInitialized) binding.youtubePlayerView.release()
        simpleExoPlayer?.release()
        super.onDestroy()
    }

    override fun onSendClicked(sizeValue: Value?, selectedLabel: String) {
    }

    override fun dismissDialog() {
    }

    /**
     * Visible means a part of the player with non-zero width and height is on screen.
     */
    private fun isPLayerVisibleToUser(): Boolean {
        val scrollBounds = Rect()
        val visibleRect =
            binding.playerView.getGlobalVisibleRect(scrollBounds) && scrollBounds.height() > 0 && scrollBounds.width() > 0
        Log.d("ProductDetailsRevampFra", "isPLayerVisibleToUser() returned: $visibleRect")
        return visibleRect
    }
}
