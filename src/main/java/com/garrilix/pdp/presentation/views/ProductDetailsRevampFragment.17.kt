package com.garrilix.pdp.presentation.views

import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.AllVariantsResponse
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductDetailsRevampFragment : BaseFragment(),
    PDPLinksBuilder.OnLinkClickListener,
    VariantsAdapterNew.VariantsClickListenerNew,
    SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface,
    RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener,
    LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression,
    ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {

    private var sizeDialog: SizeSelectionDialogFragmentNew? = null
    val euSize = ArrayList<CVariant>()
    val ukSize = ArrayList<CVariant>()
    val usSize = ArrayList<CVariant>()
    private val euSizeRecommended = ArrayList<ProductResponse>()
    private val euSizeSortedRecommended = ArrayList<ProductResponse>()
    private val ukSizeRecommended = ArrayList<ProductResponse>()
    private val ukSizeSortedRecommended = ArrayList<ProductResponse>()
    private val usSizeRecommended = ArrayList<ProductResponse>()
    private val usSizeSortedRecommended = ArrayList<ProductResponse>()
    private val normalSizeRecommended = ArrayList<ProductResponse>()
    private val normalSizeSortedRecommended = ArrayList<ProductResponse>()
    private val oosSizesListRecommended = ArrayList<String>()
    private val stockListRecommended = ArrayList<Int>()
    private var isSizeDefaultSelected = false
    lateinit var binding: FragmentPdpRevampBinding
    private var adapterVerticalBundling: BundlingVerticalAdapter? = null
    private var handler: Handler? = null

    companion object


    /**
     * Rebuilds the size lists for one recommended product and opens the size dialog for it. The
     * dialog opens only when the fragment is attached to an activity.
     */
    fun generateSizeMapRecommended(
        variantsDetails: AllVariantsResponse,
        title: String,
        indexPos: Int,
        isUnisexProductBoolean: Boolean
    ) {
        // Every list is cleared first, so a new call never mixes in sizes from the product handled
        // by an earlier call.
        euSizeRecommended.clear()
        euSizeSortedRecommended.clear()
        ukSizeRecommended.clear()
        ukSizeSortedRecommended.clear()
        usSizeRecommended.clear()
        usSizeSortedRecommended.clear()
        normalSizeRecommended.clear()
        normalSizeSortedRecommended.clear()
        oosSizesListRecommended.clear()
        stockListRecommended.clear()
        isSizeDefaultSelected = false
        var flag = ""

        variantsDetails.data?.let { dataList ->
            dataList.forEach { responseItem ->
                if (!TextUtils.isEmpty(responseItem.euSize))
                    euSizeRecommended.add(responseItem)
                if (!TextUtils.isEmpty(responseItem.ukSize))
                    ukSizeRecommended.add(responseItem)
                if (!TextUtils.isEmpty(responseItem.usSize))
                    usSizeRecommended.add(responseItem)
                if (!TextUtils.isEmpty(responseItem.vendorSize)) {
                    responseItem.let {
                        // This lookup matches "vendorSize" case-sensitively, while the lookup for
                        // unorderable sizes below ignores case.
                        val variationAttributes =
                            it.variationAttributes!!.firstOrNull { it.id.equals("vendorSize") }
                        variationAttributes?.let { it ->
                            if (it.values != null) {
                                val readableSizeList =
                                    it.values.firstOrNull { it.value.equals(responseItem.vendorSize) }
                                if (readableSizeList != null)
                                    responseItem.readableSize = readableSizeList.name
                                // The variant is added even when no value matches. In that case
                                // readableSize keeps whatever it held before.
                                normalSizeRecommended.add(responseItem)
                            }
                        }
                    }

                }

                // collect the sizes that are not orderable
                responseItem.let {
                    val variationAttributes =
                        it.variationAttributes!!.firstOrNull { it.id.equals("vendorSize", true) }
                    variationAttributes?.let { it ->
                        if (it.values != null) {
                            val readableSizeList = it.values.firstOrNull{it.value.equals(responseItem.vendorSize)}

                            if(readableSizeList!= null){
                                if (!readableSizeList.orderable)
                                    oosSizesListRecommended.add(readableSizeList.value!!)
                            }

                        }
                    }
                }

                if (euSizeRecommended.size > 0) {
                    isOrderableRecommended(responseItem)
                }
                if (ukSizeRecommended.size > 0) {
                    isOrderableRecommended(responseItem)
                }
                if (usSizeRecommended.size > 0) {
                    isOrderableRecommended(responseItem)
                }
                if (normalSizeRecommended.size > 0) {
                    isOrderableRecommended(responseItem)
                }
            }

            if (euSizeRecommended.isNotEmpty()) {
                sizeOrderingRecommended(euSizeRecommended, "EU")
            }
            if (ukSizeRecommended.isNotEmpty()) {
                sizeOrderingRecommended(ukSizeRecommended, "UK")
            }
            if (usSizeRecommended.isNotEmpty()) {
                sizeOrderingRecommended(usSizeRecommended, "US")
            }
            if (normalSizeRecommended.isNotEmpty()) {
                sizeOrderingRecommended(normalSizeRecommended, "OTHER")
            }
        }

        // Picks the label by priority: EU, then UK, then US, then vendor sizes. It is empty when
        // data is null or no variant has any size.
        flag = if (euSizeRecommended.size > 0) {
            "EU"
        } else if (ukSizeRecommended.size > 0) {
            "UK"
        } else if (usSizeRecommended.size > 0) {
            "US"
        } else if (normalSizeRecommended.size > 0) {
            "normal"
        } else {
            ""
        }

        activity?.also { activity ->
            activity.supportFragmentManager?.let {
                // With an empty flag the dialog is not re-initialised. The calls below act on
                // whatever sizeDialog already holds and do nothing if it is null.
                if (!TextUtils.isEmpty(flag))
                    initSizeDialog(selectedSizeLabel = flag)
                // Any exception from configuring or showing the dialog is printed and dropped, so
                // it never reaches the caller.
                try {
                    sizeDialog?.setGuideFlag(false)
                    sizeDialog?.setTitle(title)
                    sizeDialog?.selectedRecommendedProductPosition(pos = indexPos)
                    sizeDialog?.setUnisexFalg(isUnisexProductBoolean)
                    sizeDialog?.show(it, "SizeSelection")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

    }

    /**
     * Unlike generateSizeMapRecommended, this never shows a dialog. It acts only when exactly one
     * size is found, and otherwise just rebuilds the lists.
     */
    fun generateSizeMapRecommendedForSingleSize(variantsDetails: AllVariantsResponse, indexPos: Int) {
        try {
            euSizeRecommended.clear()
            euSizeSortedRecommended.clear()
            ukSizeRecommended.clear()
            ukSizeSortedRecommended.clear()
            usSizeRecommended.clear()
            usSizeSortedRecommended.clear()
            normalSizeRecommended.clear()
            normalSizeSortedRecommended.clear()
            oosSizesListRecommended.clear()
            stockListRecommended.clear()
            isSizeDefaultSelected = false

            // The else-if chain puts each variant in at most one list, chosen in the order EU, UK,
            // US, then vendor size.
            variantsDetails.data?.let { dataList ->
                dataList.forEach { responseItem ->
                    if (!responseItem.euSize.isNullOrEmpty()) {
                        euSizeRecommended.add(responseItem)
                    } else if (!responseItem.ukSize.isNullOrEmpty()) {
                        ukSizeRecommended.add(responseItem)
                    } else if (!responseItem.usSize.isNullOrEmpty()) {
                        usSizeRecommended.add(responseItem)
                    } else if (!responseItem.vendorSize.isNullOrEmpty()) {
                        responseItem.variationAttributes
                            ?.firstOrNull { it.id.equals("vendorSize") }
                            ?.values?.let { values ->
                                val readableSizeList =
                                    values.firstOrNull { it.value.equals(responseItem.vendorSize) }
                                // Unlike the dialog path, a missing readable name clears
                                // readableSize to an empty string.
                                responseItem.readableSize = readableSizeList?.name ?: ""
                                normalSizeRecommended.add(responseItem)
                            }
                    }

                    // collect the sizes that are not orderable
                    responseItem.variationAttributes
                        ?.firstOrNull { it.id.equals("vendorSize", true) }
                        ?.values?.let { values ->
                            val readableSizeList =
                                values.firstOrNull { it.value.equals(responseItem.vendorSize) }
                            if (readableSizeList != null && !readableSizeList.orderable)
                                oosSizesListRecommended.add(readableSizeList.value!!)
                        }
                }
            }

            // only one size is available, so it is assigned without showing the dialog
            if (ProductResponse.hasOneItem(
                    usSizeRecommended,
                    ukSizeRecommended,
                    euSizeRecommended,
                    normalSizeRecommended
                )
            ) {
                // launch returns at once, so the surrounding try cannot see errors thrown inside
                // the coroutine. This handler prints them instead.
                val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                    throwable.printStackTrace()
                }
                // Runs on the main thread because it updates the bundling adapter. The size count
                // is set to one before the size is assigned.
                CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                    adapterVerticalBundling?.updateSizeCount(indexPos, 1)
                    assignSizeDirectly(indexPos, "Bundling")
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Only the EU, UK and US labels and their indicators are hidden. Other size views keep their
     * visibility.
     */
    private fun hideAllSizeDisplay() {
        binding.mTextViewEUSize.visibility = View.GONE
        binding.mIndicatorEu.visibility = View.GONE

        binding.mTextViewUKSize.visibility = View.GONE
        binding.mIndicatorUk.visibility = View.GONE

        binding.mTextViewUSSize.visibility = View.GONE
        binding.mIndicatorUs.visibility = View.GONE
    }

}
