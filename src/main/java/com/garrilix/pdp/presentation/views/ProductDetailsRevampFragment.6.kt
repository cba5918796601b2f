package com.garrilix.pdp.presentation.views

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener, ProductClickListener,
    ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,BundlingVerticalAdapter.SizeClickListener,LimitedStockListener,RecommendedViewsAdapter.TrackRecommendationProductImpression , ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener  {

    /**
     * Both view models are scoped to this fragment, so their state is dropped when the fragment is
     * destroyed rather than shared with the activity.
     */
    private val viewModel: ProductDetailsCriteoRevampViewModel by viewModels()
    private val lastSelectionViewModel: CategoryLastSelectionViewModel by viewModels()

    /**
     * Read by the shimmer and visibility methods, which must therefore run only after the binding
     * is assigned, or they throw `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: FragmentPdpRevampBinding

    private var isShowingFavorite: Boolean = false
    private var adapterMerlin: RecommendedViewsAdapter? = null
    private var adapterStyle: RecentsRecommendedViewsAdapter? = null

    private var newSizeName = ""


    private var isSale = false


    private val selectedProductIds: MutableList<String> = mutableListOf()
    private var StorageReference = ""
    private var siteVersionResponsePref: SiteVersionResponse? = null
    private var store: AppCompatActivity? = null



    private var newVariant:String?=null
    private var moveDownSection = false
    private var isSplitShipmentDetailsVisible = false
    private var apiLastSelections:MutableList<LastSelectionsProducts> = mutableListOf()



    // Shows the vertical shimmer only when the configured type is "vertical", otherwise the horizontal one
    private fun setShimmerForRecommendedList(){

        // `equals` on a nullable string is case-sensitive and returns false for null, so
        // "Vertical", empty or missing values all fall back to the horizontal shimmer.
        if (!siteVersionResponsePref?.pdpSimilarType.isNullOrEmpty() && siteVersionResponsePref?.pdpSimilarType.equals("vertical")) {
            binding.mLinearVerticalYouMayLikeShimmer.visibility = View.VISIBLE
            binding.mLinearHorizontalYouMayLikeShimmer.visibility = View.GONE

            // The no-result shimmer is only touched while the no-result container is visible;
            // otherwise it keeps whatever visibility it already had.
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

        // The explicit null check matches the safe-call result, so missing settings select the
        // horizontal promo shimmer, as with the other sections.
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
        // Promotions must be explicitly true to show, so unlike the other sections an unset flag
        // hides them. When promotions show, "you may like" is hidden whatever its own flag says.
        if (siteVersionResponsePref?.pdpPromotionEnable == true){
            binding.promoProductsLayout.visibility = View.VISIBLE
            // Every branch in this method hides its divider, so dividers are never shown from
            // here.
            binding.viewDividerPromoProducts.visibility = View.GONE

            binding.youMayLayout.visibility = View.GONE
            binding.youMayDivider.visibility = View.GONE
        }
        else{
            binding.promoProductsLayout.visibility = View.GONE
            binding.viewDividerPromoProducts.visibility = View.GONE

            // The non-null check is required here because a null settings object would otherwise
            // make the `pdpSimilarEnable == null` test true and show the section.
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
}
