package com.garrilix.pdp.presentation.views

import android.app.Dialog
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.example.pdp.R
import com.example.pdp.databinding.FragmentPdpRevampBinding
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ShippingAddress
import com.garrilix.libsbaselibrary.presentation.PDPLinksBuilder
import com.garrilix.libsbaselibrary.presentation.dialog.dialogSelectionListener
import com.garrilix.libsbaselibrary.presentation.view.BaseFragment
import com.garrilix.libsbaselibrary.toBold
import com.garrilix.pdp.data.model.BestPriceModel
import com.garrilix.pdp.data.model.ProductResponse
import com.garrilix.pdp.presentation.LimitedStockListener
import com.garrilix.pdp.presentation.adapters.BundlingVerticalAdapter
import com.garrilix.pdp.presentation.adapters.ImageAdapter
import com.garrilix.pdp.presentation.adapters.ProductRecoAttibutesAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedVerticalAdapter
import com.garrilix.pdp.presentation.adapters.RecommendedViewsAdapter
import com.garrilix.pdp.presentation.adapters.VariantsAdapterNew

/**
 * Fragment that shows the details of a product.
 */
class ProductDetailsRevampFragment : BaseFragment(),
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

    private lateinit var binding: FragmentPdpRevampBinding

    /**
     * Builds the express-delivery snippet from the product's delivery text. It runs only when the
     * product has an express object with a label. Otherwise it only stops the loading shimmer.
     */
    private fun updateDeliveryDetailsView(selectedProduct: ProductResponse?) {
        if (selectedProduct != null && selectedProduct.expressObject != null && selectedProduct.expressObject!!.expressLabelObject != null) {
            val tempLabelObject = selectedProduct.expressObject!!.expressLabelObject
            Log.wtf("product express", tempLabelObject.toString())
            // set up the delivery details text
            val deliveryDetails = selectedProduct.getDeliveryDetails(activity)
            val spannable = SpannableString(deliveryDetails)
            var valueStrIndx = Int.MIN_VALUE
            if (tempLabelObject?.valueMessage != null) valueStrIndx =
                deliveryDetails.indexOf(tempLabelObject.valueMessage!!)

            // The bold range runs from the value message's start to just past its end. For
            // example, a start of 10 and a 5-character message bold characters 10 to 14. The value
            // message must be non-null by here.
            val valueStrLength: Int = valueStrIndx + tempLabelObject?.valueMessage!!.length
            val data = selectedProduct.isNeedToShowExpress()
            // Green only when both flags from isNeedToShowExpress are true; any other combination
            // uses dark grey.
            val color = if (data.first && data.second) {
                R.color.color1BAF4E
            } else {
                R.color.dark_grey
            }
            toBold(spannable, requireContext(), valueStrIndx, valueStrLength, color)

            val areaStartIndex: Int
            val areaEndIndex: Int
            // If the text still offers the choose-location prompt, only that prompt is bolded.
            // Otherwise the area name and everything after it are bolded.
            if (deliveryDetails.contains(getString(R.string.lbl_choose_location))) {
                areaStartIndex =
                    deliveryDetails.indexOf(getString(R.string.lbl_choose_location))

                areaEndIndex =
                    areaStartIndex + getString(R.string.lbl_choose_location).length

                toBold(
                    spannable, requireContext(), areaStartIndex,
                    areaEndIndex, R.color.very_dark_grey, true
                )

            } else {
                val area =
                    selectedProduct.expressObject?.location?.chooseShippingLocation?.area
                        ?: AppUtils.EMPTY_STRING
                // The area span ends at the end of the text, not the end of the area name. In
                // "Deliver to Marina, tomorrow", that bolds "Marina, tomorrow".
                areaStartIndex = deliveryDetails.indexOf(area)
                areaEndIndex = deliveryDetails.length

                toBold(
                    spannable, requireContext(), areaStartIndex,
                    areaEndIndex, R.color.very_dark_grey, true
                )
            }

            binding.layoutExpressSnippet.tvDeliveryDetails.text = spannable
            // LinkMovementMethod lets clickable spans in the text respond to taps. The transparent
            // highlight stops the tapped span from flashing a colour.
            binding.layoutExpressSnippet.tvDeliveryDetails.movementMethod =
                LinkMovementMethod.getInstance()
            binding.layoutExpressSnippet.tvDeliveryDetails.highlightColor =
                Color.TRANSPARENT
            // The shimmer is hidden on both branches, so the loading placeholder never keeps
            // running after this call.
            hideExpressShimmer()
            showHideExpressDetails(selectedProduct)
        } else {
            hideExpressShimmer()
        }
    }

    //  show express details if Shipping Address is available
    private fun updateDeliveryDetailsView(selectedShippingAddress: ShippingAddress?) {
        if (selectedShippingAddress != null && selectedShippingAddress.expressObject != null && selectedShippingAddress.expressObject!!.expressLabelObject != null) {
            val tempLabelObject = selectedShippingAddress.expressObject!!.expressLabelObject
            Log.wtf("product express", tempLabelObject.toString())
            // set up the delivery details text
            val deliveryDetails = selectedShippingAddress.deliveryDetails
            val spannable = SpannableString(deliveryDetails)
            var valueStrIndx = Int.MIN_VALUE
            if (tempLabelObject?.valueMessage != null) valueStrIndx =
                deliveryDetails.indexOf(tempLabelObject.valueMessage!!)

            val valueStrLength: Int = valueStrIndx + tempLabelObject?.valueMessage!!.length
            val data = selectedShippingAddress.isNeedToShowExpress()
            val color = if (data.first && data.second) {
                R.color.color1BAF4E
            } else {
                R.color.dark_grey
            }
            toBold(spannable, requireContext(), valueStrIndx, valueStrLength, color)

            val areaStartIndex: Int
            val areaEndIndex: Int
            if (deliveryDetails.contains(getString(R.string.lbl_choose_location))) {
                areaStartIndex = deliveryDetails.indexOf(getString(R.string.lbl_choose_location))
                areaEndIndex =
                    areaStartIndex + getString(R.string.lbl_choose_location).length
                toBold(
                    spannable, requireContext(), areaStartIndex,
                    areaEndIndex, R.color.very_dark_grey, true
                )
            } else {
                val area =
                    selectedShippingAddress.expressObject?.location?.chooseShippingLocation?.area
                        ?: AppUtils.EMPTY_STRING
                areaStartIndex = deliveryDetails.indexOf(area)
                areaEndIndex = deliveryDetails.length

                toBold(
                    spannable, requireContext(), areaStartIndex,
                    areaEndIndex, R.color.very_dark_grey, true
                )

            }

            binding.layoutExpressSnippet.tvDeliveryDetails.text = spannable
            binding.layoutExpressSnippet.tvDeliveryDetails.movementMethod =
                LinkMovementMethod.getInstance()
            binding.layoutExpressSnippet.tvDeliveryDetails.highlightColor =
                Color.TRANSPARENT
            hideExpressShimmer()
            showHideExpressDetails(selectedShippingAddress)
        } else {
            hideExpressShimmer()
        }
    }

    /**
     * The real snippet is hidden while the shimmer runs. hideExpressShimmer does not bring it
     * back; showHideExpressDetails decides its visibility.
     */
    private fun showExpressShimmer() {
        binding.layoutExpressSnippet.root.visibility = View.GONE
        binding.expressShimmerFrameLayout.visibility = View.VISIBLE
        binding.expressShimmerFrameLayout.startShimmer()
    }

    private fun hideExpressShimmer() {
        binding.expressShimmerFrameLayout.visibility = View.GONE
        binding.expressShimmerFrameLayout.stopShimmer()
    }

    /**
     * bestPriceModel must be non-null. Its promos must also be non-null by the time "learn more"
     * is tapped.
     */
    private fun showBestPriceView(bestPriceModel: BestPriceModel?) {
        binding.bestPriceLayout.visibility = View.VISIBLE
        binding.bestPriceMessage.text = bestPriceModel!!.formatted+"*."
        binding.tvbestPrice.text = bestPriceModel.message
        // A new dialog is inflated and shown on every tap. Its content is filled from the model
        // captured here.
        binding.learnMore.setOnClickListener {
            val layoutInflater =
                LayoutInflater.from(requireActivity())
            val view: View = layoutInflater.inflate(R.layout.dialog_learn_more, null)
            val fullScreenDialog =
                Dialog(
                    requireActivity(),
                    R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert
                )
            fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            fullScreenDialog.setContentView(view)
            fullScreenDialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            fullScreenDialog.setCancelable(true)
            fullScreenDialog.show()

            val ivClose = view.findViewById<ImageView>(R.id.imgClose)
            val tvBestPricePercent = view.findViewById<TextView>(R.id.bestPriceMessage)
            val tvBestPriceList = view.findViewById<TextView>(R.id.bestPriceDescription)
            val tvbestPrice = view.findViewById<TextView>(R.id.tvbestPriceDialog)
            val tvCheckCart = view.findViewById<TextView>(R.id.tvCheckCart)
            tvBestPricePercent.text = bestPriceModel.formatted + "*."
            tvbestPrice.text = bestPriceModel.message
            tvCheckCart.text = bestPriceModel.noteMessage
            val promoMsg: StringBuilder = java.lang.StringBuilder()

            // Each promo becomes a bulleted line, with no newline after the last one. For example,
            // ["A", "B"] gives "• A\n• B".
            bestPriceModel.promos!!.forEach { promo ->
                promoMsg.append("\u2022 $promo")
                if (promo != bestPriceModel.promos!![bestPriceModel.promos!!.size - 1]) {
                    promoMsg.append("\n")
                }
            }
            tvBestPriceList.text = promoMsg.toString()
            ivClose.setOnClickListener {
                fullScreenDialog.dismiss()
            }

        }
    }

    /**
     * Inserts the layout for section key s into llmain at position removeView[i], so i must be a
     * valid index into removeView. Unknown keys change nothing.
     */
    private fun checkforstring(i: Int, s: String, removeView: IntArray) {


        when (s) {


            "pdp_recentlyview" -> {

                // addView throws if the view still has a parent. This section, like the similar
                // and complementary ones, must already be detached from llmain.
                binding.llmain.addView(binding.recentlyViewedLayout, removeView[i])
                binding.llmain.invalidate()

            }
            "pdp_product_attribute" -> {
                try {
                    if (binding.llmain != null && binding.viewMoreProductsLayout != null) {
                        // This section is removed before being re-added, so it can be moved even
                        // while it is still attached. Any failure is logged and the layout is left
                        // as it was.
                        binding.llmain.removeView(binding.viewMoreProductsLayout)
                        binding.llmain.addView(binding.viewMoreProductsLayout, removeView[i])
                        binding.llmain.invalidate()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

            }
            "pdp_similar" -> {
                binding.llmain.addView(binding.youMayLayout, removeView[i])
                binding.llmain.invalidate()

            }
            "pdp_complimentory" -> {
                binding.llmain.addView(binding.frequentlyBoughtLayout, removeView[i])
                binding.llmain.invalidate()

            }


        }
    }

}
