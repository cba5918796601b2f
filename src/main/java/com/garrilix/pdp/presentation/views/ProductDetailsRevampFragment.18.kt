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
import com.garrilix.pdp.data.model.SizesObjWithCVariant
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import java.util.ArrayList

class ProductDetailsRevampFragment() : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener, LimitedStockListener,
    RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {

    lateinit var binding: FragmentPdpRevampBinding
    private var siteVersionResponsePref: SiteVersionResponse? = null
    /**
     * Each unit has a raw list that decides tab visibility and a sorted list that is handed to the
     * grid.
     */
    private val euSize: ArrayList<CVariant> = ArrayList()
    private val euSizeSorted: ArrayList<CVariant> = ArrayList()
    private val ukSize: ArrayList<CVariant> = ArrayList()
    private val ukSizeSorted: ArrayList<CVariant> = ArrayList()
    private val usSize: ArrayList<CVariant> = ArrayList()
    private val usSizeSorted: ArrayList<CVariant> = ArrayList()
    private val normalSizeSorted: ArrayList<CVariant> = ArrayList()
    private val oosSizesList: ArrayList<String> = ArrayList()
    /**
     * Set only by a tab click. Reading it before any tab is tapped throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedSizeLabel: String

    /**
     * Call after the size lists and site version are filled. Each shown tab gets its indicator
     * made VISIBLE here. The first highlightSelectedSizes call then leaves only the selected one
     * showing.
     */
    private fun setForSizeOptionsDisplay(isUnisexProduct: Boolean) {
        // Whether a tab shows depends on the unsorted lists, but the grid is fed the *Sorted
        // lists. Both must be filled before the tab is tapped, or a visible tab can open an empty
        // grid.
        if (euSize.size > 0) {
            binding.mTextViewEUSize.visibility = View.VISIBLE
            binding.mIndicatorEu.visibility = View.VISIBLE
            binding.mTextViewEUSize.setOnClickListener {
                // The label is stored before highlighting so later code sees the current tab.
                selectedSizeLabel = "EU"
                changeSelectSizeClick(false)
                // The size object is built at click time from the shared lists, so the grid shows
                // whatever the sorted lists hold when the tab is tapped, not when this method ran.
                setSizeGridDisplay(
                    SizesObjWithCVariant(
                        euSizeSorted,
                        ukSizeSorted,
                        usSizeSorted,
                        normalSizeSorted,
                        oosSizesList
                    )
                )
                highlightSelectedSizes(selectedSizeLabel)
            }

        } else {
            // No listener is set here. Any earlier listener stays attached but cannot fire while
            // the view is GONE.
            binding.mTextViewEUSize.visibility = View.GONE
            binding.mIndicatorEu.visibility = View.GONE
        }

        // UK and US tabs need a non-null site version, showEUSizeOnly false and a non-unisex
        // product. Once the site version is non-null, the !! throws a NullPointerException if
        // showEUSizeOnly is null. With no site version only the EU tab can appear.
        if (siteVersionResponsePref != null && !siteVersionResponsePref?.showEUSizeOnly!! && !isUnisexProduct && ukSize.size > 0) {
            binding.mTextViewUKSize.visibility = View.VISIBLE
            binding.mIndicatorUk.visibility = View.VISIBLE
            binding.mTextViewUKSize.setOnClickListener {
                // Here highlighting runs before the grid update, the reverse of the EU tab. Both
                // steps still run on every tap.
                selectedSizeLabel = "UK"
                changeSelectSizeClick(false)
                highlightSelectedSizes(selectedSizeLabel)
                setSizeGridDisplay(
                    SizesObjWithCVariant(
                        euSizeSorted,
                        ukSizeSorted,
                        usSizeSorted,
                        normalSizeSorted,
                        oosSizesList
                    )
                )

            }
        } else {
            binding.mTextViewUKSize.visibility = View.GONE
            binding.mIndicatorUk.visibility = View.GONE
        }

        if (siteVersionResponsePref != null && !siteVersionResponsePref?.showEUSizeOnly!! && !isUnisexProduct && usSize.size > 0) {
            binding.mTextViewUSSize.visibility = View.VISIBLE
            binding.mIndicatorUs.visibility = View.VISIBLE
            binding.mTextViewUSSize.setOnClickListener {
                selectedSizeLabel = "US"
                changeSelectSizeClick(false)
                highlightSelectedSizes(selectedSizeLabel)
                setSizeGridDisplay(
                    SizesObjWithCVariant(
                        euSizeSorted,
                        ukSizeSorted,
                        usSizeSorted,
                        normalSizeSorted,
                        oosSizesList
                    )
                )
            }
        } else {
            binding.mTextViewUSSize.visibility = View.GONE
            binding.mIndicatorUs.visibility = View.GONE
        }
    }

    /**
     * Only "EU", "UK" and "US" match. Any other label changes no colours or indicators.
     * requireActivity throws IllegalStateException if the fragment is detached, so call this only
     * while attached.
     */
    private fun highlightSelectedSizes(selectedSizeLabel: String) {
        when {
            selectedSizeLabel == "EU" -> {
                binding.mTextViewEUSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                binding.mTextViewUSSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mTextViewUKSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorEu.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                // The selected tab gets dark_slate text and a VISIBLE indicator. The other two get
                // medium_grey and INVISIBLE, which keeps their layout space, unlike GONE. This
                // also applies to tabs hidden above, so their indicators can become INVISIBLE.
                binding.mIndicatorEu.visibility = View.VISIBLE
                binding.mIndicatorUs.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorUs.visibility = View.INVISIBLE
                binding.mIndicatorUk.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorUk.visibility = View.INVISIBLE

            }
            selectedSizeLabel == "UK" -> {
                binding.mTextViewEUSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mTextViewUSSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mTextViewUKSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                binding.mIndicatorEu.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorEu.visibility = View.INVISIBLE
                binding.mIndicatorUs.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorUs.visibility = View.INVISIBLE
                binding.mIndicatorUk.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                binding.mIndicatorUk.visibility = View.VISIBLE
            }
            selectedSizeLabel == "US" -> {
                binding.mTextViewEUSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mTextViewUSSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                binding.mTextViewUKSize.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorEu.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorEu.visibility = View.INVISIBLE
                binding.mIndicatorUs.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.dark_slate
                    )
                )
                binding.mIndicatorUs.visibility = View.VISIBLE
                binding.mIndicatorUk.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.medium_grey
                    )
                )
                binding.mIndicatorUk.visibility = View.INVISIBLE
            }
        }
    }

}
