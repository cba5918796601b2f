package com.garrilix.pdp.presentation.views

import android.view.View
import androidx.core.content.ContextCompat
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.data.model.SiteVersionResponse
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.data.model.SizesObjWithCVariant
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

class ProductDetailsRevampFragment: BaseFragment(), PDPLinksBuilder.OnLinkClickListener, VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener, ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener, BundlingVerticalAdapter.SizeClickListener, LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression, ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {

    lateinit var binding: FragmentPdpRevampBinding

    private var isUnisexProduct: Boolean = false
    private var isSizeDefaultSelected: Boolean = false
    private var siteVersionResponsePref: SiteVersionResponse? = null

    private val euSize = ArrayList<CVariant>()
    private val euSizeSorted = ArrayList<CVariant>()
    private val ukSize = ArrayList<CVariant>()
    private val ukSizeSorted = ArrayList<CVariant>()
    private val usSize = ArrayList<CVariant>()
    private val usSizeSorted = ArrayList<CVariant>()
    private val normalSize = ArrayList<CVariant>()
    private val normalSizeSorted = ArrayList<CVariant>()

    private val oosSizesList = ArrayList<String>()

    private var selectedSizeLabel: String? = null
    private var stockList: ArrayList<Int> = ArrayList()

    /**
     * Every list is cleared first, so calling this again for a new product replaces the previous
     * map instead of adding to it.
     */
    fun generateSizeMap(variantsDetails: ProductResponse){
        euSize.clear()
        euSizeSorted.clear()
        ukSize.clear()
        ukSizeSorted.clear()
        usSize.clear()
        usSizeSorted.clear()
        normalSize.clear()
        normalSizeSorted.clear()
        oosSizesList.clear()
        stockList.clear()

        isSizeDefaultSelected = false

        // With null cVariants all lists stay empty, and the label falls through to "".
        variantsDetails.cVariants?.forEach{ variant ->
            if (!variant.shoesEUSize.isNullOrEmpty())
                // The lists are not exclusive; a variant with EU, UK and US sizes sits in all
                // three.
                euSize.add(variant)

            if (!variant.shoesUKSize.isNullOrEmpty())
                ukSize.add(variant)

            if (!variant.shoesUSSize.isNullOrEmpty())
                usSize.add(variant)

            if (!variant.variationValues?.vendorSize.isNullOrEmpty()) {
                // This id must match "vendorSize" in exact case, while the out-of-stock lookup
                // below ignores case.
                variantsDetails.variationAttributes?.firstOrNull {
                    it.id.equals("vendorSize", false)
                }?.values?.let { vendorSizeValues ->
                    vendorSizeValues.firstOrNull {
                        it.value.equals(variant.variationValues?.vendorSize)
                    }?.let { vendorSizeValue ->
                        variant.readableSize = vendorSizeValue.name
                    }
                    // The variant is added whenever the vendorSize attribute has a values list,
                    // even if no value matches. In that case readableSize keeps its previous
                    // value.
                    normalSize.add(variant)
                }
            }

            //generate oos list
            variantsDetails.variationAttributes?.firstOrNull {
                it.id.equals("vendorSize", true)
            }?.let {
                it.values?.firstOrNull {
                    it.value.equals(variant.variationValues?.vendorSize)
                }?.let { value->
                    if (!value.orderable) {
                        // This holds raw vendorSize values, not readable names. Variants sharing a
                        // vendorSize add it once each, so duplicates can appear.
                        oosSizesList.add(value.value!!)
                    }
                }
            }

            // These checks look at how full each list is so far, not at this variant's own sizes.
            // Once any earlier variant filled euSize, every later variant is passed to isOrderable
            // under "EU". One variant can be checked up to four times, and the last non-empty list
            // (EU, UK, US, normal) leaves its label behind.
            if (euSize.size > 0) {
                selectedSizeLabel = "EU"
                isOrderable(variant)
            }

            if (ukSize.size > 0) {
                selectedSizeLabel = "UK"
                isOrderable(variant)
            }

            if (usSize.size > 0) {
                selectedSizeLabel = "US"
                isOrderable(variant)
            }

            if (normalSize.size > 0) {
                selectedSizeLabel = "normal"
                isOrderable(variant)
            }
        }

        if (euSize.isNotEmpty())
            sizeOrdering(euSize, "EU")
        if (ukSize.isNotEmpty())
            sizeOrdering(ukSize, "UK")
        if (usSize.isNotEmpty())
            sizeOrdering(usSize, "US")
        if (normalSize.isNotEmpty())
            // This list is ordered under "OTHER", while selectedSizeLabel calls it "normal".
            sizeOrdering(normalSize, "OTHER")

        setForSizeOptionsDisplay(isUnisexProduct)

        //set label highlights
        if (euSize.size > 0) {
            selectedSizeLabel = "EU"
            binding.mTextViewEUSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
            binding.mTextViewUSSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUKSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))

            binding.mIndicatorEu.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
            binding.mIndicatorUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            // In the EU case only the US and UK indicators are hidden; their labels stay visible
            // in grey.
            binding.mIndicatorUs.visibility=View.INVISIBLE
            binding.mIndicatorUk.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUk.visibility=View.INVISIBLE
        } else if (ukSize.size > 0) {
            selectedSizeLabel = "UK"
            binding.mTextViewEUSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            // INVISIBLE keeps the space of the EU and US tabs in the layout, while the UK tab
            // itself may be GONE below.
            binding.mTextViewEUSize.visibility=View.INVISIBLE
            binding.mTextViewUSSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUSSize.visibility=View.INVISIBLE
            binding.mTextViewUKSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
            // hidden unless the site version allows more than EU sizes
            if(siteVersionResponsePref?.showEUSizeOnly != false){
                binding.mTextViewUKSize.visibility = View.GONE
            }else{
                binding.mTextViewUKSize.visibility = View.VISIBLE
            }

            binding.mIndicatorEu.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUk.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
        } else if (usSize.size > 0) {
            selectedSizeLabel = "US"
            binding.mTextViewEUSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewEUSize.visibility=View.INVISIBLE
            binding.mTextViewUSSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
            // hidden unless the site version allows more than EU sizes
            if(siteVersionResponsePref?.showEUSizeOnly != false){
                binding.mTextViewUSSize.visibility = View.GONE
            }else{
                binding.mTextViewUSSize.visibility = View.VISIBLE
            }

            binding.mTextViewUKSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUKSize.visibility=View.INVISIBLE

            binding.mIndicatorEu.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.dark_slate))
            binding.mIndicatorUk.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
        } else if (normalSize.size > 0) {
            selectedSizeLabel = "normal"
            binding.mTextViewEUSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUSSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUKSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))

            binding.mIndicatorEu.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUk.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
        } else {
            // An empty label marks a product with no size in any system.
            selectedSizeLabel = ""
            binding.mTextViewEUSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUSSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mTextViewUKSize.setTextColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))

            binding.mIndicatorEu.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUs.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
            binding.mIndicatorUk.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.medium_grey))
        }
        // Only the sorted lists reach the grid, together with the out-of-stock values gathered
        // above.
        setSizeGridDisplay(SizesObjWithCVariant(euSizeSorted, ukSizeSorted, usSizeSorted, normalSizeSorted, oosSizesList))
    }
}
