/*
 * Lists the checkout's delivery methods as RecyclerView rows, and each row can show a regular box
 * section and a big box section, each with its own nested cart item list. Binding a row reloads
 * the storefront and global configs from SPDataManager and formats the price. It then takes one of
 * two paths: the row whose id matches the storefront expressID gets an express toggle and texts
 * built from the express-eligible cart items, while every other row splits the cart into big box
 * and regular items. Selection is kept in selectedPosition and reported to DeliveryMethodListener
 * by index, from preSelectItem, from the toggle and from row clicks. Cart contents come from the
 * shared SingletonCartResponse state, so rows only reflect changes after a rebind, such as the one
 * updateEventTrigger starts.
 */
package com.garrilix.checkout.presentation.adapters

import android.graphics.Typeface
import android.location.Location
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garrilix.checkout.R
import com.garrilix.checkout.databinding.ItemDeliveryMethodSecureCheckoutBinding
import com.garrilix.checkout.presentation.view.SecureCheckoutFragment
import com.garrilix.checkout.presentation.view.interfaces.DeliveryMethodListener
import com.garrilix.libsbaselibrary.AppUtils
import com.garrilix.libsbaselibrary.AppUtils.Companion.setBackgroundDrawable
import com.garrilix.libsbaselibrary.AppUtils.Companion.setTextColor
import com.garrilix.libsbaselibrary.Constants
import com.garrilix.libsbaselibrary.SingletonCartResponse
import com.garrilix.libsbaselibrary.SingletonCartResponse.isExpressCart
import com.garrilix.libsbaselibrary.SingletonCartResponse.localCartResponse
import com.garrilix.libsbaselibrary.changeColor
import com.garrilix.libsbaselibrary.data.db.SPDataManager
import com.garrilix.libsbaselibrary.data.model.SiteSpecificStorefrontConfigResponse
import com.garrilix.libsbaselibrary.data.model.basket.CartItem
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ApplicableShippingMethod
import com.garrilix.libsbaselibrary.data.model.basket.checkout.ClickCollectStoreDetails
import com.garrilix.libsbaselibrary.data.model.basket.checkout.Data
import com.garrilix.libsbaselibrary.domain.entities.configEntity.ConfigEntity

/**
 * applicableShippingMethods is the row source and is read by position throughout bind and the
 * click listeners, so a change to it needs a notify call before rows show it; selectedDelivery
 * seeds previouslySelectedMethod.
 */
class DeliveryMethodAdapterRevamp(private val activity: SecureCheckoutFragment, var applicableShippingMethods: ArrayList<ApplicableShippingMethod>, private val deliveryMethodListener: DeliveryMethodListener, var selectedDelivery: String, var cCID: String?, val spDataManager: SPDataManager) :
    RecyclerView.Adapter<DeliveryMethodAdapterRevamp.ViewHolder>() {
    /**
     * Reassigned by each onCreateViewHolder, so it holds the most recently inflated row; rows draw
     * through their own ViewHolder binding, and this field only supplies the context used by
     * getFormattedDeliveryDays.
     */
    lateinit var binding: ItemDeliveryMethodSecureCheckoutBinding
    var availableccStores: ClickCollectStoreDetails? = null
    var mCurrentLocation: Location? = null
    var secureCheckOutFragment: SecureCheckoutFragment? = null
    /**
     * storeConfig and globalConfig are overwritten on every bind from SPDataManager, so click
     * listeners and the toggle helpers read whatever the latest bind parsed.
     */
    var storeConfig: SiteSpecificStorefrontConfigResponse? = null
    /**
     * -1 means nothing is picked yet; preSelectItem, the toggle and row clicks set it before
     * calling the listener.
     */
    var selectedPosition: Int = -1
    var isLocation = false
    /**
     * Starts equal to the constructor's selectedDelivery.
     */
    var previouslySelectedMethod: String = selectedDelivery
    private var globalConfig: ConfigEntity? = null
    /**
     * Set only through updateEventTrigger.
     */
    private var isTriggerEvent = false
    var selectedStoreData: Data? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Inflated without attaching to parent, since RecyclerView attaches rows itself; the
        // shared binding field is updated as a side effect.
        binding =
            ItemDeliveryMethodSecureCheckoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return applicableShippingMethods.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // All drawing happens in ViewHolder.bind, which reads the row's data by position.
        holder.bind(position)
    }

    /**
     * Finds the method by equality through indexOf and falls back to 0 when it is absent, so the
     * listener is called in every case. Example: with methods [A, B, C], passing B selects 1, and
     * passing a method not in the list selects 0, even when the list is empty.
     */
    fun preSelectItem(deliveryMethodID: ApplicableShippingMethod) {
        val index: Int =
            if (applicableShippingMethods.indexOf(deliveryMethodID) != -1) {
                applicableShippingMethods.indexOf(deliveryMethodID)
            } else {
                0
            }
        selectedPosition = index
        deliveryMethodListener.onDeliveryMethodSelected(index = index)
    }

    /**
     * Wraps the text in a SpannableString and colours the characters from startIndex up to
     * endIndex through the changeColor extension. Callers derive both ends from indexOf; for
     * example, text "Delivery by Sun" with value "Sun" gives 12 to 15.
     */
    private fun getFormattedDeliveryDays(
        deliveryDay: String,
        startIndex: Int,
        endIndex: Int,
        color: Int
    ): SpannableString {
        val context = binding.root.context
        val spannableString = SpannableString(deliveryDay)
        spannableString.changeColor(context, startIndex, endIndex, color)
        return spannableString
    }

        /**
         * Inner, so it can read and write the adapter's fields and call its private helpers.
         */
        inner class ViewHolder(val binding: ItemDeliveryMethodSecureCheckoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are reused, so views set here may carry state from an earlier row, and each
         * branch sets the visibility and colours it relies on.
         */
        fun bind(position: Int) {
            // Parsed again on each bind, so a config stored in SPDataManager shows up on the next
            // rebind.
            storeConfig = Gson().fromJson(
                spDataManager.siteSpecificStorefrontConfig,
                SiteSpecificStorefrontConfigResponse::class.java
            )
            globalConfig = Gson().fromJson(spDataManager.globalConfig, ConfigEntity::class.java)
            binding.deliveryMethodTitle.text = applicableShippingMethods[position].name
            binding.deliveryMethodTitleBigBox.text = applicableShippingMethods[position].name
            binding.deliveryMethodDescription.visibility = View.VISIBLE
            binding.deliveryMethodDescriptionBigBox.visibility = View.VISIBLE
            // Any price above zero is shown as plus sign, currency, space and formatted amount;
            // zero or a negative price shows the free label in color1BAF4E.
            if (applicableShippingMethods[position].price > 0) {

                // The !! throws if no country is stored.
                val base = spDataManager.country!!
                val currency = AppUtils.getCurrency(
                    base,
                    spDataManager.languageCode,
                    false
                )
                setTextColor(binding.deliveryAmount, com.example.pdp.R.color.very_dark_grey, activity.requireActivity())
                setTextColor(binding.deliveryAmountBigBox, com.example.pdp.R.color.very_dark_grey, activity.requireActivity())
                binding.deliveryAmount.text =
                    Constants.PLUS_SIGN + currency + Constants.SPACE + AppUtils.formatPrice(
                        currency,
                        applicableShippingMethods[position].price.toString()
                    )
                binding.deliveryAmountBigBox.text =Constants.PLUS_SIGN + currency + Constants.SPACE + AppUtils.formatPrice(
                    currency,
                    applicableShippingMethods[position].price.toString()
                )

            } else {
                // Free rows set their colour directly, while priced rows use the setTextColor
                // helper with very_dark_grey.
                binding.deliveryAmount.text = activity.getString(R.string.free)
                binding.deliveryAmount.setTextColor(ContextCompat.getColor(binding.root.context,R.color.color1BAF4E))

                binding.deliveryAmountBigBox.text = activity.getString(R.string.free)
                binding.deliveryAmountBigBox.setTextColor(ContextCompat.getColor(binding.root.context,R.color.color1BAF4E))


            }
            // On the express row, a tap on the item flips the toggle through performClick, which
            // runs the toggle listener set further down. On other rows, the tap only changes
            // anything while the stored selected method id is the express id, and it then selects
            // the last method whose id differs from expressID. Example: ids [S, E, B] with E as
            // expressID select index 2.
            AppUtils.setOnSingleClickListener(binding.itemLayout, {
                if (applicableShippingMethods[position].id == storeConfig?.expressID)
                    binding.toggle.performClick()
                else {
                    AppUtils.showLog(
                        "SelectedDeliveryMethodId",
                        spDataManager.selectedDeliveryMethodId.toString()
                    )
                    if (spDataManager.selectedDeliveryMethodId == storeConfig?.expressID) {
                        applicableShippingMethods.forEachIndexed { index, it ->
                            if (it.id != storeConfig?.expressID) {
                                selectedPosition = index

                            }
                        }
                        deliveryMethodListener.onDeliveryMethodSelected(index = selectedPosition)
                    }
                }
            })

                // Same behaviour for the big box layout, clicking toggleBigBox on the express row.
                AppUtils.setOnSingleClickListener(binding.itemLayoutBigBox, {
                    if (applicableShippingMethods[position].id == storeConfig?.expressID)
                        binding.toggleBigBox.performClick()
                    else {
                        AppUtils.showLog(
                            "SelectedDeliveryMethodId",
                            spDataManager.selectedDeliveryMethodId.toString()
                        )
                        if (spDataManager.selectedDeliveryMethodId == storeConfig?.expressID) {
                            applicableShippingMethods.forEachIndexed { index, it ->
                                if (it.id != storeConfig?.expressID) {
                                    selectedPosition = index

                                }
                            }
                            deliveryMethodListener.onDeliveryMethodSelected(index = selectedPosition)
                        }
                    }
                })

            var cartItemsAdapter: SecureCheckoutDeliveryCartAdapter? = null
            var cartItemsBigBoxAdapter: SecureCheckoutDeliveryCartAdapter? = null
            // The express row shows the toggle and collects the cart items whose express data
            // marks them as available for express.
            if (applicableShippingMethods[position].id == storeConfig?.expressID) {

                binding.toggle.visibility = View.VISIBLE
                // isExpressCart is shared cart state, so the toggle shows the cart's express mode
                // rather than a per-row choice.
                binding.toggle.isChecked = isExpressCart
                val expressDeliveryItem = ArrayList<CartItem>()
                localCartResponse?.cartItems?.indices?.forEach { item ->
                    val cartItem = localCartResponse?.cartItems?.get(item)
                    if (cartItem?.c_express?.expressObj?.isExpressAvailableForProduct == true) {
                        expressDeliveryItem.add(cartItem!!)
                    }
                }
                // The nested list only gets an adapter when there are express items and the cart
                // is in express mode; otherwise rvDeliveryItem is given null and shows no items.
                if (expressDeliveryItem.size > 0 && isExpressCart) {

                    val base = spDataManager.country!!
                    val currency = AppUtils.getCurrency(
                        base,
                        spDataManager.languageCode,
                        false
                    )
                    val flash = SingletonCartResponse.localCartResponse?.flash
                    cartItemsAdapter = SecureCheckoutDeliveryCartAdapter(
                        expressDeliveryItem,
                        currency,
                        activity,
                        spDataManager,
                        flash
                    )
                } else {
                    cartItemsAdapter = null
                }

                Log.e("isChecked==", binding.toggle.isChecked.toString())
                // The counts feed the templates. For example, 2 express items in a 5 item cart
                // give the partial message with count 2 and total 5, while equal counts, including
                // 0 and 0 for an empty cart, give the all-items message.
                val cartSize = localCartResponse?.cartItems?.size ?: 0
                // toggleChecked reads the first express item when there is one. toggleUnChecked
                // uses a cart-level message and reads no express item.
                if (!binding.toggle.isChecked) {
                    toggleUnChecked(
                        binding,
                        position,
                        expressDeliveryItem.size,
                        cartSize,
                        expressDeliveryItem
                    )
                } else {
                    toggleChecked(
                        binding,
                        position,
                        expressDeliveryItem.size,
                        cartSize,
                        expressDeliveryItem
                    )
                }
                // The listener is set after the initial state is drawn, so the toggle helpers
                // above trigger no selection. Checking selects this row; unchecking selects the
                // last non-express method and leaves selectedPosition unchanged if every method is
                // express. Nothing here redraws the row, so the new state shows after the next
                // bind.
                binding.toggle.setOnClickListener {
                    if (binding.toggle.isChecked) {
                        selectedPosition = position
                        deliveryMethodListener.onDeliveryMethodSelected(index = selectedPosition)
                    } else {
                        AppUtils.showLog(
                            "applicableShippingMethods size",
                            applicableShippingMethods.size.toString()
                        )
                        applicableShippingMethods.forEachIndexed { index, it ->
                            if (it.id != storeConfig?.expressID) {
                                selectedPosition = index

                            }
                        }
                        deliveryMethodListener.onDeliveryMethodSelected(index = selectedPosition)
                    }
                }
            } else {
                // In express mode only items not available for express stay here, split by
                // isBigBox; otherwise all cart items are split. Items whose isBigBox is null or
                // false go to the regular list.
                val standardDeliveryItem = ArrayList<CartItem>()
                val standardDeliveryItemBigBox = ArrayList<CartItem>()
                if (isExpressCart) {
                    localCartResponse?.cartItems?.indices?.forEach { item ->
                        val cartItem = localCartResponse?.cartItems?.get(item)
                        if (cartItem?.c_express?.expressObj?.isExpressAvailableForProduct != true) {
                            if (cartItem?.isBigBox == true){
                                standardDeliveryItemBigBox.add(cartItem!!)
                            }else {
                                standardDeliveryItem.add(cartItem!!)
                            }
                        }
                    }
                    // In express mode the blank view follows the regular list alone, and an empty
                    // big box list just hides its section.
                    if (standardDeliveryItem.isEmpty()){
                        binding.blankView.visibility = View.VISIBLE
                        binding.mLinearMainLayout.visibility = View.GONE
                    }else{
                        binding.blankView.visibility = View.GONE
                        binding.mLinearMainLayout.visibility = View.VISIBLE
                        setBackgroundDrawable(
                            binding.itemLayout, R.drawable.drawable_delivery_method_bg,
                            activity.requireActivity()
                        )

                    }
                    if (standardDeliveryItemBigBox.isEmpty()){
                        binding.mLinearMainLayoutBigBox.visibility = View.GONE
                    }else{
                        binding.mLinearMainLayoutBigBox.visibility = View.VISIBLE
                        setBackgroundDrawable(
                            binding.itemLayoutBigBox, R.drawable.drawable_delivery_method_bg,
                            activity.requireActivity()
                        )
                    }
                } else {
                    localCartResponse?.cartItems?.indices?.forEach { item ->
                        val cartItem = localCartResponse?.cartItems?.get(item)
                        if (cartItem?.isBigBox == true){
                            standardDeliveryItemBigBox.add(cartItem!!)
                        }else {
                            standardDeliveryItem.add(cartItem!!)
                        }
                    }

                    // Without express mode, only the non-empty sections are switched on here, and
                    // blankView is shown only when both lists are empty.
                    if (standardDeliveryItem.isNotEmpty()) {
                        binding.blankView.visibility = View.GONE
                        binding.mLinearMainLayout.visibility = View.VISIBLE
                        setBackgroundDrawable(
                            binding.itemLayout, R.drawable.drawable_delivery_method_bg,
                            activity.requireActivity()
                        )
                    }
                    if (standardDeliveryItemBigBox.isNotEmpty()){
                        binding.mLinearMainLayoutBigBox.visibility = View.VISIBLE
                        binding.blankView.visibility = View.GONE
                        setBackgroundDrawable(
                            binding.itemLayoutBigBox, R.drawable.drawable_delivery_method_bg,
                            activity.requireActivity()
                        )
                    }
                    if (standardDeliveryItem.isEmpty() && standardDeliveryItemBigBox.isEmpty()){
                        binding.mLinearMainLayout.visibility = View.GONE
                        binding.mLinearMainLayoutBigBox.visibility = View.GONE
                        binding.blankView.visibility = View.VISIBLE
                    }
                }

                // Takes the first item's valueMessage, or an empty string when the list is empty;
                // a null message becomes the text "null" through toString in the templates below.
                val standardDeliveryItemSecEighteenDay =
                    if (standardDeliveryItem.isNotEmpty())
                        standardDeliveryItem[0].c_express?.expressObj?.valueMessage
                    else
                        ""

                val standardDeliveryItemBigBoxSec =
                    if (standardDeliveryItemBigBox.isNotEmpty())
                        standardDeliveryItemBigBox[0].c_express?.expressObj?.valueMessage
                    else
                        ""

                // Any language code other than ENGLISH takes the Ar template.
                val isEnglish = spDataManager.languageCode == Constants.Language.ENGLISH
                val mainStringEighteenDay = if (isEnglish){
                    globalConfig?.data?.common?.checkoutMessages?.estimatedDeliveryDateStandardEn?.replace(
                        "<date>",
                        standardDeliveryItemSecEighteenDay.toString()
                    )
                }
                else{
                    globalConfig?.data?.common?.checkoutMessages?.estimatedDeliveryDateStandardAr?.replace(
                        "<date>",
                        standardDeliveryItemSecEighteenDay.toString()
                    )
                }

                val mainStringBigBox = if (isEnglish){
                    globalConfig?.data?.common?.checkoutMessages?.estimatedDeliveryDateStandardEn?.replace(
                        "<date>",
                        standardDeliveryItemBigBoxSec.toString()
                    )
                }
                else{
                    globalConfig?.data?.common?.checkoutMessages?.estimatedDeliveryDateStandardAr?.replace(
                        "<date>",
                        standardDeliveryItemBigBoxSec.toString()
                    )
                }
                // Each cart item writes its own delivery text into the regular or big box
                // description, so the last item of each kind decides what stays. This loop does
                // not filter on express, so express items take part too. The coloured span runs
                // from the start of the item's valueMessage to its end inside the lbl_delivery
                // string, using color1BAF4E when c_express.enabled is true and color2C3EF4
                // otherwise.
                localCartResponse?.cartItems?.indices?.forEach { item ->
                    val cartItem = localCartResponse?.cartItems?.get(item)

                    val actualDeliveryString = binding.deliveryAmount.context.getString(
                        R.string.lbl_delivery,
                        cartItem?.c_express?.expressObj?.valueMessage
                    )
                    val isBigBox = (cartItem?.isBigBox == true)
                    val enabled = (cartItem?.c_express?.enabled == true)
                    val cartItemFormattedString = getFormattedDeliveryDays(
                        actualDeliveryString,
                        actualDeliveryString.indexOf(
                            cartItem?.c_express?.expressObj?.valueMessage.toString()
                        ),
                        actualDeliveryString.indexOf(
                            cartItem?.c_express?.expressObj?.valueMessage.toString()
                        ) + (cartItem?.c_express?.expressObj?.valueMessage.toString().length),
                        if (enabled) R.color.color1BAF4E else R.color.color2C3EF4
                    )
                    if (isBigBox){
                        binding.deliveryMethodDescriptionBigBox.text = cartItemFormattedString

                    }else {
                        binding.deliveryMethodDescription.text = cartItemFormattedString
                    }
                }
                // Standard rows show both nested lists and hide both toggles and the express info
                // text.
                binding.rvDeliveryItem.visibility = View.VISIBLE
                binding.toggle.visibility = View.GONE
                binding.tvExpressDeliveryInfo.visibility = View.GONE

                binding.rvDeliveryItemBigBox.visibility = View.VISIBLE
                binding.toggleBigBox.visibility = View.GONE

                setTextColor(
                    binding.deliveryMethodTitle, com.example.pdp.R.color.very_dark_grey,
                    activity.requireActivity()
                )
                setTextColor(binding.deliveryMethodTitleBigBox, com.example.pdp.R.color.very_dark_grey, activity.requireActivity())
                // Same currency lookup as for the price above; the !! again throws without a
                // stored country.
                val base = spDataManager.country!!
                val currency = AppUtils.getCurrency(
                    base,
                    spDataManager.languageCode,
                    false
                )
                val flash = SingletonCartResponse.localCartResponse?.flash
                // Both nested lists get adapters, even when their item list is empty.
                cartItemsAdapter = SecureCheckoutDeliveryCartAdapter(
                    standardDeliveryItem,
                    currency,
                    activity,
                    spDataManager,
                    flash
                )

                cartItemsBigBoxAdapter = SecureCheckoutDeliveryCartAdapter(
                    standardDeliveryItemBigBox,
                    currency,
                    activity,
                    spDataManager,
                    flash
                )
            }

            // Layout managers and adapters are set on every bind; on the express row the big box
            // list receives null.
            binding.rvDeliveryItem.layoutManager =
                LinearLayoutManager(activity.requireActivity())
            binding.rvDeliveryItem.adapter = cartItemsAdapter

            binding.rvDeliveryItemBigBox.layoutManager =
                LinearLayoutManager(activity.requireActivity())
            binding.rvDeliveryItemBigBox.adapter = cartItemsBigBoxAdapter
            // Both main layouts get the rounded border on every path, after the branch-specific
            // itemLayout backgrounds.
            setBackgroundDrawable(
                binding.mLinearMainLayout,
                R.drawable.delivery_method_rounded_border, activity.requireActivity()
            )
            setBackgroundDrawable(
                binding.mLinearMainLayoutBigBox,
                R.drawable.delivery_method_rounded_border, activity.requireActivity()
            )
        }
    }

    /**
     * Express row with the toggle on. It reads item 0 of expressDeliveryItem when there is one.
     * It shows the turn-off instruction with the date in bold and dark grey. The
     * description says how many items go express, or says that all items do.
     */
    private fun toggleChecked(
        binding: ItemDeliveryMethodSecureCheckoutBinding,
        position: Int,
        expressDeliveryItemList: Int,
        cartSize: Int,
        expressDeliveryItem: ArrayList<CartItem>
    ) {
        // Shows the nested express list and the info text, and puts the standard background on
        // itemLayout.
        binding.rvDeliveryItem.visibility = View.VISIBLE
        binding.tvExpressDeliveryInfo.visibility = View.VISIBLE
        setBackgroundDrawable(binding.itemLayout, R.drawable.drawable_delivery_method_bg,activity.requireActivity())
        // With no express items, firstOrNull gives null and toString yields the text "null", which
        // then fills the date placeholder.
        val valueMessageText =
            expressDeliveryItem.firstOrNull()?.c_express?.expressObj?.standardEstimatedTime.toString()

        val isEnglish = spDataManager.languageCode == Constants.Language.ENGLISH

        val infoExpressDelivery = if (isEnglish)
            globalConfig?.data?.common?.checkoutMessages?.turnOffExpressInstructionEn
        else
            globalConfig?.data?.common?.checkoutMessages?.turnOffExpressInstructionAr
        // A missing template gives an empty message and so an empty info text.
        val message = infoExpressDelivery?.replace("<date>",valueMessageText) ?: ""

        val spannableString = SpannableString(message)

        // Both spans cover the first occurrence of the date in the message, the same range for
        // bold and for colour. No span is set when the date is absent.
        if (message.indexOf(valueMessageText) >= 0) {
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            message.indexOf(valueMessageText),
            message.indexOf(valueMessageText) + valueMessageText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val clFont = ContextCompat.getColor(binding.root.context, R.color.very_dark_grey)
        spannableString.setSpan(
            ForegroundColorSpan(clFont),
            message.indexOf(valueMessageText),
            message.indexOf(valueMessageText) + valueMessageText.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        }

        binding.tvExpressDeliveryInfo.text = spannableString

        // The description uses valueMessage, not the standardEstimatedTime used in the info text.
        val valueMessage =
            expressDeliveryItem.firstOrNull()?.c_express?.expressObj?.valueMessage.toString()
        // The On templates replace count, total count and date in that order; a missing template
        // leaves description null.
        val description = if (expressDeliveryItemList != cartSize) {

            if (isEnglish) {
                globalConfig?.data?.common?.checkoutMessages?.bySelectingExpressOnEn?.replace(
                    "<count>",
                    expressDeliveryItemList.toString()
                )
                    ?.replace("<total_count>", cartSize.toString())
                    ?.replace("<date>", valueMessage)
            } else {
                globalConfig?.data?.common?.checkoutMessages?.bySelectingExpressOnAr?.replace(
                    "<count>",
                    expressDeliveryItemList.toString()
                )
                    ?.replace("<total_count>", cartSize.toString())
                    ?.replace("<date>", valueMessage)
            }
        } else {
            if (isEnglish) {
                globalConfig?.data?.common?.checkoutMessages?.getAllYourItemDeliveredEn?.replace(
                    "<date>",
                    valueMessage
                )
            } else {
                globalConfig?.data?.common?.checkoutMessages?.getAllYourItemDeliveredAr?.replace(
                    "<date>",
                    valueMessage
                )
            }

        }

        // A null description is shown as the text "null" with range 0 to 0; when valueMessage is
        // not in the text, indexOf gives -1 and the end becomes its length minus 1.
        binding.deliveryMethodDescription.text = getFormattedDeliveryDays(
            description.toString(),
            description?.indexOf(valueMessage) ?: 0,
            description?.indexOf(valueMessage)?.plus(valueMessage.length) ?: 0,
            R.color.green
        )
        // Checked state colours are green for the title and color787878 for the amount;
        // toggleUnChecked sets both to medium_grey.
        setTextColor(
            binding.deliveryMethodTitle,
            com.example.pdp.R.color.green,
            activity.requireActivity()
        )
        setTextColor(
            binding.deliveryAmount,
            com.example.pdp.R.color.color787878,
            activity.requireActivity()
        )
    }

    /**
     * Express row with the toggle off: hides the nested list and info text, puts the grey header
     * background on itemLayout, and fills the description from the Off templates. The date is the
     * cart-level cExpressValueMessage, which toString turns into "null" when the cart or the value
     * is missing.
     */
    private fun toggleUnChecked(
        binding: ItemDeliveryMethodSecureCheckoutBinding,
        position: Int,
        expressDeliveryItemSize: Int,
        cartSize: Int,
        expressDeliveryItem: ArrayList<CartItem>
    ) {
        binding.tvExpressDeliveryInfo.visibility = View.GONE
        binding.rvDeliveryItem.visibility = View.GONE
        setBackgroundDrawable(
            binding.itemLayout, R.drawable.delivery_method_header_grey_bg,
            activity.requireActivity()
        )
        val valueMessageText =
            SingletonCartResponse.localCartResponse?.cExpressValueMessage.toString()
        // Same count split as in toggleChecked: unequal counts take bySelectingExpressOff with
        // count, total count and date, and equal counts take selectExpressAndGetAllItems.
        val description = if (expressDeliveryItemSize != cartSize) {
            val isEnglish = spDataManager.languageCode == Constants.Language.ENGLISH

            if (isEnglish) {
                globalConfig?.data?.common?.checkoutMessages?.bySelectingExpressOffEn?.replace(
                    "<count>",
                    expressDeliveryItemSize.toString()
                )
                    ?.replace("<total_count>", cartSize.toString())
                    ?.replace("<date>", valueMessageText)
            } else {
                globalConfig?.data?.common?.checkoutMessages?.bySelectingExpressOffAr?.replace(
                    "<count>",
                    expressDeliveryItemSize.toString()
                )
                    ?.replace("<total_count>", cartSize.toString())
                    ?.replace("<date>", valueMessageText)
            }
        } else {
            val isEnglish = spDataManager.languageCode == Constants.Language.ENGLISH

            if (isEnglish) {
                globalConfig?.data?.common?.checkoutMessages?.selectExpressAndGetAllItemsEn?.replace(
                    "<date>",
                    valueMessageText
                )
            } else {
                globalConfig?.data?.common?.checkoutMessages?.selectExpressAndGetAllItemsAr?.replace(
                    "<date>",
                    valueMessageText
                )
            }

        }
        // Colours the cart-level date green inside the description; a null description falls back
        // to the text "null" with range 0 to 0.
        binding.deliveryMethodDescription.text = getFormattedDeliveryDays(
            description.toString(),
            description?.indexOf(valueMessageText) ?: 0,
            description?.indexOf(valueMessageText)?.plus(valueMessageText.length) ?: 0,
            R.color.green
        )

        // The title takes medium_grey from this module's R, while the amount takes it from
        // com.example.pdp.R.
        setTextColor(binding.deliveryMethodTitle, R.color.medium_grey, activity.requireActivity())
        setTextColor(
            binding.deliveryAmount,
            com.example.pdp.R.color.medium_grey,
            activity.requireActivity()
        )
    }


    /**
     * Stores the flag and redraws every row through notifyDataSetChanged, which also reparses both
     * configs and reruns the cart splits in bind.
     */
    fun updateEventTrigger(isTriggerEvent: Boolean) {
        this.isTriggerEvent = isTriggerEvent
        notifyDataSetChanged()
    }
}
