package com.garrilix.pdp.presentation.views

import android.app.Dialog
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.example.pdp.R
import com.example.pdp.databinding.DialogTabbySnippetInfoBinding
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.toCurrency
import com.garrilix.libsbaselibrary.withCurrency
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecentlyViewedAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedHorizontalAdapterPDP
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import com.dradelor.wishlist.domain.entities.WishListItemEntity

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener, ProductClickListener, ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener, BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    companion object

    internal lateinit var binding: FragmentPdpRevampBinding

    internal var selectedProduct: ProductResponse? = null
    private var selectedOriginalPrice: String? = null
    private var selectedSalePrice: String? = null
    private var price: String? = null

    private var adapterVertical: RecommendedVerticalAdapter? = null
    private var adapterRecommeded: RecommendedViewsAdapter? = null
    private var adapterRecently: RecentlyViewedAdapter? = null
    private var adapterVerticalRecently: RecommendedVerticalAdapter? = null
    private var adapterHorizontalRecently: RecommendedHorizontalAdapterPDP? = null

    /**
     * Treated as wishlisted when any entry's productId equals the selected product's id. Nothing
     * changes, not even visibility, while selectedProduct is null.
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

    override fun onResume() {
        super.onResume()
        // The list is re-read on every resume so that the icon and all five adapters show the same
        // wishlist state. Adapters that are still null are skipped.
        val reEnteredList = getWishList()
        setWishListIcon(reEnteredList)

        adapterVertical?.updateWishList(reEnteredList)
        adapterRecommeded?.updateWishList(reEnteredList)
        adapterRecently?.updateWishList(reEnteredList)
        adapterVerticalRecently?.updateWishList(reEnteredList)
        adapterHorizontalRecently?.updateWishList(reEnteredList)
    }

    private fun setMainPdpUI(product: ProductResponse) {
        product.isReturnable()
        initPDPEvents(product)

        val brandName = binding.brandName
        binding.prodDescHeader.viewHeaderText.text = getString(R.string.product_desc_title)
        binding.productCode.text = product.id
        // A null or empty sport hides the whole sport row, not just the value.
        if (!TextUtils.isEmpty(product.sport)) {
            binding.tvSportValue.text = product.sport
        } else {
            binding.llcSportsContainer.visibility = View.GONE
        }
        brandName.text = product.brand ?: AppUtils.EMPTY_STRING
        // A null brand becomes an empty string, so both null and empty hide the view.
        if (TextUtils.isEmpty(binding.brandName.text)) {
            binding.brandName.visibility = View.GONE
        } else {
            binding.brandName.visibility = View.VISIBLE
        }
        val productName = binding.productName
        productName.text = product.name ?: AppUtils.EMPTY_STRING
        price = product.price.toString()
        selectedOriginalPrice = product.price.toString()
        // The original price shown prefers originalPrice and falls back to price when it is null
        // or empty.
        if (!TextUtils.isEmpty(product.originalPrice)) {
            selectedOriginalPrice = product.originalPrice
        }
        // A zero or negative price falls back to originalPrice. For example, price 0.0 with
        // originalPrice "199" displays 199.
        if (product.price <= 0 && !TextUtils.isEmpty(product.originalPrice)) {
            price = product.originalPrice
        }
        val currentPrice = binding.currentPrice
        // If the text is non-numeric, the label is left empty instead of showing a raw value.
        val priceText = price?.toDoubleOrNull()?.toCurrency()?.withCurrency(getSpDataManager()) ?: Constants.EMPTY_STRING
        currentPrice.text = priceText
        // A non-empty salePercentage switches to the sale layout. Here price is replaced by the
        // sale price, and currentPrice is hidden in favour of salePrice and the struck-through
        // oldPrice.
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
            // The OR keeps any existing paint flags and only adds the strike-through.
            binding.oldPrice.paintFlags = binding.oldPrice.paintFlags or Paint.STRIKE_THROUGH_TEXT_FLAG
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
            // This is the same fallback as the displayed price. A price of 0 or less uses
            // originalPrice, so Tamara gets the amount the user sees.
            price <= 0 && !TextUtils.isEmpty(originalPrice) -> originalPrice?.toDouble() ?: 0.0
            else -> price
        }

        binding.tabbyTamaraView.configureTabbyNew(
            product.calloutMessageTabby ?: Constants.EMPTY_STRING,
            product.isTabbyEnabled ?: false
        )

        binding.tabbyTamaraView.configureTamara(
            isTamaraEnabled = product.isTamaraEnabled ?: false,
            calloutMessageTamara = product.calloutMessage ?: Constants.EMPTY_STRING,
            price = actualPrice
        )

        // The heading shows when either provider is enabled. A null flag counts as disabled.
        binding.tvHeading.visibility =
            if ((product.isTabbyEnabled ?: false) || (product.isTamaraEnabled?:false)) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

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
        // Only boldStr carries the click span. EXCLUSIVE_EXCLUSIVE keeps text appended later at
        // either edge out of the span.
        spannable.append(normalStr).append(boldStr, clickableSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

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

        // With a null or empty URL, the dialog still opens and the web view stays blank.
        if (!url.isNullOrEmpty()) {
            binding.webView.loadUrl(url)
        }

        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun reportProductViewEvent() {
        // A null selectedProduct makes the screen name end in "null".
        recordScreenView("pdp${Constants.EVENT_SLASH}${selectedProduct?.id}")
        // A failure reporting the screen visit is caught and printed so it cannot interrupt the
        // screen.
        try {
            moEngageMasterListener.reportScreenVisit("pdp")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
