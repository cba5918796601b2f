package com.garrilix.pdp.presentation.views

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedHorizontalAdapterPDP
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

/**
 * Fragment that fills the recently viewed and "you may also like" lists and handles callbacks from
 * their adapters and dialogs.
 */
class ProductDetailsRevampFragment :
    BaseFragment(),
    PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener,
    ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {
    lateinit var binding: FragmentPdpRevampBinding

    private var adapterRecommeded: RecommendedViewsAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var adapterVertical: RecommendedVerticalAdapter? = null
    /**
     * Only ever appended to here, never cleared, so each call can add the same product again.
     */
    private var mRecommendedProductOBJ: ArrayList<ProductResponse> = ArrayList()
    private var adapterHorizontalRecently: RecommendedHorizontalAdapterPDP? = null
    private var adapterVerticalRecently: RecommendedVerticalAdapter? = null
    private var mRecommendedProduct: ArrayList<AllVariantsResponse>? = null
    private var siteVersionResponsePref: SiteVersionResponse? = null

    private fun setRecentlyViewedItems(itemsList: ArrayList<ProductResponse>) {
        // The vertical layout is used only when pdpRecentlyviewType is exactly "vertical". A null
        // preference, an empty value or any other value falls through to the horizontal branch.
        if (siteVersionResponsePref != null && !TextUtils.isEmpty(
                siteVersionResponsePref?.pdpRecentlyviewType
            ) && siteVersionResponsePref?.pdpRecentlyviewType.equals("vertical")
        ) {
            val updatedList: List<ProductResponse> = itemsList

            var list : List<ProductResponse> = updatedList
            // Vertical keeps the newest three: for five items, indices 2 to 4 remain.
            if(updatedList.size > 3)
            {
                list = updatedList.takeLast(3)
            }
            // No layout manager is set in this branch, so the list keeps whichever one it already
            // has.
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
                    // Writes productId on every stored entry with this id, including copies added
                    // by earlier calls.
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
                            // Only the productId of the first entry in data is compared. A null
                            // data counts as no match.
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
                        // With no variant chunk, an empty string is sent instead of the first
                        // chunk.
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
            // Horizontal keeps the newest ten, for example items 6 to 15 out of 15.
            if(itemsList.size > 10)
            {
                list = itemsList.takeLast(10)
            }
            with(binding.rvRecentlyViewed) {
                // Inside with, layoutManager is the RecyclerView's property, not the fragment
                // field.
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = adapterHorizontalRecently
                adapterHorizontalRecently?.updateList(list)
            }
        }
    }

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
            // This list shadows the filtered list above and is capped below.
            var list : List<ProductResponse> = updatedList

            // Unlike recently viewed, the similar list keeps the first three, not the last three.
            if(list.size > 3)
            {
                list = updatedList.take(3)
            }

            // A new adapter is built on every call and replaces the previous one.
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
                // A null typeObject falls into the variant branch instead of failing.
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
            // This assigns the fragment field, which keeps the manager of the main carousel.
            layoutManager = LinearLayoutManager(requireContext())
            layoutManager!!.orientation = RecyclerView.HORIZONTAL
            binding.youMayItemsViewPager.layoutManager = layoutManager
            binding.youMayItemsViewPager.adapter = adapterRecommeded

            if (binding.noResultViewContainer.visibility == View.VISIBLE) {
                // A LayoutManager can be attached to only one RecyclerView, so the no-result list
                // needs its own, even though it shares the adapter.
                val layoutManager1 = LinearLayoutManager(requireContext())
                layoutManager1.orientation = RecyclerView.HORIZONTAL
                binding.youMayItemsViewPagerNoResult.layoutManager = layoutManager1
                // Only filled when the no-result container is already visible at the time of this
                // call.
                binding.youMayItemsViewPagerNoResult.adapter = adapterRecommeded
            }
            // youMayItemsViewPager visibility is left untouched here.
            binding.rvYouMayItem.visibility = View.GONE
        }
    }
}
