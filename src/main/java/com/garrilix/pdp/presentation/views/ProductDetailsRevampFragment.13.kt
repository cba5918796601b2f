package com.garrilix.pdp.presentation.views

import android.text.TextUtils
import android.view.View
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.prefs.PrefConstants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ContentResponse
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.Products
import com.garrilix.pdp.data.model.RecommendationRequest
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

// Fragment that displays product details, including the recommendation requests and the
// delivery and returns sections that fill their web views and headers.
class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener, ProductClickListener,
    ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    lateinit var binding: FragmentPdpRevampBinding
    private var globalConfig: ConfigEntity? = null
    var selectedProduct: ProductResponse? = null
    var selectedProductId: String? = null
    private var userId: String? = null
    private var masterId: String? = null
    private var visitId: String? = null

    companion object

    private fun initYouMayAlsoLikeProducts(uuid: String) {
        try {
            val type =
                AppUtils.getEType(
                    selectedProduct!!.typeObject!!.variationGroup,
                    selectedProduct!!.typeObject!!.product
                )
            userId = ""
            visitId = spDataManager.visitId.toString()
            // Guests send an empty userId and the stored visit id. Logged-in users take both
            // values from customerDetailsProvider, after updateCustomerInfo has run so they are
            // current.
            if (spDataManager.isUserLoggedIn) {
                customerDetailsProvider.updateCustomerInfo()
                userId = customerDetailsProvider.hashedLogin
                visitId = customerDetailsProvider.visitId
            }

            // masterId is a field, so when selectedProductId is null or empty it keeps whatever
            // value an earlier call left in it.
            if (!selectedProductId.isNullOrEmpty()) {
                masterId = selectedProductId.toString()
            }

            // A master id, when present and non-empty, overrides the selected product id. If
            // master is set but its masterId is null, the !! throws and the catch below drops the
            // whole request.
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
            // Any failure here, such as a null product, type object or config, is only logged. No
            // recommendation request is sent in that case.
            e.printStackTrace()
        }
    }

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

            // This local variable shadows the masterId field, so this request never reuses a value
            // from an earlier call.
            var masterId = selectedProductId

            if (selectedProduct!!.master != null && !TextUtils.isEmpty(selectedProduct!!.master!!.masterId!!))
                masterId = selectedProduct!!.master!!.masterId!!

            // If selectedProductId is null and there is no master id, masterId!! throws and the
            // catch skips the request.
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

    private fun getDeliveryOption() {
        val contentAllData = spDataManager.contentAll
        // Gson returns null for null or empty input, so the list below is empty rather than
        // failing.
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
                // The big-box entry is used only when the store config has a limited-cities
                // message for the current language. Arabic checks the _ar message and every other
                // language checks the _en one. Otherwise this falls back to the general delivery
                // options entry.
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

                // The chosen entry must exist in the content list, or data!! throws here. This
                // method has no catch around it.
                setDeliveryOptionsData(data!!)
            } else {
                val data =
                    contentResponseList.firstOrNull { it.id.equals(Constants.DELIVERY_AND_COLLECT_MOBILE) }

                // The delivery-and-collect entry is preferred, and DELIVERY_OPTIONS is the
                // required fallback.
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

    private fun setDeliveryReturnData(isOldData: Boolean) {
        val contentAllData = spDataManager.contentAll
        val contentResponse: Array<ContentResponse>? =
            Gson().fromJson(contentAllData, Array<ContentResponse>::class.java)
        val contentResponseList: List<ContentResponse> = contentResponse?.toList().orEmpty()

        if (!TextUtils.isEmpty(contentAllData)) {
            if (isOldData) {
                if (!TextUtils.isEmpty(contentAllData)) {
                    // RETURNS is shown only for returnable products and NO_RETURNS only for the
                    // others. Each match reloads the same web view, so if ids repeat, the last one
                    // wins.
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
        }
    }

    private fun setReturnData(contentResponse: ContentResponse) {
        // The exchange title is used only when isExchangeEnable is exactly true. A null config or
        // a false value gives the plain returns title.
        binding.returnsHeader.viewHeaderText.text =
            if (storeConfig?.isExchangeEnable == true)
                requireActivity().getString(R.string.returns_title)
            else
                requireActivity().getString(R.string.returns)
        // The web view is set up before the load, so its settings apply to this content.
        setupWebView(binding.ReturnsWeb, null)
        binding.ReturnsWeb.loadDataWithBaseURL(
            AppUtils.getWebViewBaseUrl(spDataManager),
            AppUtils.getHTMLContentWithoutStyle(contentResponse.body, spDataManager)!!,
            "text/html",
            Constants.UTF8,
            null
        )

        // setOnClickListener replaces any earlier listener, so calling this repeatedly does not
        // stack toggle handlers.
        binding.returnsHeader.root.setOnClickListener(View.OnClickListener {
            setUpExpandCollapseView("Return")
        })
    }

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
}
