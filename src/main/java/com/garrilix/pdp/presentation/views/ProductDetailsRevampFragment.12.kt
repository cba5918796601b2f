package com.garrilix.pdp.presentation.views

import android.text.TextUtils
import android.view.View
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.PdpAttributesWidget
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.toJson
import com.garrilix.pdp.data.model.ClickRecoProduct
import com.garrilix.pdp.data.model.ClickRecoProductRequest
import com.garrilix.pdp.data.model.EProduct
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.UUIDRequest
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import java.util.Locale

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener, ProductClickListener,
    ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener, BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {

    lateinit var binding: FragmentPdpRevampBinding

    private var globalConfig: ConfigEntity? = null

    private var pdpAttributesWidget: ArrayList<PdpAttributesWidget>? = null
    private var selectedProduct: ProductResponse? = null
    private var userId: String?=null
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private var selectedProductId: String? = null
    private var selectedColor: String? = null
    private var masterId: String? = null
    private var recoUUID: String? = null
    private var visitId: String? =null

    private fun initShopperAttributes() {
        if(siteVersionResponsePref?.pdp_product_attribute_enable==true) {
            val pdpAttributes = getStoreConfig()?.pdp_attributes_widget?.toJson()
            pdpAttributesWidget = if (pdpAttributes != null) {
                // Gson needs the TypeToken to produce a typed ArrayList, because the element type
                // is lost to erasure. Converting the config to JSON and back yields that typed
                // list.
                Gson().fromJson(pdpAttributes, object : TypeToken<ArrayList<PdpAttributesWidget>?>() {}.type)
            } else {
                null
            }
            if (pdpAttributesWidget != null) {
                if (pdpAttributesWidget!!.size > 0) {
                    val mapSwatches: ArrayList<PdpAttributesWidget?> = ArrayList()
                    // Entries are matched by substring on attribute_prefix_en, so one entry can
                    // match several keys and add several widgets. mapSwatches keeps the config's
                    // order.
                    for (iterator in pdpAttributesWidget!!) {
                        if (iterator.attribute_prefix_en.contains("color")) {
                            if (!TextUtils.isEmpty(selectedColor)) {
                                // This local shadows the field of the same name, so the edits
                                // below change the returned widget and never the field.
                                var pdpAttributesWidget = checkForColor(
                                    "color",
                                    selectedColor!!
                                )
                                if (pdpAttributesWidget != null) {
                                    pdpAttributesWidget.title = "color"
                                    // capitalize returns a non-null value here because
                                    // selectedColor was checked non-empty. The Arabic prefix gets
                                    // the raw colour without capitalisation.
                                    pdpAttributesWidget.attribute_prefix_en = pdpAttributesWidget.attribute_prefix_en.replace("<color>", capitalize(selectedColor).toString())
                                    pdpAttributesWidget.attribute_prefix_ar = pdpAttributesWidget.attribute_prefix_ar.replace("<color>", selectedColor!!)
                                    mapSwatches.add(pdpAttributesWidget)
                                }
                            }
                        }

                        if (iterator.attribute_prefix_en.contains("brand")) {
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
                            if (!TextUtils.isEmpty(selectedProduct!!.gender)) {
                                val pdpAttributesWidget = checkForColor(
                                    "gender",
                                    selectedProduct!!.gender.toString().uppercase(Locale.ROOT)
                                )
                                if (pdpAttributesWidget != null) {
                                    pdpAttributesWidget.title = "gender"
                                    // Gender is upper-cased with Locale.ROOT for both lookup and
                                    // display, so the result does not depend on the device locale.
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
                                    // Only "<category> " with its trailing space is removed, so
                                    // the prefix text closes up without a double space. The title
                                    // is left empty.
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

                    // The layout is shown once the config list is non-empty, even if no entry
                    // produced a widget and mapSwatches is empty.
                    binding.viewMoreProductsLayout.visibility = View.VISIBLE

                } else {
                    binding.viewMoreProductsLayout.visibility = View.GONE
                }
            } else {
                binding.viewMoreProductsLayout.visibility = View.GONE
            }
        }else{
            // Hidden whenever the feature flag is off, the config is missing, or the config list
            // is empty.
            binding.viewMoreProductsLayout.visibility = View.GONE
        }

    }


    /**
     * Upper-cases the first character and lower-cases the rest, e.g. "rED" becomes "Red". Null is
     * returned as null. Callers pass only values already checked non-empty by TextUtils.isEmpty,
     * because substring(0, 1) needs at least one character.
     */
    fun capitalize(str: String?): String? {
        if (str == null) return str
        return str.substring(0, 1).uppercase(Locale.ROOT) + str.substring(1).lowercase(Locale.ROOT)
    }




    private fun callRecoAPI() {
        // recoUUID may hold the literal text "null"
        if (!TextUtils.isEmpty(recoUUID) && !recoUUID.equals("null")) {
            // Guests send an empty userId with the locally stored visit id. Logged-in users
            // replace both with the customer provider's values.
            userId=""
            visitId=spDataManager.visitId.toString()
            if (spDataManager.isUserLoggedIn) {
                // Customer info is refreshed before hashedLogin and visitId are read, so the
                // request carries current values.
                getCustomerDetailsProvider().updateCustomerInfo()
                userId = getCustomerDetailsProvider().hashedLogin
                visitId = getCustomerDetailsProvider().visitId
            }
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

    private fun initPDPPromo() {
        // No promo request is made while selectedProductId is null.
        selectedProductId?.let {
            pdpViewModel!!.getPDPPromoDetails(
                it,
                true
            )
        }
    }

    private fun initPDPRecommendations() {
        // Any exception here, such as a null product, type object or config, is only logged and no
        // UUID request is sent. callRecoAPI has no such guard.
        try {
            val productTypeId =
                AppUtils.getEType(
                    selectedProduct!!.typeObject!!.variationGroup,
                    selectedProduct!!.typeObject!!.product
                )

            // Same identity rule as callRecoAPI: empty userId for guests, provider values once
            // logged in.
            userId =""
            visitId= spDataManager.visitId.toString()
            if (spDataManager.isUserLoggedIn) {
                getCustomerDetailsProvider().updateCustomerInfo()
                userId = getCustomerDetailsProvider().hashedLogin
                visitId = getCustomerDetailsProvider().visitId
            }

            // masterId defaults to the selected product id and is replaced by the product's master
            // id when one is present.
            if (!selectedProductId.isNullOrEmpty()) {
                masterId = selectedProductId.toString()
            }
            if (selectedProduct!!.master !=null && !TextUtils.isEmpty(selectedProduct!!.master!!.masterId!!)) {
                masterId = selectedProduct!!.master!!.masterId!!
            }

            val uuidRequest = UUIDRequest(
                bcString = AppUtils.getBCString(
                    AppUtils.getEinsteinSiteId(
                        spDataManager.userSelectedCountry, spDataManager.einsteinSiteId
                    ),
                    masterId,
                    productTypeId,
                    selectedProductId!!
                ),
                eProduct = EProduct(
                    masterId, selectedProductId!!, productTypeId, selectedProductId!!
                ),
                einsteinVersion = globalConfig!!.data.android.einstein_version,
                locale = "prd",
                timezoneOffset = true,
                visitId = visitId,
                userId = userId,
                siteId = AppUtils.getSiteId(
                    spDataManager.globalAddressMappings,
                    spDataManager.userSelectedCountry,
                    spDataManager!!.languageCode!!
                ),
                realm = globalConfig!!.data.android.realm,
                sfcc_locale = spDataManager.sfccLocale,
                tokenizedId = System.currentTimeMillis().toString(),
            )

            pdpViewModel!!.getUUID(
                uuidRequest,
                "YOUR_EINSTEIN_CLIENT_ID"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
