/*
 * Shows the delivery methods on the checkout success screen as a RecyclerView list, one row per
 * shipment in applicableShippingMethods. Each bind reads the shared cart and delivery-method
 * responses from SingletonCartResponse and the global config JSON from SPDataManager. From these
 * it fills the title, the price and a delivery message whose date part is coloured by
 * getFormattedDeliveryDays. The express method lists the express-enabled cart items in a nested
 * SecureCheckoutDeliveryCartAdapter. Any other method lists the non-express items, split into
 * normal and big-box sections, each with its own nested adapter.
 */
package com.garrilix.checkout.presentation.adapters

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemDeliveryMethodSecureCheckoutSuccessBinding
import com.garrilix.checkout.presentation.view.interfaces.BagItemClickListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.changeColor
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.Shipment
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity
import com.garrilix.libsbaselibrary.goneVisibility

/**
 * Row content is not taken from the shipment list alone: each row uses only the shipment's
 * shippingMethod id and pulls everything else from SingletonCartResponse, so that singleton must
 * be filled before the list is bound.
 */
class CheckoutSuccessDeliveryMethodAdapterRevamp(
    private val activity: Fragment,
    val applicableShippingMethods: ArrayList<Shipment>?,
    val spDataManager: SPDataManager,
    val storeConfig: SiteSpecificStorefrontConfigResponse?,
    val bagItemClickListener: BagItemClickListener? = null
) : RecyclerView.Adapter<CheckoutSuccessDeliveryMethodAdapterRevamp.ViewHolder>() {
    var selectedStoreData: Data? = null
    /**
     * Overwritten on every bind by parsing spDataManager.globalConfig again, so a config change
     * shows up on the next rebind.
     */
    private var globalConfig: ConfigEntity? = null
    /**
     * Reassigned each time a row is inflated, so after several rows it holds the latest one;
     * getFormattedDeliveryDays reads its context from here.
     */
    lateinit var binding: ItemDeliveryMethodSecureCheckoutSuccessBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemDeliveryMethodSecureCheckoutSuccessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * A null shipment list gives zero rows instead of failing.
     */
    override fun getItemCount(): Int {
        return applicableShippingMethods?.let {
            it.size
        } ?: 0
    }

    /**
     * All work happens in the holder's bind, which recomputes the row from shared state each time,
     * so recycled rows keep nothing from their earlier position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(val binding: ItemDeliveryMethodSecureCheckoutSuccessBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * One of the two big branches runs: the express layout when the method id equals
         * storeConfig.expressID, otherwise the normal/big-box layout. Both end by attaching the
         * nested adapters, which may be null.
         */
        fun bind(position: Int) {
            var secureCheckoutDeliveryCartAdapter: SecureCheckoutDeliveryCartAdapter? = null
            val adapter: RecyclerView.Adapter<*>?
            val renderedCartItems: List<CartItem> = SingletonCartResponse.localCartResponse?.cartItems?.let {
                // Keeps only cart items whose c_express.enabled is true, in cart order. A missing
                // cart or item list gives an empty list.
                it.indices
            }?.mapNotNull { index ->
                if (SingletonCartResponse.localCartResponse?.cartItems?.get(index)?.c_express?.enabled == true) {
                    SingletonCartResponse.localCartResponse?.cartItems?.get(index)
                } else {
                    null
                }
            } ?: ArrayList()

            globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
            // Matches the row's shipment to the full delivery-method entry by id. With no match
            // the result is null, and both titles get null text.
            val selectedDeliveryMethod = SingletonCartResponse.getDeliveryMethodsResponse?.applicableShippingMethods?.find {
                it.id == applicableShippingMethods?.get(position)?.shippingMethod?.id
            }
            binding.deliveryMethodTitle.text = selectedDeliveryMethod?.name
            binding.deliveryMethodTitleBigBox.text = selectedDeliveryMethod?.name
            if (renderedCartItems.isNotEmpty()) {
                val expressObj = renderedCartItems[0].c_express

                val messageToShow = expressObj?.expressObj?.valueMessage
                val expressItems: Int = renderedCartItems.size
                // Because renderedCartItems is non-empty here, the cart exists and this count is
                // not null. For example, 2 express items out of 5 take the partial-message branch
                // below, and 5 out of 5 take the all-delivered branch.
                val totalCartItems: Int? = SingletonCartResponse.localCartResponse?.cartItems?.size

                // first case of some items are selected  for express
                val ruleFirst = if (expressItems != totalCartItems) {
                    // The comparison uses ignoreCase = false, so only an exact match with
                    // Constants.Language.ENGLISH picks the En template. Any other language code
                    // falls through to the Ar template.
                    if (spDataManager.languageCode.equals(Constants.Language.ENGLISH, false)) {
                        globalConfig?.data?.common?.checkoutMessages?.let {
                            // With 2 express items in a 5-item cart, "<count>" becomes "2",
                            // "<total_count>" becomes "5" and "<date>" becomes the first express
                            // item's valueMessage.
                            it.bySelectingExpressOnEn?.replace("<count>", renderedCartItems.size.toString())
                                ?.replace("<total_count>", SingletonCartResponse.localCartResponse?.cartItems?.size.toString())
                                ?.replace("<date>", messageToShow.toString())
                        }
                    } else {
                        globalConfig?.data?.common?.checkoutMessages?.let {
                            it.bySelectingExpressOnAr?.replace("<count>", renderedCartItems.size.toString())
                                ?.replace("<total_count>", SingletonCartResponse.localCartResponse?.cartItems?.size.toString())
                                ?.replace("<date>", messageToShow.toString())
                        }
                    }

                } else {
                    if (spDataManager.languageCode.equals(Constants.Language.ENGLISH, false)) {
                        globalConfig?.data?.common?.checkoutMessages?.getAllYourItemDeliveredEn?.replace("<date>", messageToShow.toString())
                    } else {
                        globalConfig?.data?.common?.checkoutMessages?.getAllYourItemDeliveredAr?.replace("<date>", messageToShow.toString())
                    }
                }

                // Colours just the date text in green inside the chosen message. If the date is
                // not found, indexOf returns -1, and the helper then colours the whole message.
                binding.deliveryMethodDescription.text = getFormattedDeliveryDays(
                    ruleFirst.toString(), ruleFirst?.indexOf(messageToShow.toString()) ?: 0,
                    if (ruleFirst != null) ruleFirst.indexOf(messageToShow.toString()) + (messageToShow?.length ?: 0) else 0,
                    R.color.green
                )
                // The visibility is set in both directions, so a recycled row that hid the
                // description shows it again when a message exists.
                if (messageToShow.isNullOrBlank()) {
                    binding.deliveryMethodDescription.goneVisibility()
                } else {
                    binding.deliveryMethodDescription.visibility = VISIBLE
                }

            }

            // A null price counts as 0.0, so a missing or unmatched method shows the "free" text.
            if ((selectedDeliveryMethod?.price ?: 0.0) > 0.0) {
                val currency = AppUtils.getCurrency(spDataManager.country!!, spDataManager.languageCode, false)
                binding.deliveryAmount.text = "${Constants.PLUS_SIGN}$currency${Constants.SPACE}${AppUtils.formatPrice(
                    currency,
                    selectedDeliveryMethod?.price.toString())}"
            } else {
                binding.deliveryAmount.text = activity.getString(R.string.free)
            }


            // Both ids are nullable, and two nulls compare equal, which also selects the express
            // branch.
            if (selectedDeliveryMethod?.id == storeConfig?.expressID) {
                AppUtils.setTextColor(binding.deliveryMethodTitle, com.example.pdp.R.color.green, activity.requireActivity())

                // With no express items, or when the cart is not an express cart, the adapter is
                // null, which leaves the main item list empty. The big-box adapter stays null in
                // this branch.
                adapter = if (renderedCartItems.isNotEmpty() && SingletonCartResponse.isExpressCart()) {
                    SecureCheckoutDeliveryCartAdapter(ArrayList(renderedCartItems),
                        AppUtils.getCurrency(spDataManager.country!!, spDataManager.languageCode, false), activity, spDataManager, SingletonCartResponse.localCartResponse?.flash,bagItemClickListener)
                } else {
                    null
                }

            } else {
                // Only this branch forces the main item list visible. The express branch leaves
                // its visibility as it was.
                binding.rvDeliveryItem.visibility = VISIBLE
                AppUtils.setTextColor(binding.deliveryMethodTitle, com.example.pdp.R.color.dark_grey, activity.requireActivity())
                AppUtils.setTextColor(binding.deliveryMethodTitleBigBox, com.example.pdp.R.color.dark_grey, activity.requireActivity())

                // Items whose c_express is missing or disabled count as non-express. An item whose
                // c_express exists with enabled null falls into neither this list nor
                // renderedCartItems.
                val noneExpressItems: List<CartItem> = SingletonCartResponse.localCartResponse?.cartItems?.let {
                    it.indices
                }?.mapNotNull { index ->
                    if (SingletonCartResponse.localCartResponse?.cartItems?.get(index)?.c_express?.enabled == false
                        || SingletonCartResponse.localCartResponse?.cartItems?.get(index)?.c_express == null
                    ) {
                        SingletonCartResponse.localCartResponse?.cartItems?.get(index)
                    } else {
                        null
                    }

                } ?: ArrayList()

                // An isBigBox of null counts as a normal item, so each non-express item lands in
                // exactly one of these two lists.
                val normalItems = noneExpressItems.filter { it.isBigBox != true }
                val bigboxItems = noneExpressItems.filter { it.isBigBox == true }

                if (normalItems.isNotEmpty()) {

                    var lblExpressString = Constants.EMPTY_STRING

                    val expressObj = normalItems[0].c_express?.expressObj?.valueMessage ?: Constants.EMPTY_STRING
                    // A null label or value appears as an empty part of this string.
                    lblExpressString = "${normalItems[0].c_express?.expressObj?.labelMessage ?: Constants.EMPTY_STRING}${AppUtils.SPACE}${normalItems[0].c_express?.expressObj?.valueMessage ?: Constants.EMPTY_STRING}"
                    // Colours only the value inside "label + AppUtils.SPACE + value". When the
                    // value is empty, indexOf("") is 0 and the end is 0, so nothing is coloured
                    // and the description is hidden just below.
                    binding.deliveryMethodDescription.text = getFormattedDeliveryDays(lblExpressString, lblExpressString.indexOf(expressObj),
                        lblExpressString.indexOf(expressObj)+expressObj.length, R.color.color2C3EF4)

                    // A null valueMessage becomes an empty string, which is blank.
                    if (expressObj.isBlank()) {

                        binding.deliveryMethodDescription.goneVisibility()
                    }
                    // Showing the main section hides the blank placeholder. The big-box block
                    // below does the same for its own section.
                    binding.mLinearMainLayout.visibility = VISIBLE
                    binding.blankView.visibility = GONE
                }
                if (bigboxItems.isNotEmpty()) {
                    val expressObj = bigboxItems[0].c_express?.expressObj?.valueMessage
                    // The value is placed into the lbl_delivery string resource and then looked up
                    // again to find the span to colour.
                    val lblExpressString = binding.root.context.getString(R.string.lbl_delivery, expressObj.toString())
                    binding.deliveryMethodDescriptionBigBox.text = getFormattedDeliveryDays(lblExpressString, lblExpressString.indexOf(expressObj.toString()),
                        lblExpressString.indexOf(expressObj.toString())+expressObj.toString().length, R.color.color2C3EF4)
                    if (expressObj.toString().isBlank()) {
                        binding.deliveryMethodDescriptionBigBox.goneVisibility()
                    }
                    binding.blankView.visibility = GONE
                    binding.mLinearMainLayoutBigBox.visibility = VISIBLE
                }
                // With no non-express items at all, only the blank placeholder stays visible.
                if ((normalItems.isEmpty() && bigboxItems.isEmpty())) {
                    binding.blankView.visibility = VISIBLE
                    binding.mLinearMainLayout.visibility = GONE
                    binding.mLinearMainLayoutBigBox.visibility = GONE
                }

                // A main adapter is always created in this branch, even for an empty normalItems
                // list. That list is then simply shown with no rows.
                adapter = SecureCheckoutDeliveryCartAdapter(
                    ArrayList(normalItems), AppUtils.getCurrency(spDataManager.country!!,
                        spDataManager.languageCode,
                        false), activity,
                    spDataManager, SingletonCartResponse.localCartResponse?.flash,bagItemClickListener)
                // Without big-box items the big-box adapter stays null, and attaching null below
                // clears any list a recycled row had before.
                if (bigboxItems.isNotEmpty()) {
                    secureCheckoutDeliveryCartAdapter = SecureCheckoutDeliveryCartAdapter(
                        ArrayList(bigboxItems), AppUtils.getCurrency(spDataManager.country!!,
                            spDataManager.languageCode,
                            false), activity,
                        spDataManager,
                        SingletonCartResponse.localCartResponse?.flash,bagItemClickListener
                    )
                    binding.mLinearMainLayoutBigBox.visibility = VISIBLE
                }

            }

            // A new layout manager is set on every bind, so both nested lists are fully set up
            // again whichever branch ran.
            binding.rvDeliveryItem.layoutManager = LinearLayoutManager(activity.requireActivity())
            binding.rvDeliveryItem.adapter = adapter

            binding.rvDeliveryItemBigBox.layoutManager = LinearLayoutManager(activity.requireActivity())
            binding.rvDeliveryItemBigBox.adapter = secureCheckoutDeliveryCartAdapter

            // The backgrounds are applied on every bind in both branches, so the row's look does
            // not depend on earlier binds.
            AppUtils.setBackgroundDrawable(binding.itemLayout, R.drawable.drawable_delivery_method_bg, activity.requireActivity())
            AppUtils.setBackgroundDrawable(binding.mLinearMainLayout, R.drawable.delivery_method_rounded_border, activity.requireActivity())
            AppUtils.setBackgroundDrawable(binding.itemLayoutBigBox, R.drawable.drawable_delivery_method_bg, activity.requireActivity())
            AppUtils.setBackgroundDrawable(binding.mLinearMainLayoutBigBox, R.drawable.delivery_method_rounded_border, activity.requireActivity())


        }

    }


    /**
     * Colours from the found index to the given end index, just the matched value. A start of
     * -1 (value not found) colours the whole string: for "Arrives Tue" with value "Tue", index 8
     * colours "Tue", while a miss colours everything.
     */
    private fun getFormattedDeliveryDays(text: String, spanIndex: Int, spanLength: Int, color: Int): SpannableString {
        val spannable = text
        // The context comes from the adapter-level binding, which is the most recently inflated
        // row, not necessarily the row being coloured.
        val context = binding.root.context
        val adjustedStartIndex = if (spanIndex != -1) spanIndex else 0
        val spannableString = SpannableString(spannable)
        // The end index is used only when the value was found. On a miss, the end becomes the full
        // length, so the whole text is coloured, matching the zero start above.
        val adjustedEndIndex = if (spanIndex != -1) spanLength else spannableString.length
        spannableString.changeColor(context, adjustedStartIndex, adjustedEndIndex, color)
        return spannableString
    }


}
