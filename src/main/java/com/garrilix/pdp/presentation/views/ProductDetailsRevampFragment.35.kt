package com.garrilix.pdp.presentation.views

import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.android.exoplayer2.SimpleExoPlayer
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.Constants.Companion.EMPTY_STRING
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.data.model.g4a.GA4Origin
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ContentResponse
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.Value
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    companion object

    lateinit var binding: FragmentPdpRevampBinding

    private var gA4Origin: GA4Origin? = null
    var selectedProduct: ProductResponse? = null
    private var simpleExoPlayer: SimpleExoPlayer? = null

    var selectedProductId: String? = null
    private var pdpRecoSelectedSize: String? = null

    private fun setTermsAndCondition(contentResponse: ContentResponse) {

        binding.llTermsAndCondition.visibility = View.VISIBLE
        binding.dividerllTermsAndCondition.visibility = View.VISIBLE
        binding.termsConditionWeb.visibility = View.VISIBLE
        binding.tcHeader.viewHeaderText.text = getString(R.string.lbl_terms_condition)
        // Setting the base URL lets relative links and resources in the HTML resolve. A null
        // result from the HTML helper throws at the non-null assertion, and the caller's catch
        // then hides the section.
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
        // The section always starts collapsed. The arrow icon is picked from the state read back
        // after this call, so it matches what the view reports.
        binding.expandableTermsCondition.setExpanded(false)
        if (binding.expandableTermsCondition.isExpanded) {
            binding.tcHeader.dropDown.setImageResource(R.drawable.iv_collapse)
        } else {
            binding.tcHeader.dropDown.setImageResource(R.drawable.ic_expand)
        }
    }

    private fun setTermsAndConditionData() {
        try {
            // TextUtils.isEmpty treats null and "" alike, so the non-null assertion below is
            // reached only with non-empty text.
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

    private fun trackMoEngageRecoProductEvent(pdpProduct: ProductResponse?, recoListproduct: ProductResponse?, recoType: String?, moreCTA: String?, moreCtaPlpCGid: String? = null) {

        // Tracking failures are only printed, so analytics never interrupts the screen.
        try {
            // Every missing value is sent as an empty string, so the event always carries all
            // fields.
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

    private fun productDetailsWithArea(savedLocation: com.garrilix.libsbaselibrary.data.model.Location?) {

        // A missing id, area, country or city is requested as an empty string rather than skipped.
        pdpViewModel.getProductDetails(selectedProductId ?: AppUtils.EMPTY_STRING, savedLocation?.enAreaName ?: AppUtils.EMPTY_STRING, spDataManager.country ?: AppUtils.EMPTY_STRING, savedLocation?.enCityName ?: AppUtils.EMPTY_STRING, spDataManager.getLocaleString())
    }


    override fun onStart() {
        super.onStart()
    }

    private fun trackProductViewEvent() {
        selectedProduct?.let { item ->
            item.ga4Data?.let {
                it.itemOrigin = gA4Helper.getItemOrigin(gA4Origin)
                // With no origin, the list id and name default to "pdp" and the index defaults to
                // 1.
                it.itemListId = gA4Origin?.listId ?: "pdp"
                it.itemListName = gA4Origin?.listName ?: "pdp"
                it.searchTerm = gA4Origin?.searchTerm
                it.index = gA4Origin?.index ?: 1
                it.promotionId = gA4Origin?.promoId
                it.promotionName = gA4Origin?.promoName

                // A notification title, when present, fills itemCategory5, for example
                // "notification : Sale".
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
        // The video is paused whenever the fragment leaves the foreground.
        simpleExoPlayer?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Both players are released before the base class tears down.
        binding.youtubePlayerView.release()
        simpleExoPlayer?.release()
        super.onDestroy()
    }

    override fun onSendClicked(sizeValue: Value?, selectedLabel: String) {
    }

    override fun dismissDialog() {
    }

    private fun isPLayerVisibleToUser(): Boolean {
        val scrollBounds = Rect()
        // A view clipped off screen returns false. A zero-height or zero-width visible area also
        // counts as not visible.
        val visibleRect =
            binding.playerView.getGlobalVisibleRect(scrollBounds) && scrollBounds.height() > 0 && scrollBounds.width() > 0
        Log.d("ProductDetailsRevampFra", "isPLayerVisibleToUser() returned: $visibleRect")
        return visibleRect
    }
}
