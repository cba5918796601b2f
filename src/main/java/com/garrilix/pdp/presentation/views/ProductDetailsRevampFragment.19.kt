package com.garrilix.pdp.presentation.views

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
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
import com.garrilix.pdp.presentation.adapters.SizesGridAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

class ProductDetailsRevampFragment : BaseFragment(), PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback, dialogSelectionListener {
    lateinit var binding: FragmentPdpRevampBinding

    private var globalConfig: ConfigEntity? = null
    private var isSizeDefaultSelected = false
    private var selectedSizeProduct: CVariant? = null
    private var sizeAdapter: SizesGridAdapter? = null
    private var userSelectedVenderSizeStr: String? = null
    private var selectedSizeValue: String? = null
    var selectedProductId: String? = null
    private val euSize = arrayListOf<CVariant>()
    private val ukSize = arrayListOf<CVariant>()
    private val usSize = arrayListOf<CVariant>()
    private val normalSize = arrayListOf<CVariant>()
    private val oosSizesList = arrayListOf<String>()
    private var selectedSizeLabel: String = ""
    private val oosSizesListRecommended = arrayListOf<String>()
    private val stockListRecommended = arrayListOf<Int>()
    private var stockList = arrayListOf<Int>()

    /**
     * The shimmer is hidden and the add-to-bag button restyled before sizes are selected and the
     * grid is built.
     */
    private fun setSizeGridDisplay(sizesObj: SizesObjWithCVariant) {
        binding.mShimmerSize.visibility = View.GONE
        binding.mShimmerSize.stopShimmer()
        binding.addToBag.setBackgroundColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.orange
            )
        )
        binding.addToBag.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.dark_slate
            )
        )
        // A default size is picked only while none has been picked yet. An empty label is handled
        // like "normal" and passes "OTHER". Any other label string picks no default here.
        if (!isSizeDefaultSelected && selectedSizeLabel == "EU") {
            selectDefaultSize(euSize, "EU")
        } else if (!isSizeDefaultSelected && selectedSizeLabel == "UK") {
            selectDefaultSize(ukSize, "UK")
        } else if (!isSizeDefaultSelected && selectedSizeLabel == "US") {
            selectDefaultSize(usSize, "US")
        } else if (!isSizeDefaultSelected && (selectedSizeLabel == "normal"||selectedSizeLabel.isEmpty())) {
            selectDefaultSize(normalSize, "OTHER")
        }

        // This runs after the default pick. When it finds the user's vendor size, that variant
        // replaces selectedSizeProduct, and the adapter below is then built with it.
        setPreselectedSizeByUser(sizesObj)

        // The adapter takes selectedSizeProduct, so both selection steps must come first. Labels
        // other than EU, UK or US (any case) fall through to the normal list. The list for the
        // chosen system must be non-null or `!!` throws.
        if (selectedSizeLabel.equals("EU", true)) {
            val sizeGridAdapter = SizesGridAdapter(selectedSizeLabel,
                sizesObj.euSizesList!!,
                sizeGridSizeSelection, requireContext(),null, selectedSizeProduct,
                sizesObj.oosSizesList, getStoreConfig(),getSpDataManager(),globalConfig,activity,this)
            sizeAdapter = sizeGridAdapter
            Log.d("ProductDetailsRevampFra", "sizeGrid" + sizesObj.euSizesList!!.size)
            sizeAdapter?.currentProductId(selectedProductId)
            checkFortheLimitedStock(sizesObj.euSizesList!!)


            binding.rvSizesBox.adapter = sizeAdapter
        } else if (selectedSizeLabel.equals("UK", true)) {
            val sizeGridAdapter = SizesGridAdapter(selectedSizeLabel,
                sizesObj.ukSizesList!!,
                sizeGridSizeSelection, requireContext(),null, selectedSizeProduct,
                sizesObj.oosSizesList,getStoreConfig(),getSpDataManager(),globalConfig,activity,this)
            sizeAdapter = sizeGridAdapter
            Log.d("ProductDetailsRevampFra", "sizeGrid" + sizesObj.ukSizesList!!.size)
            sizeAdapter?.currentProductId(selectedProductId)
            checkFortheLimitedStock(sizesObj.ukSizesList!!)

            binding.rvSizesBox.adapter = sizeAdapter
        } else if (selectedSizeLabel.equals("US", true)) {
            val sizeGridAdapter = SizesGridAdapter(selectedSizeLabel,
                sizesObj.usSizesList!!,
                sizeGridSizeSelection, requireContext(),null, selectedSizeProduct,
                sizesObj.oosSizesList,getStoreConfig(),getSpDataManager(),globalConfig,activity,this)
            sizeAdapter = sizeGridAdapter
            Log.d("ProductDetailsRevampFra", "sizeGrid" + sizesObj.usSizesList!!.size)
            sizeAdapter?.currentProductId(selectedProductId)
            checkFortheLimitedStock(sizesObj.usSizesList!!)

            binding.rvSizesBox.adapter = sizeAdapter
        } else {
            val sizeGridAdapter = SizesGridAdapter(selectedSizeLabel,
                sizesObj.normalSizesList!!,
                sizeGridSizeSelection, requireContext(),null,selectedSizeProduct,
                sizesObj.oosSizesList,getStoreConfig(),getSpDataManager(),globalConfig,activity,this)
            sizeAdapter = sizeGridAdapter
            Log.d("ProductDetailsRevampFra", "sizeGrid" + sizesObj.normalSizesList!!.size)
            sizeAdapter?.currentProductId(selectedProductId)
            checkFortheLimitedStock(sizesObj.normalSizesList!!)

            binding.rvSizesBox.adapter = sizeAdapter
        }
    }


    /**
     * Grid taps replace the current selection. The add-to-bag button follows whether that size is
     * orderable.
     */
    val sizeGridSizeSelection = object : SizesGridAdapter.SizeSelectListener {
        override fun sizeSelected(selectedSize: CVariant?) {

            selectedSizeProduct = selectedSize

            // product should be orderable to enable add to bag button
            changeSelectSizeClick(isOrderable(selectedSizeProduct))

        }
    }

    private fun setPreselectedSizeByUser(
        sizesObj: SizesObjWithCVariant
    ) {
        // Applies only when no default is chosen, a vendor size was remembered, and that size is
        // not listed as out of stock. A null out-of-stock list counts as everything in stock.
        if (!isSizeDefaultSelected && !userSelectedVenderSizeStr.isNullOrEmpty() &&
            !(sizesObj.oosSizesList != null && sizesObj.oosSizesList!!.contains(
                userSelectedVenderSizeStr
            ))
        ) {
            // If product is orderable, set product selected by user as the default size
            if (selectedSizeLabel.equals("EU", true)) {
                sizesObj.euSizesList?.find { it.variationValues?.vendorSize == userSelectedVenderSizeStr }
                    ?.let {
                        selectedSizeProduct = it
                        selectedSizeValue = it.shoesEUSize!!
                    }
            } else if (selectedSizeLabel.equals("UK", true)) {
                sizesObj.ukSizesList?.find { it.variationValues?.vendorSize == userSelectedVenderSizeStr }
                    ?.let {
                        selectedSizeProduct = it
                        selectedSizeValue = it.shoesUKSize!!
                    }
            } else if (selectedSizeLabel.equals("US", true)) {
                sizesObj.usSizesList?.find { it.variationValues?.vendorSize == userSelectedVenderSizeStr }
                    ?.let {
                        selectedSizeProduct = it
                        selectedSizeValue = it.shoesUSSize!!
                    }
            } else {
                sizesObj.normalSizesList?.find { it.variationValues?.vendorSize == userSelectedVenderSizeStr }
                    ?.let {
                        selectedSizeProduct = it
                        // Without a readable size, the last "_"-separated part of the vendor size
                        // is shown. For example, "X_42" gives "42", and a value with no "_" is
                        // used whole.
                        if(TextUtils.isEmpty(selectedSizeProduct!!.readableSize)) {
                            var sizeSplit = selectedSizeProduct!!.variationValues?.vendorSize!!.split("_")
                            if(sizeSplit.isNotEmpty())
                                selectedSizeValue = sizeSplit[sizeSplit.size -1]
                        } else
                            selectedSizeValue = it.readableSize
                    }
            }
            // This is also true when no vendor-size match was found but an earlier pick already
            // left a variant selected, so the button is enabled in that case too.
            if (selectedSizeProduct != null) {
                changeSelectSizeClick(true)
                selectedSizeProduct?.atsQty?.let { updateLimitedStockMessage(it.toInt(),true) }
                binding.addToBag.text = resources.getText(R.string.add_to_bag)
            }

        }
    }

    /**
     * Shows the limited-stock message at most once per call, for the first variant in list order
     * whose quantity is between 1 and limitedStockValue inclusive. Null or zero quantities are
     * skipped. With a limit of 3 and quantities [0, 5, 2, 1], it is shown for the 2.
     */
    private fun checkFortheLimitedStock(euSize: ArrayList<CVariant>) {
        var isPfm = false
        euSize.forEach {
            if (getStoreConfig()?.limitedStockValue != null && (it.atsQty?:0) >0) {
                if (getStoreConfig()!!.limitedStockValue >= (it.atsQty?:0) && !isPfm) {
                    isPfm = true
                    displayLimitedStock(it.atsQty, it.productId)
                }
            }
        }
    }

    /**
     * Anything not in oosSizesList is orderable, including a null selection or an empty list.
     * Every call appends 0 (out of stock) or 1 (orderable) to stockList, so the list grows with
     * each check.
     */
    private fun isOrderable(selectedSize: CVariant?): Boolean {
        if (oosSizesList.size > 0) {
            if (oosSizesList.contains(selectedSize?.variationValues?.vendorSize)) {
                stockList.add(0)
                return false
            }
        }
        stockList.add(1)
        return true
    }

    /**
     * selectedSize is dereferenced only when the out-of-stock list is non-empty. Otherwise a null
     * argument returns true. Each call appends to stockListRecommended.
     */
    private fun isOrderableRecommended(selectedSize: ProductResponse?): Boolean {
        if (oosSizesListRecommended.size > 0) {
            if (oosSizesListRecommended.contains(selectedSize!!.vendorSize)) {
                stockListRecommended.add(0)
                return false
            }
        }
        stockListRecommended.add(1)
        return true
    }


}
