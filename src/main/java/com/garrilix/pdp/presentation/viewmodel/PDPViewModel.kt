/*
 * Holds the product page's observable state and issues its network calls through pdpUseCase. Most
 * calls launch a coroutine and pass the use case's result to the inherited parseResponse without
 * looking at it. Calls whose answer must stay tied to their arguments (variants of a given
 * product, home carousels, the basket calls ending in New) unwrap ResultWrapper.Success themselves
 * and pass only other results on to parseResponse. The image helpers work synchronously on a
 * ProductResponse and record video images in videoLink as a side effect, while
 * lastAddToCartProductId and the two recommendation UUIDs are plain fields callers set and read
 * between calls.
 */
package com.garrilix.pdp.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Event
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequest
import com.garrilix.libsbaselibrary.data.model.basket.AddToBasketRequestItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateAndAddCartItemRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartRequest
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.ProductItem
import com.garrilix.libsbaselibrary.data.model.basket.checkout.CustomerBasketResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import com.garrilix.libsbaselibrary.data.model.viewreco.ViewRecoRequest
import com.garrilix.libsbaselibrary.domain.wrapper.ResultWrapper
import com.garrilix.libsbaselibrary.presentation.view.BaseViewModel
import com.garrilix.pdp.data.model.ATCProductRequest
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.ClickRecoProductRequest
import com.garrilix.pdp.data.model.ContentResult
import com.garrilix.pdp.data.model.CustomVariantObj
import com.garrilix.pdp.data.model.ERecommendedProductsResponse
import com.garrilix.pdp.data.model.Image
import com.garrilix.pdp.data.model.ImageGroup
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.ProductsResponseList
import com.garrilix.pdp.data.model.PromoDetailsResponse
import com.garrilix.pdp.data.model.PromotionResponse
import com.garrilix.pdp.data.model.RecommededProductDetails
import com.garrilix.pdp.data.model.RecommendationRequest
import com.garrilix.pdp.data.model.RecommendedProductResponse
import com.garrilix.pdp.data.model.UUIDRequest
import com.garrilix.pdp.data.model.UUIDResponse
import com.garrilix.pdp.data.model.UUIDResponseATC
import com.garrilix.pdp.domain.usecase.PDPUseCase
import kotlinx.coroutines.launch

/**
 * The product page's data: product details, variants, promotions, content, size guide, Einstein
 * recommendations and beacons, recently viewed products, and the basket calls (create, add, merge a
 * guest cart) that the product page, the wish list, the login screens and the account screens share.
 * Results are routed by type in onAPISuccess; recommendation details by their rec_type tag.
 */
class PDPViewModel(internal val pdpUseCase: PDPUseCase) : BaseViewModel() {

    /**
     * Filled by onAPISuccess from either getProductDetails overload; the shared payload type means
     * the two answers cannot be told apart here.
     */
    val productDetailsLiveData = MutableLiveData<Event<ProductResponse>>()
    val similarProductVariant = MutableLiveData<Event<AllVariantsResponse>>()
    val allVariantFailureResponseData = MutableLiveData<Event<String>>()
    val sizeGuideLiveData = MutableLiveData<Event<SizeGuideResponse>>()
    /**
     * contentAllLiveData, recommendedProductNALivedData and recentlyViewedLivedData hold plain
     * values, not Event wrappers, so a new observer receives their last value again.
     */
    val contentAllLiveData = MutableLiveData<ContentResult>()
    val deliveryOptionsLiveData = MutableLiveData<ContentAssetResponse?>()
    val returnsLiveData = MutableLiveData<ContentAssetResponse?>()
    val promoDetailsLiveData = MutableLiveData<Event<PromoDetailsResponse>>()
    val promotionResponseLiveData = MutableLiveData<Event<PromotionResponse>>()
    val uuidLiveData = MutableLiveData<Event<UUIDResponse>>()
    val uuidLiveDataATC = MutableLiveData<Event<UUIDResponseATC>>()
    val youMayLikeResponseLiveData = MutableLiveData<Event<ERecommendedProductsResponse>>()
    val frequentlyBoughtResponseLiveData = MutableLiveData<Event<ERecommendedProductsResponse>>()
    val youMayLikeRecommendedProductLivedData = MutableLiveData<Event<RecommededProductDetails>>()
    val frequentlyBoughtRecommendedProductLivedData = MutableLiveData<Event<RecommededProductDetails>>()
    val bundlingProductLivedData = MutableLiveData<Event<RecommededProductDetails>>()
    val samePromoProductRecommendedProductLivedData = MutableLiveData<Event<RecommededProductDetails>>()
    val recommendedProductLivedData = MutableLiveData<Event<RecommededProductDetails>>()
    val recommendedProductNALivedData = MutableLiveData<RecommendedProductResponse>()
    val recentlyViewedLivedData = MutableLiveData<ArrayList<ProductResponse>>()
    /**
     * Private and mutable; the read-only getter below is its only exposure, and only
     * fetchRecentlyViewedItemsForHome posts to it.
     */
    private val recentlyViewedLivedDataForHome = MutableLiveData<Event<Map<String, ProductsResponseList>>>()
    val customerBasketLiveData = MutableLiveData<Event<CustomerBasketResponse>>()
    val createAndToCartLivedData = MutableLiveData<Event<CreateCartResponse>>()

    /** The video group's entries of the last product given to getSliderImagesNew / getSimpleSliderImagesNew. */
    var videoLink: ArrayList<Image>? = null

    /** The product id of the last add to bag, shown by the added-to-bag dialog. */
    var lastAddToCartProductId: String = Constants.EMPTY_STRING

    /**
     * They hold Constants.EMPTY_STRING until a caller sets them through the accessors below; the
     * view model itself never fills them.
     */
    private var youMayLikeRecoUUID: String = Constants.EMPTY_STRING
    private var frequentlyBouthtRecoUUID: String = Constants.EMPTY_STRING

    fun getYouMayLikeRecoUUID(): String = youMayLikeRecoUUID
    fun setYouMayLikeRecoUUID(recoUUID: String) { youMayLikeRecoUUID = recoUUID }
    fun getFrequentlyBouthtRecoUUID(): String = frequentlyBouthtRecoUUID
    fun setFrequentlyBouthtRecoUUID(recoUUID: String) { frequentlyBouthtRecoUUID = recoUUID }

    fun getRecentlyViewedLivedDataForHome(): LiveData<Event<Map<String, ProductsResponseList>>> = recentlyViewedLivedDataForHome

    //region product
    fun getProductDetails(productId: String, locale: String) {
        launch { parseResponse(pdpUseCase.getProductDetails(productId, locale)) }
    }

    fun getProductDetails(productId: String, area: String, countryCode: String, city: String, locale: String) {
        launch { parseResponse(pdpUseCase.getProductDetails(productId, area, countryCode, city, locale)) }
    }

    /** Product details by ids (comma separated), untagged: they come back on recommendedProductLivedData. */
    fun getProductDetailsByIds(productIds: String) {
        launch { parseResponse(pdpUseCase.getRecommendedProductDetails(productIds)) }
    }

    /**
     * Fetches one chunk of a product's variants. Each variant returned is stamped with productId, the
     * product it belongs to, so the screen can file the answer; with no ids the product itself is the
     * answer. A failure is posted on allVariantFailureResponseData.
     */
    fun getSimilarProductVariant(product: ProductResponse, type: String, productId: String, variantIds: String) {
        // With no variant ids there is nothing to fetch: the product itself is wrapped as a
        // one-item AllVariantsResponse and posted at once with setValue, so this call must run on
        // the main thread.
        if (variantIds.isEmpty()) {
            product.productId = productId
            similarProductVariant.value = Event(AllVariantsResponse(1, arrayListOf(product), type, null))
            return
        }
        launch {
            val response = pdpUseCase.getAllVariantsDetails(variantIds)
            // Anything but a Success carrying AllVariantsResponse, including a Success of another
            // type, counts as a failure.
            val data = (response as? ResultWrapper.Success<*>)?.data
            if (data is AllVariantsResponse) {
                // A null variant list leaves nothing to stamp, but the response is still posted.
                data.data?.forEach { it.productId = productId }
                similarProductVariant.value = Event(data)
            } else {
                // The failure event carries the product id, not the error; the result itself goes
                // on to parseResponse.
                allVariantFailureResponseData.value = Event(productId)
                parseResponse(response)
            }
        }
    }

    /** The product's variant ids, comma-joined 24 at a time (the most one variants request takes). */
    fun getVariantIdsChunk(product: ProductResponse): List<String> =
        product.variants.orEmpty().mapNotNull { it.productId }.chunked(24).map { it.joinToString(Constants.COMMA) }

    fun getSizeGuide(clientId: String, assetId: String) {
        // The first argument of the use case is always given as Constants.EMPTY_STRING here.
        launch { parseResponse(pdpUseCase.getSizeGuide(Constants.EMPTY_STRING, clientId, assetId)) }
    }

    fun getContentAll() {
        launch { parseResponse(pdpUseCase.getContentAll()) }
    }

    fun getPDPPromoDetails(selectedProductId: String, withoutSelectQuery: Boolean) {
        launch { parseResponse(pdpUseCase.getPDPPromoDetails(selectedProductId, withoutSelectQuery)) }
    }
    //endregion

    //region images and colours
    /** The images of the product's colour (its own variation value, else all), hi-res first, then large. */
    fun getSliderImagesNew(product: ProductResponse): ArrayList<Image> {
        val color = product.variationValues?.color
        // Example: with colour blue, groups [hi-res blue, hi-res red, large without attributes]
        // keep the first and last; viewImages then picks hi-res because a kept group has it, so
        // only the blue hi-res images remain. With no colour every group is kept.
        return sliderImages(product.imageGroups?.filter { color == null || it.hasColor(color) || it.variationAttributes.isNullOrEmpty() })
    }

    /** A simple product has no colours: all its images, hi-res first, then large. */
    fun getSimpleSliderImagesNew(product: ProductResponse): ArrayList<Image> = sliderImages(product.imageGroups)

    private fun sliderImages(groups: List<ImageGroup>?): ArrayList<Image> {
        // Overwritten on every call with the images of all video groups passed in, matched
        // ignoring case; with no groups it becomes an empty list, not null.
        videoLink = ArrayList(groups.orEmpty().filter { it.viewType.equals(VIEW_VIDEO, true) }.flatMap { it.images.orEmpty() })
        // distinctBy keeps the first image of each link, so an image listed in two groups appears
        // once, at its first position.
        return ArrayList(viewImages(groups).distinctBy { it.link })
    }

    private fun viewImages(groups: List<ImageGroup>?): List<Image> {
        // Hi-res wins whenever any group has it, otherwise large; images of other view types do
        // not mix in. Example: view types [large, hi-res, hi-res] give the images of both hi-res
        // groups, in group order.
        val view = listOf(VIEW_HI_RES, VIEW_LARGE).firstOrNull { v -> groups.orEmpty().any { it.viewType.equals(v, true) } }
        return groups.orEmpty().filter { it.viewType.equals(view, true) }.flatMap { it.images.orEmpty() }
    }

    /**
     * True when any image variation value of any attribute equals the colour exactly; a group
     * without attributes never matches.
     */
    private fun ImageGroup.hasColor(color: String) =
        variationAttributes.orEmpty().any { attr -> attr.imageVariationValues.orEmpty().any { it.value == color } }

    /** One slider entry per colour group: its product id, the images of that colour and the colour's value. */
    fun getVariantsSliderList(product: ProductResponse): ArrayList<CustomVariantObj> {
        // The colour attribute may be listed under either id; the first match supplies the values
        // that label each group.
        val colorValues = product.variationAttributes?.firstOrNull { it.id == "color" || it.id == "variantColor" }?.values
        // One entry per variation group, in the groups' order; a group without a colour gets an
        // empty image list, and unlike getSliderImagesNew, image groups without attributes are
        // never included.
        return product.variationGroups.orEmpty().mapTo(ArrayList()) { group ->
            val color = group.variationGroupValues?.color
            CustomVariantObj(
                group.productId,
                viewImages(product.imageGroups?.filter { color != null && it.hasColor(color) }),
                colorValues?.firstOrNull { it.value == color }
            )
        }
    }
    //endregion

    //region recommendations
    fun getUUID(uuidRequest: UUIDRequest, clientId: String) {
        launch { parseResponse(pdpUseCase.getUUID(uuidRequest, clientId)) }
    }

    fun getUUIDAddToCart(atcProductRequest: ATCProductRequest, clientId: String) {
        launch { parseResponse(pdpUseCase.getUUIDAddToCart(atcProductRequest, clientId)) }
    }

    /** A click beacon: nothing waits for its answer. */
    fun getClickReco(clickRecoProductRequest: ClickRecoProductRequest, clientId: String) {
        // The use case's result is discarded; it is not passed to parseResponse.
        launch { pdpUseCase.getClickReco(clickRecoProductRequest, clientId) }
    }

    /** A view beacon; once it has gone the product is marked so that it is not reported again. */
    fun getViewReco(viewRecoRequest: ViewRecoRequest, clientId: String, product: ProductResponse) {
        launch {
            // Only a Success sets viewRecoCall; after a failure the flag keeps its old value, so
            // the product is not marked as reported.
            if (pdpUseCase.getViewReco(viewRecoRequest, clientId) is ResultWrapper.Success<*>) product.viewRecoCall = true
        }
    }

    fun initYouMayAlsoLikeProducts(recommendationRequest: RecommendationRequest, clientId: String) {
        launch { parseResponse(pdpUseCase.getYouMayAlsoLikeProducts(recommendationRequest, clientId)) }
    }

    fun initFrequentlyBoughtProducts(recommendationRequest: RecommendationRequest, clientId: String) {
        launch { parseResponse(pdpUseCase.initFrequentlyBoughtProducts(recommendationRequest, clientId)) }
    }

    fun fetchRecentlyViewedItems(productIds: String) {
        launch { parseResponse(pdpUseCase.fetchRecentlyViewedItems(productIds)) }
    }

    /** As fetchRecentlyViewedItems, for a home carousel: the products come back under the carousel's key. */
    fun fetchRecentlyViewedItemsForHome(productIds: String, key: String) {
        launch {
            val response = pdpUseCase.fetchRecentlyViewedItems(productIds)
            val data = (response as? ResultWrapper.Success<*>)?.data
            // The map holds a single entry keyed by the caller's key, so several carousels can
            // share one LiveData; any other result goes to parseResponse.
            if (data is ProductsResponseList) recentlyViewedLivedDataForHome.value = Event(mapOf(key to data))
            else parseResponse(response)
        }
    }
    //endregion

    //region basket
    fun getCustomerBasket(userId: String, shopAPIToken: String) {
        launch { parseResponse(pdpUseCase.getCustomerBasket(userId, shopAPIToken)) }
    }

    fun createBasket(apiToken: String) {
        launch { parseResponse(pdpUseCase.createBasket(apiToken)) }
    }

    fun createBasket(request: CreateCartRequest, apiToken: String) {
        launch { parseResponse(pdpUseCase.createBasket(request, apiToken)) }
    }

    /** The product page's add: the chosen size variant by id. */
    fun addToBasket(basketId: String, productID: String?, apiToken: String, imageUrl: String, selectedQuantity: Double,
                    maxQuantity: Double, selectedSizeValue: String, selectedBigBoxCity: String?) {
        // A null productID leaves the last id unchanged and sends an empty id in the request.
        productID?.let { lastAddToCartProductId = it }
        val request = AddToBasketRequest()
        request.add(AddToBasketRequestItem(productID.orEmpty(), imageUrl, selectedQuantity, maxQuantity, selectedSizeValue, selectedBigBoxCity))
        launch { parseResponse(pdpUseCase.addToBasket(request, apiToken, basketId)) }
    }

    /** A list's add (recommendations, wish list): the chosen size variant as a product. */
    fun addToBasket(basketId: String, itemPDP: ProductResponse?, apiToken: String, imageUrl: String, selectedQuantity: Int,
                    cMaxBuyableQuantity: Double, selectedSizeID: String) =
        addToBasket(basketId, itemPDP?.id, apiToken, imageUrl, selectedQuantity.toDouble(), cMaxBuyableQuantity, selectedSizeID,
            itemPDP?.selectedBigBoxCity)

    fun getRequest(productID: String?, imageUrl: String, selectedSizeValue: String, selectedQuantity: Double,
                   maxQuantity: Double, selectedBigBoxCity: String?): CreateCartRequest {
        productID?.let { lastAddToCartProductId = it }
        // One-line request for a new basket; the first ProductItem field is always given as
        // Constants.EMPTY_STRING and a null id becomes empty.
        return CreateCartRequest(arrayListOf(ProductItem(Constants.EMPTY_STRING, productID.orEmpty(), selectedQuantity, imageUrl,
            selectedSizeValue, maxQuantity, selectedBigBoxCity)))
    }

    /**
     * Adapter for list screens: converts the Int quantity and reads the id and big-box city from
     * the product, both null-safe.
     */
    fun getRequest(product: ProductResponse?, imageUrl: String, selectedSizeValue: String, selectedQuantity: Int,
                   cMaxBuyableQuantity: Double): CreateCartRequest =
        getRequest(product?.id, imageUrl, selectedSizeValue, selectedQuantity.toDouble(), cMaxBuyableQuantity, product?.selectedBigBoxCity)

    /** A bundle in one new basket: each item's size variant, its size, and the image and limit of the item shown. */
    fun getRequestBundling(bundlingList: MutableList<ProductResponse>, selectedSize: MutableList<String>,
                           bundlingListImages: MutableList<ProductResponse>, selectedQuantity: Double): CreateCartRequest {
        val items = ArrayList<ProductItem>()
        // bundlingList, selectedSize and bundlingListImages are read at the same index, so the
        // other two must be at least as long as bundlingList or this throws
        // IndexOutOfBoundsException.
        for (idx in bundlingList.indices) {
            // The image is the first image of the shown item's first image group, or
            // Constants.EMPTY_STRING when it has none; the buy limit also comes from
            // bundlingListImages, not bundlingList.
            items.add(ProductItem(Constants.EMPTY_STRING, bundlingList[idx].id, selectedQuantity,
                bundlingListImages[idx].imageGroups?.firstOrNull()?.images?.firstOrNull()?.link ?: Constants.EMPTY_STRING,
                selectedSize[idx], bundlingListImages[idx].cMaxBuyableQuantity, bundlingList[idx].selectedBigBoxCity))
            // Overwritten on each pass, so after the loop it holds the last item's id, e.g. C for
            // items A, B, C; an empty bundle leaves it unchanged and returns a request with no
            // items.
            lastAddToCartProductId = bundlingList[idx].id
        }
        return CreateCartRequest(items)
    }

    fun createBasketAndAddItmes(shopApiToken: String, createAndAddCartItemRequest: CreateAndAddCartItemRequest) {
        launch { parseResponse(pdpUseCase.createBasketAndAddItmes(shopApiToken, createAndAddCartItemRequest)) }
    }

    fun createBasketAndAddItmes(shopApiToken: String, currentCart: CreateCartResponse) {
        launch { parseResponse(pdpUseCase.createBasketAndAddItmes(shopApiToken, currentCart)) }
    }

    /** A guest's cart lines into the signed-in customer's basket; the answer is on createAndToCartLivedData. */
    fun mergeGuestCartItemsToCustomerCart(basketId: String, shopAPIToken: String, addToBasketRequest: AddToBasketRequest) {
        launch { parseResponse(pdpUseCase.addToBasket(addToBasketRequest, shopAPIToken, basketId)) }
    }

    /**
     * These calls return a LiveData of their own per call instead of posting to
     * createAndToCartLivedData, so concurrent merges or creations cannot overwrite each other's
     * answer.
     */
    fun mergeGuestCartItemsToCustomerCartNew(basketId: String, shopAPIToken: String, addToBasketRequest: AddToBasketRequest) =
        basketLiveData { pdpUseCase.addToBasket(addToBasketRequest, shopAPIToken, basketId) }

    fun createBasketNew(shopAPIToken: String) = basketLiveData { pdpUseCase.createBasket(shopAPIToken) }

    fun createBasketAndAddItemsNew(shopAPIToken: String, currentCart: CreateCartResponse) =
        basketLiveData { pdpUseCase.createBasketAndAddItmes(shopAPIToken, currentCart) }

    /** The basket of one call on its own LiveData; a failure goes to the errors as usual. */
    private fun basketLiveData(call: suspend () -> Any): LiveData<Event<CreateCartResponse>> {
        // A fresh LiveData per call; nothing here keeps a reference, so the caller must observe
        // the returned object to get the answer.
        val result = MutableLiveData<Event<CreateCartResponse>>()
        // Uses viewModelScope directly, so the call is cancelled when the view model is cleared
        // and the LiveData then never gets a value.
        viewModelScope.launch {
            val response = call()
            val data = (response as? ResultWrapper.Success<*>)?.data
            // Only a Success with a CreateCartResponse is posted; any other result, success or
            // not, goes to parseResponse instead.
            if (data is CreateCartResponse) result.value = Event(data) else parseResponse(response)
        }
        return result
    }
    //endregion

    override fun onAPISuccess(response: Any?) {
        // The first matching branch wins and there is no else branch, so a payload of any other
        // type is ignored. ERecommendedProductsResponse goes to the frequently-bought LiveData
        // only for that recType; every other recType, null included, goes to the you-may-like one.
        when (response) {
            is ProductResponse -> productDetailsLiveData.value = Event(response)
            is RecommededProductDetails -> when (response.rec_type) {
                // An unknown or missing rec_type falls through to recommendedProductLivedData.
                Constants.REC_TYPE_YOU_MAY_LIKE -> youMayLikeRecommendedProductLivedData.value = Event(response)
                Constants.REC_TYPE_FREQUENTLY_BOUGHT -> frequentlyBoughtRecommendedProductLivedData.value = Event(response)
                Constants.REC_TYPE_BUNDLING -> bundlingProductLivedData.value = Event(response)
                Constants.REC_TYPE_SAME_PROMO_PRODUCT -> samePromoProductRecommendedProductLivedData.value = Event(response)
                else -> recommendedProductLivedData.value = Event(response)
            }
            is ERecommendedProductsResponse ->
                if (response.recType == Constants.REC_TYPE_FREQUENTLY_BOUGHT) frequentlyBoughtResponseLiveData.value = Event(response)
                else youMayLikeResponseLiveData.value = Event(response)
            is CreateCartResponse -> createAndToCartLivedData.value = Event(response)
            is CustomerBasketResponse -> customerBasketLiveData.value = Event(response)
            is SizeGuideResponse -> sizeGuideLiveData.value = Event(response)
            is ContentResult -> contentAllLiveData.value = response
            is PromotionResponse -> promotionResponseLiveData.value = Event(response)
            is PromoDetailsResponse -> promoDetailsLiveData.value = Event(response)
            is UUIDResponse -> uuidLiveData.value = Event(response)
            is UUIDResponseATC -> uuidLiveDataATC.value = Event(response)
            is ProductsResponseList -> recentlyViewedLivedData.value = response.productsList
            is RecommendedProductResponse -> recommendedProductNALivedData.value = response
        }
    }

    /**
     * View types are compared ignoring case, so HI-RES or Video match as well.
     */
    companion object {
        private const val VIEW_HI_RES = "hi-res"
        private const val VIEW_LARGE = "large"
        private const val VIEW_VIDEO = "video"
    }
}
