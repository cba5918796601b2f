package com.garrilix.cart.presentation.view

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.cart.R
import com.example.cart.databinding.FragmentBagBinding
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.ApplyPromoRequest
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.CouponItem
import com.garrilix.libsbaselibrary.data.model.basket.CreateCartResponse
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.presentation.DividerItemDecorator
import com.garrilix.libsbaselibrary.presentation.QuickSupportLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.CountryCodeDialogFragment
import com.garrilix.libsbaselibrary.presentation.dialog.InvalidPromoDialog
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.presentation.view.QuantitySelectionDialogFragment
import com.garrilix.libsbaselibrary.smoothScrollTo
import com.garrilix.libsbaselibrary.getViewPosition
import com.garrilix.libsbaselibrary.underline
import com.garrilix.libsbaselibrary.hasValidCharLength
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.views.ProductClickListener

class ShoppingCartFragment : BaseFragment() , QuickSupportLinksBuilder.OnLinkClickListener,
    CartItemClickListener, QuantitySelectionDialogFragment.QuantitySelectListener,
    ProductClickListener,RecommendedViewsAdapter.TrackRecommendationProductImpression,
    OOSCartItemClickListener {
    private lateinit var binding: FragmentBagBinding
    private var selectedAddress: ShippingAddress? = null
    private lateinit var globalConfig: ConfigEntity

    private var cartResponse: CreateCartResponse?= null
    private var appliedPromoCode: CouponItem? = null
    private val list: ArrayList<CartItem> = ArrayList()


    private lateinit var listCountry: CountryCodeDialogFragment.CountryList

    // Sets up the cart list, order summary, support links, login, promo code and checkout controls.
    private fun initUI() {
        loader = binding.loaderLayout
        binding.rvCartItems.layoutManager = LinearLayoutManager(context)
        val decoration: RecyclerView.ItemDecoration =
            DividerItemDecorator(ContextCompat.getDrawable(requireContext(), com.garrilix.libsbaselibrary.R.color.divider)!!)
        binding.rvCartItems.addItemDecoration(decoration)
        binding.rvCartItems.itemAnimator = DefaultItemAnimator()
        binding.arrow.setOnClickListener {
            toggleOrderSummary()
        }
        binding.totalValue.setOnClickListener {
            binding.nestedScroll.smoothScrollTo(binding.orderSummaryView)
        }
        // Adds the support links only while the layout is empty, so running setup again does not
        // stack a second copy.
        if (binding.supportLinksLayout.childCount == 0) {
                binding.supportLinksLayout.addView(
                    QuickSupportLinksBuilder(
                        this,
                        spDataManager
                    ).buildView(requireContext(), null)
                )
        }
        binding.buttonShopping.setOnClickListener {
            getGA4Helper().trackCTAClickWithPos(getString(R.string.continue_shopping),binding.buttonShopping.getViewPosition(), true)

            cartNavigator.navigateToHomeFromCart(requireContext())
            navigationView?.menu?.getItem(0)?.isChecked = true
        }


        if (spDataManager.isUserLoggedIn()){
            binding.loginButton.visibility = View.GONE
        }else {
            binding.loginButton.visibility = View.VISIBLE
            binding.loginButton.underline(true)
            binding.loginButton.setOnClickListener {
                val data = bundleOf("isLogin" to true, "isFrom" to "ShoppingCartFragment")
                cartNavigator.navigateFromShoppingCartFragmentToLoginFragment(data)
            }
        }

        binding.invalidPromoText.setOnClickListener {
            activity?.supportFragmentManager?.let { it1 ->
                InvalidPromoDialog.newInstance(
                    globalConfig.data.common.invalidPromoReasons,spDataManager.languageCode
                ).show(
                    it1,
                    "promoDialog"
                )
            }
        }

        binding.addButton.setOnClickListener {
            // An empty promo field makes the button do nothing, whichever mode it is in.
            if (!TextUtils.isEmpty(binding.promoField.text)) {
                // The button label doubles as the mode: while it reads "remove" and a coupon is
                // held, a click removes that coupon; any other state applies the typed code.
                if (binding.addButton.text.equals(getString(R.string.remove)) && appliedPromoCode != null) {
                    val basketId = spDataManager.getBasketId()
                    // Without a coupon item id or basket id nothing is sent and no loader is
                    // shown.
                    if (appliedPromoCode?.couponItemId != null && basketId != null) {
                        showLoader()
                        cartViewModel.removePromoCode(
                            spDataManager.shopAPIToken,
                            basketId,
                            appliedPromoCode?.couponItemId!!
                        )
                    }
                } else {
                    val basketId = spDataManager.getBasketId()
                    // With no basket id the code is not applied and the loader stays hidden.
                    if (basketId != null) {
                        showLoader()
                        cartViewModel.applyPromoCode(
                            spDataManager.shopAPIToken,
                            ApplyPromoRequest(
                                binding.promoField.text.toString()
                            ),
                            basketId
                        )
                    }
                }
            }
        }
        binding.checkoutBtn.setOnClickListener {
            // Out-of-stock items stop checkout before any flag is written or event is tracked.
            if (SingletonCartResponse.isAnyProductOOS()){
                showOOSMessageDialog()
                return@setOnClickListener
            }

            spDataManager.putBoolean("need_to_reshow_feedback",false)

            getGA4Helper().trackCTAClickWithPos(getString(R.string.checkout_securely_small),binding.checkoutBtn.getViewPosition(), true)

            // Takes the code of the first coupon whose status is "applied", or null when there is
            // none.
            val appliedCouponCode = cartResponse?.couponItems?.find {
                it.statusCode == "applied"
            }?.code

            // Run only for its side effect: copies each item's current quantity into its GA4 data
            // before the checkout event is built.
            cartResponse?.cartItems?.map { item ->
                item.ga4Data?.quantity = item.quantity
            }

            val allGA4Origins = spDataManager.getStoredProductOrigin()


            // The total falls back to productSubTotal, and the coupon string falls back to
            // c_couponsApplied, then to an empty string.
            getGA4Helper().trackCheckoutSecureEComEvent(cartResponse?.currency.toString(),cartResponse?.cGa4total ?: cartResponse?.productSubTotal,cartResponse?.cGa4CouponsStr ?: (cartResponse?.c_couponsApplied ?: Constants.EMPTY_STRING),
                cartResponse?.cartItems?.mapNotNull { product ->
                    val ga4Origin = allGA4Origins.find{ it.skuId == product.ga4Data?.itemId }
                    product.ga4Data?.itemOrigin = ga4Origin?.itemOrigin ?: "cart"
                    product.ga4Data?.index = ga4Origin?.index ?: 1
                    product.ga4Data?.promotionId = ga4Origin?.promoId
                    product.ga4Data?.searchTerm = ga4Origin?.searchTerm
                    product.ga4Data?.promotionName = ga4Origin?.promoName
                    product.ga4Data?.itemListId = ga4Origin?.listId ?: "cart"
                    product.ga4Data?.itemListName = ga4Origin?.listName ?: "cart"
                    // Set only when a notification title is stored, e.g. "Sale" becomes
                    // "notification : Sale".
                    ga4Origin?.pnTitle?.let {
                        product.ga4Data?.itemCategory5 = "notification : $it"
                    }
                    // The GA4 data is changed in place; mapNotNull drops items that have none.
                    product.ga4Data
                }?: emptyList())

            getMoEngageEventsListener().reportCheckoutClick(
                appliedCouponCode ?: Constants.EMPTY_STRING,
                cartResponse?.c_couponsAutoApplied ?: Constants.EMPTY_STRING,
                cartResponse
            )

            if (!spDataManager.isUserLoggedIn()) {
                // Guests go to checkout sign-in. This throws if the cart response has not loaded.
                cartNavigator.navigateToCheckoutSignInFragment(cartResponse!!)
            } else {
                // Each check is compared with true or false, so a null address fails the whole
                // test and is passed on as null below.
                if (selectedAddress?.hasValidLocation() == true &&
                    selectedAddress?.hasPersonalInformationValid(requireContext(), spDataManager.getUserSelectedCountry().toString(),listCountry,spDataManager) == true &&
                    selectedAddress?.firstName?.hasValidCharLength() == true && selectedAddress?.lastName?.hasValidCharLength() == true &&
                    selectedAddress?.isNeedToNavigateEditLocation(spDataManager,requireContext()) == false
                ) {
                    selectedAddress?.let {
                        assignAddressToBasket(it)
                    }
                } else {
                    navigateToMapOrAddressScreen(selectedAddress)
                }

            }

        }
        setProductCarouselTitles()
    }



}
