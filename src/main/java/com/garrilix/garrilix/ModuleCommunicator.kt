/*
 * Connects the home module to the product-listing view model. For a category id it asks
 * PlpViewModel for products and reports the result back through HomeToPlpCommunicator, converting
 * each listing Product into the widget provider's Product model. Two LiveData sources are observed
 * on the caller's LifecycleOwner: the view model's shared genericError, which is reported as an
 * empty list, and the per-request products result. Each call registers its own pair of observers,
 * and they stay attached until that owner is destroyed.
 */
package com.garrilix.garrilix

import androidx.lifecycle.LifecycleOwner
import com.garrilix.home.presentation.HomeCommunicator
import com.garrilix.home.presentation.HomeToPlpCommunicator
import com.garrilix.libsbaselibrary.EventObserver
import com.garrilix.plp.presentation.viewmodel.PlpViewModel
import com.garrilix.widgetprovider.Badges
import com.garrilix.widgetprovider.ManualBadgeStyle
import com.garrilix.widgetprovider.Product
import com.garrilix.widgetprovider.ProductImage
import com.garrilix.widgetprovider.RepresentedProduct

class ModuleCommunicator(private val plpViewModel: PlpViewModel): HomeCommunicator {
    override fun fetchProductsList(
        categoryId: String,
        homeToPlpCommunicator: HomeToPlpCommunicator,
        context: LifecycleOwner
    ) {
        // Captured before the fetch, so an error left over from an earlier request can be told
        // apart from one raised by this request.
        val staleError = plpViewModel.genericError.value
        val products = plpViewModel.fetchHomeProductsByCategoryId(categoryId)
        // LiveData hands its current value to a new observer. This flag lets that first delivery
        // be dropped when it is the same stale error object.
        var skipStale = staleError != null
        plpViewModel.genericError.observe(context){
            if (skipStale) {
                skipStale = false
                // Compared by identity, and only on the first delivery. A different error object
                // falls through and is reported.
                if (it === staleError) return@observe
            }
            // Every error that gets through is reported as an empty product list for this
            // category.
            homeToPlpCommunicator.onProductsFetched(ArrayList(), categoryId)
        }
        products.observe(context, EventObserver {
            val finalList = ArrayList<Product>()
            // Requires the products list to be non-null. The loop runs over a copy of it.
            for(prod in ArrayList(it.products!!)){
                // A null image link becomes an empty string and a null price becomes 0.0.
                // Represented products and badges are converted by the helpers below.
                finalList.add(
                    Product(
                        currency = prod.currency,
                        image = ProductImage(link = prod.image?.link?.toString() ?: ""),
                        link = prod.link,
                        price = prod.price ?: 0.0,
                        productId = prod.productId,
                        productName = prod.productName,
                        brandName = prod.brandName,
                        representedProducts = getRepresentedProduct(prod),
                        badges = getBadges(prod),
                        salePercentage = prod.salePercentage,
                        salePrice = prod.salePrice,
                        originalPrice = prod.originalPrice
                    )
                )
            }
            homeToPlpCommunicator.onProductsFetched(productsList = finalList, categoryId)
        })
    }

    private fun getBadges(product: com.garrilix.plp.domain.entities.plp.Product): Badges {
        val automatedBadges = ArrayList<String>()
        val customBadges = ArrayList<String>()
        // Only automated badges are copied, so manualBadges is always empty and manualBadgeStyle
        // is always null.
        val marketingBadge: ManualBadgeStyle? = null
        // A product without badges gets an empty Badges, not null.
        if(product.badges == null) return Badges(
            automatedBadges = automatedBadges,
            manualBadges = customBadges,
            manualBadgeStyle = marketingBadge
        )
        for(automated in product.badges!!.automatedBadges) {
            automatedBadges.add(automated)
        }
        return Badges(
            automatedBadges = automatedBadges,
            manualBadges = customBadges,
            manualBadgeStyle = marketingBadge
        )
    }

    /**
     * Null representedProducts yields an empty list. Each keeps its id, link and type.
     */
    private fun getRepresentedProduct(product: com.garrilix.plp.domain.entities.plp.Product): List<RepresentedProduct> {
        val repProd = ArrayList<RepresentedProduct>()
        for(rep in product.representedProducts ?: ArrayList()){
            repProd.add(RepresentedProduct(id = rep.id, link = rep.link, type = rep.type))
        }
        return repProd
    }

}
