package com.garrilix.pdp.presentation.views

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.google.gson.Gson
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.data.model.ContentAssetResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.pdp.SizeGuideResponse
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.chat.ChatLauncher
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import com.garrilix.pdp.presentation.views.utils.BottomSheetWebView
import com.dradelor.wishlist.domain.entities.WishListEntity
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression, ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {

    companion object

    private lateinit var binding: FragmentPdpRevampBinding
    private var selectedProduct: ProductResponse? = null
    private var sizeGuideContent: SizeGuideResponse? = null
    private var storedWishList: WishListEntity? = null
    private val wishListProductIds = ArrayList<WishListItemEntity>()

    // Clears the product views before new product data is shown
    private fun resetUI() {
        binding.rvSizesBox.adapter = null
        hideAllSizeDisplay()
        binding.brandName.text = Constants.EMPTY_STRING
        binding.promoMessage.text = Constants.EMPTY_STRING
        binding.productName.text = Constants.EMPTY_STRING
        binding.currentPrice.text = Constants.EMPTY_STRING
        // Passing an empty string still re-initialises the description WebView and shows the
        // header.
        setProductDescription(Constants.EMPTY_STRING)
        binding.viewPager.adapter = null
        binding.rvVariants.adapter = null
        binding.rvVariants.invalidateItemDecorations()
        binding.frequentlyBoughtViewPager.adapter = null
        binding.youMayItemsViewPager.adapter = null
        binding.selectSizeBox.visibility = View.GONE
        // Restores the default prompt in case an earlier size selection replaced this text.
        binding.selectSizeBox.text = requireActivity().getString(R.string.select_size)
        binding.mTextViewSize.visibility = View.VISIBLE
        binding.lnrQuantity.visibility = View.VISIBLE
        binding.mTextViewSizeGuide.visibility = View.VISIBLE
        binding.dividerSize.visibility = View.VISIBLE
    }

    private fun setProductDescription(longDescription: String) {
        binding.prodDescHeader.viewHeaderText.text = getString(R.string.product_desc_title)
        binding.descWeb.visibility = View.VISIBLE
        setupWebView(binding.descWeb, null)
        val formattedDescription =
            AppUtils.getHTMLContentPDPProductDesc(longDescription, spDataManager)
        // When formatting yields null, nothing is loaded, so the view keeps whatever it showed
        // before.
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
            // The city picked in the bottom sheet is stored on the current product. Nothing is
            // stored when no product is selected.
            selectedProduct?.selectedBigBoxCity = it
        }
    }

    // This function is used to show and set delivery options content
    private fun setDeliveryOptions(asset: ContentAssetResponse?) {
        binding.deliveryOptionsHeader.viewHeaderText.text = getString(R.string.delivery_options_title)
        setupWebView(binding.deliveryOptionsWeb, null)
        asset?.let {
            // Content is loaded only when the asset has a body and the formatter returns non-null
            // HTML.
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
        webview.settings.apply {
            javaScriptEnabled = true
        }
        // `clearCache(true)` also removes disk files, and the WebView cache is shared by the whole
        // application, not just this view.
        webview.clearCache(true)
        webview.clearHistory()
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the progress bar, if one was given, once loading ends. Callers here pass
                // null.
                progressBar?.visibility = View.GONE
            }
        }
    }

    private val wishList: ArrayList<WishListItemEntity>
        // Get wish list from storage and rebuild the WishListItemEntity list
        get() {
            val savedWishlist = spDataManager.wishlist
            // Gson returns null for a null or empty JSON string. In that case `storedWishList`
            // becomes null, the list stays empty after the clear below, and the badge is left
            // unchanged.
            storedWishList = Gson().fromJson(savedWishlist, WishListEntity::class.java)
            // Cleared before rebuilding, so repeated reads do not append duplicates. The same list
            // instance is returned each time.
            wishListProductIds.clear()
            storedWishList?.let {
                // Replaces the shared `wishListProductIds` contents from the stored entity, so
                // every read of this property re-parses storage.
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
                // The badge update needs the host activity, so it is skipped while the fragment is
                // not attached.
                if (isAdded && activity != null)
                    // The badge shows the count of stored entries, falling back to 0 when the data
                    // list is null.
                    baseListener.setBadgeCount(storedWishList?.data?.size ?: 0, activity!!)
            }
            return wishListProductIds
        }

    override fun onPdpLinkClicked(position: Int) {
        // Any failure, such as no app being able to handle the dial intent, is printed and
        // swallowed so the link tap never crashes the screen.
        try {
            // Link positions map to 0 chat, 1 contact page, 2 phone dialer. Any other position
            // does nothing.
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

}
