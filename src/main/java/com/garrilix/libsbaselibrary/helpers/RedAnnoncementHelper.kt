/*
 * Shows a rounded red announcement banner whose HTML body comes from a content asset picked per
 * screen. initialize pads the root, looks up the asset id for the given Screen in the stored
 * storefront config JSON and, when both an id and a view model are present, shows a shimmer while
 * it observes one fetch result. A non-null result stops the shimmer and passes the body to
 * setMessageToAnnouncement, which shows the card for non-empty text and hides the whole root
 * otherwise. A missing id, view model or result hides the root.
 */
package com.garrilix.libsbaselibrary.helpers

import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.R
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.databinding.AnnouncementRedWithRoundedCornerAndShimmerBinding
import com.garrilix.libsbaselibrary.presentation.view.CommonApiViewModel

class RedAnnoncementHelper(val binding: AnnouncementRedWithRoundedCornerAndShimmerBinding) {

    fun initialize(
        topMargin: Int = R.dimen.dimen_6dp,
        bottomMargin: Int = R.dimen.dimen_6dp,
        horizontalMargin: Int = R.dimen.dimen_20dp,
        commonApiViewModel: CommonApiViewModel? = null,
        screen: Screen,
        spDataManager: SPDataManager,
        lifecyleOwner: LifecycleOwner,
    ) {
        // The margin arguments are dimension resource ids, not pixels. They are resolved against
        // the root's resources and applied as padding, with horizontalMargin used for both left
        // and right.
        binding.llcRoot.setPadding(
            binding.llcRoot.context.resources.getDimensionPixelOffset(
                horizontalMargin
            ),
            binding.llcRoot.context.resources.getDimensionPixelOffset(topMargin),
            binding.llcRoot.context.resources.getDimensionPixelOffset(
                horizontalMargin
            ),
            binding.llcRoot.context.resources.getDimensionPixelOffset(
                bottomMargin
            )
        )

        val contentAssetId: String? = getContentAssetIdForScreen(
            screen,
            spDataManager
        )
        // A null or empty id means no banner is set for this screen, and without a view model
        // nothing can be fetched. Either case hides the root instead of starting a shimmer.
        if (contentAssetId?.isNullOrEmpty() == false && commonApiViewModel != null) {
            showLoading()
            val contentAssetUsingId: MutableLiveData<ContentAssetResponse> = commonApiViewModel.getContentAssetUsingId(contentAssetId)
            // An anonymous object is used instead of a lambda so that onChanged can pass itself to
            // removeObserver. Under LiveData rules it only receives values while lifecyleOwner is
            // started.
            contentAssetUsingId.observe(lifecyleOwner, object : Observer<ContentAssetResponse?> {
                override fun onChanged(it: ContentAssetResponse?) {
                    // One-shot: stop listening after the first result
                    contentAssetUsingId.removeObserver(this)
                    // A null response hides the root without stopping the shimmer. A non-null one
                    // can still hide the root when cBody is null or empty.
                    if (it != null) {
                        hideLoading()
                        setMessageToAnnouncement(it?.cBody)
                    } else {
                        hideRoot()
                    }
                }
            })
        } else {
            hideRoot()
        }
    }

    /**
     * Parses the stored config JSON on every call and returns the banner id field that matches the
     * screen, or null when bannerAssets or that id is absent. The when covers every Screen value,
     * so a new value needs its own branch.
     */
    private fun getContentAssetIdForScreen(
        screen: Screen,
        spDataManager: SPDataManager
    ): String? {
        val siteSpecificStorefrontConfig = spDataManager.getSiteSpecificStorefrontConfig()
        val gson = Gson()
        val siteSpecificStorefrontConfigResponse = gson.fromJson(
            siteSpecificStorefrontConfig,
            SiteSpecificStorefrontConfigResponse::class.java
        )
        val bannerAssets = when (screen) {
            Screen.ShoppingBagScreen -> siteSpecificStorefrontConfigResponse.bannerAssets?.bagBannerAssetId
            Screen.SecureCheckoutScreen -> siteSpecificStorefrontConfigResponse.bannerAssets?.checkoutBannerAssetId
            Screen.OrderDetailsScreen -> siteSpecificStorefrontConfigResponse.bannerAssets?.orderDetailsBannerAssetId
            Screen.ReturnAndExchangeScreen -> siteSpecificStorefrontConfigResponse.bannerAssets?.returnExchangeBannerAssetId
        }
        return bannerAssets
    }

    /**
     * Null or empty text sets both the root and the card to GONE, so the banner takes no space.
     */
    internal fun setMessageToAnnouncement(message: String?) {
        if (message?.isNullOrEmpty() == false) {
            showRoot()
            binding.llcRoot.visibility = View.VISIBLE
            binding.annoncementmentCardView.visibility = View.VISIBLE
            binding.tvs4hanaWarning.text = getSpanFromHtml(message)
        } else {
            hideRoot()
            binding.annoncementmentCardView.visibility = View.GONE
            binding.llcRoot.visibility = View.GONE
        }
    }

    /**
     * The root has to be visible for the shimmer to show. The card stays hidden until
     * setMessageToAnnouncement shows it.
     */
    private fun showLoading() {
        showRoot()
        binding.annoncementmentCardView.visibility = View.GONE
        binding.shimmer.visibility = View.VISIBLE
        binding.shimmer.startShimmer()
    }

    internal fun hideLoading() {
        binding.shimmer.visibility = View.GONE
        binding.shimmer.stopShimmer()
    }

    private fun showRoot() {
        binding.llcRoot.visibility = View.VISIBLE
    }

    internal fun hideRoot() {
        binding.llcRoot.visibility = View.GONE
    }

    /**
     * FROM_HTML_MODE_COMPACT separates block-level elements with a single newline instead of blank
     * lines.
     */
    private fun getSpanFromHtml(htmlString: String): Spanned {
        return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)!!
    }

    enum class Screen() {
        ShoppingBagScreen,
        SecureCheckoutScreen,
        OrderDetailsScreen,
        ReturnAndExchangeScreen
    }
}
