package com.garrilix.pdp.presentation.views

import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.pdp.data.model.CVariant
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

class ProductDetailsRevampFragment() : BaseFragment(), PDPLinksBuilder.OnLinkClickListener, VariantsAdapterNew.VariantsClickListenerNew, SizeSelectionDialogFragmentNew.SizeSelectListener,
    ProductClickListener, ImageAdapter.SliderInterface, RecommendedVerticalAdapter.SizeClickListener,
    BundlingVerticalAdapter.SizeClickListener, LimitedStockListener, RecommendedViewsAdapter.TrackRecommendationProductImpression, ProductRecoAttibutesAdapter.ProductAttributesCallback,
    dialogSelectionListener {
    /**
     * One sorted list per size system, filled by sizeOrdering. The lists live as long as the
     * fragment and are not cleared between calls, so a shorter run leaves entries from an earlier
     * run past its end.
     */
    private val euSizeSorted: ArrayList<CVariant> = ArrayList<CVariant>()
    private val ukSizeSorted: ArrayList<CVariant> = ArrayList<CVariant>()
    private val usSizeSorted: ArrayList<CVariant> = ArrayList<CVariant>()
    private val normalSizeSorted: ArrayList<CVariant> = ArrayList<CVariant>()
    /**
     * The same per-system lists for recommended products, filled by sizeOrderingRecommended under
     * the same rules.
     */
    private val euSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList<ProductResponse>()
    private val ukSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList<ProductResponse>()
    private val usSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList<ProductResponse>()
    private val normalSizeSortedRecommended: ArrayList<ProductResponse> = ArrayList<ProductResponse>()

    // Sorts the variants by the given size system into the matching sorted list; returns an unsorted copy.
    private fun sizeOrdering(euSizesList: ArrayList<CVariant>, system: String): ArrayList<CVariant> {
        val shoesSizeOne: ArrayList<String> = ArrayList<String>()
        val euCopy: ArrayList<CVariant> = ArrayList<CVariant>()

        euCopy.addAll(euSizesList)

        // The system match is exact and case-sensitive. Any other value, "eu" included, sorts by
        // readableSize.
        if (system == "EU") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].shoesEUSize.toString())
            }
        } else if (system == "UK") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].shoesUKSize.toString())
            }
        } else if (system == "US") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].shoesUSSize.toString())
            }
        } else {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].readableSize.toString())
            }
        }
        // The order comes from AppUtils.performSorting on the size strings. Each variant is then
        // put back in place by matching its size string against the sorted strings.
        val sortedAtoZListOne: List<String> = AppUtils.performSorting(shoesSizeOne)
        for (i in sortedAtoZListOne.indices) {
            if (system == "EU") {
                for (j in euCopy.indices) {
                    if (euCopy[j].shoesEUSize.equals(sortedAtoZListOne.get(i))) {
                        // Removing and then inserting at i replaces slot i instead of shifting
                        // later entries, so the field list is reused in place. When several
                        // variants share a size string, each match overwrites the slot and the
                        // last one in euCopy wins. With two "42" variants, slots i and i+1 both
                        // end up holding the later one.
                        if (euSizeSorted.size > i) {
                            euSizeSorted.removeAt(i)
                        }
                        // add(i, ...) throws IndexOutOfBoundsException if the list is shorter than
                        // i. That happens when an earlier sorted string matched no variant and no
                        // entry from a previous call fills the gap.
                        euSizeSorted.add(i, euCopy[j])
                    }
                }
            } else if (system == "UK") {
                for (j in euCopy.indices) {
                    if (euCopy[j].shoesUKSize.equals(sortedAtoZListOne.get(i))) {
                        if (ukSizeSorted.size > i) {
                            ukSizeSorted.removeAt(i)
                        }
                        ukSizeSorted.add(i, euCopy[j])
                    }
                }
            } else if (system == "US") {
                for (j in euCopy.indices) {
                    if (euCopy[j].shoesUSSize.equals(sortedAtoZListOne.get(i))) {
                        if (usSizeSorted.size > i) {
                            usSizeSorted.removeAt(i)
                        }
                        usSizeSorted.add(i, euCopy[j])
                    }
                }
            } else {
                for (j in euCopy.indices) {
                    if (euCopy[j].readableSize.equals(sortedAtoZListOne.get(i))) {
                        if (normalSizeSorted.size > i) {
                            normalSizeSorted.removeAt(i)
                        }
                        normalSizeSorted.add(i, euCopy[j])
                    }
                }
            }
        }
        // Returns the copy in input order. The sorted result is only in the field list, and an
        // empty input leaves that list untouched.
        return euCopy
    }


    // Sorts the recommended products by the given size system into the matching sorted list; returns an unsorted copy.
    private fun sizeOrderingRecommended(euSizesList: ArrayList<ProductResponse>, system: String): ArrayList<ProductResponse> {
        val shoesSizeOne: ArrayList<String> = ArrayList<String>()
        val euCopy: ArrayList<ProductResponse> = ArrayList<ProductResponse>()

        euCopy.addAll(euSizesList)

        if (system == "EU") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].euSize.toString())
            }
        } else if (system == "UK") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].ukSize.toString())
            }
        } else if (system == "US") {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].usSize.toString())
            }
        } else {
            for (i in euSizesList.indices) {
                shoesSizeOne.add(euSizesList[i].readableSize.toString())
            }
        }
        val sortedAtoZListOne: List<String> = AppUtils.performSorting(shoesSizeOne)
        for (i in sortedAtoZListOne.indices) {
            if (system == "EU") {
                for (j in euCopy.indices) {
                    // The slot replacement, last-match-wins and index rules from sizeOrdering
                    // apply here too, keyed on euSize, ukSize, usSize or readableSize.
                    if (euCopy[j].euSize.equals(sortedAtoZListOne.get(i))) {
                        if (euSizeSortedRecommended.size > i) {
                            euSizeSortedRecommended.removeAt(i)
                        }
                        euSizeSortedRecommended.add(i, euCopy[j])
                    }
                }
            } else if (system == "UK") {
                for (j in euCopy.indices) {
                    if (euCopy[j].ukSize.equals(sortedAtoZListOne.get(i))) {
                        if (ukSizeSortedRecommended.size > i) {
                            ukSizeSortedRecommended.removeAt(i)
                        }
                        ukSizeSortedRecommended.add(i, euCopy[j])
                    }
                }
            } else if (system == "US") {
                for (j in euCopy.indices) {
                    if (euCopy[j].usSize.equals(sortedAtoZListOne.get(i))) {
                        if (usSizeSortedRecommended.size > i) {
                            usSizeSortedRecommended.removeAt(i)
                        }
                        usSizeSortedRecommended.add(i, euCopy[j])
                    }
                }
            } else {
                for (j in euCopy.indices) {
                    if (euCopy[j].readableSize.equals(sortedAtoZListOne.get(i))) {
                        if (normalSizeSortedRecommended.size > i) {
                            normalSizeSortedRecommended.removeAt(i)
                        }
                        normalSizeSortedRecommended.add(i, euCopy[j])
                    }
                }
            }
        }
        // Returns the products in input order. The sorted order is only in the matching field
        // list.
        return euCopy
    }
}
